/*
 * Word learning result dialog that inflates its layout and adds no behaviour; it returns false
 * from cancelable and hands its binding to callers through getBinding so they can fill its views
 * and wire its buttons.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogLearnWordRetBinding;

import stark.common.basic.base.BaseNoModelDialog;

public class LearnWordRetDialog extends BaseNoModelDialog<DialogLearnWordRetBinding> {

    public LearnWordRetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_learn_word_ret;
    }

    @Override
    public void initView(View v) {

    }

    @Override
    public boolean cancelable() {
        return false;
    }

    public DialogLearnWordRetBinding getBinding() {
        return mDataBinding;
    }

}
