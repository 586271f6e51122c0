/*
 * Idiom game result dialog that turns its two buttons into a boolean outcome. initView wires each
 * button to an IdiomRetClickListener tagged 0 or 1, and the static click methods give such outside
 * callers a way into the private handlers. Each handler dismisses and then reports true or false
 * to the listener given to setListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogIdiomGameRetBinding;

import callback.IdiomRetClickListener;
import callback.IdiomResultListener;

import stark.common.basic.base.BaseNoModelDialog;

public class IdiomGameRetDialog extends BaseNoModelDialog<DialogIdiomGameRetBinding> {

    /**
     * Optional; when it is null the buttons only dismiss.
     */
    private IdiomResultListener listener;

    public IdiomGameRetDialog(@NonNull Context context) {
        super(context);
    }

    public static void clickNegative(IdiomGameRetDialog dialog, View view) {
        dialog.handleNegative(view);
    }

    public static void clickPositive(IdiomGameRetDialog dialog, View view) {
        dialog.handlePositive(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_idiom_game_ret;
    }

    @Override
    public void initView(View v) {
        mDataBinding.positiveView.setOnClickListener(new IdiomRetClickListener(this, 0));
        mDataBinding.negativeView.setOnClickListener(new IdiomRetClickListener(this, 1));
    }

    public void setListener(IdiomResultListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    private void handlePositive(View v) {
        // Dismisses before the callback, so the listener acts on a dialog that is already closed.
        dismiss();
        if (listener != null) {
            listener.onResult(true);
        }
    }

    private void handleNegative(View v) {
        dismiss();
        if (listener != null) {
            listener.onResult(false);
        }
    }
}
