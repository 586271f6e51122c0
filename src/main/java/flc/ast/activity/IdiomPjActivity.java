/*
 * Runs a timed idiom-filling puzzle for the puzzle held in the static sIdiomPj, which initView
 * reads into both grids. Taps on the 10-column grid of idiom cells and on the 6-column pool of
 * characters both arrive in onItemClickCallback. A pool tap flies the character into the selected
 * cell, and a tap on a filled cell flies its character back toward the pool. A countdown, sized by
 * how many idioms the puzzle has, runs between onStart and onStop. When it ends, the result dialog
 * stops it and either closes the screen or restarts the timer, and the static helpers hand private
 * members to the callback classes.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCharAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdiomPjCellAdapter;
import flc.ast.databinding.ActivityIdiomPjBinding;
import flc.ast.dialog.IdiomGameRetDialog;

import data.LoadIdiomPjById;

import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.RxUtil;

public class IdiomPjActivity extends BaseAc<ActivityIdiomPjBinding> implements CountDownTimer.IListener {

    /**
     * Shared puzzle state that initView, getCountDownDuration and onClickNext all read, so it must
     * hold a puzzle before this activity is created.
     */
    public static IdiomPj sIdiomPj;
    private IdiomPjCellAdapter mCellAdapter;
    private IdiomPjCharAdapter mCharAdapter;
    private ViewFlyAnimator mViewFlyAnimator;
    protected CountDownTimer mCountDownTimer;
    protected IdiomGameRetDialog mGameRetDialog;

    /**
     * True from the dialog closes the screen; false leaves the board as it is and only restarts
     * the countdown.
     */
    private void handleGameRetResult(boolean result) {
        if (result) {
            finish();
        } else {
            onTryAgain();
        }
    }

    /**
     * The dialog and its listener are built once and reused for later rounds; the timer is stopped
     * after showing, so it stays halted while the dialog is up.
     */
    private void showGameRetDialog() {
        if (mGameRetDialog == null) {
            mGameRetDialog = new IdiomGameRetDialog(mContext);
            mGameRetDialog.setListener(r -> {
                handleGameRetResult(r);
            });
        }
        mGameRetDialog.show();

        stopCountDownTime();
    }

    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    /**
     * The time limit in seconds grows with the idiom count: up to 2 idioms give 30, 3 to 4 give
     * 60, 5 to 6 give 90, and more give 150, so 5 idioms give 90; a missing puzzle or list falls
     * back to 30.
     */
    public int getCountDownDuration() {
        if (sIdiomPj == null) return 30;
        List<String> idiomList = sIdiomPj.getIdiomList();
        if (idiomList == null) return 30;
        int idiomCount = idiomList.size();
        if (idiomCount <= 2) return 30;
        if (idiomCount <= 4) return 60;
        if (idiomCount <= 6) return 90;
        return 150;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_pj;
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.rootLayout);

        mDataBinding.stkRecycleView.setLayoutManager(new GridLayoutManager(mContext, 10));
        mCellAdapter = new IdiomPjCellAdapter();
        mCellAdapter.setOnItemClickListener(this);
        mCellAdapter.setPjCells(sIdiomPj);
        mDataBinding.stkRecycleView.setAdapter(mCellAdapter);

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        mCharAdapter = new IdiomPjCharAdapter();
        mCharAdapter.setOnItemClickListener(this);
        mCharAdapter.showPool(sIdiomPj);
        mDataBinding.recyclerView.setAdapter(mCharAdapter);

        // Posted so the animator is built only after the cell grid has been laid out.
        mDataBinding.stkRecycleView.post(() -> mViewFlyAnimator = new ViewFlyAnimator(this));

        mDataBinding.titleText.setVisibility(View.VISIBLE);

        // The length is fixed here from the current puzzle; restartCountDownTime recomputes it
        // before each restart.
        mCountDownTimer = new CountDownTimer(getCountDownDuration());
        mCountDownTimer.setListener(this);

        mDataBinding.imageView.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Ignores taps while a character is in flight, so one move finishes before the next
        // starts.
        if (mViewFlyAnimator.isAnimRunning()) return;
        if (adapter instanceof IdiomPjCellAdapter) {
            // Any tapped cell becomes the selected target, even an empty one.
            mCellAdapter.setSelectedPos(position);
            IdiomPjCell cell = mCellAdapter.getItem(position);
            IdiomPjCell selChar = cell.getSelWordCell();
            if (selChar != null) {
                BaseQuickAdapter<?, ?> charAdapter = mCharAdapter;
                // Finds the pool tile holding the cell's character; if it is not in the pool data
                // or its view is not bound, targetView stays null.
                int idx = charAdapter.getData() != null ? charAdapter.getData().indexOf(selChar) : -1;
                RecyclerView.ViewHolder holder = idx >= 0
                        ? charAdapter.getRecyclerView().findViewHolderForAdapterPosition(idx) : null;
                View targetView = holder != null ? holder.itemView : null;
                mViewFlyAnimator.start(view, targetView, new IdiomPjDeselectListener(this, selChar));
                // The cell is cleared at once, before the flight back ends, and selChar goes to
                // the listener.
                cell.setSelWordCell(null);
                mCellAdapter.notifyDataSetChanged();
            }
        } else {
            // Pool tap: a cell must already be selected, otherwise only a hint toast is shown.
            int selPos = mCellAdapter.selectedPos;
            IdiomPjCell selCell = selPos >= 0 ? mCellAdapter.getItem(selPos) : null;
            if (selCell == null) {
                ToastUtils.showShort(R.string.tip_select_idiom);
                return;
            }
            IdiomPjCell selectedWordCell = ((IdiomPjCell) adapter.getItem(position));
            // Marks the pool character as used before the animation, so the pool redraws it at
            // once.
            selectedWordCell.setSelected(true);
            mCharAdapter.notifyDataSetChanged();
            int selIdx = mCellAdapter.selectedPos;
            RecyclerView.ViewHolder holder = selIdx >= 0
                    ? mCellAdapter.getRecyclerView().findViewHolderForAdapterPosition(selIdx) : null;
            View targetView = holder != null ? holder.itemView : null;
            // Flies from the tapped pool tile to the selected cell; IdiomPjFillListener receives
            // the character for the end of the flight.
            mViewFlyAnimator.start(view, targetView, new IdiomPjFillListener(this, selectedWordCell));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The countdown runs only while the screen is visible; onStop pauses it.
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    @Override
    public void onEnd() {
        showGameRetDialog();
    }

    public void onTryAgain() {
        restartCountDownTime();
    }

    /**
     * Requests the puzzle whose id is one above the current one, for example 7 after 6, and hands
     * the result to IdiomPjCallback created with 0.
     */
    public void onClickNext() {
        IdiomPj idiomPj = sIdiomPj;
        IdiomPjCallback listener = new IdiomPjCallback(this, 0);
        int nextId = idiomPj.getId() + 1;
        RxUtil.get(listener, new LoadIdiomPjById(nextId));
    }

    @Override
    public void onUpdateTime(int second) {
        mDataBinding.titleText.setText(String.valueOf(second));
    }

    public void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // Resets the duration first, so a new sIdiomPj with a different idiom count gets its
            // own limit.
            mCountDownTimer.setOriTime(getCountDownDuration());
            mCountDownTimer.restart();
        }
    }

    /**
     * Static entry points let the callback classes reach this screen's private members.
     */
    public static IdiomPjCellAdapter getCellAdapter(IdiomPjActivity activity) {
        return activity.mCellAdapter;
    }

    public static IdiomPjCharAdapter getCharAdapter(IdiomPjActivity activity) {
        return activity.mCharAdapter;
    }

    public static void handleGameRetResult(IdiomPjActivity activity, boolean result) {
        activity.handleGameRetResult(result);
    }

    public static void handleBackClick(IdiomPjActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Builds the animator on demand, the same way initView does after layout.
     */
    public static void createViewFlyAnimator(IdiomPjActivity activity) {
        activity.mViewFlyAnimator = new ViewFlyAnimator(activity);
    }
}
