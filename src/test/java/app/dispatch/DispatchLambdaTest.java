/*
 * Tests DispatchLambda by calling it through f with a kind from 0 to 10 and two bound values, then
 * checking the effect on the objects passed in. Listeners and callbacks append to seen, so many
 * tests assert on the order of calls there. Robolectric supplies the main Looper and an
 * application Context.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import async.ContinuationSink;
import async.CoroutineScopeHolder;
import async.ListenerEntry;

import callback.ErrorCallback;

import capture.AndroidCapture;
import capture.CallbackCapture;
import capture.ErrorInfo;

import engine.CaptureEngine;
import engine.CaptureEvent;

import handler.HandlerHolder;

import items.Item;
import items.ItemHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import keyed.KeyedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import observable.ObservableHolder;
import observable.ValueResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pairs.ValuePair;

import recorder.RecorderHolder;

import registry.ListenerRegistry;
import registry.ObserverGroup;

import tasks.DelayedRunnable;

import types.ContentPair;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {
    /**
     * Records listener and callback calls in order; JUnit makes a new instance for each test, so
     * every test starts with it empty.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * Builds a DispatchLambda from kind and its two bound values, invokes it once with value and
     * returns its result.
     */
    private static Object f(int kind, Object first, Object second, Object value) {
        return new DispatchLambda(kind, first, second).invoke(value);
    }

    private CallbackCapture capture(CaptureEngine engine) {
        // Kind 0 with a CaptureListener as the second value yields a CallbackCapture. The listener
        // stores each call as an array of engine and event.
        return (CallbackCapture) f(0, null, (CaptureListener) (e, event) -> seen.add(new Object[] {e, event}), engine);
    }

    @Test
    public void pickCapture() {
        CaptureEngine engine = new CaptureEngine(false);
        RuntimeException error = new RuntimeException();
        capture(engine).reportError(null, error, null);
        Object[] call = (Object[]) seen.get(0);
        assertSame(engine, call[0]);
        assertSame(error, ((CaptureEvent) call[1]).error);
        android.content.Context context = RuntimeEnvironment.getApplication();
        CaptureEngine streaming = new CaptureEngine(true);
        // With a Context first and no listener, kind 0 yields an AndroidCapture holding both the
        // Context and the engine.
        AndroidCapture android = (AndroidCapture) f(0, context, null, streaming);
        assertSame(context, android.context);
        assertSame(streaming, android.engine);
    }

    @Test
    public void startState() {
        state.LiveDataHolder liveData = new state.LiveDataHolder();
        Function1<Object, Object> function = seen::add;
        // Kind 1 starts the innermost LiveDataHolder and passes the value on, so seen becomes the
        // list with path.
        f(1, new RecorderHolder(new common.LiveDataHolder(liveData)), function, "path");
        assertTrue(liveData.started);
        assertEquals(List.of("path"), seen);
    }

    @Test
    public void causeTakesPrecedence() {
        Function1<Object, Object> function = seen::add;
        Exception passed = new Exception();
        Throwable cause = new Throwable();
        // A non-null cause in the ContentPair replaces the passed exception. With a null cause the
        // exception itself is delivered, so seen is cause, then passed.
        f(2, function, new ContentPair(cause), passed);
        f(2, function, new ContentPair(null), passed);
        assertEquals(List.of(cause, passed), seen);
    }

    @Test
    public void reportErrorAround() {
        Throwable error = new Throwable();
        // Kind 3 reports error through the capture, placing left and right from ErrorInfo on
        // either side of it.
        f(3, capture(new CaptureEngine(false)), new ErrorInfo("left", "right"), error);
        CaptureEvent event = (CaptureEvent) ((Object[]) seen.get(0))[1];
        assertEquals("left", event.left);
        assertSame(error, event.error);
        assertEquals("right", event.right);
    }

    @Test
    public void cancelDelayed() {
        Handler handler = new Handler(Looper.getMainLooper());
        DelayedRunnable delayed = new DelayedRunnable(new ContinuationSink());
        // The one-second delay keeps the task queued, since the test never advances the looper
        // clock, so the assertion checks removal rather than execution.
        handler.postDelayed(delayed, 1000);
        f(4, new HandlerHolder(handler), delayed, null);
        assertFalse(handler.hasCallbacks(delayed));
    }

    @Test
    public void resumeSink() {
        ContinuationSink cancelled = new ContinuationSink();
        ContinuationSink failed = new ContinuationSink();
        ContinuationSink resumed = new ContinuationSink();
        CoroutineScopeHolder scope = new CoroutineScopeHolder("value");
        // Kind 5 returns Unit. A CancellationException cancels the sink, any other exception fails
        // it, and null resumes it with the scope's value.
        assertSame(Unit.INSTANCE, f(5, scope, cancelled, new CancellationException()));
        f(5, scope, failed, new Exception());
        f(5, scope, resumed, null);
        assertTrue(cancelled.outcome.isCancelled());
        assertTrue(failed.outcome.isCompletedExceptionally() && !failed.outcome.isCancelled());
        assertEquals("value", resumed.outcome.getNow(null));
    }

    @Test
    public void callbackOutcome() {
        ErrorCallback callback = new ErrorCallback() {
            public void onCancel() { seen.add("cancel"); }
            public void onError(Throwable th) { seen.add(th); }
            public void onSuccess(Object value) { seen.add(value); }
        };
        CoroutineScopeHolder scope = new CoroutineScopeHolder("value");
        Exception error = new Exception();
        // Kind 6 maps the same three inputs to onCancel, onError and onSuccess with the scope's
        // value, giving seen in that order.
        f(6, callback, scope, new CancellationException());
        f(6, callback, scope, error);
        f(6, callback, scope, null);
        assertEquals(List.of("cancel", error, "value"), seen);
    }

    @Test
    public void addItem() {
        ItemHolder holder = new ItemHolder();
        Item item = new Item() {};
        // The exception argument does not stop kind 7 from adding item to target.
        f(7, holder, item, new Exception());
        assertEquals(List.of(item), holder.target);
    }

    @Test
    public void resolveKeyed() {
        KeyedValue key = new KeyedValue();
        ObservableHolder observable = new ObservableHolder() {};
        HashMap<KeyedValue, ValuePair> map = new HashMap<>();
        map.put(key, new ValuePair("a", "b"));
        // Kind 8 looks the key up in the map and combines the pair it finds with observable into a
        // ValueResult.
        ValueResult result = (ValueResult) f(8, map, observable, key);
        assertSame(observable, result.holder);
        assertEquals("a", result.first);
        assertEquals("b", result.second);
        // KeyedValue does not override equals, so a fresh instance misses the map and kind 8
        // throws with this message.
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> f(8, map, observable, new KeyedValue()));
        assertEquals("Required value was null.", missing.getMessage());
    }

    @Test
    public void resumeWaiters() throws Exception {
        ObserverGroup group = new ObserverGroup();
        List<ContinuationSink> resumed = List.of(new ContinuationSink(), new ContinuationSink());
        List<ContinuationSink> failed = List.of(new ContinuationSink());
        ContinuationSink other = new ContinuationSink();
        group.observers.addAll(resumed);
        group.observers.addAll(failed);
        group.observers.add(other);
        // Kind 9 resumes every sink in the given list with Unit on null, fails them on an
        // exception, and removes them from the group in both cases.
        f(9, resumed, group, null);
        f(9, failed, group, new Exception());
        assertSame(Unit.INSTANCE, resumed.get(1).outcome.get());
        assertTrue(failed.get(0).outcome.isCompletedExceptionally());
        // Only other, which was in neither list, stays in the group.
        assertEquals(List.of(other), group.observers);
    }

    @Test
    public void removeListener() {
        ListenerRegistry registry = new ListenerRegistry();
        ListenerEntry entry = new ListenerEntry() {};
        ListenerEntry kept = new ListenerEntry() {};
        registry.entries.addAll(List.of(entry, kept));
        // Kind 10 removes entry, keeps kept, and returns Unit.
        assertSame(Unit.INSTANCE, f(10, registry, entry, null));
        assertEquals(List.of(kept), registry.entries);
    }
}
