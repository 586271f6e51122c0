/*
 * Wraps the service binder in an OpenIdServiceProxy and stores it in the handler's dialog field on
 * connect.
 */
package binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import openid.OpenIdServiceProxy;

import piano.callback.RenameFileHandler;

/** Connection to the OpenID service: gives the handler a proxy while connected. */
public final class OpenIdConnection implements ServiceConnection {
    public final RenameFileHandler handler;

    public OpenIdConnection(RenameFileHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        handler.dialog = new OpenIdServiceProxy(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Cleared on disconnect so the handler does not keep a proxy over a lost binder.
        handler.dialog = null;
    }
}
