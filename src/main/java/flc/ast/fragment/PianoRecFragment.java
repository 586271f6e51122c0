/*
 * Lists saved piano recordings, plays them, and offers delete, rename and share from a popup menu.
 * initView builds the adapter, then loadRecFile shows a loading dialog and scans the files through
 * PianoRecScanCallback, which fills the adapter and toggles the empty view. Playback goes through
 * one SimpleAudioPlayer, created in initData and released in onDestroyView. PianoRecSourceLoader
 * records which file is loading, and PianoRecPlayListener keeps the adapter's playing flag in
 * step. The helper listeners and dialogs reach the adapter through the package-level and static
 * accessors.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.valtaza.piano.lib.ui.PianoRecFileAdapter;

import flc.ast.R;
import flc.ast.databinding.FragmentPianoRecListBinding;
import flc.ast.dialog.PianoDelDialog;
import flc.ast.dialog.PianoRenameDialog;

import java.io.File;
import java.util.List;

import piano.callback.RenameFileHandler;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.sound.SimpleAudioPlayer;
import stark.common.basic.utils.RxUtil;

public class PianoRecFragment extends BaseNoModelFragment<FragmentPianoRecListBinding> {
    /**
     * Public so the scan, player and source-loader helpers can update the list data and playback
     * state directly.
     */
    public PianoRecFileAdapter mRecFileAdapter;
    /**
     * Set to null once the view is destroyed.
     */
    private SimpleAudioPlayer mAudioPlayer;

    /**
     * Called after each list change by the scan callback and by refreshList, so the empty label
     * shows exactly when the adapter has zero items.
     */
    void checkToShowNoData() {
        if (mRecFileAdapter.getItemCount() <= 0) {
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_piano_rec_list;
    }

    @Override
    public void initData() {
        mAudioPlayer = new SimpleAudioPlayer();
        // The listener sets the adapter's playing flag on start and clears it on end and error;
        // the stop-on-tap check in onItemClickCallback relies on that flag.
        mAudioPlayer.setListener(new PianoRecPlayListener(this));
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> goBack(v));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        mDataBinding.rvRecList.setLayoutManager(layoutManager);
        mRecFileAdapter = new PianoRecFileAdapter();
        // Only these two child views report clicks, and they arrive in onItemClickCallback.
        mRecFileAdapter.addChildClickViewIds(R.id.btnAudio, R.id.btnMore);
        mRecFileAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvRecList.setAdapter(mRecFileAdapter);
        loadRecFile();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.btnAudio) {
            File file = mRecFileAdapter.getItem(position);
            // Tapping the file that is currently playing stops it
            if (file == mRecFileAdapter.playingFile && mRecFileAdapter.isPlaying) {
                mAudioPlayer.stop();
                mRecFileAdapter.setPlaying(false);
                return;
            }
            // The loader sets this file as the player's data source and then marks it as
            // playingFile.
            mAudioPlayer.play(new PianoRecSourceLoader(this, file));
        } else if (view.getId() == R.id.btnMore) {
            File file = mRecFileAdapter.getItem(position);
            showMoreMenu(view, file);
        }
    }

    private void loadRecFile() {
        // The dialog is dismissed in PianoRecScanCallback.accept once the scan result arrives.
        showDialog(getString(R.string.str_02d2));
        PianoRecScanCallback callback = new PianoRecScanCallback(this);
        RxUtil.create(callback);
    }

    private void goBack(View v) {
        getActivity().onBackPressed();
    }

    void showDelDialog(File file) {
        PianoDelDialog pianoDelDialog = new PianoDelDialog(mContext);
        pianoDelDialog.setFileName(file.getName());
        // The same listener type serves this delete dialog and the popup menu in showMoreMenu;
        // each instance is bound to one file.
        pianoDelDialog.setListener(new PianoRecMoreListener(this, file));
        pianoDelDialog.show();
    }

    private void showMoreMenu(View v, File file) {
        // The order matters: PianoRecMoreListener maps position 0 to delete, 1 to rename and any
        // other position to share.
        int[] labelIds = {R.string.str_0076, R.string.str_03de, R.string.str_03ed};
        String[] labels = new String[labelIds.length];
        for (int i = 0; i < labels.length; ++i) {
            labels[i] = getResources().getString(labelIds[i]);
        }
        // Anchored to the tapped More button and destroyed on dismiss, so each tap builds a fresh
        // popup.
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(v)
                .isCenterHorizontal(false)
                .hasShadowBg(false)
                .asAttachList(labels, null, new PianoRecMoreListener(this, file), R.layout.layout_attach_list, 0)
                .show();
    }

    void showRenameDialog(File file) {
        PianoRenameDialog pianoRenameDialog = new PianoRenameDialog(getContext());
        String name = FileUtils.getFileNameNoExtension(file.getAbsolutePath());
        String ext = FileUtils.getFileExtension(file.getAbsolutePath());
        pianoRenameDialog.setFileName(name);
        // The path is split into base name and extension. The dialog is prefilled with the base
        // name only, and both parts go to RenameFileHandler.
        RenameFileHandler listener = new RenameFileHandler(this, name, pianoRenameDialog, file, ext, 3);
        pianoRenameDialog.setListener(listener);
        pianoRenameDialog.show();
    }

    // Accessors for RenameFileHandler and PianoDelDialog.
    public static PianoRecFileAdapter getRecFileAdapter(PianoRecFragment fragment) {
        return fragment.mRecFileAdapter;
    }

    public static List<File> getFileList(PianoRecFragment fragment) {
        // Returns the list the adapter exposes as its data. After changing it, callers use
        // refreshList so the view and empty label follow.
        return fragment.mRecFileAdapter.getData();
    }

    /** Redraws the list after a change of its data and shows the empty view if it is empty. */
    public static void refreshList(PianoRecFragment fragment) {
        fragment.mRecFileAdapter.notifyDataSetChanged();
        fragment.checkToShowNoData();
    }

    // The back button, as the two ClickDispatchers call it.
    public static void forwardBackClick(PianoRecFragment fragment, View view) {
        fragment.goBack(view);
    }

    /**
     * Same effect as forwardBackClick: the back press is passed to the hosting activity.
     */
    public static void handleClick(PianoRecFragment fragment, View view) {
        fragment.goBack(view);
    }
}
