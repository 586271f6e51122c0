/*
 * Holds the eleven views of the riddle screen as final fields. It answers every binding hook with
 * no state and no work, since no variable or observable field is bound. The subclass only supplies
 * the views, and this constructor stores them in parameter order.
 */
package e.a.c;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_riddle (RiddleActivity): its views, found by id. The layout declares no variables.
 */
public abstract class ActivityRiddleBinding extends ViewDataBinding {
    public final RelativeLayout rlRiddle;
    public final LinearLayout llRiddleAnswer;
    /**
     * ivRiddleBack, ivRiddleLast, ivRiddleNext and ivRiddleSeeAnswer are TextViews despite their
     * prefix, so code that treats them as ImageView fails.
     */
    public final TextView ivRiddleBack;
    public final FrameLayout flRiddleSelectCount;
    public final TextView ivRiddleLast;
    public final TextView ivRiddleNext;
    public final TextView ivRiddleSeeAnswer;
    public final TextView tvRiddleAnswer;
    public final TextView tvRiddleIndex;
    public final TextView tvRiddleDes;
    public final TextView tvRiddleTitle;

    protected ActivityRiddleBinding(Object component, View root, RelativeLayout rlRiddle, LinearLayout llRiddleAnswer, TextView ivRiddleBack, FrameLayout flRiddleSelectCount, TextView ivRiddleLast, TextView ivRiddleNext, TextView ivRiddleSeeAnswer, TextView tvRiddleAnswer, TextView tvRiddleIndex, TextView tvRiddleDes, TextView tvRiddleTitle) {
        // The 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange always returning false.
        super(component, root, 0);
        this.rlRiddle = rlRiddle;
        this.llRiddleAnswer = llRiddleAnswer;
        this.ivRiddleBack = ivRiddleBack;
        this.flRiddleSelectCount = flRiddleSelectCount;
        this.ivRiddleLast = ivRiddleLast;
        this.ivRiddleNext = ivRiddleNext;
        this.ivRiddleSeeAnswer = ivRiddleSeeAnswer;
        this.tvRiddleAnswer = tvRiddleAnswer;
        this.tvRiddleIndex = tvRiddleIndex;
        this.tvRiddleDes = tvRiddleDes;
        this.tvRiddleTitle = tvRiddleTitle;
    }

    /**
     * There is nothing to mark dirty, because no variable holds state to refresh.
     */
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
