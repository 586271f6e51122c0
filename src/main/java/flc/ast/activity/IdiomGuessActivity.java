/*
 * Runs the idiom guessing round with a 30-second limit. IdiomGuessGame supplies each round through
 * IdiomGuessCallback, the adapter shows it, and a CountDownTimer puts the seconds left in the
 * title. The timer starts in onStart and stops in onStop, so leaving the screen pauses the round.
 * When time runs out, a result dialog offers exit, which finishes the screen, or retry, which
 * reloads the current answer and restarts at 30.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.idiom.lib.model.game.IdiomGuessGame;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdiomGuessAdapter;
import flc.ast.databinding.ActivityIdiomGuessBinding;
import flc.ast.dialog.IdiomGameRetDialog;

import stark.common.basic.utils.CountDownTimer;

public class IdiomGuessActivity extends BaseAc<ActivityIdiomGuessBinding> implements CountDownTimer.IListener {

    protected CountDownTimer mCountDownTimer;

    private IdiomGuessGame mGame;

    private IdiomGuessAdapter mGuessAdapter;

    protected IdiomGameRetDialog mGameRetDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_guess;
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.rootLayout);
        mGame = new IdiomGuessGame();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDataBinding.recyclerView.addItemDecoration(new SpacingItemDecoration());
        mGuessAdapter = new IdiomGuessAdapter();
        mGuessAdapter.setOnItemClickListener(new IdiomGuessCallback(this));
        mDataBinding.recyclerView.setAdapter(mGuessAdapter);
        onClickNext();
        mDataBinding.titleText.setVisibility(View.VISIBLE);
        // The timer is created after the first onClickNext; the null checks in the timer helpers
        // make any call before this point do nothing.
        mCountDownTimer = new CountDownTimer(30);
        mCountDownTimer.setListener(this);
        mDataBinding.imageView.setOnClickListener(v -> {onBackPressed();});
    }

    @Override
    public void initData() {
    }

    /**
     * Resets the limit to 30 before restarting, so each retry gets the full time.
     */
    public void restartCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.setOriTime(30);
            mCountDownTimer.restart();
        }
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
     * Retries the same question: the adapter gets the game's current answer idiom again rather
     * than a new round.
     */
    public void onTryAgain() {
        mGuessAdapter.setAnswerIdiom(mGame.getAnswerIdiom());
        restartCountDownTime();
    }

    /**
     * A fresh callback per request delivers the next round back to this screen.
     */
    public void onClickNext() {
        mGame.next(new IdiomGuessCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    @Override
    public void onUpdateTime(int time) {
        // Each tick's remaining seconds replace the title text.
        mDataBinding.titleText.setText(String.valueOf(time));
    }

    @Override
    public void onEnd() {
        showGameRetDialog();
    }

    private void showGameRetDialog() {
        // The dialog is built once and reused; its listener is set only at creation, so later
        // shows keep the same exit-or-retry handling.
        if (mGameRetDialog == null) {
            mGameRetDialog = new IdiomGameRetDialog(mContext);
            mGameRetDialog.setListener(isExit -> {
                if (isExit) {
                    finish();
                } else {
                    onTryAgain();
                }
            });
        }
        mGameRetDialog.show();
        stopCountDownTime();
    }

    /**
     * Static entry points let the callback classes reach this screen's private members.
     */
    public static IdiomGuessAdapter getGuessAdapter(IdiomGuessActivity activity) {
        return activity.mGuessAdapter;
    }

    public static IdiomGuessGame getGame(IdiomGuessActivity activity) {
        return activity.mGame;
    }

    public static void handleGameRetResult(IdiomGuessActivity activity, boolean isExit) {
        if (isExit) {
            activity.finish();
        } else {
            activity.onTryAgain();
        }
    }

    public static void backClick(IdiomGuessActivity activity, View view) {
        activity.onBackPressed();
    }
}
