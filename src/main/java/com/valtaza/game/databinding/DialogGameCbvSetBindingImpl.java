/*
 * Finds the cancel and confirm ImageViews and the PickerView under a dialog root and passes them
 * to the abstract binding. It has no variables, so setting or changing one is always refused.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game.R;

import android.widget.ImageView;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * Finds the views of dialog_game_cbv_set by id; nothing is bound from variables.
 */
public class DialogGameCbvSetBindingImpl extends DialogGameCbvSetBinding {

    /**
     * Slots 1 to 3 of the bindings array receive these ids in this order, which must match the
     * casts below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.ivConfirm, 2);
        sViewsWithIds.put(R.id.pickerView, 3);
    }

    public DialogGameCbvSetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are allocated for the three views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogGameCbvSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The picker in slot 3 is the widget the dialog reads the chosen bomb count from.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (PickerView) bindings[3]);
        setRootTag(root);
        // This runs the empty executeBindings, so nothing changes on screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False means the variable id was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
