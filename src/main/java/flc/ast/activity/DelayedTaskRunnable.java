/*
 * Each DelayedTaskRunnable is posted with a delay, and run takes the branch that type selects. The
 * branches advance the word quiz after an answer, tick the difference-game countdown, save a
 * graffiti, move idiom screens to the next puzzle, check whether the idiom board is cleared, or
 * tick the piano recording timer. Branch 1 and the default repost this same instance every 1000
 * ms, so one object keeps each tick alive. Targets nest: type 0 expects an IdiomPjCallback
 * wrapping a LearnWordActivity, and type 5 expects another DelayedTaskRunnable wrapping an
 * IdiomXxAnimEndListener.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogLearnWordRetBinding;
import flc.ast.dialog.LearnWordRetDialog;

import stark.common.basic.utils.TimeUtil;

public final class DelayedTaskRunnable implements Runnable {
    /**
     * Values 0–6 pick named branches; any other value runs the recording-time tick.
     */
    public final int type;
    public final Object target;

    public final void run() {
        int accuracy;
        switch (this.type) {
            // Runs 500 ms after a word choice is clicked. It moves the index forward, and once the
            // index passes the last word it shows the result dialog instead of another word.
            case 0:
                LearnWordActivity learnWordActivity = (LearnWordActivity) ((IdiomPjCallback) this.target).target;
                LearnWordActivity.setIndex(learnWordActivity, LearnWordActivity.getIndex(learnWordActivity) + 1);
                // An index equal to the list size ends the quiz, so get() below only ever sees an
                // index inside the list.
                if (LearnWordActivity.getIndex(learnWordActivity) >= learnWordActivity.mWordList.size()) {
                    LearnWordRetDialog learnWordRetDialog = new LearnWordRetDialog(learnWordActivity.mContext);
                    learnWordRetDialog.show();
                    LearnWordActivity.stopCountDown(learnWordActivity);
                    DialogLearnWordRetBinding binding = learnWordRetDialog.getBinding();
                    int size = learnWordActivity.mWordList.size();
                    int errCount = LearnWordActivity.getErrCount(learnWordActivity);
                    // An empty list gives 0 instead of dividing by zero. With 10 words and 3
                    // errors, 7/10*100 = 70. The int cast truncates, so 2 right out of 3 gives
                    // 66.66, shown as 66.
                    if (size != 0) {
                        accuracy = (int) (((float) (size - errCount)) * 1.0f / ((float) size) * 100.0f);
                    } else {
                        accuracy = 0;
                    }
                    binding.tvAccuracy.setText(String.valueOf(accuracy));
                    binding.tvTotalCount.setText(String.valueOf(size));
                    binding.tvErrCount.setText(String.valueOf(LearnWordActivity.getErrCount(learnWordActivity)));
                    binding.tvRightCount.setText(String.valueOf(size - LearnWordActivity.getErrCount(learnWordActivity)));
                    // Both buttons keep this runnable so they can reach the activity through its
                    // target: code 0 exits and code 1 retries.
                    binding.btnExit.setOnClickListener(new RetDialogClickListener(this, learnWordRetDialog, 0));
                    binding.btnTryAgain.setOnClickListener(new RetDialogClickListener(this, learnWordRetDialog, 1));
                    return;
                }
                LearnWordActivity.handleNextWord(learnWordActivity, learnWordActivity.mWordList.get(LearnWordActivity.getIndex(learnWordActivity)));
                return;
            case 1:
                // One-second countdown tick. It subtracts one, and at zero or below it shows the
                // fail dialog and plays the fail sound without reposting, which ends the loop.
                DiffGameActivity diffGameActivity = (DiffGameActivity) this.target;
                DiffGameActivity.setCountDownTime(diffGameActivity, DiffGameActivity.getCountDownTime(diffGameActivity) - 1);
                if (DiffGameActivity.getCountDownTime(diffGameActivity) <= 0) {
                    DiffGameActivity.triggerFailDialog(diffGameActivity);
                    DiffGameActivity.getSoundManager(diffGameActivity).playFail();
                    return;
                }
                // getMmss takes milliseconds, so 75 seconds left becomes 75000. The progress bar
                // gets the raw seconds, so its maximum has to be in seconds too.
                diffGameActivity.mDataBinding.tvTime.setText(TimeUtil.getMmss(DiffGameActivity.getCountDownTime(diffGameActivity) * 1000));
                diffGameActivity.mDataBinding.pbTime.setProgress(DiffGameActivity.getCountDownTime(diffGameActivity));
                // Reposting on the activity's handler keeps the tick going; removing this callback
                // from that handler stops it.
                DiffGameActivity.getHandler(diffGameActivity).postDelayed(this, 1000);
                return;
            case 2:
                GraffitiActivity.triggerSave(((GraffitiPermissionCallback) this.target).activity);
                return;
            case 3:
                ((IdiomGuessCallback) this.target).activity.onClickNext();
                return;
            case 4:
                ((IdiomPjFillListener) this.target).activity.onClickNext();
                return;
            case 5:
                // Type 5 is posted by type 6 with that runnable as its target, so two casts are
                // needed to reach the IdiomXxActivity.
                IdiomXxActivity.advancePass(((IdiomXxAnimEndListener) ((DelayedTaskRunnable) this.target).target).activity);
                return;
            case 6:
                // Runs 100 ms after each fly animation. When no child views remain on the board,
                // it shows a toast and posts type 5 one second later; otherwise it does nothing.
                IdiomXxActivity idiomXxActivity = ((IdiomXxAnimEndListener) this.target).activity;
                if (idiomXxActivity.mDataBinding.idiomXxView.getChildCount() == 0) {
                    ToastUtils.showShort("恭喜您完成了本关");
                    idiomXxActivity.mDataBinding.idiomXxView.postDelayed(new DelayedTaskRunnable(this, 5), 1000L);
                    return;
                }
                return;
            default:
                // Recording timer: adds one second per tick and reposts itself. The 1000L makes
                // the millisecond product a long.
                PianoFreeTrainActivity pianoFreeTrainActivity = (PianoFreeTrainActivity) this.target;
                PianoFreeTrainActivity.setStartRecordTime(pianoFreeTrainActivity, PianoFreeTrainActivity.getStartRecordTime(pianoFreeTrainActivity) + 1);
                pianoFreeTrainActivity.mDataBinding.tvRecordTime.setText(TimeUtil.getHHmmss(PianoFreeTrainActivity.getStartRecordTime(pianoFreeTrainActivity) * 1000L));
                PianoFreeTrainActivity.getHandler(pianoFreeTrainActivity).postDelayed(this, 1000);
                return;
        }
    }

    /**
     * Arguments come as (target, type).
     */
    public DelayedTaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
