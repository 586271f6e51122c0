/*
 * Adapter over category names with one KindRowProvider that is handed this adapter.
 */
package flc.ast.adapter;

import app.ui.provider.KindRowProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

//钢琴歌曲类别
public class PianoSongCategoryAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Stays -1 until a category is chosen.
     */
    public int selPosition = -1;

    public PianoSongCategoryAdapter() {
        super(1);
        addItemProvider(new KindRowProvider(this,12));
    }
}
