// Stand-in for stark.common.basic.base.GeneralEvtDialog (stark framework two-button message dialog).
package stark.common.basic.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class GeneralEvtDialog {

    public static class Builder {
        private final Activity mActivity;
        private String mContent;
        private String mLeftText;
        private String mRightText;
        private Integer mRightColor;
        private View.OnClickListener mRightListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder content(String content) {
            mContent = content;
            return this;
        }

        public Builder leftBtnText(String text) {
            mLeftText = text;
            return this;
        }

        public Builder rightBtnText(String text) {
            mRightText = text;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            mRightColor = color;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            mRightListener = listener;
            return this;
        }

        /** The dialog: the left button dismisses; the right one dismisses, then runs its listener. */
        public Dialog build() {
            String left = mLeftText != null ? mLeftText : mActivity.getString(android.R.string.cancel);
            String right = mRightText != null ? mRightText : mActivity.getString(android.R.string.ok);
            AlertDialog dialog = new AlertDialog.Builder(mActivity)
                    .setMessage(mContent)
                    .setNegativeButton(left, (d, w) -> d.dismiss())
                    .setPositiveButton(right, (d, w) -> {
                        d.dismiss();
                        if (mRightListener != null) {
                            mRightListener.onClick(((AlertDialog) d).getButton(w));
                        }
                    })
                    .create();
            if (mRightColor != null) {
                dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mRightColor));
            }
            return dialog;
        }
    }
}
