/*
 * Dialog shown when piano practice finishes. Its two image buttons each get a
 * PracticeFinishClickListener tagged 0 or 1, the static clickFirst and clickSecond open the
 * private handlers to those listeners, and the binding is handed out through getDataBinding.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogPracticeFinishBinding;

import callback.PracticeFinishClickListener;

import stark.common.basic.base.BaseSmartDialog;

public class PianoPracticeFinishDialog extends BaseSmartDialog<DialogPracticeFinishBinding> {

    public PianoPracticeFinishDialog(@NonNull Context context) {
        super(context);
    }

    public static void clickFirst(PianoPracticeFinishDialog dialog, View view) {
        dialog.handleFirst(view);
    }

    public static void clickSecond(PianoPracticeFinishDialog dialog, View view) {
        dialog.handleSecond(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_practice_finish;
    }

    public DialogPracticeFinishBinding getDataBinding() {
        return mDataBinding;
    }

    @Override
    public void initView(View v) {
        // The two listeners differ only in their tag: 0 for firstImage and 1 for secondImage.
        mDataBinding.firstImage.setOnClickListener(new PracticeFinishClickListener(this, 0));
        mDataBinding.secondImage.setOnClickListener(new PracticeFinishClickListener(this, 1));
    }

    /**
     * Both buttons dismiss. PianoSongTrainActivity, which holds getDataBinding, adds its action
     * (play again, next song) after them.
     */
    private void handleFirst(View v) {
        dismiss();
    }

    private void handleSecond(View v) {
        dismiss();
    }

}
