/*
 * Sends clicks on LearnWordActivity to one of two handlers: code 0 goes to the back handler, and
 * any other code goes to the hint handler.
 */
package flc.ast.activity;

import android.view.View;

public final class LearnWordClickListener implements View.OnClickListener {
    public final int clickType;
    public final LearnWordActivity activity;

    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                LearnWordActivity.handleBackClick(this.activity, view);
                return;
            default:
                LearnWordActivity.handleHintClick(this.activity, view);
                return;
        }
    }

    public LearnWordClickListener(LearnWordActivity learnWordActivity, int i) {
        this.clickType = i;
        this.activity = learnWordActivity;
    }
}
