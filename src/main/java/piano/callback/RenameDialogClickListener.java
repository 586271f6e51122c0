/*
 * Click listener for the rename dialog's buttons: action 0 forwards the dialog and the clicked
 * view to PianoRenameDialog.b, and every other action value forwards them to PianoRenameDialog.a.
 */
package piano.callback;

import android.view.View;

import com.valtaza.piano.lib.ui.PianoRenameDialog;

public final class RenameDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PianoRenameDialog dialog;

    public RenameDialogClickListener(PianoRenameDialog pianoRenameDialog, int action) {
        this.action = action;
        this.dialog = pianoRenameDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                PianoRenameDialog.b(this.dialog, v);
                return;
            default:
                PianoRenameDialog.a(this.dialog, v);
                return;
        }
    }
}
