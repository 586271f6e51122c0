package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.ads.AdWrapper;
import app.helper.ListenerAdapter;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Launcher: hands itself and a container to the splash-ad wrapper, which (with ads off) goes
 * straight on to the main screen.
 */
public class SplashActivity extends ADBaseSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        AdWrapper.getInstance().showSplash(this, container, "", new ListenerAdapter(this, 0));
    }

    @Override
    public void goToMainActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
