package callback;

/**
 * Answer of the idiom game result dialog: true to leave the game, false to try again.
 */
public interface IdiomResultListener {
    void onResult(boolean isExit);
}
