package com.valtaza.piano.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_piano_rec_list: a fragment host with no bound views.
 */
public abstract class ActivityPianoRecListBinding extends ViewDataBinding {

    public ActivityPianoRecListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
