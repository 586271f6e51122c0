/*
 * Keeps the level list of the yibi level-select layout as a final field, set once by the generated
 * subclass; the 0 passed up means no fields are observed.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of layout fragment_game_yb_sel_level, the level grid of one yibi group.
 */
public abstract class FragmentGameYbSelLevelBinding extends ViewDataBinding {
    public final StkRecycleView rvLevel;

    protected FragmentGameYbSelLevelBinding(DataBindingComponent component, View root, StkRecycleView rvLevel) {
        super(component, root, 0);
        this.rvLevel = rvLevel;
    }
}
