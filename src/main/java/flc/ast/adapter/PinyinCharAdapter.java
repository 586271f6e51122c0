/*
 * Adapter over PinyinChar items, with a KindRowProvider handed this adapter and a public enabled
 * flag.
 */
package flc.ast.adapter;

import app.ui.provider.KindRowProvider;

import pinyin.PinyinChar;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

//拼音
public class PinyinCharAdapter extends StkProviderMultiAdapter<PinyinChar> {

    public boolean enabled=true;

    public PinyinCharAdapter() {
        addItemProvider(new KindRowProvider(this,13));
    }

    public final void setEnabled(boolean enabled) {
        // Rows are redrawn only when the flag actually changes. Setting the same value does
        // nothing.
        if(this.enabled==enabled){
            return;
        }
        this.enabled = enabled;
        notifyDataSetChanged();
    }
}
