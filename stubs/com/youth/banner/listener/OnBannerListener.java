// Stand-in for com.youth.banner.listener.OnBannerListener (youth Banner): told which item was tapped.
package com.youth.banner.listener;

public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
