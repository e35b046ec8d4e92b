/*
 * Binder client for a remote OpenID service. Stub.asInterface wraps a connected IBinder: it
 * returns a same-process implementation when the binder already exposes one under the descriptor,
 * and otherwise a Proxy. Proxy.getOpenId writes the interface token and three strings, sends
 * transaction code 1, rethrows any remote exception carried in the reply, and returns the reply's
 * string.
 */
package org.dranetix.openid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    public static abstract class Stub extends android.os.Binder implements OpenIdInterface {

        public static OpenIdInterface asInterface(IBinder paramBinder) {
            if (paramBinder == null) {
                return null;
            }
            // A null binder yields null. The same descriptor is written as the interface token in
            // getOpenId, so both must stay identical to the one the service enforces.
            IInterface iInterface = paramBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface != null && iInterface instanceof OpenIdInterface)
                return (OpenIdInterface) iInterface;
            return new Proxy(paramBinder);
        }

        public static class Proxy implements OpenIdInterface {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public String getOpenId(String paramString1, String paramString2, String paramString3) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(paramString1);
                    data.writeString(paramString2);
                    data.writeString(paramString3);
                    // Flag 0 makes the call synchronous, so the reply is filled when transact
                    // returns. The three strings must be written in the order the service reads
                    // them.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    // Both parcels come from the pool and are recycled in finally, even when the
                    // call throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            // Rethrows the checked exception unchanged without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
