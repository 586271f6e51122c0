/*
 * Holds the views of the fragment_riddle_play layout in final fields set by the constructor: the
 * included riddle head's own binding and the list of answer choices. The layout has no variables,
 * so setVariable returns false for any id, hasPendingBindings always reports nothing pending, and
 * executeBindings has nothing to update.
 */
package d.j.d.a.e;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_riddle_play (RiddleSayingPlayFragment): its views, found by id. The layout declares no variables.
 */
public abstract class FragmentRiddlePlayBinding extends ViewDataBinding {
    public final LayoutRiddleHeadBinding riddleHead;
    public final RecyclerView rvRiddleSelection;

    protected FragmentRiddlePlayBinding(Object component, View root, LayoutRiddleHeadBinding riddleHead, RecyclerView rvRiddleSelection) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(component, root, 0);
        this.riddleHead = riddleHead;
        this.rvRiddleSelection = rvRiddleSelection;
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
