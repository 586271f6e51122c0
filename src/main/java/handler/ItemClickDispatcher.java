package handler;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.MusicToneAdapter;
import flc.ast.dialog.SelSoundDialog;

/**
 * Item click listener whose type picks the job. 13: SelSoundDialog's tone grid, the tapped tone
 * becomes the selected cell and is saved as "musicTone" for the next knock.
 */
public final class ItemClickDispatcher implements OnItemClickListener {
    public final Object target;
    public final int type;

    public ItemClickDispatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (type) {
            case 13:
                MusicToneAdapter toneAdapter = SelSoundDialog.getMusicToneAdapter((SelSoundDialog) target);
                int oldPos = toneAdapter.selectedPos;
                toneAdapter.selectedPos = position;
                toneAdapter.notifyItemChanged(oldPos);
                toneAdapter.notifyItemChanged(position);
                SPUtils.getInstance("").put("musicTone", position);
                return;
        }
    }
}
