/*
 * Holds the brain twister screen's container, answer area, navigation controls and text views as
 * final fields that the constructor sets once. Every data-binding hook is inert, since nothing
 * here is bound from data.
 */
package e.a.c;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_brain_twister (BrainTwisterActivity): its views, found by id. The layout declares no variables.
 */
public abstract class ActivityBrainTwisterBinding extends ViewDataBinding {
    public final RelativeLayout rlBrainTwister;
    public final LinearLayout llBrainTwisterAnswer;
    /**
     * Declared as a TextView, so the view with this id in the layout must be a TextView or a
     * subclass. Otherwise the generic findViewById result fails to cast when the Impl passes it
     * in.
     */
    public final TextView ivBrainTwisterBack;
    public final FrameLayout flBrainTwisterSelectCount;
    public final TextView ivBrainTwisterLast;
    public final TextView ivBrainTwisterNext;
    public final TextView ivBrainTwisterSeeAnswer;
    public final TextView tvBrainTwisterAnswer;
    public final TextView tvBrainTwisterIndex;
    public final TextView tvBrainTwisterDes;
    public final TextView tvBrainTwisterTitle;

    protected ActivityBrainTwisterBinding(Object component, View root, RelativeLayout rlBrainTwister, LinearLayout llBrainTwisterAnswer, TextView ivBrainTwisterBack, FrameLayout flBrainTwisterSelectCount, TextView ivBrainTwisterLast, TextView ivBrainTwisterNext, TextView ivBrainTwisterSeeAnswer, TextView tvBrainTwisterAnswer, TextView tvBrainTwisterIndex, TextView tvBrainTwisterDes, TextView tvBrainTwisterTitle) {
        // Zero observable local fields, so onFieldChange below is never reached with a real field.
        super(component, root, 0);
        this.rlBrainTwister = rlBrainTwister;
        this.llBrainTwisterAnswer = llBrainTwisterAnswer;
        this.ivBrainTwisterBack = ivBrainTwisterBack;
        this.flBrainTwisterSelectCount = flBrainTwisterSelectCount;
        this.ivBrainTwisterLast = ivBrainTwisterLast;
        this.ivBrainTwisterNext = ivBrainTwisterNext;
        this.ivBrainTwisterSeeAnswer = ivBrainTwisterSeeAnswer;
        this.tvBrainTwisterAnswer = tvBrainTwisterAnswer;
        this.tvBrainTwisterIndex = tvBrainTwisterIndex;
        this.tvBrainTwisterDes = tvBrainTwisterDes;
        this.tvBrainTwisterTitle = tvBrainTwisterTitle;
    }

    /**
     * Empty because there is no dirty-flag state to reset.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returns false for every id, so any variable set on this binding is ignored.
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
     * Empty because nothing is bound here, so view content changes only when code writes through
     * the fields.
     */
    @Override
    protected void executeBindings() {
    }
}
