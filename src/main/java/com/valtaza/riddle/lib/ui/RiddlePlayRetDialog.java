/*
 * Shows a dialog that can't be cancelled, whose next button closes it and then calls the
 * listener's onNext if one is set. It gets its layout and button id through RiddleLayouts and
 * RiddleIds.
 */
package com.valtaza.riddle.lib.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import d.j.d.a.RiddleIds;
import d.j.d.a.RiddleLayouts;

/**
 * Shown when the quiz is answered right; its button goes on to the next question.
 */
public class RiddlePlayRetDialog extends Dialog {

    public interface IListener {
        void onNext();
    }

    private IListener mListener;

    public RiddlePlayRetDialog(Context context) {
        super(context);
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(RiddleLayouts.dialog_riddle_play_ret);
        // Back presses and outside touches don't close the dialog, so the user leaves through the
        // next button.
        setCancelable(false);
        findViewById(RiddleIds.tvRiddleNext).setOnClickListener(v -> {
            // The dialog is closed before onNext runs, so whatever the listener shows next does
            // not sit under this dialog.
            dismiss();
            if (mListener != null) {
                mListener.onNext();
            }
        });
    }
}
