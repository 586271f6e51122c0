package e.a.c;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_guess_idioms (GuessIdiomsActivity): its views, found by id. The layout declares no variables.
 */
public abstract class ActivityGuessIdiomsBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final TextView b;
    public final TextView c;
    public final RecyclerView d;
    public final TextView e;
    public final TextView f;

    protected ActivityGuessIdiomsBinding(Object component, View root, RelativeLayout a, TextView b, TextView c, RecyclerView d, TextView e, TextView f) {
        super(component, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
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
