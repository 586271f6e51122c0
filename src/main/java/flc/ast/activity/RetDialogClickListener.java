/*
 * Handles both buttons of the word-quiz result dialog, and each one dismisses the dialog first.
 * Code 0 finishes the LearnWordActivity, and any other code calls onTryAgain. The activity is
 * reached through the task's target, so the task must be a type 0 runnable wrapping an
 * IdiomPjCallback.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.dialog.LearnWordRetDialog;

public final class RetDialogClickListener implements View.OnClickListener {
    public final int clickType;
    public final DelayedTaskRunnable task;
    public final LearnWordRetDialog dialog;

    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                this.dialog.dismiss();
                ((LearnWordActivity) ((IdiomPjCallback) this.task.target).target).finish();
                return;
            default:
                this.dialog.dismiss();
                LearnWordActivity learnWordActivity = (LearnWordActivity) ((IdiomPjCallback) this.task.target).target;
                learnWordActivity.onTryAgain();
                return;
        }
    }

    public RetDialogClickListener(DelayedTaskRunnable delayedTaskRunnable, LearnWordRetDialog learnWordRetDialog, int i) {
        this.clickType = i;
        this.task = delayedTaskRunnable;
        this.dialog = learnWordRetDialog;
    }
}
