/*
 * Bottom sheet for picking a sound. initView fills a six-column grid from the file paths in the
 * woodenFish asset folder, preselects the index saved under musicTone, and routes item clicks to
 * an ItemClickDispatcher tagged 13. Other classes reach the adapter through the static
 * getMusicToneAdapter, which returns null until initView has run.
 */
package flc.ast.dialog;

import handler.ItemClickDispatcher;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.R;
import flc.ast.adapter.MusicToneAdapter;
import flc.ast.databinding.DialogSelSoundBinding;

import java.util.Collection;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.AssetUtil;

public class SelSoundDialog extends BaseSmartDialog<DialogSelSoundBinding> {

    private MusicToneAdapter mMusicToneAdapter;

    public SelSoundDialog(@NonNull Context context) {
        super(context);
    }

    public static MusicToneAdapter getMusicToneAdapter(SelSoundDialog dialog) {
        return dialog.mMusicToneAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sel_sound;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        // Returns the opposite of the base class's choice for touches outside the dialog.
        return !super.canceledOnTouchOutside();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View v) {

        mMusicToneAdapter = new MusicToneAdapter();
        mDataBinding.soundList.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mDataBinding.soundList.setAdapter(mMusicToneAdapter);

        Collection<String> stringList = AssetUtil.getFilePaths(getContext(), "woodenFish");
        // When there are no asset paths, the list stays empty and selectedPos keeps the adapter's
        // own value, but the click listener below is still set.
        if (stringList != null && stringList.size() != 0) {
            int pos = SPUtils.getInstance("").sp.getInt("musicTone", 0);
            // Set before setList so the stored index is already in place when the list is bound; a
            // missing key gives 0, the first item.
            mMusicToneAdapter.selectedPos = pos;
            mMusicToneAdapter.setList(stringList);
        }
        mMusicToneAdapter.setOnItemClickListener(new ItemClickDispatcher(this, 13));
    }

}
