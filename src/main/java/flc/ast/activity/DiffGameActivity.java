/*
 * Runs one find-the-differences level. The game view reports hits and misses through the listener
 * callbacks, a horizontal strip shows one slot per difference, and a main-thread countdown drives
 * a progress bar. Starting, retrying and moving to the next level all go through updateContent,
 * which resets the strip and restarts the timer so only one countdown chain is pending. Finding
 * every difference stops the timer and offers the next level, while reaching zero offers a retry.
 * Level order lives in the shared DiffLevelManager singleton.
 */
package flc.ast.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.finddiff.lib.DiffImage;
import com.valtaza.finddiff.lib.DiffLevelManager;
import com.valtaza.finddiff.lib.DiffRect;
import com.valtaza.finddiff.lib.DiffSoundManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DiffItemAdapter;
import flc.ast.databinding.ActivityDfGameBinding;
import flc.ast.databinding.DialogGameRetBinding;
import flc.ast.dialog.GameRetDialog;

import java.util.ArrayList;
import java.util.List;

public class DiffGameActivity extends BaseAc<ActivityDfGameBinding> implements com.valtaza.finddiff.lib.DiffFoundListener {
    private DiffItemAdapter mDiffItemAdapter;
    private DiffSoundManager mSoundManager = DiffSoundManager.getInstance();
    /**
     * Seconds remaining, which is also the progress bar value; the bar's max is INIT_TIME.
     */
    private int mCountDownTime = INIT_TIME;
    private static final int INIT_TIME = 150;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Ticks once per second by showing the current value and then decrementing it. Starting from
     * 150, the bar reads 150, 149, … 1, and the run after that sees 0, stops, and shows the
     * failure dialog, so a level lasts about 150 seconds.
     */
    private Runnable taskCountDown = new Runnable() {
        @Override
        public void run() {
            if (mCountDownTime == 0) {
                mHandler.removeCallbacks(taskCountDown);
                mSoundManager.playFailed();
                showFailDialog();
                return;
            }
            mDataBinding.progressBar.setProgress(mCountDownTime--);
            mHandler.postDelayed(taskCountDown, 1000);
        }
    };

    /**
     * These static accessors let outside helpers reach this screen's private state and actions;
     * they add no logic of their own.
     */
    public static int getCountDownTime(DiffGameActivity activity) {
        return activity.mCountDownTime;
    }

    public static void setCountDownTime(DiffGameActivity activity, int time) {
        activity.mCountDownTime = time;
    }

    public static Handler getHandler(DiffGameActivity activity) {
        return activity.mHandler;
    }

    public static DiffSoundManager getSoundManager(DiffGameActivity activity) {
        return activity.mSoundManager;
    }

    public static void triggerFailDialog(DiffGameActivity activity) {
        activity.showFailDialog();
    }

    public static void failDialogClick(DiffGameActivity activity, GameRetDialog dialog, View view) {
        dialog.dismiss();
        activity.retryAgain();
    }

    public static void successDialogClick(DiffGameActivity activity, GameRetDialog dialog, View view) {
        dialog.dismiss();
        activity.nextLevel();
    }

    public static void handleClick(DiffGameActivity activity, View view) {
        activity.onClickCallback(view);
    }

    public static void backClick(DiffGameActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_df_game;
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.titleBar);
        mDataBinding.backButton.setOnClickListener(v -> {onBackPressed();});
        mDataBinding.promptButton.setOnClickListener(this);
        mDataBinding.retryButton.setOnClickListener(this);
        mDataBinding.gameView.setListener(this);
        DiffImage curDiffImage = DiffLevelManager.getInstance().getCurLevelDiffImage();
        mDataBinding.itemRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDiffItemAdapter = new DiffItemAdapter();
        mDataBinding.itemRecycler.setAdapter(mDiffItemAdapter);
        updateContent(curDiffImage);
    }

    @Override
    public void initData() {
        mDataBinding.progressBar.setEnabled(false);
        mDataBinding.progressBar.setMax(INIT_TIME);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.promptButton) {
            clickPrompt();
        } else if (v == mDataBinding.retryButton) {
            retryAgain();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSoundManager != null) {
            mSoundManager.release();
        }
        // Dropping the pending tick keeps the countdown from firing into a destroyed screen.
        mHandler.removeCallbacks(taskCountDown);
    }

    private void clickPrompt() {
        mDataBinding.gameView.prompt();
    }

    public void retryAgain() {
        updateContent(DiffLevelManager.getInstance().getCurLevelDiffImage());
    }

    /**
     * When the manager has no further level, it is reset and its current level is replayed, so
     * play wraps back to the start.
     */
    public void nextLevel() {
        DiffImage diffImage = DiffLevelManager.getInstance().getNextLevelDiffImage();
        if (diffImage == null) {
            DiffLevelManager.getInstance().resetLevel();
            diffImage = DiffLevelManager.getInstance().getCurLevelDiffImage();
        }
        updateContent(diffImage);
    }

    private void updateContent(DiffImage diffImage) {
        mDataBinding.gameView.setDiffImage(diffImage);
        List<Boolean> list = getAdapterData(diffImage);
        mDiffItemAdapter.setNewInstance(list);
        mCountDownTime = INIT_TIME;
        // Removing any pending tick before posting keeps a single countdown; without it, a retry
        // mid-level would run two chains and count down twice as fast.
        mHandler.removeCallbacks(taskCountDown);
        mHandler.post(taskCountDown);
    }

    /**
     * Builds one false entry per difference point, so five points give five unfound slots; a null
     * image yields null data.
     */
    private List<Boolean> getAdapterData(DiffImage diffImage) {
        if (diffImage == null) {
            return null;
        }
        List<Boolean> result = new ArrayList<>();
        for (int i = 0; i < diffImage.diffPoints.size(); i++) {
            result.add(false);
        }
        return result;
    }

    @Override
    public void onFindOneDiff(DiffRect diffPoint, boolean isAllFound) {
        // Slots aren't tied to the found point: each hit flips the leftmost still-false slot, so
        // the strip fills from left to right.
        List<Boolean> res = mDiffItemAdapter.getData();
        if (res != null && res.size() != 0) {
            for (int i = 0; i < res.size(); i++) {
                if (!res.get(i)) {
                    res.set(i, true);
                    mDiffItemAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        // Only the final find stops the timer; earlier finds just play the right-answer sound.
        if (isAllFound) {
            mSoundManager.playSuccess();
            mHandler.removeCallbacks(taskCountDown);
            showSuccessDialog();
        } else {
            mSoundManager.playRight();
        }
    }

    @Override
    public void onTouchSame() {
        mSoundManager.playWrong();
    }

    private void showSuccessDialog() {
        GameRetDialog dialog = new GameRetDialog(mContext);
        dialog.show();
        dialog.getBinding().firstImage.setOnClickListener(v -> {
            dialog.dismiss();
            nextLevel();
        });
    }

    /**
     * Reuses the result dialog with different images; here its first image retries the current
     * level, whereas the success version moves on.
     */
    private void showFailDialog() {
        GameRetDialog dialog = new GameRetDialog(mContext);
        dialog.show();
        DialogGameRetBinding binding = dialog.getBinding();
        binding.secondImage.setImageResource(R.drawable.img_0592);
        binding.firstImage.setImageResource(R.drawable.img_0435);
        binding.firstImage.setOnClickListener(v -> {
            dialog.dismiss();
            retryAgain();
        });
    }
}
