// Stand-in for BRVAH's BaseLoadMoreModule: only the two static entry points the dispatchers name
// (a: load the next page, b: a tap on the load-more row), both asking the module's listener for more.
package com.chad.library.adapter.base.module;

import android.view.View;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {
    private OnLoadMoreListener mLoadMoreListener;

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public static void a(BaseLoadMoreModule module) {
        if (module.mLoadMoreListener != null) {
            module.mLoadMoreListener.onLoadMore();
        }
    }

    public static void b(BaseLoadMoreModule module, View view) {
        a(module);
    }
}
