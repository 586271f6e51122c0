package e.a.c;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_eliminate (EliminateActivity): its views, found by id. The layout declares no variables.
 */
public abstract class ActivityEliminateBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final TextView b;
    public final FrameLayout c;
    public final TextView d;
    public final RecyclerView e;
    public final RecyclerView f;
    public final TextView g;

    protected ActivityEliminateBinding(Object component, View root, RelativeLayout a, TextView b, FrameLayout c, TextView d, RecyclerView e, RecyclerView f, TextView g) {
        super(component, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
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
