/*
 * Tests AdLoadCallbackStub's binder dispatch and its direct notify methods. Every call goes
 * through transact with the IAdLoadCallback interface token. The listener records what reaches it
 * in seen: a load result arrives as the stub's stored value, and a response arrives as text
 * prefixed with "response ". Codes 1 and 2 reach the listener and other codes are refused. A stub
 * lacking either its listener or its value drops the call but still reports it as handled.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shared.AdLoadListener;

@RunWith(RobolectricTestRunner.class)
public class AdLoadCallbackStubTest {
    private final List<Object> seen = new ArrayList<>();
    private final AdLoadListener listener = new AdLoadListener() {
        @Override
        public void onLoadResult(Object result) {
            seen.add(result);
        }

        @Override
        public void onLoadResponse(Object value) {
            seen.add("response " + value);
        }
    };

    /**
     * Builds the request the way a binder caller would: the interface token first, then, only when
     * a response is given, a 1 marking a present value followed by the response's fields. A
     * handled call's reply is rewound and read for an exception, so an exception written by the
     * stub fails the test.
     */
    private static boolean transact(AdLoadCallbackStub stub, int code, AdLoadResponse response) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        if (response != null) {
            data.writeInt(1);
            response.writeToParcel(data, 0);
        }
        boolean handled = stub.transact(code, data, reply, 0);
        reply.setDataPosition(0);
        if (handled) {
            reply.readException();
        }
        return handled;
    }

    @Test
    public void codesOneAndTwoReachTheListener() throws Exception {
        AdLoadCallbackStub stub = new AdLoadCallbackStub(listener, "ad");
        assertTrue(transact(stub, 1, null));
        assertTrue(transact(stub, 2, new AdLoadResponse("no fill")));
        assertEquals(Arrays.asList("ad", "response no fill"), seen);
    }

    @Test
    public void otherCodesAreRefusedAndMissingPartiesDropTheCall() throws Exception {
        assertFalse(transact(new AdLoadCallbackStub(listener, "ad"), 3, null));
        // transact still returns true with a null value or a null listener, yet nothing is added
        // to seen.
        assertTrue(transact(new AdLoadCallbackStub(listener, null), 1, null));
        assertTrue(transact(new AdLoadCallbackStub(null, "ad"), 2, new AdLoadResponse("x")));
        assertTrue(seen.isEmpty());
    }

    @Test
    public void notifyCallsReachTheListener() {
        // This stub has no value, so its notify adds nothing; seen holds only the second stub's
        // result and response.
        new AdLoadCallbackStub(listener, null).notifyAdLoaded();
        AdLoadCallbackStub stub = new AdLoadCallbackStub(listener, "ad");
        stub.notifyAdLoaded();
        stub.notifyAdResponse(new AdLoadResponse("timeout"));
        assertEquals(Arrays.asList("ad", "response timeout"), seen);
    }
}
