package com.valtaza.game.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Binding of layout dialog_game_yb_passed, the yibi pass dialog: back and next buttons.
 */
public abstract class DialogGameYbPassedBinding extends ViewDataBinding {
    public final TextView tvBack;
    public final TextView tvNext;

    protected DialogGameYbPassedBinding(DataBindingComponent component, View root, TextView tvBack, TextView tvNext) {
        super(component, root, 0);
        this.tvBack = tvBack;
        this.tvNext = tvNext;
    }
}
