/*
 * Dialog that lets the user pick a bomb count on a wheel picker. initView wires the cancel and
 * confirm icons and configures the picker with an IndexCounter adapter capped at mMaxBombCount,
 * plus a centre decoration. On confirm, the selected count is written to the bomb view of the
 * fragment held by the NextBreakListener. setMaxBombCount replaces the adapter whenever the limit
 * changes, and the fragment calls it before each show.
 */
package com.valtaza.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import piano.callback.RenameFileHandler;

import com.valtaza.game.databinding.DialogGameCbvSetBinding;

import app.helper.AppHelper;

import index.IndexCounter;

import org.jaaksi.pickerview.widget.PickerView;

import stark.common.basic.base.BaseNoModelDialog;

public class CrazyBombSetDialog extends BaseNoModelDialog<DialogGameCbvSetBinding> {

    private CrazyBombSetListener listener;

    /**
     * Stays 1 until setMaxBombCount passes a different value.
     */
    private int mMaxBombCount = 1;

    public CrazyBombSetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_cbv_set;
    }

    @Override
    public void initView(View root) {
        mDataBinding.ivCancel.setOnClickListener(this::handleCancelClick);
        mDataBinding.ivConfirm.setOnClickListener(this::handleConfirmClick);
        configPickerView();
    }

    private void configPickerView() {
        PickerView pv = mDataBinding.pickerView;
        pv.setAdapter(createAdapter());
        pv.setCanTap(false);
        pv.setDisallowInterceptTouch(false);
        pv.setShadowsColors(null);
        RenameFileHandler divider = new RenameFileHandler(getContext());
        // The code casts packageName to Context and signatureHash to Paint; the stroke width comes
        // from dpToPx with 0, and the line and the drawable share one colour.
        float strokeWidth = AppHelper.dpToPx((Context) divider.packageName, 0);
        ((Paint) divider.signatureHash).setStrokeWidth(strokeWidth);
        ((Paint) divider.signatureHash).setColor(Color.parseColor("#934218"));
        divider.dialog = new ColorDrawable(Color.parseColor("#934218"));
        pv.setCenterDecoration(divider);
    }

    private IndexCounter createAdapter() {
        IndexCounter adapter = new IndexCounter();
        // A new adapter is built each time, using the current limit.
        adapter.maxCount = mMaxBombCount;
        return adapter;
    }

    public void setListener(CrazyBombSetListener listener) {
        this.listener = listener;
    }

    private void handleCancelClick(View v) {
        dismiss();
    }

    private void handleConfirmClick(View v) {
        // The dialog is dismissed first; the count is applied only when a listener has been set.
        dismiss();
        if (listener != null) {
            int index = mDataBinding.pickerView.getSelectedPosition();
            // The selected position is converted to a bomb count through the adapter's getItem.
            int count = ((IndexCounter) (mDataBinding.pickerView.getAdapter())).getItem(index);
            // The listener must be a NextBreakListener whose fragment is a CrazyBombFragment;
            // otherwise the cast throws ClassCastException.
            CrazyBombFragment fragment = (CrazyBombFragment) ((NextBreakListener) listener).fragment;
            fragment.mDataBinding.crazyBombView.setBombCount(count);
        }
    }

    public void setMaxBombCount(int maxBombCount) {
        // An unchanged limit skips the rebuild; for example, two shows with 24 boxes both pass 12,
        // so the adapter is built only once.
        if (mMaxBombCount != maxBombCount) {
            mMaxBombCount = maxBombCount;
            // Before the binding exists, only the field is stored, and configPickerView later
            // reads it when building the adapter.
            if (mDataBinding != null) {
                mDataBinding.pickerView.setAdapter(createAdapter());
            }
        }
    }
}
