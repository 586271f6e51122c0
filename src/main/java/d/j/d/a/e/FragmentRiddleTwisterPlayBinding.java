package d.j.d.a.e;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_riddle_twister_play (TwisterPlayFragment): its views, found by id. The layout declares no variables.
 */
public abstract class FragmentRiddleTwisterPlayBinding extends ViewDataBinding {
    public final TextView a_4;
    public final TextView b_3;
    public final TextView c;
    public final EditText d_4;
    public final LayoutRiddleHeadBinding e;
    public final TextView f;

    protected FragmentRiddleTwisterPlayBinding(Object component, View root, TextView a_4, TextView b_3, TextView c, EditText d_4, LayoutRiddleHeadBinding e, TextView f) {
        super(component, root, 0);
        this.a_4 = a_4;
        this.b_3 = b_3;
        this.c = c;
        this.d_4 = d_4;
        this.e = e;
        this.f = f;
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
