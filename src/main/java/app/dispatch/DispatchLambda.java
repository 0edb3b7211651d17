/*
 * Runs one of eleven callback behaviours, chosen by kind: values 0 to 9 each have a branch, and
 * any other value uses the default branch. Each branch casts its two captured objects from first
 * and second, and casts the call argument obj. Kind 0 builds and returns a capture object, and
 * kind 8 returns a resolved value. Every other branch acts on its objects and returns
 * Unit.INSTANCE. Several branches complete asynchronous work by resuming, failing or cancelling
 * continuations or by reporting to an error callback. Kind 9 and the default branch remove entries
 * from a shared collection while holding that collection's lock.
 */
package app.dispatch;

import functions.FunctionReferenceAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import state.LiveDataHolder;

import android.content.Context;

import keyed.KeyedValue;

import types.ContentPair;

import observable.ObservableHolder;
import observable.ValueResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import checks.Preconditions;

import async.CoroutineScopeHolder;
import async.ListenerEntry;
import async.ContinuationSink;

import registry.ListenerRegistry;
import registry.ObserverGroup;

import engine.CaptureEngine;

import capture.AndroidCapture;
import capture.CallbackCapture;
import capture.ErrorInfo;

import recorder.RecorderHolder;

import callback.ErrorCallback;

import handler.HandlerHolder;

import items.Item;
import items.ItemHolder;

import pairs.ValuePair;

import tasks.DelayedRunnable;

// One callback class for several call sites; kind selects the behaviour.
public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke, so any value outside 0 to 9, including a negative one, removes
     * a listener entry.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind, and invoke casts them without checking, so a
     * mismatched pair throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                CaptureListener captureListener = (CaptureListener) this.second;
                CaptureEngine captureEngine = (CaptureEngine) obj;
                // getClass() throws NullPointerException on a null engine before its streaming
                // field is read.
                captureEngine.getClass();
                // A non-streaming engine gets a CallbackCapture that forwards its events to the
                // listener's onCaptureEvent, while a streaming one gets an AndroidCapture bound to
                // the context.
                if (!captureEngine.streaming) {
                    return new CallbackCapture(captureEngine, new FunctionReferenceAdapter(2, captureListener, CaptureListener.class, "onCaptureEvent", "onCaptureEvent(Lcom/llfbandit/record/record/recorder/engine/CaptureEngine;Lcom/llfbandit/record/record/recorder/engine/CaptureEvent;)V", 0, 0, 1));
                }
                return new AndroidCapture(context, captureEngine);
            case 1:
                RecorderHolder recorderHolder = (RecorderHolder) this.first;
                Function1 function1 = (Function1) this.second;
                String str = (String) obj;
                ((LiveDataHolder) recorderHolder.state.liveData).start();
                function1.invoke(str);
                break;
            case 2:
                Function1 function12 = (Function1) this.first;
                ContentPair contentPair = (ContentPair) this.second;
                Throwable exc = (Exception) obj;
                // A non-null cause on the pair takes precedence over the argument: with obj = e1
                // and cause = e2, function12 receives e2, and with a null cause it receives e1.
                Throwable th = (Throwable) contentPair.cause;
                if (th != null) {
                    exc = th;
                }
                function12.invoke(exc);
                break;
            case 3:
                CallbackCapture callbackCapture = (CallbackCapture) this.first;
                ErrorInfo errorInfo = (ErrorInfo) this.second;
                Throwable th2 = (Throwable) obj;
                // Passes the throwable to reportError between the error info's left and right
                // parts.
                callbackCapture.reportError(errorInfo.left, th2, errorInfo.right);
                break;
            case 4:
                HandlerHolder handlerHolder = (HandlerHolder) this.first;
                DelayedRunnable delayedRunnable = (DelayedRunnable) this.second;
                Throwable th3 = (Throwable) obj;
                // The throwable is ignored, and any completion removes the pending runnable from
                // the handler so it no longer runs.
                handlerHolder.handler.removeCallbacks(delayedRunnable);
                break;
            case 5:
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.first;
                ContinuationSink continuationSink = (ContinuationSink) this.second;
                Throwable th4 = (Throwable) obj;
                coroutineScopeHolder.getClass();
                continuationSink.getClass();
                if (th4 != null) {
                    // A CancellationException cancels the sink instead of failing it with an
                    // exception.
                    if (th4 instanceof CancellationException) {
                        continuationSink.cancel((CancellationException) th4);
                    } else {
                        continuationSink.resumeWithException(th4);
                    }
                } else {
                    // A null throwable means success, and the sink resumes with the holder's
                    // current value.
                    continuationSink.resume(coroutineScopeHolder.getValue());
                }
                return Unit.INSTANCE;
            case 6:
                ErrorCallback errorCallback = (ErrorCallback) this.first;
                CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) this.second;
                Throwable th5 = (Throwable) obj;
                if (th5 != null) {
                    // Uses the same three-way split as kind 5, reported through the callback's
                    // onCancel, onError and onSuccess.
                    if (th5 instanceof CancellationException) {
                        errorCallback.onCancel();
                    } else {
                        errorCallback.onError(th5);
                    }
                } else {
                    errorCallback.onSuccess(coroutineScopeHolder2.getValue());
                }
                return Unit.INSTANCE;
            case 7:
                ItemHolder itemHolder = (ItemHolder) this.first;
                Item item = (Item) this.second;
                Throwable th6 = (Throwable) obj;
                // Adds the item to the holder's target whether or not obj carries a throwable.
                itemHolder.target.add(item);
                break;
            case 8:
                HashMap hashmap = (HashMap) this.first;
                ObservableHolder observableHolder = (ObservableHolder) this.second;
                KeyedValue keyedValue = (KeyedValue) obj;
                keyedValue.getClass();
                // The keyed value is its own map key, and the ValuePair stored under it supplies
                // the two arguments that resolve takes along with the observable holder.
                Object obj2 = hashmap.get(keyedValue);
                if (obj2 != null) {
                    ValuePair valuePair = (ValuePair) obj2;
                    ValueResult resolve = keyedValue.resolve(observableHolder, valuePair.first, valuePair.second);
                    resolve.getClass();
                    return resolve;
                }
                // A missing key goes to Preconditions.fail, and null is returned only if that call
                // returns.
                Preconditions.fail("Required value was null.");
                return null;
            case 9:
                List list = (List) this.first;
                ObserverGroup observerGroup = (ObserverGroup) this.second;
                Throwable th7 = (Throwable) obj;
                // Every sink in the list completes the same way: either all fail with th7, or all
                // resume with Unit.
                if (th7 != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((ContinuationSink) it.next()).resumeWithException(th7);
                    }
                } else {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        ((ContinuationSink) it2.next()).resume(Unit.INSTANCE);
                    }
                }
                // The completed sinks are then dropped from the group's observers under the
                // group's lock, and removeAll removes every occurrence of each one.
                synchronized (observerGroup.lock) {
                    observerGroup.observers.removeAll(list);
                }
                break;
            default:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
                ListenerEntry listenerEntry = (ListenerEntry) this.second;
                Throwable th8 = (Throwable) obj;
                // Removes the entry while holding the registry's lock, following the same pattern
                // as kind 9.
                synchronized (listenerRegistry.lock) {
                    listenerRegistry.entries.remove(listenerEntry);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
