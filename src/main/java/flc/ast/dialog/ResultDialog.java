/*
 * Shows a message and one button, both chosen from mHasComplete when the dialog is first created.
 * A tap closes it and calls the listener's onNext only when not complete.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import flc.ast.R;

/**
 * Shown on a right answer: "next" goes on to the next question. When everything is done it says so
 * and its button only closes it.
 */
public class ResultDialog extends Dialog {

    public interface Listener {
        void onNext();
    }

    private Listener mListener;
    private boolean mHasComplete;

    public ResultDialog(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Read only in onCreate, which runs on the first show, so set it before then; later changes do
     * not update the shown text.
     */
    public void setHasComplete(boolean hasComplete) {
        mHasComplete = hasComplete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_result);
        // Back and outside taps do nothing, so the button is the only way out.
        setCancelable(false);
        ((TextView) findViewById(R.id.tvResultMsg)).setText(mHasComplete ? R.string.result_all_done : R.string.result_right);
        TextView tvNext = findViewById(R.id.tvResultNext);
        tvNext.setText(mHasComplete ? R.string.result_ok : R.string.result_next);
        tvNext.setOnClickListener(v -> {
            dismiss();
            // When complete, the tap only closes the dialog, even if a listener is set.
            if (!mHasComplete && mListener != null) {
                mListener.onNext();
            }
        });
    }
}
