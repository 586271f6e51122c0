package com.valtaza.riddle.lib.ui.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The answer choices of the riddle/saying quiz (Riddle or Saying items).
 */
public class RiddleSelectionAdapter extends StkProviderMultiAdapter<Object> {

    public RiddleSelectionAdapter() {
        addItemProvider(new RiddleSelectionItemProvider());
    }
}
