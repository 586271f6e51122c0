/*
 * Shows the level-passed dialog with back and next actions. Each action dismisses the dialog
 * first. Then, if a listener was set, it reaches the play fragment through that listener and
 * either leaves through the activity's back handling or loads the next level.
 */
package com.valtaza.game;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.DialogGameYbPassedBinding;

import stark.common.basic.base.BaseEventDialog;

public class YibiPassDialog extends BaseEventDialog<DialogGameYbPassedBinding> {

    /**
     * The click handlers cast this to PlayListenerImpl, so only that listener type works here.
     */
    private PassDialogListener listener;

    public YibiPassDialog(@NonNull Activity mContext) {
        super(mContext);
    }

    public static void onBackButtonClick(YibiPassDialog dialog, View v) {
        // The dialog is dismissed before the activity handles back, so it is closed whether or not
        // a listener was set.
        dialog.dismiss();
        if (dialog.listener != null) {
            ((PlayListenerImpl) dialog.listener).fragment.getActivity().onBackPressed();
        }
    }

    public static void onNextButtonClick(YibiPassDialog dialog, View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            ((PlayListenerImpl) dialog.listener).fragment.next();
        }
    }

    @Override
    public void initContentView(View view) {
        mContentDataBinding.tvBack.setOnClickListener(new YibiGameListener(this, 0));
        mContentDataBinding.tvNext.setOnClickListener(new YibiGameListener(this, 1));
    }

    public void setListener(PassDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_game_yb_passed;
    }
}
