// Stand-in for com.youth.banner.adapter.BannerAdapter (youth Banner): the items of a banner and how a page is
// made and filled. onBindView takes Object parameters (the app's adapters override it that way).
package com.youth.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T, VH> {
    protected List<T> mDatas = new ArrayList<>();

    public BannerAdapter(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    public int getRealCount() {
        return mDatas.size();
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(Object holder, Object data, int position, int size);

    /** The page view of a holder. */
    public abstract View getItemView(VH holder);
}
