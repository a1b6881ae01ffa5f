/*
 * Exercises TaggedAdapter's callback and delegation roles under Robolectric: each kind wraps a
 * different target and turns calls on one interface into calls on that target. The tests cover
 * latch and task callbacks, closing or running a target, attaching a completer only once, and a
 * one-way binder call whose callback completes a task. They also cover profile install reporting
 * through a broadcast receiver and delegation to a preference store.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import androidx.lifecycle.C_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import async.Completion;

import chains.ChainedFuture;

import client.ServiceApi;
import client.ServiceClient;
import client.ServiceRequest;
import client.ServiceStub;

import completion.Completer;

import flow.DataStream;

import functions.BinaryFunction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import pending.PendingTask;

import store.PreferenceStore;

import tasks.TaskSource;

import transforms.TransformWrapper;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * Builds an adapter of kind 20, which makes its own latch as its target, runs the call, and
     * returns how many counts the latch still has.
     */
    static long countAfter(Consumer<TaggedAdapter> call) {
        TaggedAdapter adapter = new TaggedAdapter(20);
        call.accept(adapter);
        return ((CountDownLatch) adapter.target).getCount();
    }

    @Test
    public void tasksAndFuturesCallBack() {
        // A result, an error and a signal each leave the latch at zero.
        assertEquals(0, countAfter(adapter -> adapter.handleResult("done")));
        assertEquals(0, countAfter(adapter -> adapter.onError(new Exception())));
        assertEquals(0, countAfter(TaggedAdapter::signal));

        List<String> calls = new ArrayList<>();
        TaggedAdapter image = new TaggedAdapter(4, (camera.ClosableImage) () -> calls.add("closed"));
        // For kind 4, a success leaves the image open and only a failure closes it.
        image.handleResult(null);
        assertTrue(calls.isEmpty());
        image.onFailure(new IOException());
        // Kind 5 runs its pending action when a result arrives, so calls ends as closed, then ran.
        new TaggedAdapter(5, (actions.PendingAction) () -> calls.add("ran")).handleResult(null);
        assertEquals(List.of("closed", "ran"), calls);

        TaggedAdapter pending = new TaggedAdapter(19);
        // Kind 19 makes its own PendingTask, and clearCallback completes that task.
        pending.clearCallback();
        assertTrue(((PendingTask) pending.target).task.complete);
        // Kind 3 builds a target of type C_2 from the kind alone.
        assertTrue(new TaggedAdapter(3).target instanceof C_2);
    }

    @Test
    public void attachesOneCompleterOnly() {
        ChainedFuture chain = new ChainedFuture();
        TaggedAdapter adapter = new TaggedAdapter(1, chain);
        Completer completer = new Completer() {
        };
        // The first attach stores the completer in the chain and returns a description that embeds
        // the chain's toString.
        assertEquals("FutureChain[" + chain + "]", adapter.attachCompleter(completer));
        assertSame(completer, chain.completer);
        // A second attach on the same adapter throws IllegalStateException.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> adapter.attachCompleter(completer));
        assertEquals("The result can only set once!", e.getMessage());
    }

    @Test
    public void sendsTheRequestToTheServiceAndCompletesOnItsCallback() throws Exception {
        String descriptor = "app.wrapper.IScanService";
        IBinder[] callback = new IBinder[1];
        List<Object> seen = new ArrayList<>();
        // Fake service that reads the call in order: interface token, callback binder, an int, the
        // request's name and a second binder; it records each of these except the callback, plus
        // the code and flags.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                callback[0] = data.readStrongBinder();
                seen.add(data.readInt());
                seen.add(data.readString());
                seen.add(data.readStrongBinder());
                seen.add(code);
                seen.add(flags);
                return true;
            }
        };
        TaskSource source = new TaskSource();
        // The two-argument constructor takes a null ServiceApi and the request to send.
        TaggedAdapter call = new TaggedAdapter((ServiceApi) null, new ServiceRequest("barcode"));
        call.accept(new ServiceClient(new ServiceStub(service, descriptor)), source);
        // Expected payload: int 1, the name "barcode", a null binder, transaction code 2 and the
        // one-way flag. The task stays open until the service answers.
        assertEquals(Arrays.asList(1, "barcode", null, 2, IBinder.FLAG_ONEWAY), seen);
        assertFalse(source.task.complete);

        Parcel status = Parcel.obtain();
        // The callback reads a leading int as the status, so writing 0 completes the task with
        // result 0.
        status.writeInt(0);
        callback[0].transact(1, status, null, IBinder.FLAG_ONEWAY);
        assertTrue(source.task.complete);
        assertEquals(0, source.task.result);
    }

    @Test
    public void reportsProfileInstallResults() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // setResultCode needs a pending result; without one, the platform throws
        // IllegalStateException.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        TaggedAdapter diagnostics = new TaggedAdapter(8, receiver);
        IOException failure = new IOException("disk full");
        // Code 7 with a failure sets result code 7 and logs RESULT_IO_EXCEPTION at error level,
        // with the exception attached.
        diagnostics.reportResult(7, failure);
        assertEquals(7, receiver.getResultCode());
        diagnostics.reportResult(1, null);
        // Code 99 still sets the result code; the log at index 2, between the success line and the
        // diagnostic, is not checked.
        diagnostics.reportResult(99, null);
        assertEquals(99, receiver.getResultCode());
        diagnostics.logCompressedProfile();

        // Logs are read back by the tag ProfileInstaller, in the order they were written.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(0).msg);
        assertSame(failure, logs.get(0).throwable);
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(1).msg);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(3).msg);
    }

    @Test
    public void handsOnToThePreferenceStore() {
        DataStream updates = new DataStream() {
        };
        PreferenceStore store = new PreferenceStore() {
            public DataStream getUpdates() {
                return updates;
            }

            public Object updateData(BinaryFunction transform, Completion completion) {
                // Applies the transform only when it arrives wrapped in TransformWrapper, which
                // shows that the adapter wraps it before passing it on.
                return transform instanceof TransformWrapper ? transform.apply("dark", "mode") : null;
            }
        };
        TaggedAdapter adapter = new TaggedAdapter(2, store);
        // getUpdates returns the store's own stream instance.
        assertSame(updates, adapter.getUpdates());
        assertEquals("dark mode", adapter.updateData((first, second) -> first + " " + second, null));
    }
}
