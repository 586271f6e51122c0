package flc.ast.activity;

import com.blankj.utilcode.util.V_2;

import flc.ast.databinding.DialogLearnWordRetBinding;
import flc.ast.dialog.LearnWordRetDialog;

import stark.common.basic.utils.TimeUtil;

/**
 * One Runnable for several delayed jobs. Type picks the job and the target type: 0
 * IdiomPjCallback, 1 DiffGameActivity, 2 GraffitiPermissionCallback, 3 IdiomGuessCallback, 4
 * IdiomPjFillListener, 5 a type-6 DelayedTaskRunnable, 6 IdiomXxAnimEndListener, others
 * PianoFreeTrainActivity.
 */
public final class DelayedTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public final void run() {
        int accuracy;
        switch (this.type) {
            case 0:
                LearnWordActivity target = (LearnWordActivity) ((IdiomPjCallback) this.target).target;
                LearnWordActivity.setIndex(target, LearnWordActivity.getIndex(target) + 1);
                // An index past the last word ends the round: the result dialog opens and the
                // countdown stops.
                if (LearnWordActivity.getIndex(target) >= target.mWordList.size()) {
                    LearnWordRetDialog learnWordRetDialog = new LearnWordRetDialog(target.mContext);
                    learnWordRetDialog.show();
                    LearnWordActivity.stopCountDownByAccessor(target);
                    DialogLearnWordRetBinding binding = learnWordRetDialog.getBinding();
                    int size = target.mWordList.size();
                    int errCount = LearnWordActivity.getErrCount(target);
                    // An empty word list shows 0 rather than dividing by zero.
                    if (size != 0) {
                        // The percentage is truncated: 10 words with 3 errors gives 70; 3 words
                        // with 1 error gives 66, not 67.
                        accuracy = (int) (((float) (size - errCount)) * 1.0f / ((float) size) * 100.0f);
                    } else {
                        accuracy = 0;
                    }
                    binding.tvAccuracy.setText(String.valueOf(accuracy));
                    binding.tvTotalCount.setText(String.valueOf(size));
                    binding.tvErrCount.setText(String.valueOf(LearnWordActivity.getErrCount(target)));
                    binding.tvRightCount.setText(String.valueOf(size - LearnWordActivity.getErrCount(target)));
                    // Both buttons get this runnable, so they reach the activity through its
                    // target chain.
                    binding.btnExit.setOnClickListener(new RetDialogClickListener(this, learnWordRetDialog, 0));
                    binding.btnTryAgain.setOnClickListener(new RetDialogClickListener(this, learnWordRetDialog, 1));
                    return;
                }
                LearnWordActivity.handleNextWord(target, target.mWordList.get(LearnWordActivity.getIndex(target)));
                return;
            case 1:
                DiffGameActivity target2 = (DiffGameActivity) this.target;
                // One tick per second; at 0 or below the fail dialog shows and no new tick is
                // posted.
                DiffGameActivity.setCountDownTime(target2, DiffGameActivity.getCountDownTime(target2) - 1);
                if (DiffGameActivity.getCountDownTime(target2) <= 0) {
                    DiffGameActivity.triggerFailDialog(target2);
                    DiffGameActivity.getSoundManager(target2).playFail();
                    return;
                }
                target2.mDataBinding.tvTime.setText(TimeUtil.getMmss(DiffGameActivity.getCountDownTime(target2) * 1000));
                target2.mDataBinding.pbTime.setProgress(DiffGameActivity.getCountDownTime(target2));
                // Reposting this same runnable keeps a single countdown chain.
                DiffGameActivity.getHandler(target2).postDelayed(this, 1000);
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
                // The target is the type-6 runnable, so the activity sits two levels down.
                IdiomXxActivity.advancePass(((IdiomXxAnimEndListener) ((DelayedTaskRunnable) this.target).target).activity);
                return;
            case 6:
                IdiomXxActivity target3 = ((IdiomXxAnimEndListener) this.target).activity;
                // The level counts as done only when the view has no children left; the next pass
                // starts 1 s later, otherwise nothing is scheduled.
                if (target3.mDataBinding.idiomXxView.getChildCount() == 0) {
                    V_2.a(0, "恭喜您完成了本关");
                    target3.mDataBinding.idiomXxView.postDelayed(new DelayedTaskRunnable(this, 5), 1000L);
                    return;
                }
                return;
            default:
                PianoFreeTrainActivity target4 = (PianoFreeTrainActivity) this.target;
                // Recording timer: adds one second per tick, shows HH:mm:ss, and reposts itself
                // with no stop condition here.
                PianoFreeTrainActivity.setStartRecordTime(target4, PianoFreeTrainActivity.getStartRecordTime(target4) + 1);
                target4.mDataBinding.tvRecordTime.setText(TimeUtil.getHHmmss(PianoFreeTrainActivity.getStartRecordTime(target4) * 1000L));
                PianoFreeTrainActivity.getHandler(target4).postDelayed(this, 1000);
                return;
        }
    }

    public DelayedTaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
