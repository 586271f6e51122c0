// Stand-in for SmartRefreshLayout's internal base of the classic header and footer: an arrow, a spinner and a
// title (the views and drawables AllActivity sets up), a finish duration, a spinner style and a background colour.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public abstract class InternalClassics extends RelativeLayout {
    /** Title line. */
    public TextView d;
    /** Arrow image (shown while pulled). */
    public ImageView e;
    /** Spinner image (shown while working). */
    public ImageView f;
    /** The layout, once this view is its header or footer. */
    public RefreshKernel g;
    /** Default arrow and spinner drawables, when none came from the style. */
    public ArrowDrawable h;
    public ProgressDrawable i;
    /** Whether a background colour was set, and the colour. */
    public boolean k;
    public int l;
    /** How long the finished text stays up, ms. */
    public int m = 500;
    /** How this view moves while pulled. */
    public SpinnerStyle b_3 = SpinnerStyle.Translate;

    protected InternalClassics(Context context) {
        super(context);
        setMinimumHeight(SmartUtil.dp2px(60f));
    }

    /** Sets the colour of the texts and drawables. */
    protected void setAccent(int color) {
        if (d != null) {
            d.setTextColor(color);
        }
        if (h != null) {
            h.setColor(color);
        }
        if (i != null) {
            i.setColor(color);
        }
    }

    /** Pulled by hand: the arrow points down, or up once releasing would start the work. */
    public void onPulled(boolean release) {
        d.setText(release ? releaseText() : pullingText());
        e.setVisibility(View.VISIBLE);
        e.setRotation(release ? 180f : 0f);
        f.setVisibility(View.GONE);
    }

    /** Working (refreshing or loading): the spinner turns. */
    public void onStarted() {
        d.setText(workingText());
        e.setVisibility(View.GONE);
        f.setVisibility(View.VISIBLE);
        f.animate().rotationBy(360f).setDuration(1000L);
    }

    /** Work done: the finished (or failed) text stays up for m ms. */
    public void onFinished(boolean success) {
        d.setText(success ? finishText() : failedText());
        f.animate().cancel();
        f.setVisibility(View.GONE);
    }

    /** Back at rest. */
    public void onReset() {
        d.setText(pullingText());
        e.setRotation(0f);
        e.setVisibility(View.VISIBLE);
        f.setVisibility(View.GONE);
    }

    protected abstract String pullingText();

    protected abstract String releaseText();

    protected abstract String workingText();

    protected abstract String finishText();

    protected abstract String failedText();
}
