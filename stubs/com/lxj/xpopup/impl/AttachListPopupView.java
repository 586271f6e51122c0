// Stand-in for XPopup's com.lxj.xpopup.impl.AttachListPopupView: a list of texts next to a view; a
// tap on an item closes the popup and calls OnSelectListener.onSelect(position, text). The given
// layout is the list's frame (its root must be a ViewGroup); the items are added to it, each from
// the item layout (a TextView root) or, when that is 0, as plain TextViews.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;
    private final int bindLayoutId;
    private final int bindItemLayoutId;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener selectListener,
            int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected View createContent() {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup list;
        if (bindLayoutId != 0) {
            list = (ViewGroup) inflater.inflate(bindLayoutId, null, false);
        } else {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(Color.WHITE);
            list = layout;
        }
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < data.length; i++) {
            TextView item;
            if (bindItemLayoutId != 0) {
                item = (TextView) inflater.inflate(bindItemLayoutId, list, false);
            } else {
                item = new TextView(context);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                item.setTextColor(Color.BLACK);
                int pad = (int) (12 * density);
                item.setPadding(pad * 2, pad, pad * 2, pad);
            }
            item.setText(data[i]);
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            int position = i;
            item.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
            });
            list.addView(item);
        }
        return list;
    }
}
