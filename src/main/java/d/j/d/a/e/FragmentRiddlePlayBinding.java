package d.j.d.a.e;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_riddle_play (RiddleSayingPlayFragment): its views, found by id. The layout declares no variables.
 */
public abstract class FragmentRiddlePlayBinding extends ViewDataBinding {
    public final LayoutRiddleHeadBinding a_4;
    public final RecyclerView b_3;

    protected FragmentRiddlePlayBinding(Object component, View root, LayoutRiddleHeadBinding a_4, RecyclerView b_3) {
        super(component, root, 0);
        this.a_4 = a_4;
        this.b_3 = b_3;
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
