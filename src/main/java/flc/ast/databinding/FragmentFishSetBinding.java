/*
 * The constructor receives the views already looked up and keeps them as final fields, so each one
 * stays the same for the binding's life; no data variables are declared.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_fish_set: the label text, the manual and auto buttons of the mode group and
 * the fish style grid.
 */
public abstract class FragmentFishSetBinding extends ViewDataBinding {
    public final EditText etLabel;
    public final RadioButton rbManual;
    /**
     * Second button of rgAttackWay, the auto one of the two mode buttons.
     */
    public final RadioButton rbTouch;
    public final RadioGroup rgAttackWay;
    public final RecyclerView rvWoodenFish;

    public FragmentFishSetBinding(DataBindingComponent component, View root, EditText etLabel,
            RadioButton rbManual, RadioButton rbTouch, RadioGroup rgAttackWay, RecyclerView rvWoodenFish) {
        // No observable fields (count 0), so data changes never mark this binding dirty.
        super(component, root, 0);
        this.etLabel = etLabel;
        this.rbManual = rbManual;
        this.rbTouch = rbTouch;
        this.rgAttackWay = rgAttackWay;
        this.rvWoodenFish = rvWoodenFish;
    }
}
