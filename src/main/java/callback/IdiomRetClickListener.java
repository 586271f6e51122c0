package callback;

import android.view.View;

import flc.ast.dialog.IdiomGameRetDialog;

/**
 * Click on a button of IdiomGameRetDialog: type 0 is the positive (exit) button, any other type the
 * negative (try again) button.
 */
public final class IdiomRetClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public IdiomRetClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                IdiomGameRetDialog.clickPositive((IdiomGameRetDialog) target, view);
                break;
            default:
                IdiomGameRetDialog.clickNegative((IdiomGameRetDialog) target, view);
                break;
        }
    }
}
