/*
 * Binds one sample word row of a phonetic detail list: the word with parts highlighted in the
 * accent colour, its phonetic, its translation and a play icon. Which row shows the animated
 * playing icon comes from state held by the shared adapter, so a row's icon changes only when the
 * adapter rebinds that row after its playing sample changes.
 */
package app.ui.provider;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.PhoneticProvider;
import com.valtaza.endic.lib.model.bean.PhoneticDetail;
import com.valtaza.endic.lib.ui.adapter.PhoneticWordSampleAdapter;

import flc.ast.R;

import stark.common.basic.utils.ResUtil;

public final class PhoneticWordSampleProvider extends BaseItemProvider {
    /**
     * Shared adapter whose playingSample field marks the sample currently shown as playing.
     */
    public final PhoneticWordSampleAdapter adapter;

    public PhoneticWordSampleProvider(PhoneticWordSampleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_phonetic_detail;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        PhoneticDetail.WordSample item = (PhoneticDetail.WordSample) data;
        TextView tvWordName = helper.getView(R.id.tv_word);
        tvWordName.setText(PhoneticProvider.getSpannableString(item, ResUtil.color(R.color.colorAccent)));
        helper.setText(R.id.tv_phonetic, item.phonetic);
        helper.setText(R.id.tv_trans, item.trans);

        ImageView ivPlay = helper.getView(R.id.iv_play);
        PhoneticDetail.WordSample curSample = adapter.playingSample;
        // Compared with equals, so a null current sample or any other sample falls through to the
        // static play icon.
        if (curSample != null && curSample.equals(item)) {
            Glide.with(ivPlay).asGif().load(R.drawable.ic_play_gif).into(ivPlay);
        }
        else {
            ivPlay.setImageResource(R.drawable.ic_vd_play);
        }
    }
}
