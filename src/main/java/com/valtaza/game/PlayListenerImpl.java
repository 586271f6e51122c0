/*
 * Forwards a Task execution to the wrapped play fragment's showPassDialog. It also serves as that
 * fragment's PassDialogListener, so the dialog can reach the fragment back.
 */
package com.valtaza.game;

import app.runner.Task;

public final class PlayListenerImpl
implements Task,
PassDialogListener {
    public final YibiPlayFragment fragment;

    public PlayListenerImpl(YibiPlayFragment yibiPlayFragment) {
        this.fragment = yibiPlayFragment;
    }

    @Override
    public void execute() {
        this.fragment.showPassDialog();
    }
}
