package futures;

import java.util.concurrent.CompletableFuture;

/** A future that its owner completes. */
public final class FutureCompleter extends CompletableFuture<Object> {
}
