/*
 * Shows riddles one per page for the keyword in the static riddleKeyword, under the title in
 * riddleTitle. Both fields must be set before this screen opens. initData counts the riddles for
 * the keyword and then opens the page saved by RiddlePageHelper. The previous and next buttons
 * move one page within 1..totalCount. getRiddle saves the page and fetches the riddle at page - 1,
 * and showRiddle fills the labels and hides the answer until it is asked for.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.riddle.lib.RiddleSoundManager;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import d.j.d.a.f.RiddlePageHelper;

import e.a.c.ActivityRiddleBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.RiddleSelectDialog;

import kobe.leyuan.happy.R;

import stark.common.basic.inf.IRetCallback;

public class RiddleActivity extends BaseAc<ActivityRiddleBinding> {

    /**
     * Static, so it is shared by every instance and keeps its value after the activity closes.
     */
    public static String riddleTitle;
    public static String riddleKeyword;
    public Riddle mRiddle;
    /**
     * One-based page. It also serves as the riddle number shown in the index label.
     */
    public int currentPage;
    public int totalCount;

    @Override
    public int onCreate() {
        return R.layout.activity_riddle;
    }

    @Override
    public void initData() {
        RiddleDaoHelperManager.getRiddleDbHelper().getCount(riddleKeyword, new IRetCallback<Integer>() {
            @Override
            public void onResult(Integer count) {
                totalCount = count;
                int riddlePage = RiddlePageHelper.getPage(RiddleConst.FuncType.RIDDLE, riddleKeyword);
                // getRiddle runs only after the count has arrived, so the index label's total is
                // already known when the first riddle is shown.
                getRiddle(riddlePage);
            }
        });
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.rlRiddle);
        mDataBinding.tvRiddleTitle.setText(riddleTitle);

        mDataBinding.flRiddleSelectCount.setOnClickListener(this);
        mDataBinding.ivRiddleBack.setOnClickListener(this);
        mDataBinding.ivRiddleLast.setOnClickListener(this);
        mDataBinding.ivRiddleSeeAnswer.setOnClickListener(this);
        mDataBinding.ivRiddleNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivRiddleBack) {
            finish();
        } else if (id == R.id.flRiddleSelectCount) {
            RiddleSelectDialog dialog = new RiddleSelectDialog(mContext);
            dialog.setListener(new RiddleSelectDialog.OnSelectListener() {


            });
            // The dialog receives the current keyword.
            dialog.setCurrentKeyword(riddleKeyword);
            dialog.show();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivRiddleLast) {
            RiddleSoundManager.getInstance().playClick();
            int newPage;
            // On page 1 or lower there is nothing to go back to, so a toast is shown and the page
            // is left unchanged.
            if (currentPage <= 1) {
                ToastUtils.showShort(R.string.first_topic_tips);
                return;
            } else {
                newPage = currentPage - 1;
            }
            currentPage = newPage;
            getRiddle(newPage);
        } else if (id == R.id.ivRiddleNext) {
            RiddleSoundManager.getInstance().playClick();
            int newPage;
            // Stops at totalCount. For example, with 12 riddles on page 12, a toast is shown and
            // no query runs.
            if (currentPage >= totalCount) {
                ToastUtils.showShort(R.string.riddle_no_next_ques_tip);
                return;
            } else {
                newPage = currentPage + 1;
            }
            currentPage = newPage;
            getRiddle(newPage);
        } else if (id == R.id.ivRiddleSeeAnswer) {
            RiddleSoundManager.getInstance().playClick();
            // llRiddleAnswer is shown on request. showRiddle hides it again for every riddle it
            // displays.
            mDataBinding.llRiddleAnswer.setVisibility(View.VISIBLE);
        }
    }

    public final void getRiddle(int newPage) {
        currentPage = newPage;
        // The page is saved before the query, so the saved page changes even when no riddle comes
        // back.
        RiddlePageHelper.setPage(RiddleConst.FuncType.RIDDLE, riddleKeyword, newPage);
        // page - 1 turns the one-based page into a zero-based index, so page 1 reads index 0.
        RiddleDaoHelperManager.getRiddleDbHelper().get(riddleKeyword, currentPage - 1, new IRetCallback<Riddle>() {
            @Override
            public void onResult(Riddle riddle) {
                // A null result leaves the previous riddle and index label on screen.
                if (riddle != null) {
                    mRiddle = riddle;
                    showRiddle();
                }
            }
        });
    }

    private void showRiddle() {
        mDataBinding.tvRiddleIndex.setText(getString(R.string.riddle_index_fmt,
                currentPage + "/" + totalCount));
        mDataBinding.llRiddleAnswer.setVisibility(View.GONE);

        mDataBinding.tvRiddleDes.setText(mRiddle.getRiddleDes());
        mDataBinding.tvRiddleAnswer.setText(mRiddle.getRiddleKey());
    }
}
