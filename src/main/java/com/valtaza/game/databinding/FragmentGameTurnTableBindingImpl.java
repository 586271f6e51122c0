/*
 * Builds the view binding for the turn-table layout. The public constructor collects the views
 * whose ids are in the id table with mapBindings, and the private one casts them into the typed
 * fields of the parent class. The layout has no variables or observed fields, so every binding
 * step is empty.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valtaza.game.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.valtaza.game.view.TurnTableView;

/**
 * Finds the views of fragment_game_turn_table by id; nothing is bound from variables.
 */
public class FragmentGameTurnTableBindingImpl extends FragmentGameTurnTableBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not read here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.eventContainer, 1);
        sViewsWithIds.put(R.id.ivStart, 2);
        sViewsWithIds.put(R.id.turnTableView, 3);
    }

    public FragmentGameTurnTableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentGameTurnTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[1], (ImageView) bindings[2], (TurnTableView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
