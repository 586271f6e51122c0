/*
 * Rename dialog for a piano recording: it shows the current name in an edit field and reports the
 * result to a RenameCallback. setFileName can run before or after the view exists, because it
 * stores the name for initView and also writes it straight into the field once the binding is
 * there. Cancel dismisses and then calls onCancel, while confirm checks the trimmed text first.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogPianoRecRenameBinding;

import piano.callback.RenameCallback;
import callback.RenameClickListener;

import stark.common.basic.base.BaseSmartDialog;

public class PianoRenameDialog extends BaseSmartDialog<DialogPianoRecRenameBinding> {

    private String fileName;
    private RenameCallback listener;

    public PianoRenameDialog(@NonNull Context context) {
        super(context);
    }

    public static void clickConfirm(PianoRenameDialog dialog, View view) {
        dialog.handleConfirm(view);
    }

    public static void clickCancel(PianoRenameDialog dialog, View view) {
        dialog.handleCancel(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_piano_rec_rename;
    }

    @Override
    public void initView(View v) {
        mDataBinding.firstText.setOnClickListener(new RenameClickListener(this, 0));
        mDataBinding.secondText.setOnClickListener(new RenameClickListener(this, 1));

        mDataBinding.editText.setText(fileName);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        if (mDataBinding != null) {
            mDataBinding.editText.setText(fileName);
        }
    }

    public void setListener(RenameCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    private void handleCancel(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void handleConfirm(View v) {
        // Trimmed so that a name of only spaces counts as empty: "  " becomes "", which shows the
        // toast and returns without calling the listener.
        String name = mDataBinding.editText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.str_029e);
            return;
        }
        // Confirm does not dismiss, so the dialog stays open after onConfirm unless the callback
        // closes it.
        if (listener != null) {
            listener.onConfirm(name);
        }
    }
}
