/*
 * Receives the jfcz game's init and finish events for JfczActivity. On init it creates the level
 * data provider once, sets the max point count on every call and applies the current level.
 * Success and failure each open the level result dialog with the matching flag.
 */
package flc.ast.activity;

import com.valtaza.game.jfcz.JfczLevelDataProvider;
import com.valtaza.game.jfcz.callback.JfczInitListener;
import com.valtaza.game.jfcz.callback.OnGameFinished;

public final class JfczInitCallback implements JfczInitListener, OnGameFinished {
    public final JfczActivity activity;

    @Override
    public void onInit(int maxPointCount) {
        JfczActivity jfczActivity = this.activity;
        // The provider is created only on the first init. Later inits reuse it, and the setter
        // below passes the new count to it.
        if (JfczActivity.getLevelDataProvider(jfczActivity) == null) {
            JfczActivity.setLevelDataProvider(jfczActivity, new JfczLevelDataProvider(maxPointCount));
        }
        JfczActivity.getLevelDataProvider(jfczActivity).setMaxPointCount(maxPointCount);
        JfczActivity.applyLevelData(jfczActivity, JfczActivity.getCurLevel(jfczActivity));
    }

    @Override
    public void onSuccess() {
        JfczActivity.handleCurLevelRetDialog(this.activity, true);
    }

    @Override
    public void onFail() {
        JfczActivity.handleCurLevelRetDialog(this.activity, false);
    }

    public JfczInitCallback(JfczActivity jfczActivity) {
        this.activity = jfczActivity;
    }
}
