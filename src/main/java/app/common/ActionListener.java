package app.common;

/**
 * Marks a listener that a screen hands to a helper view or dialog to be called back on an action.
 */
public interface ActionListener {
}
