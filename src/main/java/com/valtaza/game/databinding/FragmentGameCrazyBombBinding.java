/*
 * Exposes four views of the crazy-bomb screen as fields: its RelativeLayout container, the
 * CrazyBombView board, the replay button and the settings button. The implementing subclass
 * supplies all four through the constructor.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.valtaza.game.view.CrazyBombView;

/**
 * Binding of layout fragment_game_crazy_bomb, the crazy-bomb screen: stat container, board, replay and settings buttons.
 */
public abstract class FragmentGameCrazyBombBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final CrazyBombView crazyBombView;
    public final ImageView ivReplay;
    public final ImageView ivSet;

    protected FragmentGameCrazyBombBinding(DataBindingComponent component, View root, RelativeLayout container, CrazyBombView crazyBombView, ImageView ivReplay, ImageView ivSet) {
        // The zero means no observable fields are watched.
        super(component, root, 0);
        this.container = container;
        this.crazyBombView = crazyBombView;
        this.ivReplay = ivReplay;
        this.ivSet = ivSet;
    }
}
