/*
 * Holds the find-fault screen's views, including its single RecyclerView, as final fields that the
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
 * Binding of activity_find_fault (FindFaultActivity): its views, found by id. The layout declares no variables.
 */
public abstract class ActivityFindFaultBinding extends ViewDataBinding {
    public final RelativeLayout rlFindFault;
    /**
     * Declared as a TextView, so the view with this id must be a TextView or a subclass, or the
     * cast made when the Impl passes it in fails.
     */
    public final TextView ivFindFaultBack;
    public final FrameLayout flFindFault;
    public final TextView ivFindFaultNext;
    public final RecyclerView rvFindFault;
    public final TextView tvFindFaultIndex;
    public final TextView tvFindFaultRight;

    protected ActivityFindFaultBinding(Object component, View root, RelativeLayout rlFindFault, TextView ivFindFaultBack, FrameLayout flFindFault, TextView ivFindFaultNext, RecyclerView rvFindFault, TextView tvFindFaultIndex, TextView tvFindFaultRight) {
        // Passes zero observable fields, so this binding never registers listeners on any data.
        super(component, root, 0);
        this.rlFindFault = rlFindFault;
        this.ivFindFaultBack = ivFindFaultBack;
        this.flFindFault = flFindFault;
        this.ivFindFaultNext = ivFindFaultNext;
        this.rvFindFault = rvFindFault;
        this.tvFindFaultIndex = tvFindFaultIndex;
        this.tvFindFaultRight = tvFindFaultRight;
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
     * Empty: the list, index and right-answer text are filled only by code using the fields.
     */
    @Override
    protected void executeBindings() {
    }
}
