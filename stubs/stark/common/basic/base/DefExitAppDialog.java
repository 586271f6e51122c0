// Stand-in for stark.common.basic.base.DefExitAppDialog (stark framework "leave the app?" dialog) with the
// static click handlers the dispatchers call.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class DefExitAppDialog extends Dialog {

    public DefExitAppDialog(Context context) {
        super(context);
    }

    /** The dialog's cancel button: close it. */
    public static void a(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
    }

    /** The dialog's exit button: close the app's task. */
    public static void b(View view) {
        Activity activity = activityOf(view.getContext());
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
