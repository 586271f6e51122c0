/*
 * Holds typed references to the page-dot list and the pager of the yibi level-container layout,
 * set once by the generated subclass.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout fragment_game_yb_level_container, the yibi group pager and its page dots.
 */
public abstract class FragmentGameYbLevelContainerBinding extends ViewDataBinding {
    public final RecyclerView rvIndicator;
    public final ViewPager2 viewPager;

    protected FragmentGameYbLevelContainerBinding(DataBindingComponent component, View root, RecyclerView rvIndicator, ViewPager2 viewPager) {
        // Zero: this layout observes no fields.
        super(component, root, 0);
        this.rvIndicator = rvIndicator;
        this.viewPager = viewPager;
    }
}
