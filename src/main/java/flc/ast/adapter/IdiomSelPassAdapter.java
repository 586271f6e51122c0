package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The idiom level list (IdiomPj or IdiomErr items); its screen adds the item provider.
 */
public class IdiomSelPassAdapter extends StkProviderMultiAdapter<Object> {

    public IdiomSelPassAdapter(int spanCount) {
        super(spanCount);
    }
}
