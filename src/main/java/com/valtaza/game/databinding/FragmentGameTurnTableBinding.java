/*
 * Exposes the turntable screen's RelativeLayout container, start ImageView and TurnTableView as
 * fields, all supplied through the constructor by an implementing subclass.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.valtaza.game.view.TurnTableView;

/**
 * Binding of layout fragment_game_turn_table, the turntable screen: stat container, start button and turntable.
 */
public abstract class FragmentGameTurnTableBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final ImageView ivStart;
    public final TurnTableView turnTableView;

    protected FragmentGameTurnTableBinding(DataBindingComponent component, View root, RelativeLayout eventContainer, ImageView ivStart, TurnTableView turnTableView) {
        // The zero means the binding observes no local fields.
        super(component, root, 0);
        this.eventContainer = eventContainer;
        this.ivStart = ivStart;
        this.turnTableView = turnTableView;
    }
}
