package com.valtaza.idiom.lib.ui.adapter;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import app.ui.provider.VariantItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The character pool of the idiom crossword: a used character keeps its place but is hidden.
 */
public class IdiomPjCharAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    public IdiomPjCharAdapter() {
        super(6);
        addItemProvider(new VariantItemProvider(6));
    }

    /**
     * Shows the pool of the level.
     */
    public void showPool(IdiomPj idiomPj) {
        setNewInstance(idiomPj.getWordCells());
    }
}
