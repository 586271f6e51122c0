package com.valtaza.game.adapter;

import com.valtaza.game.shudu.ShuDuLevel;

import app.ui.provider.VariantItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The sudoku level list: one row per ShuDuLevel (VariantItemProvider kind 3, item_rv_shudu_level).
 */
public class SdLevelAdapter extends StkProviderMultiAdapter<ShuDuLevel> {

    public SdLevelAdapter() {
        super(1);
        addItemProvider(new VariantItemProvider(3));
    }
}
