/*
 * Holds one per-thread Boolean flag; each thread sees its own value, which is null until set.
 */
package base;

/** flag is set on the running thread while a task runs. */
public final class ThreadLocalRunner {
    public final ThreadLocal<Boolean> flag = new ThreadLocal<>();
}
