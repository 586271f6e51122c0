// Stand-in for the stark framework's loading dialog (a plain non-cancelable progress dialog).
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;

final class LoadingDialogs {
    private LoadingDialogs() {
    }

    /** Shows the loading dialog with the text, reusing (and re-texting) the one given when there is one. */
    static ProgressDialog show(Context context, ProgressDialog dialog, String text) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(text);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }
}
