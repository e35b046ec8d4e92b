/*
 * Bridges Android bind callbacks to a shared ServiceHolder. On connect it wraps the binder, stores
 * it, and wakes one thread waiting on holder.lock; on disconnect it clears the stored service.
 */
package org.dranetix.openid.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.dranetix.openid.aidl.OpenIdInterface;

public class OpenIdServiceConnection implements ServiceConnection {

    public final ServiceHolder holder;

    public OpenIdServiceConnection(ServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.holder.service = OpenIdInterface.Stub.asInterface(service);
        synchronized (holder.lock) {
            holder.lock.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.holder.service = null;
    }
}
