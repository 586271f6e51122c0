package openid;

import android.os.IBinder;

/** Client side of the OpenID service: transactions go to the remote binder. */
public final class OpenIdServiceProxy implements IOpenIdService {
    public final IBinder remote;

    public OpenIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
