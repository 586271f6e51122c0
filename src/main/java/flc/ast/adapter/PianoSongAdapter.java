/*
 * Adapter over MidFileBean song entries, built with 1 passed to the base and one
 * VariantItemProvider registered.
 */
package flc.ast.adapter;

import app.ui.provider.VariantItemProvider;

import com.valtaza.midi.lib.model.MidFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

//钢琴歌曲
public class PianoSongAdapter extends StkProviderMultiAdapter<MidFileBean> {

    public PianoSongAdapter() {
        super(1);
        addItemProvider(new VariantItemProvider(18));
    }
}
