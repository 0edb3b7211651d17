package capture;

public interface ErrorSink {
}
