package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import flc.ast.R;

/**
 * Shown when an idiom level is solved: "next" goes on to the next level, "stay" closes the dialog
 * so the level can be looked at (the screen then shows its own next button). The listener comes in
 * two forms: NextOrStayListener (onNext, onStay) and Listener (onNext, onShowAnswer).
 */
public class IdiomsDialog extends Dialog {

    public interface NextOrStayListener {
        void onNext();

        void onStay();
    }

    public interface Listener {
        void onNext();

        void onShowAnswer();
    }

    private Listener mListener;

    public IdiomsDialog(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setListener(NextOrStayListener listener) {
        mListener = new Listener() {
            @Override
            public void onNext() {
                listener.onNext();
            }

            @Override
            public void onShowAnswer() {
                listener.onStay();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_idioms);
        setCancelable(false);
        findViewById(R.id.tvIdiomsNext).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onNext();
            }
        });
        findViewById(R.id.tvIdiomsStay).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onShowAnswer();
            }
        });
    }
}
