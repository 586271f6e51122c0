/*
 * Abstract binding of the song-list fragment; it holds the list and the included no-data binding
 * as final fields, set once by the subclass constructor, and passes zero observed fields to the
 * base class.
 */
package com.valtaza.piano.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_piano_song_list: the song list and the included "no data" text.
 */
public abstract class FragmentPianoSongListBinding extends ViewDataBinding {
    public final LayoutPianoNoDataBinding layoutNoData;
    public final RecyclerView rvSong;

    public FragmentPianoSongListBinding(DataBindingComponent component, View root,
            LayoutPianoNoDataBinding layoutNoData, RecyclerView rvSong) {
        super(component, root, 0);
        this.layoutNoData = layoutNoData;
        this.rvSong = rvSong;
    }
}
