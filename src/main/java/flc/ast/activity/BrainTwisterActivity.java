/*
 * Screen that steps through the twisters of one keyword, one per page. It first loads the
 * keyword's total count, then resumes at the page RiddlePosHelper has stored. Each twister is
 * fetched asynchronously from the twister database helper. Previous and next move currentPage
 * within 0 to totalCount - 1, and the answer panel is hidden for each new twister and shown on
 * request. A selection dialog switches keyword, and getTwister stores every page it requests so
 * the position survives leaving the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.riddle.lib.RiddleSoundManager;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import d.j.d.a.f.RiddlePosHelper;

import flc.ast.BaseAc;
import flc.ast.dialog.BrainTwisterSelectDialog;

import kobe.leyuan.happy.R;

public class BrainTwisterActivity extends BaseAc<e.a.c.ActivityBrainTwisterBinding> {
    /**
     * Static, so the value outlives this activity; the keyword dialog overwrites it, and the next
     * instance starts from whatever was last set.
     */
    public static String brainTwisterKeyword;
    public static String brainTwisterTitle;

    public Twister mCurTwister;
    /**
     * Stays 0 until the count callback runs; until then Next compares against -1 and always shows
     * the no-next toast.
     */
    public int totalCount;
    public int currentPage;

    @Override
    public int onCreate() {
        return R.layout.activity_brain_twister;
    }

    @Override
    public void initData() {
        // The count is loaded first so totalCount is known before any twister is shown. The first
        // page comes from RiddlePosHelper.getTwisterPos for this keyword.
        RiddleDaoHelperManager.getTwisterDbHelper().getCount(brainTwisterKeyword, count -> {
            totalCount = count;
            // This local shadows the field, but getTwister assigns the field itself, so
            // currentPage is still correct afterwards.
            int currentPage = RiddlePosHelper.getTwisterPos(brainTwisterKeyword);
            getTwister(currentPage);
        });
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.rlBrainTwister);
        mDataBinding.tvBrainTwisterTitle.setText(brainTwisterTitle);

        mDataBinding.flBrainTwisterSelectCount.setOnClickListener(this);
        mDataBinding.ivBrainTwisterBack.setOnClickListener(this);
        mDataBinding.ivBrainTwisterLast.setOnClickListener(this);
        mDataBinding.ivBrainTwisterSeeAnswer.setOnClickListener(this);
        mDataBinding.ivBrainTwisterNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here; every other click is passed on to the superclass.
        if (v.getId() == R.id.ivBrainTwisterBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBrainTwisterSeeAnswer:
                RiddleSoundManager.getInstance().playClick();
                // Reveals the answer for the current twister only; showTwister hides the panel
                // again for the next one.
                mDataBinding.llBrainTwisterAnswer.setVisibility(View.VISIBLE);
                break;
            case R.id.ivBrainTwisterLast:
                RiddleSoundManager.getInstance().playClick();
                // Already at the first twister, so a toast is shown and the page does not change.
                if (currentPage <= 0) {
                    ToastUtils.showShort(R.string.first_topic_tips);
                    return;
                }
                getTwister(--currentPage);
                break;
            case R.id.ivBrainTwisterNext:
                RiddleSoundManager.getInstance().playClick();
                // The last valid page is totalCount - 1; with 10 twisters, Next on page 9 shows
                // the toast instead of loading page 10.
                if (currentPage >= totalCount - 1) {
                    ToastUtils.showShort(R.string.riddle_no_next_ques_tip);
                    return;
                }
                getTwister(++currentPage);
                break;
            case R.id.flBrainTwisterSelectCount:
                // The dialog receives the current keyword, presumably to mark it as selected.
                BrainTwisterSelectDialog brainTwisterSelectDialog = new BrainTwisterSelectDialog(mContext);
                brainTwisterSelectDialog.setCurrentKeyword(brainTwisterKeyword);
                brainTwisterSelectDialog.setListener(new BrainTwisterSelectDialog.OnKeywordSelectListener() {
                    @Override
                    public void onKeywordSelect(int position, String keyword) {
                        // A new keyword always restarts at page 0, counted within that keyword.
                        currentPage = 0;
                        brainTwisterKeyword = keyword;
                        // The count is reloaded before fetching so the Next bound and the index
                        // text use the new keyword's total.
                        RiddleDaoHelperManager.getTwisterDbHelper().getCount(keyword, count -> {
                            totalCount = count;
                            getTwister(currentPage);
                        });
                    }
                });
                brainTwisterSelectDialog.show();
                break;
        }
    }

    /**
     * The page is stored through RiddlePosHelper.store.putInt before the query runs. A null result leaves the previous
     * twister on screen, but currentPage has already moved.
     */
    public final void getTwister(int page) {
        currentPage = page;
        RiddlePosHelper.store.putInt(RiddlePosHelper.key(RiddleConst.FuncType.TWISTER, brainTwisterKeyword), page);
        RiddleDaoHelperManager.getTwisterDbHelper().get(brainTwisterKeyword, page, twister -> {
            if (twister != null) {
                mCurTwister = twister;
                showTwister();
            }
        });
    }

    private void showTwister() {
        // The index is 1-based for display: page 0 of 20 twisters shows 1/20.
        mDataBinding.tvBrainTwisterIndex.setText(getString(R.string.riddle_index_fmt, (currentPage + 1) + "/" + totalCount));
        mDataBinding.llBrainTwisterAnswer.setVisibility(View.GONE);
        mDataBinding.tvBrainTwisterDes.setText(mCurTwister.getTwisterDes());
        mDataBinding.tvBrainTwisterAnswer.setText(mCurTwister.getTwisterKey());
    }
}
