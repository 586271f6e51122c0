/*
 * Runs a timed English word quiz over today's learning record, which LearnWordObserver receives
 * after initData registers it. Each word is shown by its first meaning, with four candidate words
 * in a list to pick from. Every new word restarts a 30-second countdown. When it runs out, the
 * result dialog stops the timer and either closes the screen or reshuffles the list and starts
 * again from the first word. An IdiomPjCallback created with 2 takes the option clicks, and the
 * static accessors let the helper classes read and change the index, the error count and the
 * adapter.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LearnWordAdapter;
import flc.ast.databinding.ActivityLearnWordBinding;
import flc.ast.dialog.IdiomGameRetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.RandomUtil;

public class LearnWordActivity extends BaseAc<ActivityLearnWordBinding>
        implements CountDownTimer.IListener {
    private LearnWordAdapter mGuessAdapter;
    /**
     * Position of the current word in mWordList, shown one-based, so index 2 of 10 words reads
     * 3/10.
     */
    private int mIndex;
    /**
     * Counts wrong answers in the current run; onTryAgain resets it to 0.
     */
    private int mErrCount;
    /**
     * Must hold at least one word before onGetNextWord or onTryAgain run, since they read its size
     * and its first item.
     */
    protected List<EnWord> mWordList;
    protected CountDownTimer mCountDownTimer;
    protected IdiomGameRetDialog mGameRetDialog;

    /**
     * Static accessors for the listener and task classes of this screen.
     */
    public static void setIndex(LearnWordActivity activity, int index) {
        activity.mIndex = index;
    }

    public static int getIndex(LearnWordActivity activity) {
        return activity.mIndex;
    }

    public static void setErrCount(LearnWordActivity activity, int errCount) {
        activity.mErrCount = errCount;
    }

    public static int getErrCount(LearnWordActivity activity) {
        return activity.mErrCount;
    }

    public static LearnWordAdapter getGuessAdapter(LearnWordActivity activity) {
        return activity.mGuessAdapter;
    }

    public static void handleNextWord(LearnWordActivity activity, EnWord word) {
        activity.onGetNextWord(word);
    }

    public static void stopCountDown(LearnWordActivity activity) {
        activity.stopCountDownTime();
    }

    public static void handleGameRetResult(LearnWordActivity activity, boolean result) {
        activity.handleGameRetResult(result);
    }

    public static void handleBackClick(LearnWordActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void handleHintClick(LearnWordActivity activity, View view) {
        // Shows the answer word's spelling as a toast, the same action as the hint view set up in
        // initView.
        ToastUtils.showShort(activity.mGuessAdapter.getAnswerEnWord().word_name);
    }

    private void handleGameRetResult(boolean result) {
        if (result) {
            finish();
        } else {
            onTryAgain();
        }
    }

    /**
     * Builds the four choices: the answer first, then the words with the next three ids, so id 57
     * also asks for 58, 59 and 60.
     */
    private void onGetNextWord(@NonNull EnWord word) {
        List<EnWord> enWords = new ArrayList<>();
        enWords.add(word);
        List<Integer> idList = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            idList.add(word.id + i);
        }
        List<EnWord> siblingsWords = EnDbHelper.getWordByIds(idList);
        if (siblingsWords != null) {
            enWords.addAll(siblingsWords);
        }
        // 不够4个时，从开头的单词补足
        if (enWords.size() < 4) {
            // Pads from the start of the table: if only the answer and one neighbour came back, 2
            // words, then ids 1 and 2 are requested to reach 4.
            idList.clear();
            for (int i = 1; i <= 4 - enWords.size(); i++) {
                idList.add(i);
            }
            enWords.addAll(EnDbHelper.getWordByIds(idList));
        }
        // Shuffles the choices so the answer is not always the first option.
        enWords = RandomUtil.randomSortList(enWords);
        mDataBinding.indexText.setText((mIndex + 1) + "/" + mWordList.size());
        mDataBinding.meanText.setText(word.getFirstMean().getMeanStr());
        mGuessAdapter.setNewInstance(enWords);
        // 设置正确单词，判断用
        mGuessAdapter.setAnswerEnWord(word);
        // Every new word gets a fresh 30 seconds.
        restartCountDownTime();
    }

    private void showGameRetDialog() {
        // Built once and reused; stopping the timer after showing keeps it halted while the dialog
        // is up.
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

    @Override
    public int onCreate() {
        return R.layout.activity_learn_word;
    }

    @Override
    public void initView() {
        adaptStatusBar(mDataBinding.rootLayout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // BottomSpaceDecoration sets the spacing between the option rows.
        mDataBinding.recyclerView.addItemDecoration(new BottomSpaceDecoration());
        mGuessAdapter = new LearnWordAdapter();
        mGuessAdapter.setOnItemClickListener(new IdiomPjCallback(this, 2));
        mDataBinding.recyclerView.setAdapter(mGuessAdapter);

        // A fixed 30-second limit for each word; restartCountDownTime resets it to the same value.
        mCountDownTimer = new CountDownTimer(30);
        mCountDownTimer.setListener(this);

        mDataBinding.backView.setOnClickListener(v -> onBackPressed());
        mDataBinding.hintView.setOnClickListener(v -> ToastUtils.showShort(mGuessAdapter.getAnswerEnWord().word_name));
    }

    @Override
    public void initData() {
        // Hands today's learning record to LearnWordObserver, with this activity as its lifecycle
        // owner.
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new LearnWordObserver(this));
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

    @Override
    public void onUpdateTime(int second) {
        mDataBinding.countDownText.setText(String.valueOf(second));
    }

    public void onTryAgain() {
        // A retry reshuffles the whole list in place and starts again from its first word with no
        // errors counted; the restart after onGetNextWord repeats the one it already made.
        Collections.shuffle(mWordList);
        mIndex = 0;
        mErrCount = 0;
        onGetNextWord(mWordList.get(0));
        restartCountDownTime();
    }

    public void restartCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.setOriTime(30);
            mCountDownTimer.restart();
        }
    }
}
