/*
 * Lists tone styles numbered by position and highlights the selected one. convert shows the
 * 1-based position padded to two digits. It picks the selected or unselected background by
 * comparing that position with selectedPos.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvMusicToneStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MusicToneAdapter extends BaseDBRVAdapter<String, ItemRvMusicToneStyleBinding> {

    /**
     * Starts at 0, so the first row begins highlighted. Changing the field does not redraw rows by
     * itself.
     */
    public int selectedPos;

    public MusicToneAdapter() {
        super(R.layout.item_rv_music_tone_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvMusicToneStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvMusicToneStyleBinding binding = holder.getDataBinding();
        int pos=holder.getBindingAdapterPosition();
        // Position 0 shows 01 and position 11 shows 12.
        String text=String.valueOf(pos+1);
        if(text.length()==1){
            text="0"+text;
        }
        //数字为个位时，前边补零，如：1->01
        binding.textView.setText(text);
        int resId=R.drawable.img_05f3;//未选中
        if (selectedPos == pos) {//选中
            resId=R.drawable.img_0611;
        }
        binding.textView.setBackgroundResource(resId);
    }
}
