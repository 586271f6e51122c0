/*
 * Runs when a matched idiom's fly animation ends. It writes the idiom into the first empty answer
 * slot and refreshes only that row. It then posts a type 6 DelayedTaskRunnable holding this
 * listener, which 100 ms later checks whether the board is cleared.
 */
package flc.ast.activity;

import android.text.TextUtils;

import flc.ast.adapter.IdiomXxAdapter;

import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;

public final class IdiomXxAnimEndListener extends ViewFlyAnimator.IListener {
    public final IdiomXxActivity activity;
    public final String text;

    @Override
    public final void onAnimEnd() {
        IdiomXxActivity idiomXxActivity = this.activity;
        IdiomXxAdapter idiomAdapter = IdiomXxActivity.getIdiomAdapter(idiomXxActivity);
        List<String> data = idiomAdapter.getData();
        // A null or empty data list skips the write, but the board check below is still posted.
        if (!(data == null || data.size() == 0)) {
            // Put the text into the first empty slot
            int i = 0;
            while (true) {
                if (i < data.size()) {
                    if (TextUtils.isEmpty(data.get(i))) {
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            data.set(i, this.text);
            idiomAdapter.notifyItemChanged(i);
        }
        // The 100 ms delay comes after the row refresh, so the cleared-board check runs only after
        // the slot has been filled.
        idiomXxActivity.mDataBinding.idiomXxView.postDelayed(new DelayedTaskRunnable(this, 6), 100L);
    }

    public IdiomXxAnimEndListener(IdiomXxActivity idiomXxActivity, String str) {
        this.activity = idiomXxActivity;
        this.text = str;
    }
}
