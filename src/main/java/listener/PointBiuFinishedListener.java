package listener;

import com.valtaza.game.jfcz.callback.OnPointBiuFinished;

/**
 * The pin-the-gap screen's landing listener. The screen reacts only to the end of a game
 * (JfczInitCallback), so a single landing needs nothing more.
 */
public final class PointBiuFinishedListener implements OnPointBiuFinished {

    @Override
    public void onPointFinished(int index) {
    }
}
