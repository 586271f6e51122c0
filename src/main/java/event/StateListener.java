package event;

/**
 * Told when a game or playback reaches its result: true for success.
 */
public interface StateListener {
    void onPlayStateChanged(boolean result);
}
