/*
 * Rename outcome contract: onConfirm receives the entered name, while onCancel carries no data.
 */
package piano.callback;

public interface RenameCallback {
    void onConfirm(String name);
    void onCancel();
}
