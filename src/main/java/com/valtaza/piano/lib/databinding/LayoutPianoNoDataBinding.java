/*
 * Binding of an included layout whose root view is the text itself, so the root is cast to the
 * TextView, and a root of any other type fails here with ClassCastException. It has no bindings:
 * nothing is ever pending, and invalidateAll() and executeBindings() do nothing.
 */
package com.valtaza.piano.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout_piano_no_data, whose root is the "no data" text.
 */
public class LayoutPianoNoDataBinding extends ViewDataBinding {
    public final TextView tvNoData;

    public LayoutPianoNoDataBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvNoData = (TextView) root;
        // Tags the root so the data binding library can find this binding from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
