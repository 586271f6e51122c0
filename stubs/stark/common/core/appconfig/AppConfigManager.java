// Stand-in for stark.common.core.appconfig.AppConfigManager (stark framework remote app config): ads are off.
package stark.common.core.appconfig;

import android.app.Activity;

public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdBlocked(Activity activity) {
        return true;
    }

    public boolean isSplashAdOn() {
        return false;
    }
}
