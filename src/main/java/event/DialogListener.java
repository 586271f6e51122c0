package event;

import piano.callback.RenameCallback;

/**
 * The rename dialog's listener under the name the other version of the piano screens gives it:
 * the same callbacks as {@link RenameCallback}.
 */
public interface DialogListener extends RenameCallback {
}
