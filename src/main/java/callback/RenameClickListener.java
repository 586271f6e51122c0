/*
 * Sends a click to one of PianoRenameDialog's static handlers, chosen by the type fixed at
 * construction.
 */
package callback;

import android.view.View;

import flc.ast.dialog.PianoRenameDialog;

/**
 * Buttons of PianoRenameDialog: 0 cancel, any other confirm.
 */
public final class RenameClickListener implements View.OnClickListener {
    public final PianoRenameDialog dialog;
    public final int type;

    public RenameClickListener(PianoRenameDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 0 cancels; every other value confirms.
        switch (type) {
            case 0:
                PianoRenameDialog.clickCancel(dialog, view);
                return;
            default:
                PianoRenameDialog.clickConfirm(dialog, view);
                return;
        }
    }
}
