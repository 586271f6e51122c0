/*
 * Lists built-in and imported MIDI songs by category and imports new ones. A category list on the
 * side and one PianoSongListFragment share the screen; a category tap selects it in the adapter
 * and swaps the fragment's song list. Import opens the system document picker, gathers the chosen
 * URIs, shows a loading dialog and hands them to MidiImportCallback, which uses createFromUri to
 * turn each URI into a MidFileBean and can reselect the local category once done.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.midi.lib.mid.MidiFile;
import com.valtaza.midi.lib.model.MidFileBean;
import com.valtaza.midi.lib.model.MidFileProvider;
import com.valtaza.midi.lib.model.MidImportFileManager;

import flc.ast.R;
import flc.ast.adapter.PianoSongCategoryAdapter;
import flc.ast.databinding.ActivityPianoSongListBinding;
import flc.ast.fragment.PianoSongListFragment;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class PianoSongListActivity extends BaseNoModelActivity<ActivityPianoSongListBinding> {

    /**
     * Request code that onActivityResult matches to know the result came from the import picker.
     */
    private static final int REQ_IMPORT_MID_FILE = 1;

    private PianoSongCategoryAdapter mCategoryAdapter;
    private PianoSongListFragment mSongListFragment;

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvImport.setOnClickListener(v -> handleClickImportMusic());

        mDataBinding.rvCategory.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's item click is routed to onItemClickCallback below.
        mDataBinding.rvCategory.addItemDecoration(new SmallSpaceDecoration());
        mCategoryAdapter = new PianoSongCategoryAdapter();
        mCategoryAdapter.setNewInstance(loadCategories());
        mCategoryAdapter.setOnItemClickListener(this);
        mDataBinding.rvCategory.setAdapter(mCategoryAdapter);
        // 默认选中第一个分类
        int oldPosition = mCategoryAdapter.selPosition;
        // Selects the first category, matching the hot list the fragment is given below; the old
        // row and row 0 are both refreshed so the highlight moves.
        if (oldPosition != 0) {
            mCategoryAdapter.notifyItemChanged(oldPosition);
            mCategoryAdapter.selPosition = 0;
            mCategoryAdapter.notifyItemChanged(0);
        }

        mSongListFragment = new PianoSongListFragment();
        mSongListFragment.setFileBeanList(MidFileProvider.getHot());
        FragmentUtils.add(getSupportFragmentManager(), mSongListFragment, R.id.flFragment, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_piano_song_list;
    }

    private void handleClickImportMusic() {
        // The system document picker, limited to openable files of MIME type audio/midi, with more
        // than one choice allowed.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("audio/midi");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQ_IMPORT_MID_FILE);
    }

    private void handleImportMusicFile(List<Uri> list) {
        // The dialog stays up while MidiImportCallback works through the list.
        showDialog(getString(R.string.str_00e5));
        RxUtil.create(new MidiImportCallback(this, list));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_IMPORT_MID_FILE) {
            if (data == null) {
                return;
            }
            // A single choice comes back in getData; several come back in ClipData instead. When
            // both are null, nothing is imported.
            Uri uri = data.getData();
            List<Uri> list = new ArrayList<>();
            if (uri != null) {
                list.add(uri);
                handleImportMusicFile(list);
            } else {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); ++i) {
                        ClipData.Item item = clipData.getItemAt(i);
                        list.add(item.getUri());
                    }
                    handleImportMusicFile(list);
                }
            }
        }
    }

    private MidFileBean createFromUri(Uri uri) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            MidiFile midiFile;
            try {
                // The stream is closed in finally, so it is released even when parsing throws.
                midiFile = new MidiFile(inputStream);
            } finally {
                IOUtil.close(inputStream);
            }
            // A file that parses but has no tracks is rejected, as is any URI that throws, so
            // callers must handle null.
            if (midiFile.getTrackCount() <= 0) {
                return null;
            }
            MidFileBean fileBean = new MidFileBean();
            fileBean.setFileUriStr(uri.toString());

            // When the URI maps to a real file its name comes from the path, for example
            // ".../song.mid" gives "song"; otherwise the name is taken from the URI itself.
            File file = UriUtils.uri2File(uri);
            if (file != null) {
                String filePath = file.getPath();
                fileBean.setFileName(FileUtils.getFileNameNoExtension(filePath));
            } else {
                fileBean.setFileName(UriUtil.getFileNameByUri(uri));
            }
            return fileBean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    private List<String> loadCategories() {
        // The order here fixes the positions handled in handleItemClickCallback: index 4 is the
        // local, imported category.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.str_033d));
        list.add(getString(R.string.str_0338));
        list.add(getString(R.string.str_0335));
        list.add(getString(R.string.str_0337));
        list.add(getString(R.string.str_02e8));
        list.add(getString(R.string.str_02e9));
        return list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        handleItemClickCallback(adapter, view, position);
    }

    /**
     * The view may be null because selectLocalCategory calls this directly without a clicked view.
     */
    private void handleItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @Nullable View view, int position) {
        // 更新选中的分类
        int oldPosition = mCategoryAdapter.selPosition;
        // Re-tapping the selected row skips the refresh but still reloads the list below.
        if (oldPosition != position) {
            mCategoryAdapter.notifyItemChanged(oldPosition);
            mCategoryAdapter.selPosition = position;
            mCategoryAdapter.notifyItemChanged(position);
        }

        // Reset on every tap so only the local category, which enables it again, allows deleting
        // songs.
        mSongListFragment.setCanDel(false); // 默认不可删除
        switch (position) {
            case 0:
                mSongListFragment.setFileBeanList(MidFileProvider.getHot());
                break;
            case 1:
                mSongListFragment.setFileBeanList(MidFileProvider.getChildrenSong());
                break;
            case 2:
                mSongListFragment.setFileBeanList(MidFileProvider.getClassic());
                break;
            case 3:
                mSongListFragment.setFileBeanList(MidFileProvider.getDance());
                break;
            case 4: // 本地
                mSongListFragment.setCanDel(true);
                // Imported songs come from the import manager, not the built-in provider.
                List<MidFileBean> fileBeans = MidImportFileManager.getInstance().getFileBeanList();
                mSongListFragment.setFileBeanList(fileBeans);
                break;
            case 5:
                mSongListFragment.setFileBeanList(MidFileProvider.getMore());
                break;
            // Any position outside 0 to 5 keeps the current list but leaves deletion turned off.
            default:
                break;
        }
    }

    // The buttons' actions, as PianoSongListClickListener calls them.
    public static void forwardBack(PianoSongListActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void forwardImportMusic(PianoSongListActivity activity, View view) {
        activity.handleClickImportMusic();
    }

    // Accessors for MidiImportCallback.
    public static PianoSongCategoryAdapter getCategoryAdapter(PianoSongListActivity activity) {
        return activity.mCategoryAdapter;
    }

    /**
     * Lets MidiImportCallback parse each picked URI through this activity's content resolver.
     */
    public static MidFileBean forwardCreateFromUri(PianoSongListActivity activity, Uri uri) {
        return activity.createFromUri(uri);
    }

    /** Shows the local category (position 4), where imported songs are listed. */
    public static void selectLocalCategory(PianoSongListActivity activity, PianoSongCategoryAdapter adapter) {
        activity.handleItemClickCallback(adapter, null, 4);
    }
}
