/*
 * Keeps the eight views of the saying screen as final fields. Every binding hook reports no state
 * and no work, because the layout binds nothing.
 */
package e.a.c;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_say (SayActivity): its views, found by id. The layout declares no variables.
 */
public abstract class ActivitySayBinding extends ViewDataBinding {
    public final RelativeLayout rlSay;
    public final TextView ivSayBack;
    public final TextView ivSaySee;
    public final FrameLayout flSaySelectCount;
    public final RecyclerView rvSay;
    public final TextView tvSayIndex;
    public final TextView tvSayDes;
    public final TextView tvSayTitle;

    /**
     * Views arrive in the same order as the fields. Adjacent TextView parameters can be swapped
     * without a compile error, so callers must keep this order.
     */
    protected ActivitySayBinding(Object component, View root, RelativeLayout rlSay, TextView ivSayBack, TextView ivSaySee, FrameLayout flSaySelectCount, RecyclerView rvSay, TextView tvSayIndex, TextView tvSayDes, TextView tvSayTitle) {
        // Zero local observable fields, consistent with onFieldChange always returning false.
        super(component, root, 0);
        this.rlSay = rlSay;
        this.ivSayBack = ivSayBack;
        this.ivSaySee = ivSaySee;
        this.flSaySelectCount = flSaySelectCount;
        this.rvSay = rvSay;
        this.tvSayIndex = tvSayIndex;
        this.tvSayDes = tvSayDes;
        this.tvSayTitle = tvSayTitle;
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
