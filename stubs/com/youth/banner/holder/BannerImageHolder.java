// Stand-in for com.youth.banner.holder.BannerImageHolder (youth Banner): one banner page showing an image.
package com.youth.banner.holder;

import android.widget.ImageView;

public class BannerImageHolder {
    public final ImageView imageView;

    public BannerImageHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
