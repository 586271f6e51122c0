/*
 * Adapter over integer items, with a single VariantItemProvider registered in its constructor.
 */
package flc.ast.adapter;

import app.ui.provider.VariantItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

//复制
public class CopyAdapter extends StkProviderMultiAdapter<Integer> {
    public CopyAdapter() {
        addItemProvider(new VariantItemProvider(11));//复制
    }
}
