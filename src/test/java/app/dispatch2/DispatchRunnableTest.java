/*
 * Drives DispatchRunnable through each integer kind it switches on, from 0 to 28, and checks the
 * effect each kind has on its target and argument. Every test builds a target and argument, hands
 * them to run, and asserts on the objects' state or on the shared seen list, where the callback
 * fields record what they receive in arrival order. Some tests call run twice and assert on both
 * entries by index, so the order of the run calls matters. Kinds 22 and 26 share one test because
 * they behave alike on the two owner types.
 */
package app.dispatch2;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import callback.FutureCallback;
import callback.RequestHandle;

import camera.StreamConfigHolder;
import camera.StreamEvent;
import camera.SurfaceKey;
import camera.SurfaceRequest;
import camera.SurfaceResultEvent;

import cameraimpl.CaptureSessionHolder;
import cameraimpl.DeferrableSurface;
import cameraimpl.FutureHolder;
import cameraimpl.LifecycleOwnerHolder;
import cameraimpl.LiveDataValue;
import cameraimpl.ObservableHolder;
import cameraimpl.ObserverEntry;
import cameraimpl.ResultCallback;
import cameraimpl.SurfaceRegistry;

import capture.CaptureCallbackHolder;

import common.ConfigHolder;
import common.DeferredTask;
import common.FileWriteRequest;
import common.LiveDataHolder;

import content.ContentEntry;

import device.CameraDeviceState;

import futures.FutureCompleter;

import host.MessageEndpoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import lang.ContentPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import pigeon.PigeonApiConfig;
import pigeon.PigeonHost;
import pigeon.PigeonMessage;

import preview.CameraFrameListener;
import preview.CameraPreview;

import processing.SurfaceCallback;
import processing.SurfaceConfig;
import processing.SurfaceProvider;
import processing.SurfaceTextureOwner;

import queue.RequestQueue;

import request.NetworkRequest;
import request.NetworkResponse;
import request.RequestState;

import runtime.BinaryCodec;
import runtime.SurfaceExecutor;

import stream.StreamSet;

import task.FutureResult;
import task.FutureTask;

import texture.TextureConfig;
import texture.TextureOwner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * JUnit makes a new instance for every test method, so each test starts with an empty list.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * Success values and errors go into the same list, so tests can tell them apart only by
     * position or by type.
     */
    private final ResultCallback result = new ResultCallback() {
        public void onResult(Object value) { seen.add(value); }
        public void onError(Throwable th) { seen.add(th); }
    };
    private final FutureCallback future = new FutureCallback() {
        public void onSuccess(Object value) { seen.add(value); }
        public void onFailure(Throwable th) { seen.add(th); }
    };
    /**
     * The owner helpers pass this main-looper handler to SurfaceTextureOwner and TextureOwner.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs synchronously on the calling thread, so every effect is visible as soon as the call
     * returns.
     */
    private static void run(int kind, Object target, Object argument) {
        new DispatchRunnable(kind, target, argument).run();
    }

    @Test
    public void deliverFilePath() {
        File file = new File("out.txt");
        // The FileCallback argument is an empty implementation; only the wrapped future callback
        // receives the absolute path.
        run(0, new FileWriteHolder(new FileWriteRequest(file, future)), new files.FileCallback() {});
        assertEquals(List.of(file.getAbsolutePath()), seen);
    }

    @Test
    public void dropSurfaceKeys() {
        CameraDeviceState state = new CameraDeviceState();
        SurfaceKey kept = new SurfaceKey("b");
        // The two "a" keys are separate objects, and the set passed to run holds a third one, so
        // the removal must match keys by equality, not identity.
        state.map.put(new SurfaceKey("a"), 1);
        state.map.put(new SurfaceKey("a"), 2);
        state.map.put(kept, 3);
        run(1, new CaptureSessionHolder(state), Set.of(new SurfaceKey("a")));
        assertEquals(Set.of(kept), state.map.keySet());
    }

    @Test
    public void observeLifecycle() {
        List<LifecycleObserver> observers = new ArrayList<>();
        // Records each addObserver call, so the assertion shows that kind 2 adds the observer to
        // the wrapped lifecycle exactly once.
        Lifecycle lifecycle = new Lifecycle() {
            public void addObserver(LifecycleObserver observer) { observers.add(observer); }
            public void removeObserver(LifecycleObserver observer) { }
            public State getCurrentState() { return State.CREATED; }
        };
        LifecycleObserver observer = new LifecycleObserver() {};
        run(2, new LifecycleOwnerHolder(new ObservableHolder(lifecycle)), observer);
        assertEquals(List.of(observer), observers);
    }

    @Test
    public void addObserverEntry() {
        // A null lifecycle is enough here, because kind 3 only appends to the holder's own
        // observer list.
        ObservableHolder holder = new ObservableHolder(null);
        ObserverEntry entry = new ObserverEntry() {};
        run(3, holder, entry);
        assertEquals(List.of(entry), holder.getObservers());
    }

    @Test
    public void leaveSurfaceRegistry() {
        DeferrableSurface source = new DeferrableSurface();
        SurfaceRegistry registry = new SurfaceRegistry(source, "current");
        LifecycleOwnerHolder first = new LifecycleOwnerHolder(null);
        LifecycleOwnerHolder last = new LifecycleOwnerHolder(null);
        registry.owners.addAll(List.of(first, last));
        // Removing an owner while another remains keeps the source open. Removing the last one
        // closes it and clears both source and current.
        run(4, registry, first);
        assertSame(source, registry.source);
        assertFalse(source.closed);
        run(4, registry, last);
        assertTrue(source.closed);
        assertNull(registry.source);
        assertNull(registry.current);
    }

    @Test
    public void futureValue() {
        // The callback receives the unwrapped string, not the LiveDataValue.
        run(5, new FutureHolder(new LiveDataValue("value")), result);
        assertEquals(List.of("value"), seen);
    }

    @Test
    public void surfaceTermination() {
        DeferrableSurface terminated = new DeferrableSurface();
        // The count is static and shared across tests, so the test reads a baseline instead of
        // assuming zero.
        int live = DeferrableSurface.surfaceCount.get();
        terminated.close(null);
        run(6, terminated, "trace");
        assertEquals(live - 1, DeferrableSurface.surfaceCount.get());
        DeferrableSurface failed = new DeferrableSurface();
        failed.close(new Exception());
        // A surface closed with an exception makes kind 6 throw, and the message includes the
        // closed flag and the use count.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> run(6, failed, "trace"));
        assertTrue(e.getMessage().contains("[closed: true, use_count: 0]"));
        // The final count equals the baseline, one above where it stood after the successful run.
        assertEquals(live, DeferrableSurface.surfaceCount.get());
        // Index 1 is the second entry logged under this tag.
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("DeferrableSurface").get(1).type);
    }

    @Test
    public void liveDataValueOrNothing() {
        run(7, new LiveDataHolder(new MutableLiveData<>(new LiveDataValue("value"))), result);
        // An empty LiveData delivers nothing to the callback, so seen holds only the first value.
        run(7, new LiveDataHolder(new MutableLiveData<>()), result);
        assertEquals(List.of("value"), seen);
    }

    @Test
    public void liveDataValueOrError() {
        completer.ErrorCallback callback = new completer.ErrorCallback() {
            public void onError(Throwable th) { seen.add(th); }
            public void onSuccess(Object value) { seen.add(value); }
        };
        run(8, new LiveDataHolder(new MutableLiveData<>(new LiveDataValue("value"))), callback);
        // Unlike kind 7, an empty LiveData here reports an IllegalStateException through onError.
        run(8, new LiveDataHolder(new MutableLiveData<>()), callback);
        assertEquals("value", seen.get(0));
        assertTrue(seen.get(1) instanceof IllegalStateException);
    }

    @Test
    public void notifyEntryKey() {
        // The map entry's key is the callback that receives the value; its value "entry" plays no
        // part in the assertion.
        run(9, Map.entry(result, "entry"), new LiveDataValue("value"));
        assertEquals(List.of("value"), seen);
    }

    @Test
    public void completerResult() {
        FutureResult value = new FutureResult();
        FutureCompleter done = new FutureCompleter();
        done.complete(value);
        FutureCompleter failed = new FutureCompleter();
        failed.completeExceptionally(new Exception());
        // Run in this order, index 0 holds the completed FutureResult itself and index 1 holds the
        // failure wrapped in an ExecutionException.
        run(10, done, future);
        run(10, failed, future);
        assertSame(value, seen.get(0));
        assertTrue(seen.get(1) instanceof ExecutionException);
    }

    @Test
    public void runAndCountDown() {
        FutureTask task = new FutureTask(() -> "done");
        CountDownLatch latch = new CountDownLatch(1);
        // The task must have finished and the latch must have dropped from 1 to 0 by the time run
        // returns.
        run(11, task, latch);
        assertTrue(task.isDone());
        assertEquals(0, latch.getCount());
    }

    @Test
    public void streamEvent() {
        StreamEvent event = new StreamEvent();
        // The cast turns seen::add into the consumer that kind 12 hands the event to, unchanged.
        run(12, (function.ConsumerHolder) seen::add, event);
        assertEquals(List.of(event), seen);
    }

    @Test
    public void completeRequest() {
        NetworkRequest request = new NetworkRequest(() -> seen.add("finish"));
        // This callback records request.response when it runs. The expected [null, "finish"] shows
        // it runs before the field is set, and that the request's own finish callback runs after
        // it.
        NetworkResponse response = new NetworkResponse(() -> seen.add(request.response), null, null);
        run(13, request, response);
        // Arrays.asList is used because List.of rejects null elements.
        assertEquals(java.util.Arrays.asList(null, "finish"), seen);
        assertSame(response, request.response);
    }

    @Test
    public void settleRequest() {
        RequestQueue queue = new RequestQueue();
        NetworkRequest earlier = new NetworkRequest(null);
        NetworkRequest finished = new NetworkRequest(null);
        NetworkRequest running = new NetworkRequest(null);
        finished.response = new NetworkResponse(null, new RequestHandle(RequestState.FINISHED), 1);
        running.response = new NetworkResponse(null, new RequestHandle(RequestState.RUNNING), 2);
        queue.completed.add(earlier);
        queue.pending.addAll(List.of(finished, running));
        queue.idMap.put(1, finished);
        queue.idMap.put(2, running);
        // Settling the FINISHED request (id 1) puts it in processed ahead of the request that was
        // already completed.
        run(14, queue, finished);
        assertEquals(List.of(finished, earlier), queue.processed);
        // Settling the RUNNING request (id 2) empties pending and completes all three. Only id 2
        // leaves idMap, while id 1 stays.
        run(14, queue, running);
        assertTrue(queue.pending.isEmpty());
        assertEquals(Set.of(earlier, finished, running), queue.completed);
        assertEquals(Set.of(1), queue.idMap.keySet());
    }

    @Test
    public void tagMessage() {
        MessageEndpoint endpoint = new MessageEndpoint();
        PigeonMessage message = new PigeonMessage();
        run(15, new PigeonHost(new PigeonApiConfig(endpoint, "")), message);
        String base = endpoint.channel;
        // An empty suffix gives the base channel, and "abc" appends ".abc" to it. The message goes
        // out as BinaryCodec bytes, with a ReplyHandler bound to the same channel.
        run(15, new PigeonHost(new PigeonApiConfig(endpoint, "abc")), message);
        assertEquals(base + ".abc", endpoint.channel);
        assertArrayEquals(BinaryCodec.encode(message), (byte[]) endpoint.message);
        assertEquals(endpoint.channel, ((pigeon.ReplyHandler) endpoint.reply).channel);
        // A host without a config throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(15, new PigeonHost(null), message));
    }

    @Test
    public void fontLoaded() {
        run(16, (font.TypefaceCallback) seen::add, Typeface.DEFAULT);
        assertEquals(List.of(Typeface.DEFAULT), seen);
    }

    @Test
    public void captureAborted() {
        CameraCaptureSession.CaptureCallback callback = new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
                seen.add(sequenceId);
            }
        };
        // Kind 17 ignores its null argument and calls onCaptureSequenceAborted with sequence id
        // -1.
        run(17, new CaptureCallbackHolder(callback), null);
        assertEquals(List.of(-1), seen);
    }

    @Test
    public void frameListener() {
        CameraPreview preview = new CameraPreview();
        CameraFrameListener listener = new CameraFrameListener() {};
        run(18, preview, listener);
        assertEquals(List.of(listener), preview.frameListeners);
    }

    @Test
    public void releaseSurface() {
        SurfaceTexture texture = new SurfaceTexture(0);
        Surface surface = new Surface(texture);
        // The target surface is released, with its own texture passed as the argument.
        run(19, surface, texture);
        assertFalse(surface.isValid());
    }

    @Test
    public void runFlagged() {
        base.ThreadLocalRunner runner = new base.ThreadLocalRunner();
        // The Runnable reads the flag while it is running and sees true. Afterwards the flag is
        // cleared to null, not set to false.
        run(20, runner, (Runnable) () -> seen.add(runner.flag.get()));
        assertEquals(List.of(true), seen);
        assertNull(runner.flag.get());
    }

    private SurfaceTextureOwner owner(Thread thread) {
        // The thread stored in SurfaceConfig is what kind 23 checks against the calling thread.
        return new SurfaceTextureOwner(new SurfaceExecutor(), new SurfaceConfig(true, thread, 0), handler);
    }

    private TextureOwner textureOwner() {
        return new TextureOwner(new SurfaceExecutor(), new TextureConfig(true, Thread.currentThread(), 1, 2), handler);
    }

    @Test
    public void addSurfaceCallback() {
        SurfaceTextureOwner owner = owner(null);
        SurfaceCallback callback = new SurfaceCallback() {};
        // Kind 21 appends the callback to the owner's listeners.
        run(21, owner, callback);
        assertEquals(List.of(callback), owner.listeners);
    }

    @Test
    public void provideSurfaces() {
        Surface surface = new Surface(new SurfaceTexture(0));
        // The provider records the DeferredTask it is given, so the test can run it later and
        // check that the task undoes the registration.
        SurfaceProvider provider = (executor, done) -> {
            seen.add(done);
            return surface;
        };
        SurfaceTextureOwner owner = owner(null);
        TextureOwner textureOwner = textureOwner();
        run(22, owner, provider);
        // Kind 26 on a TextureOwner behaves like kind 22 on a SurfaceTextureOwner. Each stores the
        // returned surface in its config and in surfaceMap, keyed by the provider.
        run(26, textureOwner, provider);
        assertSame(surface, owner.config.surface);
        assertSame(surface, textureOwner.config.surface);
        assertSame(surface, owner.surfaceMap.get(provider));
        assertSame(surface, textureOwner.surfaceMap.get(provider));
        ((DeferredTask) seen.get(0)).run();
        ((DeferredTask) seen.get(1)).run();
        // Running each recorded task removes that owner's surfaceMap entry.
        assertTrue(owner.surfaceMap.isEmpty() && textureOwner.surfaceMap.isEmpty());
    }

    private static Object frameHandler(Surface surface) {
        SurfaceTexture texture = org.robolectric.Shadows.shadowOf(surface).getSurfaceTexture();
        // Reads the texture's hidden field for the frame-available handler, which is non-null once
        // a frame listener has been registered.
        return ReflectionHelpers.getField(texture, "mOnFrameAvailableHandler");
    }

    @Test
    public void surfaceProcessorRequest() {
        SurfaceTextureOwner owner = owner(Thread.currentThread());
        SurfaceRequest request = new SurfaceRequest(new Size(640, 480), false);
        // A valid request raises pendingCount to 1, creates a valid surface and registers a frame
        // listener on its texture. Accepting the request's callback releases the surface and
        // brings the count back to 0.
        run(23, owner, request);
        assertEquals(1, owner.pendingCount);
        assertTrue(request.surface.isValid());
        assertNotNull(frameHandler(request.surface));
        request.callback.accept(null);
        assertEquals(0, owner.pendingCount);
        assertFalse(request.surface.isValid());
        // An owner bound to a thread other than the caller's makes kind 23 throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(23, owner(new Thread()), request));
    }

    @Test
    public void surfaceResult() {
        SurfaceProvider provider = (executor, done) -> null;
        // The consumer inside the AtomicReference receives a SurfaceResultEvent that carries the
        // target provider.
        run(24, provider, new AtomicReference<>((function.ConsumerHolder) seen::add));
        assertSame(provider, ((SurfaceResultEvent) seen.get(0)).provider);
    }

    @Test
    public void dualTextureRequest() {
        TextureOwner owner = textureOwner();
        SurfaceRequest front = new SurfaceRequest(new Size(640, 480), true);
        SurfaceRequest back = new SurfaceRequest(new Size(640, 480), false);
        // A true request is served from frontTexture without a frame listener, and a false request
        // from backTexture with one. The count reaches 2 after both.
        run(25, owner, front);
        run(25, owner, back);
        assertEquals(2, owner.count);
        assertNull(frameHandler(front.surface));
        assertNotNull(frameHandler(back.surface));
        assertSame(owner.frontTexture, org.robolectric.Shadows.shadowOf(front.surface).getSurfaceTexture());
        assertSame(owner.backTexture, org.robolectric.Shadows.shadowOf(back.surface).getSurfaceTexture());
        back.callback.accept(null);
        assertFalse(back.surface.isValid());
    }

    @Test
    public void closePair() {
        ContentEntry entry = () -> seen.add("closed");
        // Kind 27 closes the entries of both the target pair and the argument pair, so "closed" is
        // recorded twice.
        run(27, new ContentPair(entry), new ContentPair(entry));
        assertEquals(List.of("closed", "closed"), seen);
    }

    @Test
    public void streamSet() {
        run(28, new StreamSet(), new StreamConfigHolder(new ConfigHolder()));
        // Kind 28 is only checked not to throw. Kind -1 with a null target throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> run(-1, null, new StreamConfigHolder(null)));
    }
}
