/*
 * Sends a click to one of PianoPracticeFinishDialog's two static handlers, chosen by the type
 * fixed at construction.
 */
package callback;

import android.view.View;

import flc.ast.dialog.PianoPracticeFinishDialog;

/**
 * Buttons of PianoPracticeFinishDialog: 0 the first, any other the second.
 */
public final class PracticeFinishClickListener implements View.OnClickListener {
    public final PianoPracticeFinishDialog dialog;
    public final int type;

    public PracticeFinishClickListener(PianoPracticeFinishDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 0 reaches clickFirst; every other value goes to clickSecond.
        switch (type) {
            case 0:
                PianoPracticeFinishDialog.clickFirst(dialog, view);
                return;
            default:
                PianoPracticeFinishDialog.clickSecond(dialog, view);
                return;
        }
    }
}
