package flc.ast.activity;

import android.view.View;

import flc.ast.dialog.GameRetDialog;

/**
 * a selects the action: 0 runs failDialogClick, and any other value runs successDialogClick.
 */
public final class DiffGameClickListener implements View.OnClickListener {
    public final int a;
    public final DiffGameActivity b;
    public final GameRetDialog c;

    public DiffGameClickListener(DiffGameActivity diffGameActivity, GameRetDialog gameRetDialog, int i) {
        this.a = i;
        this.b = diffGameActivity;
        this.c = gameRetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 0:
                DiffGameActivity.failDialogClick(this.b, this.c, view);
                return;
            default:
                DiffGameActivity.successDialogClick(this.b, this.c, view);
                return;
        }
    }
}
