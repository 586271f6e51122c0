/*
 * Game result dialog that only inflates its layout; initView is empty, so every button action has
 * to be attached by whoever takes the binding from getBinding.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogGameRetBinding;

import stark.common.basic.base.BaseSmartDialog;

public class GameRetDialog extends BaseSmartDialog<DialogGameRetBinding> {

    public GameRetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_ret;
    }

    @Override
    public void initView(View v) {

    }

    public DialogGameRetBinding getBinding() {
        return mDataBinding;
    }

}
