/*
 * Tests the app set id path end to end. AppSetIdProvider produces a local id, and AppSetIdFallback
 * replaces one failure status with that id. AppSetIdCallbackHolder decodes a service reply parcel
 * into the PendingTask held by a TaskResultSink, and AppSetClient.asInterface turns a binder into
 * a service interface. deliver writes parcels in the layout a service reply would use, so the
 * holder is exercised through a real Binder transaction.
 */
package appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import apiclient.ApiCallException;

import appsetid.AppSetIdParcel;
import appsetid.AppSetIdResult;

import async.PendingTask;
import async.TaskResultSink;

import com.google.android.gms.common.api.Status;

import helpers.AppSetIdFallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taskutil.TaskFactory;

@RunWith(RobolectricTestRunner.class)
public class AppSetTest {
    /**
     * The interface token the callback holder checks on each transaction; deliver writes it first,
     * and a different token makes onTransact throw SecurityException.
     */
    static final String CALLBACK = "com.google.android.gms.appset.internal.IAppSetIdCallback";
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fails the test on a pending or failed task before unwrapping, so a wrong outcome shows as an
     * assertion rather than a cast or null error.
     */
    static String id(PendingTask task) {
        assertTrue(task.complete);
        assertNull(task.error);
        return ((AppSetIdResult) task.result).id;
    }

    @Test
    public void getAppSetIdTaskGivesTheAppsIdWithoutPlayServices() {
        AppSetIdProvider provider = new AppSetIdProvider(context);
        String first = id(provider.getAppSetIdTask());
        assertFalse(first.isEmpty());
        assertEquals(first, id(provider.getAppSetIdTask()));
        // A second provider on the same context gives the same id, so the id outlives any single
        // provider object.
        assertEquals(first, id(new AppSetIdProvider(context).getAppSetIdTask()));
    }

    @Test
    public void continuationPassesTheServiceAnswerOnAndFallsBackOnlyOnStatus17() {
        AppSetIdProvider provider = new AppSetIdProvider(context);
        AppSetIdFallback continuation = new AppSetIdFallback(provider, 8);
        PendingTask answered = new PendingTask();
        answered.finish(new AppSetIdResult("from-service", 2), null);
        // A successful task and a failure with status 8 both come back as the very same task
        // object; only status 17 is replaced by the provider's local id.
        assertSame(answered, continuation.apply(answered));
        PendingTask failed = TaskFactory.failed(new ApiCallException(new Status(8)));
        assertSame(failed, continuation.apply(failed));
        PendingTask missing = TaskFactory.failed(new ApiCallException(new Status(17)));
        assertEquals(id(provider.getAppSetIdTask()), id(continuation.apply(missing)));
    }

    /**
     * Writes the layout the holder reads for code 1: the token, a flag of 1 followed by the
     * Status, then a 0 or 1 presence flag followed by the id parcel when present.
     */
    static PendingTask deliver(Status status, AppSetIdParcel idParcel) throws Exception {
        TaskResultSink sink = new TaskResultSink();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(CALLBACK);
        data.writeInt(1);
        status.writeToParcel(data, 0);
        data.writeInt(idParcel == null ? 0 : 1);
        if (idParcel != null) {
            idParcel.writeToParcel(data, 0);
        }
        // transact returns true only when the holder recognises the code; it also rewinds the
        // parcel before handing it to onTransact.
        assertTrue(new AppSetIdCallbackHolder(sink).transact(1, data, null, 0));
        data.recycle();
        return sink.task;
    }

    @Test
    public void callbackDeliversTheIdOrAnErrorForAStatusAboveZero() throws Exception {
        PendingTask ok = deliver(new Status(0), new AppSetIdParcel("id-1", 1));
        assertEquals("id-1", id(ok));
        assertEquals(1, ((AppSetIdResult) ok.result).scope);
        // Status 0 with no id parcel still completes the task, only with a null result.
        PendingTask none = deliver(new Status(0), null);
        assertTrue(none.complete);
        assertNull(none.result);
        // A status above zero yields an ApiCallException carrying that code even though an id
        // parcel follows, and no result is set.
        PendingTask failed = deliver(new Status(8), new AppSetIdParcel("id-1", 1));
        assertNull(failed.result);
        assertEquals(8, ((ApiCallException) failed.error).getStatusCode());
    }

    @Test
    public void callbackRefusesOtherCodesAndOtherTokens() throws Exception {
        AppSetIdCallbackHolder holder = new AppSetIdCallbackHolder(new TaskResultSink());
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(CALLBACK);
        // Code 2 is not handled, so transact reports false.
        assertFalse(holder.transact(2, data, null, 0));
        data.recycle();
        data = Parcel.obtain();
        data.writeInterfaceToken("other.Token");
        // Rewinding is needed here because onTransact is called directly, without the rewind that
        // transact does.
        data.setDataPosition(0);
        try {
            holder.onTransact(1, data, null, 0);
            throw new AssertionError("a wrong token was accepted");
        } catch (SecurityException expected) {
        }
        // The rejected call must leave the sink's task incomplete.
        assertFalse(holder.callback.task.complete);
        data.recycle();
    }

    @Test
    public void asInterfaceWrapsARemoteBinderAndReturnsTheLocalObject() {
        AppSetClient client = new AppSetClient(context, Looper.getMainLooper(), null, null, null);
        assertNull(client.asInterface(null));
        IBinder remote = new Binder();
        // A plain Binder with no attached interface is wrapped in a new AppSetServiceProxy around
        // that same binder.
        assertSame(remote, ((AppSetServiceProxy) client.asInterface(remote)).asBinder());
        Binder local = new Binder();
        AppSetServiceProxy proxy = new AppSetServiceProxy(local);
        // Once an object is attached under the client's descriptor, asInterface returns that
        // object itself instead of a new proxy.
        local.attachInterface(proxy, client.getServiceDescriptor());
        assertSame(proxy, client.asInterface(local));
    }
}
