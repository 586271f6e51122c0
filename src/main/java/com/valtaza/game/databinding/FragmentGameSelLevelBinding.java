/*
 * Exposes the sudoku level list's StkRecycleView as a field, supplied by the subclass that finds
 * it.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of layout fragment_game_sel_level, the sudoku level list.
 */
public abstract class FragmentGameSelLevelBinding extends ViewDataBinding {
    public final StkRecycleView rvLevel;

    protected FragmentGameSelLevelBinding(DataBindingComponent component, View root, StkRecycleView rvLevel) {
        // The zero means no observable fields are tracked.
        super(component, root, 0);
        this.rvLevel = rvLevel;
    }
}
