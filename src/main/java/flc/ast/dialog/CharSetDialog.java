/*
 * Bottom-anchored dialog that inflates the character settings layout and does no setup of its own;
 * callers reach the inflated views through getBinding to attach behaviour.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogCharSetBinding;

import stark.common.basic.base.BaseSmartDialog;

public class CharSetDialog extends BaseSmartDialog<DialogCharSetBinding> {
    public CharSetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_char_set;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View v) {

    }

    /**
     * Exposes the base class's binding so the caller can wire the layout's views.
     */
    public DialogCharSetBinding getBinding() {
        return mDataBinding;
    }
}
