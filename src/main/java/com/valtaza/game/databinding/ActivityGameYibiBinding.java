/*
 * Exposes the yibi activity's event container and back button as fields.
 * ActivityGameYibiBindingImpl finds these views and passes them to the constructor.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Binding of layout activity_game_yibi, the yibi activity: its stat container and back button.
 */
public abstract class ActivityGameYibiBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final ImageView ivBack;

    protected ActivityGameYibiBinding(DataBindingComponent component, View root, RelativeLayout eventContainer, ImageView ivBack) {
        // The zero means this binding watches no observable local fields.
        super(component, root, 0);
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
    }
}
