package splash;

import android.widget.FrameLayout;

import app.helper.ListenerAdapter;

import stark.common.core.splash.ADBaseSplashActivity;

/** Shows a splash ad in a container and tells the listener when to go on to the main screen. */
public interface SplashAdProvider {
    boolean isReady();

    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String adId, ListenerAdapter listener);
}
