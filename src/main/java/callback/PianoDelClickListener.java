/*
 * Sends a click to one of PianoDelDialog's static handlers, chosen by the type fixed at
 * construction.
 */
package callback;

import android.view.View;

import flc.ast.dialog.PianoDelDialog;

/**
 * Buttons of PianoDelDialog: 0 cancel, any other confirm.
 */
public final class PianoDelClickListener implements View.OnClickListener {
    public final PianoDelDialog dialog;
    public final int type;

    public PianoDelClickListener(PianoDelDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 0 cancels; every other value confirms.
        switch (type) {
            case 0:
                PianoDelDialog.clickCancel(dialog, view);
                return;
            default:
                PianoDelDialog.clickConfirm(dialog, view);
                return;
        }
    }
}
