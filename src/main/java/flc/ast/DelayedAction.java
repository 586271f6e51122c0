package flc.ast;

/**
 * An action run later by a dispatcher.
 */
public interface DelayedAction {
    void perform();
}
