package flc.ast.adapter;

import app.ui.provider.VariantItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

/**
 * Rows of resources: thumbnail, name and date (VariantItemProvider kind 14).
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkResBean> {

    public HomeAdapter() {
        addItemProvider(new VariantItemProvider(14));
    }
}
