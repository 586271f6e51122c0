/*
 * Dialog shown when a piano appreciation ends. Its one image click goes through a ClickDispatcher,
 * and the static clickDismiss exposes the private handleDismiss, which only closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.activity.ClickDispatcher;
import flc.ast.databinding.DialogAppreciateFinishBinding;

import stark.common.basic.base.BaseSmartDialog;

public class PianoAppreciateFinishDialog extends BaseSmartDialog<DialogAppreciateFinishBinding> {

    public PianoAppreciateFinishDialog(@NonNull Context context) {
        super(context);
    }

    public static void clickDismiss(PianoAppreciateFinishDialog dialog, View view) {
        dialog.handleDismiss(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_appreciate_finish;
    }

    public DialogAppreciateFinishBinding getBinding() {
        return mDataBinding;
    }

    @Override
    public void initView(View v) {
        // The dispatcher gets this dialog and the code 15, which it uses to pick the action when
        // the image is tapped.
        mDataBinding.firstImage.setOnClickListener(new ClickDispatcher(this, 15));
    }

    private void handleDismiss(View v) {
        dismiss();
    }
}
