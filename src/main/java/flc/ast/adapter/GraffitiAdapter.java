/*
 * Adapter over File items, drawn by one VariantItemProvider and capped at six rows.
 */
package flc.ast.adapter;

import app.ui.provider.VariantItemProvider;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GraffitiAdapter extends StkProviderMultiAdapter<File> {

    public GraffitiAdapter() {
        addItemProvider(new VariantItemProvider(13));
    }

    @Override
    public final int getDefItemCount() {
        return Math.min(6, super.getDefItemCount());
    }
}
