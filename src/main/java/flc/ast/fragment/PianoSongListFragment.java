/*
 * Shows imported MIDI songs with Learn and Practice buttons, which open PianoSongTrainActivity in
 * appreciate or practice mode at the tapped song. The song list can be supplied through
 * setFileBeanList before or after the view exists: it is stored and, once the adapter is built,
 * passed to it. When deletion is enabled with setCanDel, a long press asks for confirmation and
 * then removes the song from the adapter and from MidImportFileManager.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.valtaza.midi.lib.model.MidFileBean;
import com.valtaza.midi.lib.model.MidImportFileManager;
import com.valtaza.piano.lib.databinding.FragmentPianoSongListBinding;
import com.valtaza.piano.lib.widget.TrainMode;

import flc.ast.R;
import flc.ast.activity.PianoSongTrainActivity;
import flc.ast.adapter.PianoSongAdapter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

public class PianoSongListFragment extends BaseNoModelFragment<FragmentPianoSongListBinding> implements OnItemLongClickListener {
    /**
     * Kept so that a list set before initView is applied when the adapter is created.
     */
    private List<MidFileBean> fileBeanList;
    private PianoSongAdapter mSongAdapter;
    /**
     * False by default, so long presses do nothing until setCanDel(true) is called.
     */
    private boolean canDel = false;

    private void checkShowNoData() {
        if (mSongAdapter.getItemCount() > 0) {
            mDataBinding.layoutNoData.tvNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.layoutNoData.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the song from the visible list first, then from the import store, then rechecks the
     * empty label.
     */
    private void removeSong(MidFileBean bean, View v) {
        mSongAdapter.remove(bean);
        MidImportFileManager.getInstance().delMidFileBean(bean);
        checkShowNoData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_piano_song_list;
    }

    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.rvSong.setLayoutManager(new LinearLayoutManager(getContext()));
        mSongAdapter = new PianoSongAdapter();
        mSongAdapter.setList(fileBeanList);
        mSongAdapter.addChildClickViewIds(R.id.btnLearn, R.id.btnPractice);
        mSongAdapter.setOnItemChildClickListener(this);
        mSongAdapter.setOnItemLongClickListener(this);
        mDataBinding.rvSong.setAdapter(mSongAdapter);
        checkShowNoData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The full song list and the tapped position are passed; only the mode differs between the
        // two buttons.
        if (view.getId() == R.id.btnLearn) {
            PianoSongTrainActivity.start(getContext(), mSongAdapter.getData(), position, TrainMode.APPRECIATE);
        } else if (view.getId() == R.id.btnPractice) {
            PianoSongTrainActivity.start(getContext(), mSongAdapter.getData(), position, TrainMode.PRACTICE);
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Returns true in both cases, so the long press is consumed even when deletion is off.
        if (!canDel) {
            return true;
        }
        showDelDialog(mSongAdapter.getItem(position));
        return true;
    }

    private void showDelDialog(MidFileBean bean) {
        new GeneralEvtDialog.Builder(getActivity())
                .content(getString(R.string.str_0405))
                .rightBtnTextColor(Color.parseColor("#0000FF"))
                .rightBtnListener(v -> removeSong(bean, v)).build().show();
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public void setFileBeanList(List<MidFileBean> fileBeanList) {
        this.fileBeanList = fileBeanList;
        // Before initView the adapter is null, so the list is only stored. Afterwards the adapter
        // gets the list, scrolls back to the top if the list is non-empty, and the empty label is
        // rechecked. A null list skips the scroll.
        if (mSongAdapter != null) {
            mSongAdapter.setList(fileBeanList);
            if (fileBeanList != null && fileBeanList.size() > 0) {
                mDataBinding.rvSong.scrollToPosition(0);
            }
            checkShowNoData();
        }
    }
}
