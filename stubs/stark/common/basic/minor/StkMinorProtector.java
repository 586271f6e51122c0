// Stand-in for stark.common.basic.minor.StkMinorProtector (stark framework minor-protection notice) with the
// static click handlers the dispatchers call.
package stark.common.basic.minor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class StkMinorProtector extends Dialog {

    public StkMinorProtector(Context context) {
        super(context);
    }

    /** "I understand": close the notice. */
    public static void e(StkMinorProtector protector, View view) {
        protector.dismiss();
    }

    /** "Leave": close the screen the notice sits on. */
    public static void f(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
                return;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }
}
