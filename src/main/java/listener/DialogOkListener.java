package listener;

import android.view.View;

import flc.ast.activity.YiBiActivity;
import flc.ast.dialog.GameRetDialog;

/**
 * Click on a result dialog's action button. type picks the screen: 6 is the one-stroke puzzle,
 * whose target is the YiBiActivity and dialog the GameRetDialog it opened.
 */
public final class DialogOkListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object dialog;

    public DialogOkListener(int type, Object target, Object dialog) {
        this.type = type;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (type == 6) {
            YiBiActivity.callPassDialogOk((YiBiActivity) target, (GameRetDialog) dialog, view);
        }
    }
}
