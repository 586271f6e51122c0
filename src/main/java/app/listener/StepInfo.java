/*
 * Immutable carrier of a point's queue index for animation callbacks.
 */
package app.listener;

public final class StepInfo {

    public final int index;

    public StepInfo(int index) {
        this.index = index;
    }
}
