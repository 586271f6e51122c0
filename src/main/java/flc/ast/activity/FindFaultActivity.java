/*
 * Runs a find-the-wrong-character game: a question is loaded by position, its characters fill a
 * 4-column grid, and each tapped character is compared with the question's error character. A
 * correct tap marks the cell RIGHT, plays the pass sound, opens IdiomsDialog and shows the right
 * character, while a wrong tap marks the cell ERR. Moving on, from the dialog or the next arrow,
 * loads the question whose id follows the current one and may record that id as saved progress.
 * FindFaultDialog lets the player jump straight to a chosen question. The load callbacks use
 * mCharAdapter, which initView creates.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.idiom.lib.SoundManager;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import d.j.b.a.h.d.IdiomProgressHelper;

import e.a.b.CharAdapter;
import e.a.c.ActivityFindFaultBinding;

import d.c.a.t.k.IdiomErrHelper;

import flc.ast.BaseAc;
import flc.ast.dialog.FindFaultDialog;
import flc.ast.dialog.IdiomsDialog;

import kobe.leyuan.happy.R;

import stark.common.basic.inf.IRetCallback;

public class FindFaultActivity extends BaseAc<ActivityFindFaultBinding> {

    /**
     * Question currently on screen. It stays null until the first load returns, and the tap and
     * next paths read it without a check.
     */
    public IdiomErr mIdiomErr;
    /**
     * Position shown in the index label. It starts at the saved progress, and onClickNext compares
     * it with the saved progress before it is incremented.
     */
    public int mCurPos = 0;
    public e.a.b.CharAdapter mCharAdapter;
    public SoundManager mSoundManager;

    @Override
    public int onCreate() {
        return R.layout.activity_find_fault;
    }

    @Override
    public void initData() {
        // Resumes at the saved progress. The callback resets the right-character label and hides
        // the next arrow, the same way every round load does.
        mCurPos = IdiomProgressHelper.getProgress();
        IdiomErrHelper.getIdiomErr(mCurPos, new IRetCallback<IdiomErr>() {
            @Override
            public void onResult(IdiomErr idiomErr) {
                mIdiomErr = idiomErr;
                mCharAdapter.setIdiomErr(mIdiomErr);
                mDataBinding.tvFindFaultIndex.setText(getString(R.string.riddle_index_fmt, mCurPos + "/525"));
                mDataBinding.tvFindFaultRight.setText("");
                mDataBinding.ivFindFaultNext.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.rlFindFault);
        mSoundManager = SoundManager.getInstance();
        mDataBinding.flFindFault.setOnClickListener(this);
        mDataBinding.ivFindFaultBack.setOnClickListener(this);
        mDataBinding.ivFindFaultNext.setOnClickListener(this);
        mDataBinding.rvFindFault.setLayoutManager(new GridLayoutManager(mContext, 4));
        mCharAdapter = new e.a.b.CharAdapter();
        mDataBinding.rvFindFault.setAdapter(mCharAdapter);
        mCharAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivFindFaultBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.flFindFault) {
            FindFaultDialog dialog = new FindFaultDialog(mContext);
            dialog.setListener(new FindFaultListener());
            dialog.show();
        } else if (id == R.id.ivFindFaultNext) {
            onClickNext();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped cell's word is compared with the error character using equals. A cell already
        // marked ERR can be tapped again and is simply re-marked.
        IdiomErrChar item = (IdiomErrChar) adapter.getItem(position);
        if (item.getWord().equals(mIdiomErr.getErrChar())) {
            item.setStatus(IdiomErrChar.Status.RIGHT);
            adapter.notifyItemChanged(position);
            mSoundManager.playPass();
            showGameRetDialog();
            mDataBinding.tvFindFaultRight.setText(mIdiomErr.getRightChar());
        } else {
            item.setStatus(IdiomErrChar.Status.ERR);
            adapter.notifyItemChanged(position);
            mSoundManager.playError();
        }
    }

    private void showGameRetDialog() {
        IdiomsDialog dialog = new IdiomsDialog(mContext);
        dialog.setListener(new IdiomsDialog.Listener() {
            @Override
            public void onNext() {
                onClickNext();
            }

            @Override
            public void onShowAnswer() {
                // ivFindFaultNext is shown only on request. Each new round hides it again.
                mDataBinding.ivFindFaultNext.setVisibility(View.VISIBLE);
            }
        });
        dialog.show();
    }

    private void onClickNext() {
        IRetCallback callback = new IRetCallback<IdiomErr>() {
            @Override
            public void onResult(IdiomErr retData) {
                // A null result means no question exists with the next id, so only a toast is
                // shown and the current round and counters stay unchanged.
                if (retData == null) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                    return;
                }
                mIdiomErr = retData;
                // Saved progress is written only when it has not moved past mCurPos. With saved
                // progress 10 and question 3 picked in the dialog, mCurPos is 3, so loading
                // question 4 tests 10 <= 3 and leaves the progress at 10. With mCurPos 10 and
                // saved progress 10, loading question 11 stores 11.
                int nowProgress = IdiomProgressHelper.getProgress();
                if (nowProgress <= mCurPos) {
                    //保存下读取最新数据的生成id，或者说，这条数据已经读取完毕，可以更新下次要读取的位置
                    int id = mIdiomErr.getId();
                    IdiomProgressHelper.sSpUtil.sp.edit().putInt("key_idiom_err_pass", id).apply();
                }
                mCharAdapter.setIdiomErr(mIdiomErr);
                // The increment comes after the progress check, so the check uses the position
                // from before the advance.
                mCurPos++;
                mDataBinding.tvFindFaultIndex.setText(getString(R.string.riddle_index_fmt, mCurPos + "/525"));
                mDataBinding.tvFindFaultRight.setText("");
                mDataBinding.ivFindFaultNext.setVisibility(View.INVISIBLE);
            }
        };
        // The next question is addressed by the current question's id, not by mCurPos.
        int nextId = mIdiomErr.getId() + 1;
        IdiomErrHelper.getIdiomErr(nextId, callback);
    }

    private class FindFaultListener implements FindFaultDialog.Listener {
        /**
         * The picked question becomes the current one, as a newly loaded round.
         */
        @Override
        public void onSelect(IdiomErr idiomErr) {
            mIdiomErr = idiomErr;
            // mCurPos takes the picked question's id, so both the label and later progress checks
            // follow the pick.
            mCurPos = idiomErr.getId();
            mCharAdapter.setIdiomErr(mIdiomErr);
            mDataBinding.tvFindFaultIndex.setText(getString(R.string.riddle_index_fmt, mCurPos + "/525"));
            mDataBinding.tvFindFaultRight.setText("");
            mDataBinding.ivFindFaultNext.setVisibility(View.INVISIBLE);
        }
    }
}
