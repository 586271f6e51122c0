/*
 * Adapter for string items, drawn by a single KindRowProvider that is handed this adapter.
 */
package flc.ast.adapter;

import app.ui.provider.KindRowProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CharAdapter extends StkProviderMultiAdapter<String> {

    public int selPosition;

    public CharAdapter() {
        addItemProvider(new KindRowProvider(this,8));
    }
}
