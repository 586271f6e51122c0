/*
 * Holds the riddle head's two text views as final fields and answers every binding hook with a
 * no-op or false, since the layout binds no variables.
 */
package d.j.d.a.e;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_riddle_head (the riddle play screens (included)): its views, found by id. The layout declares no variables.
 */
public abstract class LayoutRiddleHeadBinding extends ViewDataBinding {
    public final TextView tvRiddleHeadIndex;
    public final TextView tvRiddleHeadDes;

    protected LayoutRiddleHeadBinding(Object component, View root, TextView tvRiddleHeadIndex, TextView tvRiddleHeadDes) {
        // Zero observable local fields, so no data change can ever mark this binding dirty.
        super(component, root, 0);
        this.tvRiddleHeadIndex = tvRiddleHeadIndex;
        this.tvRiddleHeadDes = tvRiddleHeadDes;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
