/*
 * Thin subclass of java.util.concurrent.FutureTask whose result is an Object.
 */
package task;

import java.util.concurrent.Callable;

public final class FutureTask extends java.util.concurrent.FutureTask<Object> {
    public FutureTask(Callable<Object> callable) {
        super(callable);
    }
}
