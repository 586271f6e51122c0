// Stand-in for stark.common.basic.utils.DialogUtil (stark framework confirm dialog, XPopup listener types).
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    /**
     * A confirm dialog. Null texts fall back to the system's OK/Cancel; hideCancel leaves only the
     * confirm button. cancelListener runs on cancel when given.
     */
    public static void asConfirm(Context context, String title, String content, String cancelText,
                                 String confirmText, OnConfirmListener confirmListener,
                                 Runnable cancelListener, boolean hideCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(confirmText != null ? confirmText : context.getString(android.R.string.ok),
                        (d, w) -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                        });
        if (!hideCancel) {
            builder.setNegativeButton(cancelText != null ? cancelText : context.getString(android.R.string.cancel),
                    (d, w) -> {
                        if (cancelListener != null) {
                            cancelListener.run();
                        }
                    });
        }
        builder.show();
    }
}
