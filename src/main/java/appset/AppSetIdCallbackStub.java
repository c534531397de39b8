/*
 * Binder endpoint that receives the app set ID reply. For code 1, onTransact unpacks a status and
 * an optional ID parcel, then completes the sink of the AppSetIdCallbackHolder it is cast to.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import apiclient.ApiCallException;

import appsetid.AppSetIdParcel;
import appsetid.AppSetIdResult;

import async.TaskResultSink;

import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Application codes must carry the interface token; system codes above LAST_CALL_TRANSACTION
    // go to Binder's default handling first.
    if (code <= IBinder.LAST_CALL_TRANSACTION) {
      data.enforceInterface(getInterfaceDescriptor());
    } else if (super.onTransact(code, data, reply, flags)) {
      return true;
    }
    if (code != 1) {
      return false;
    }
    // Each value is preceded by an int flag, with zero meaning absent, so the reads must stay in
    // this order: status, then ID parcel.
    Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);
    AppSetIdParcel idParcel = data.readInt() == 0 ? null : AppSetIdParcel.CREATOR.createFromParcel(data);
    // The cast means only AppSetIdCallbackHolder may extend this class; any other subclass would
    // fail here with ClassCastException.
    AppSetIdCallbackHolder appSetIdCallbackHolder = (AppSetIdCallbackHolder) this;
    AppSetIdResult result = idParcel != null ? new AppSetIdResult(idParcel.id, idParcel.scope) : null;
    TaskResultSink sink = appSetIdCallbackHolder.callback;
    // A status code at or below zero delivers the result, possibly null; otherwise the sink gets an
    // ApiCallException.
    if (status.getStatusCode() <= 0) {
      sink.setResult(result);
    } else {
      sink.setError(new ApiCallException(status));
    }
    return true;
  }

  public AppSetIdCallbackStub() {
    attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
