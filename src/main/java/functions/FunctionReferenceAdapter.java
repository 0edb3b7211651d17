/*
 * Chooses a method by name and parameter count, then calls it through reflection each time invoke
 * runs.
 */
package functions;

import java.lang.reflect.Method;

/** A bound method reference: calls the named method of owner on receiver. */
public final class FunctionReferenceAdapter {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;

    public FunctionReferenceAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int... flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    public final Object invoke(Object... args) {
        try {
            // getMethods also returns inherited public methods. The first method with a matching
            // name and arity wins, so with same-arity overloads the reflection order decides.
            for (Method method : this.owner.getMethods()) {
                if (method.getName().equals(this.name) && method.getParameterCount() == this.arity) {
                    // A failure inside the target arrives as InvocationTargetException and is
                    // rethrown as IllegalStateException. An argument count that differs from arity
                    // throws IllegalArgumentException, unwrapped.
                    return method.invoke(this.receiver, args);
                }
            }
            throw new NoSuchMethodException(this.name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
