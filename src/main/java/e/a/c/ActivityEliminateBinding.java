/*
 * Holds the eliminate screen's views, two of them RecyclerViews, as final fields that the
 * constructor sets once. Every data-binding hook is inert, because the layout binds nothing.
 */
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
    public final RelativeLayout rlEliminate;
    /**
     * Declared as a TextView, so the view with this id must be a TextView or a subclass, or the
     * cast made when the Impl passes it in fails.
     */
    public final TextView ivEliminateBack;
    public final FrameLayout flEliminate;
    public final TextView ivEliminateNext;
    public final RecyclerView rvEliminateCell;
    public final RecyclerView rvEliminateChar;
    public final TextView tvEliminateIndex;

    protected ActivityEliminateBinding(Object component, View root, RelativeLayout rlEliminate, TextView ivEliminateBack, FrameLayout flEliminate, TextView ivEliminateNext, RecyclerView rvEliminateCell, RecyclerView rvEliminateChar, TextView tvEliminateIndex) {
        // Passes zero observable fields, so this binding never registers listeners on any data.
        super(component, root, 0);
        this.rlEliminate = rlEliminate;
        this.ivEliminateBack = ivEliminateBack;
        this.flEliminate = flEliminate;
        this.ivEliminateNext = ivEliminateNext;
        this.rvEliminateCell = rvEliminateCell;
        this.rvEliminateChar = rvEliminateChar;
        this.tvEliminateIndex = tvEliminateIndex;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Every variable id is refused, so setting a variable has no effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty: the two lists and the index text are filled only by code using the fields.
     */
    @Override
    protected void executeBindings() {
    }
}
