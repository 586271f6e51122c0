// Stand-in for com.bumptech.glide.RequestManager (image loading library): starts a load.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        return new RequestBuilder(context).load(model);
    }

    /** An animated image request; here the first frame of the resource is shown. */
    public RequestBuilder asGif() {
        return new RequestBuilder(context);
    }
}
