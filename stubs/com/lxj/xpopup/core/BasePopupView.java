// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView: a popup shown in its own window (here a
// Dialog without title or frame), placed next to its anchor view when it has one.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class BasePopupView {
    protected final Context context;
    protected View atView;
    protected boolean hasShadowBg = true;
    protected boolean isCenterHorizontal;
    protected boolean isTouchThrough;
    protected Dialog dialog;

    protected BasePopupView(Context context) {
        this.context = context;
    }

    /** The popup's content, built once when it is first shown. */
    protected abstract View createContent();

    public void setup(View atView, boolean hasShadowBg, boolean isCenterHorizontal, boolean isTouchThrough) {
        this.atView = atView;
        this.hasShadowBg = hasShadowBg;
        this.isCenterHorizontal = isCenterHorizontal;
        this.isTouchThrough = isTouchThrough;
    }

    /**
     * Here the popup itself is a Dialog, built on the first show and then reused; in XPopup the
     * popup is a FrameLayout.
     */
    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createContent());
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (!hasShadowBg) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                if (isTouchThrough) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                }
                if (atView != null) {
                    int[] loc = new int[2];
                    atView.getLocationOnScreen(loc);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.gravity = Gravity.TOP | Gravity.START;
                    // The popup always opens below the anchor and never flips above it, as
                    // XPopup's attach popups do when space below runs short.
                    lp.x = isCenterHorizontal ? loc[0] + atView.getWidth() / 2 : loc[0];
                    lp.y = loc[1] + atView.getHeight();
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(lp);
                }
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
