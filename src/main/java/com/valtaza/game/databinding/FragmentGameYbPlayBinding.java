/*
 * Exposes the yibi grid view of the play layout as a final field, set once by the generated
 * subclass; no observed fields are registered.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.yibi.YibiGridView;

/**
 * Binding of layout fragment_game_yb_play, the yibi play screen: its grid.
 */
public abstract class FragmentGameYbPlayBinding extends ViewDataBinding {
    public final YibiGridView yibiView;

    protected FragmentGameYbPlayBinding(DataBindingComponent component, View root, YibiGridView yibiView) {
        super(component, root, 0);
        this.yibiView = yibiView;
    }
}
