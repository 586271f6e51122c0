/*
 * Click listener whose action code, fixed at construction, picks one static call per click: 0
 * opens the app's system details settings, 1 and 2 pass the clicked view to DefExitAppDialog and
 * StkMinorProtector, and any other code passes it to ADBaseSplashActivity.
 */
package piano.callback;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.core.splash.ADBaseSplashActivity;

public final class ExitAppClickListener implements View.OnClickListener {
    public final int action;

    public ExitAppClickListener(int action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                AppUtils.launchAppDetailsSettings();
                return;
            case 1:
                DefExitAppDialog.b(v);
                return;
            case 2:
                StkMinorProtector.f(v);
                return;
            default:
                ADBaseSplashActivity.g(v);
                return;
        }
    }
}
