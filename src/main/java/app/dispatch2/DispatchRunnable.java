/*
 * Runs one of 28 small callback bodies, picked at run time by an integer kind, so that a single
 * Runnable type can be posted to executors, handlers or threads. Each branch casts target and
 * argument to the types it expects, does its work and returns; any kind outside 0 to 27 falls to
 * the default branch. The branches cover file-write results, camera surface and texture setup and
 * teardown, lifecycle and observer registration, live-data and future results handed to callbacks,
 * network request completion, and a message sent over a named binary channel. No state is kept
 * between runs beyond the three final fields.
 */
package app.dispatch2;

import common.ConfigHolder;
import common.DeferredTask;
import common.FileWriteRequest;
import common.LiveDataHolder;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;

import camera.SurfaceKey;
import camera.StreamEvent;
import camera.SurfaceRequest;
import camera.SurfaceResultEvent;
import camera.StreamConfigHolder;

import cameraimpl.CaptureSessionHolder;
import cameraimpl.DeferrableSurface;
import cameraimpl.FutureHolder;
import cameraimpl.LifecycleOwnerHolder;
import cameraimpl.LiveDataValue;
import cameraimpl.ObservableHolder;
import cameraimpl.ObserverEntry;
import cameraimpl.ResultCallback;
import cameraimpl.SurfaceRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import callback.CallbackUtil;
import callback.FutureCallback;
import callback.RequestHandle;
import callback.TextureCallback;

import content.ContentEntry;
import content.ContentUtils;

import base.Logger;
import base.ThreadGuard;
import base.ThreadLocalRunner;

import preview.CameraFrameListener;
import preview.CameraPreview;

import device.CameraDeviceState;

import function.ConsumerHolder;
import task.FutureResult;
import task.FutureTask;

import runtime.BinaryCodec;
import runtime.SurfaceExecutor;

import completer.ErrorCallback;
import capture.CaptureCallbackHolder;
import capture.SurfaceTask;
import futures.FutureCompleter;
import request.NetworkRequest;
import request.NetworkResponse;
import queue.RequestQueue;
import stream.StreamSet;
import provider.LazyProvider;
import lang.Checks;
import lang.ContentPair;
import codec.PigeonCodec;
import pigeon.PigeonApiConfig;
import pigeon.PigeonHost;
import pigeon.PigeonMessage;
import pigeon.ReplyHandler;
import processing.SurfaceCallback;
import processing.SurfaceConfig;
import processing.SurfaceProvider;
import processing.SurfaceReadyCallback;
import processing.SurfaceTextureOwner;
import files.FileCallback;
import texture.TextureConfig;
import texture.TextureOwner;
import gl.TextureChecks;
import font.TypefaceCallback;

/** Runs one of several small tasks, chosen by {@code kind}, on {@code target} and {@code argument}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 27 have their own case and every other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * Its required type depends on kind; a mismatch fails with ClassCastException when run() casts
     * it.
     */
    public final Object target;
    public final Object argument;

    /**
     * Stores the values only; nothing is checked until run() casts them.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 reports the absolute path of the request's file to the request's own
                // callback; the argument callback is only checked for null.
                FileWriteHolder fileWrite = (FileWriteHolder) this.target;
                FileCallback callback = (FileCallback) this.argument;
                FileWriteRequest request = fileWrite.request;
                Objects.requireNonNull(request);
                Objects.requireNonNull(callback);
                String absolutePath = ((File) request.file).getAbsolutePath();
                CallbackUtil.deliver(absolutePath, (FutureCallback) request.callback);
                return;
            case 1:
                CaptureSessionHolder captureSession = (CaptureSessionHolder) this.target;
                Set<SurfaceKey> set = (Set) this.argument;
                // Kind 1 removes camera map entries whose key id matches the id of any key in the
                // given set, so keys match by id rather than by full equality.
                CameraDeviceState cameraDeviceState = captureSession.state;
                ThreadGuard.check();
                synchronized (cameraDeviceState.lock) {
                    for (SurfaceKey surfaceKey : set) {
                        // Matches are collected first and removed after the scan, because removing
                        // from the map while iterating its keySet would break that iteration.
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : cameraDeviceState.map.keySet()) {
                            SurfaceKey surfaceKey2 = (SurfaceKey) obj;
                            if (surfaceKey2.id.equals(surfaceKey.id)) {
                                arrayList.add(obj);
                            }
                        }
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            cameraDeviceState.map.remove(arrayList.get(i));
                        }
                    }
                }
                return;
            case 2:
                LifecycleOwnerHolder owner = (LifecycleOwnerHolder) this.target;
                LifecycleObserver observer = (LifecycleObserver) this.argument;
                // Kind 2 registers the observer with the lifecycle's observable.
                owner.getLifecycle().getObservable().addObserver(observer);
                return;
            case 3:
                ObservableHolder observableHolder = (ObservableHolder) this.target;
                ObserverEntry observerEntry = (ObserverEntry) this.argument;
                observableHolder.getObservers().add(observerEntry);
                return;
            case 4:
                // Kind 4 drops one owner; once no owners remain, the shared source is closed and
                // both source and current are cleared under the registry lock.
                SurfaceRegistry surfaceRegistry = (SurfaceRegistry) this.target;
                LifecycleOwnerHolder owner2 = (LifecycleOwnerHolder) this.argument;
                synchronized (surfaceRegistry.lock) {
                    surfaceRegistry.owners.remove(owner2);
                    if (surfaceRegistry.owners.isEmpty()) {
                        // The source must be non-null whenever the owner set becomes empty, or
                        // this throws NullPointerException.
                        Objects.requireNonNull(surfaceRegistry.source);
                        surfaceRegistry.source.close(null);
                        surfaceRegistry.source = null;
                        surfaceRegistry.current = null;
                    }
                }
                return;
            case 5:
                FutureHolder futureHolder = (FutureHolder) this.target;
                ResultCallback resultCallback = (ResultCallback) this.argument;
                try {
                    // Never taken; lets the catch clause below name these checked exceptions.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Kind 5 hands the future's value to the callback; either checked exception
                    // goes to onError instead.
                    resultCallback.onResult(futureHolder.future.value);
                    return;
                } catch (ExecutionException | InterruptedException e) {
                    resultCallback.onError(e);
                    return;
                }
            case 6:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                String str = (String) this.argument;
                try {
                    // Kind 6 blocks until the termination future completes, then lowers the global
                    // surface count and reports the new count together with the closed count.
                    deferrableSurface.termination.get();
                    deferrableSurface.notifyTerminated(DeferrableSurface.surfaceCount.decrementAndGet(), DeferrableSurface.closedCount.get(), "Surface terminated");
                    return;
                } catch (Exception e2) {
                    // The argument string is the stack trace captured elsewhere; it is logged
                    // before the failure is rethrown.
                    Logger.warn("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + str);
                    // The lock is held while reading closed and useCount, so the exception message
                    // reports a consistent pair.
                    synchronized (deferrableSurface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, deferrableSurface.closed, deferrableSurface.useCount), e2);
                    }
                }
            case 7:
                LiveDataHolder liveDataHolder = (LiveDataHolder) this.target;
                ResultCallback resultCallback2 = (ResultCallback) this.argument;
                // Kind 7 delivers the current live-data value if there is one; with no value yet
                // it does nothing, unlike kind 8.
                LiveDataValue value = (LiveDataValue) ((LiveData) liveDataHolder.liveData).getValue();
                if (value != null) {
                    resultCallback2.onResult(value.value);
                    return;
                }
                return;
            case 8:
                LiveDataHolder liveDataHolder2 = (LiveDataHolder) this.target;
                ErrorCallback errorCallback = (ErrorCallback) this.argument;
                LiveDataValue value2 = (LiveDataValue) ((LiveData) liveDataHolder2.liveData).getValue();
                // Kind 8 reports a missing value as an IllegalStateException through onError
                // instead of staying silent.
                if (value2 == null) {
                    errorCallback.onError(new IllegalStateException("Observable has not yet been initialized with a value."));
                    return;
                } else {
                    errorCallback.onSuccess(value2.value);
                    return;
                }
            case 9:
                Map.Entry entry = (Map.Entry) this.target;
                LiveDataValue liveDataValue = (LiveDataValue) this.argument;
                // Kind 9 takes the callback from the map entry's key; the entry's value is not
                // used.
                ResultCallback resultCallback3 = (ResultCallback) entry.getKey();
                // Throws NullPointerException on a null value before the callback is reached.
                liveDataValue.getClass();
                resultCallback3.onResult(liveDataValue.value);
                return;
            case 10:
                FutureCompleter future = (FutureCompleter) this.target;
                FutureCallback futureCallback2 = (FutureCallback) this.argument;
                try {
                    // Kind 10 blocks on the completer; a value goes to deliver and an execution or
                    // interrupt failure goes to fail.
                    CallbackUtil.deliver((FutureResult) future.get(), futureCallback2);
                    return;
                } catch (ExecutionException | InterruptedException e3) {
                    CallbackUtil.fail(e3, futureCallback2);
                    return;
                }
            case 11:
                FutureTask futureTask = (FutureTask) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                try {
                    futureTask.run();
                    return;
                } finally {
                    // Counting down in finally releases whoever waits on the latch even when the
                    // task throws.
                    latch.countDown();
                }
            case 12:
                ((ConsumerHolder) this.target).accept((StreamEvent) this.argument);
                return;
            case 13:
                NetworkRequest request2 = (NetworkRequest) this.target;
                NetworkResponse response = (NetworkResponse) this.argument;
                // Kind 13 fails fast on a null request; complete runs first, and finish runs only
                // after the response has been stored on the request.
                request2.getClass();
                response.complete.run();
                request2.response = response;
                request2.finish.run();
                return;
            case 14:
                RequestQueue queue = (RequestQueue) this.target;
                NetworkRequest request3 = (NetworkRequest) this.argument;
                synchronized (queue) {
                    // Kind 14 copies the completed set before adding this request, so this request
                    // is processed once directly and then every earlier completed request is
                    // processed again, all under the queue lock.
                    HashSet hashSet = new HashSet(queue.completed);
                    queue.pending.remove(request3);
                    queue.completed.add(request3);
                    NetworkResponse networkResponse = request3.response;
                    RequestHandle requestHandle;
                    // The id mapping is dropped unless the response carries a handle whose state
                    // is finished; a null response gives a null id, so nothing is removed.
                    if (networkResponse == null || (requestHandle = networkResponse.handle) == null || !requestHandle.state.isFinished()) {
                        Integer id = networkResponse == null ? null : networkResponse.getId();
                        if (id != null) {
                            queue.idMap.remove(id);
                        }
                    }
                    queue.process(request3);
                    Iterator it = hashSet.iterator();
                    while (it.hasNext()) {
                        queue.process((NetworkRequest) it.next());
                    }
                }
                return;
            case 15:
                PigeonHost pigeonHost = (PigeonHost) this.target;
                PigeonMessage message = (PigeonMessage) this.argument;
                PigeonApiConfig pigeonApiConfig = pigeonHost.apiConfig;
                // With no API config the branch throws instead of sending.
                if (pigeonApiConfig == null) {
                    Checks.requireNotNull("flutterApi");
                    throw null;
                }
                PigeonCodec pigeonCodec = new PigeonCodec(10);
                String str2 = pigeonApiConfig.channelName;
                // A non-empty channel name is appended after a dot, so "x" gives the base name
                // plus ".x", while an empty name leaves the base name alone.
                String str3 = "dev.flutter.pigeon.nfc_manager.FlutterApiPigeon.onTagDiscovered".concat(str2.length() > 0 ? ".".concat(str2) : "");
                // The encoded message goes to the built channel name, and the reply handler gets
                // the same name.
                new FileWriteRequest(pigeonApiConfig.messenger, str3, (LazyProvider) PigeonApiConfig.CODEC_LAZY.getValue(), null, false).send(BinaryCodec.encode(message), new ReplyHandler(pigeonCodec, str3, 1));
                return;
            case 16:
                ((TypefaceCallback) this.target).onFontLoaded((Typeface) this.argument);
                return;
            case 17:
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.target;
                // Kind 17 reports the sequence as aborted, passing -1 as the sequence id.
                captureCallbackHolder.callback.onCaptureSequenceAborted((CameraCaptureSession) this.argument, -1);
                return;
            case 18:
                ((CameraPreview) this.target).addFrameListener((CameraFrameListener) this.argument);
                return;
            case 19:
                Surface surface = (Surface) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                // Kind 19 releases the Surface before the SurfaceTexture it was built on.
                surface.release();
                surfaceTexture.release();
                return;
            case 20:
                ThreadLocalRunner threadLocalRunner = (ThreadLocalRunner) this.target;
                Runnable runnable = (Runnable) this.argument;
                ThreadLocal threadLocal = threadLocalRunner.flag;
                // Kind 20 marks the current thread for the length of the nested run; remove in
                // finally clears the mark even if the runnable throws, so a reused thread does not
                // keep it.
                threadLocal.set(Boolean.TRUE);
                try {
                    runnable.run();
                    return;
                } finally {
                    threadLocal.remove();
                }
            case 21:
                SurfaceTextureOwner surfaceTextureOwner = (SurfaceTextureOwner) this.target;
                SurfaceCallback callback2 = (SurfaceCallback) this.argument;
                // Kind 21 registers the surface callback with the owner.
                surfaceTextureOwner.listeners.add(callback2);
                return;
            case 22:
                SurfaceTextureOwner surfaceTextureOwner2 = (SurfaceTextureOwner) this.target;
                SurfaceProvider provider = (SurfaceProvider) this.argument;
                // Kind 22 asks the provider for a Surface on the owner's executor, uses it as the
                // config's output and records it under that provider.
                Surface provideSurface = provider.provideSurface(surfaceTextureOwner2.executor, new DeferredTask(2, surfaceTextureOwner2, provider));
                surfaceTextureOwner2.config.setSurface(provideSurface);
                surfaceTextureOwner2.surfaceMap.put(provider, provideSurface);
                return;
            case 23:
                SurfaceTextureOwner surfaceTextureOwner3 = (SurfaceTextureOwner) this.target;
                SurfaceRequest request4 = (SurfaceRequest) this.argument;
                // Kind 23 counts one more pending request, then checks the GL state and handle
                // before creating a texture on the config's texture name.
                surfaceTextureOwner3.pendingCount++;
                SurfaceConfig surfaceConfig = surfaceTextureOwner3.config;
                TextureChecks.checkState(surfaceConfig.id, true);
                TextureChecks.checkHandle(surfaceConfig.handle);
                int i2 = surfaceConfig.textureName;
                SurfaceTexture surfaceTexture2 = new SurfaceTexture(i2);
                Size resolution = request4.resolution;
                // The texture's buffers take the requested resolution before the Surface is
                // wrapped around it.
                surfaceTexture2.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface surface2 = new Surface(surfaceTexture2);
                SurfaceExecutor surfaceExecutor = surfaceTextureOwner3.executor;
                // The cancel listener and ready callback are registered before frame delivery
                // starts, and frames are delivered on the owner's handler.
                request4.addCancelListener(surfaceExecutor, new SurfaceTask(6, surfaceTextureOwner3, request4));
                request4.provideSurface(surface2, surfaceExecutor, new SurfaceReadyCallback(surfaceTextureOwner3, request4, surfaceTexture2, surface2));
                surfaceTexture2.setOnFrameAvailableListener(surfaceTextureOwner3, surfaceTextureOwner3.handler);
                return;
            case 24:
                SurfaceProvider provider2 = (SurfaceProvider) this.target;
                ((ConsumerHolder) ((AtomicReference) this.argument).get()).accept(new SurfaceResultEvent(provider2));
                return;
            case 25:
                TextureOwner textureOwner = (TextureOwner) this.target;
                SurfaceRequest request5 = (SurfaceRequest) this.argument;
                // Kind 25 counts the request, then builds a texture on the front id when the
                // request is flipped and on the rear id otherwise.
                textureOwner.count++;
                TextureConfig textureConfig = textureOwner.config;
                boolean reverse = request5.flipped;
                Size resolution2 = request5.resolution;
                TextureChecks.checkState(textureConfig.id, true);
                TextureChecks.checkHandle(textureConfig.handle);
                int i3 = reverse ? textureConfig.frontTextureId : textureConfig.rearTextureId;
                SurfaceTexture surfaceTexture3 = new SurfaceTexture(i3);
                surfaceTexture3.setDefaultBufferSize(resolution2.getWidth(), resolution2.getHeight());
                Surface surface3 = new Surface(surfaceTexture3);
                request5.provideSurface(surface3, textureOwner.executor, new TextureCallback(textureOwner, surfaceTexture3, surface3));
                // Only the back texture gets a frame listener; a flipped request only stores its
                // texture as the front one.
                if (reverse) {
                    textureOwner.frontTexture = surfaceTexture3;
                    return;
                } else {
                    textureOwner.backTexture = surfaceTexture3;
                    surfaceTexture3.setOnFrameAvailableListener(textureOwner, textureOwner.handler);
                    return;
                }
            case 26:
                TextureOwner textureOwner2 = (TextureOwner) this.target;
                SurfaceProvider provider3 = (SurfaceProvider) this.argument;
                // Kind 26 does for a texture owner what kind 22 does for a surface-texture owner,
                // with its own deferred task kind.
                Surface provideSurface2 = provider3.provideSurface(textureOwner2.executor, new DeferredTask(3, textureOwner2, provider3));
                textureOwner2.config.setSurface(provideSurface2);
                textureOwner2.surfaceMap.put(provider3, provideSurface2);
                return;
            case 27:
                ContentPair contentPair = (ContentPair) this.target;
                ContentPair contentPair2 = (ContentPair) this.argument;
                // Kind 27 closes the first element of each pair; the second elements are left
                // open.
                ContentUtils.close((ContentEntry) contentPair.first);
                ContentUtils.close((ContentEntry) contentPair2.first);
                return;
            default:
                StreamSet streamSet = (StreamSet) this.target;
                StreamConfigHolder streamConfigHolder = (StreamConfigHolder) this.argument;
                // The default branch copies the set's items when the set is non-null and otherwise
                // leaves the copy empty.
                HashSet hashSet2 = new HashSet();
                if (streamSet != null) {
                    hashSet2.addAll(streamSet.items);
                }
                ((ConfigHolder) streamConfigHolder.config).getClass();
                return;
        }
    }
}
