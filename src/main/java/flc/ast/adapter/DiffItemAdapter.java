/*
 * Adapter over Boolean items, built with 1 passed to the base and one VariantItemProvider
 * registered.
 */
package flc.ast.adapter;

import app.ui.provider.VariantItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

//找不同
public class DiffItemAdapter extends StkProviderMultiAdapter<Boolean> {

    public DiffItemAdapter() {
        super(1);
        addItemProvider(new VariantItemProvider(12));
    }
}
