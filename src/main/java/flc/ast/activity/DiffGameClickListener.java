/*
 * Forwards a click on a GameRetDialog view to a static handler on DiffGameActivity, passing the
 * activity, that dialog and the clicked view along, so one listener class serves both handlers.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.dialog.GameRetDialog;

/**
 * clickType selects the action: 0 runs failDialogClick, and any other value runs successDialogClick.
 */
public final class DiffGameClickListener implements View.OnClickListener {
    public final int clickType;
    public final DiffGameActivity activity;
    public final GameRetDialog dialog;

    /**
     * The int argument comes last here but is stored as clickType.
     */
    public DiffGameClickListener(DiffGameActivity diffGameActivity, GameRetDialog gameRetDialog, int i) {
        this.clickType = i;
        this.activity = diffGameActivity;
        this.dialog = gameRetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                DiffGameActivity.failDialogClick(this.activity, this.dialog, view);
                return;
            default:
                DiffGameActivity.successDialogClick(this.activity, this.dialog, view);
                return;
        }
    }
}
