/*
 * Adapter over string items, built with 1 passed to the base and a single VariantItemProvider.
 */
package flc.ast.adapter;

import app.ui.provider.VariantItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

//成语消消
public class IdiomXxAdapter extends StkProviderMultiAdapter<String> {

    public IdiomXxAdapter() {
        super(1);
        addItemProvider(new VariantItemProvider(16));
    }
}
