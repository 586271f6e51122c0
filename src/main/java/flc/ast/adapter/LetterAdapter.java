/*
 * Adapter over MyLetterBean items with two providers registered: a StkSingleSpanProvider built
 * with 55 and a VariantItemProvider built with 17.
 */
package flc.ast.adapter;

import app.ui.provider.VariantItemProvider;

import flc.ast.bean.MyLetterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class LetterAdapter extends StkProviderMultiAdapter<MyLetterBean> {

    public LetterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(55));
        addItemProvider(new VariantItemProvider(17));
    }
}
