/*
 * Exposes the crazy-bomb settings dialog's cancel button, confirm button and bomb-count picker as
 * fields. The subclass that finds these views passes them to this constructor.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * Binding of layout dialog_game_cbv_set, the crazy-bomb settings dialog: cancel, confirm and the bomb-count picker.
 */
public abstract class DialogGameCbvSetBinding extends ViewDataBinding {
    public final ImageView ivCancel;
    public final ImageView ivConfirm;
    public final PickerView pickerView;

    protected DialogGameCbvSetBinding(DataBindingComponent component, View root, ImageView ivCancel, ImageView ivConfirm, PickerView pickerView) {
        // The zero means no observable local fields are tracked.
        super(component, root, 0);
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
        this.pickerView = pickerView;
    }
}
