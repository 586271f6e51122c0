// Stand-in for stark.common.core.splash.ADBaseSplashActivity (stark framework splash screen base).
package stark.common.core.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public abstract class ADBaseSplashActivity extends Activity {

    /** Leaves the splash; subclasses open their home screen first. */
    public void goToMainActivity() {
        finish();
    }

    /** The splash's skip button: go on to the main screen. */
    public static void g(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof ADBaseSplashActivity) {
                ((ADBaseSplashActivity) context).goToMainActivity();
                return;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }
}
