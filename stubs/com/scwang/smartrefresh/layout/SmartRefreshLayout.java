// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (pull-to-refresh layout; the fields, k and h
// keep the shortened names AllActivity and AllLoadCallback use). A vertical layout: header, the content view, footer.
// Pulling the content down at its top (or the auto refresh) refreshes; pulling it up at its end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class SmartRefreshLayout extends LinearLayout {
    /** Refresh listener. */
    public OnRefreshLoadMoreListener V;
    /** Load-more listener. */
    public OnLoadMoreListener W;
    /** Whether refreshing is enabled. */
    public boolean A_3 = true;
    /** Whether loading more is enabled, and whether that was set by hand. */
    public boolean B;
    public boolean U;
    /** Attached to a window: an auto refresh may start at once. */
    public boolean B0;
    /** Header drag rate limit and header height (px). */
    public float m0 = 2.5f;
    public int g0;
    /** Rebound duration, ms. */
    public int f = 300;
    /** State, and the state the header shows ahead of it. */
    public RefreshState w0 = RefreshState.None;
    public RefreshState viceState = RefreshState.None;
    public Handler u0 = new Handler(Looper.getMainLooper());
    /** When the last load more started (ms). */
    public long y0;

    private ClassicsHeader header;
    private ClassicsFooter footer;
    private View content;
    private final int touchSlop;
    private float downY;
    /** 1 while pulled down for a refresh, -1 while pulled up for more, 0 otherwise. */
    private int dragMode;
    private final RefreshKernel kernel = (view, color) -> view.setBackgroundColor(color);

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        g0 = SmartUtil.dp2px(100f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        B0 = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        B0 = false;
        super.onDetachedFromWindow();
    }

    /** Sets the refresh header. */
    public SmartRefreshLayout setRefreshHeader(ClassicsHeader refreshHeader) {
        if (header != null) {
            removeView(header);
        }
        header = refreshHeader;
        attach(refreshHeader, 0);
        return this;
    }

    /** Sets the load-more footer. */
    public SmartRefreshLayout setRefreshFooter(ClassicsFooter refreshFooter) {
        if (footer != null) {
            removeView(footer);
        }
        footer = refreshFooter;
        attach(refreshFooter, getChildCount());
        return this;
    }

    private void attach(InternalClassics view, int index) {
        addView(view, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setVisibility(GONE);
        view.g = kernel;
        if (view.k) {
            kernel.requestDrawBackgroundFor(view, view.l);
        }
    }

    /** Whether a refresh may start: it is enabled and there is a header to show it. */
    public boolean k(boolean enabled) {
        return enabled && header != null;
    }

    /** Sets the state the header shows ahead of the layout's own state. */
    public void setViceState(RefreshState state) {
        viceState = state;
        if (header != null && state == RefreshState.Refreshing) {
            header.setVisibility(VISIBLE);
            header.onStarted();
        }
    }

    /** Starts a refresh (the auto refresh and a pull both come here) and calls the refresh listener. */
    public void startRefresh(float dragRate, int duration) {
        if (w0 != RefreshState.None || header == null) {
            return;
        }
        w0 = RefreshState.Refreshing;
        viceState = RefreshState.Refreshing;
        header.setVisibility(VISIBLE);
        header.onStarted();
        if (V != null) {
            V.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (w0 != RefreshState.None || footer == null) {
            return;
        }
        w0 = RefreshState.Loading;
        y0 = System.currentTimeMillis();
        footer.setVisibility(VISIBLE);
        footer.onStarted();
        if (W != null) {
            W.onLoadMore(this);
        }
    }

    /** Finishes the refresh: the header shows its finished text for its finish duration, then closes. */
    public SmartRefreshLayout finishRefresh() {
        if (w0 != RefreshState.Refreshing) {
            return this;
        }
        header.onFinished(true);
        u0.postDelayed(() -> {
            header.setVisibility(GONE);
            header.onReset();
            viceState = RefreshState.None;
            w0 = RefreshState.None;
        }, header.m);
        return this;
    }

    /**
     * Finishes loading more after (flags >> 16) ms: the footer shows its finished text (or "no more data")
     * for its finish duration, then closes.
     */
    public SmartRefreshLayout h(int flags, boolean noMoreData) {
        int delay = flags >>> 16;
        u0.postDelayed(() -> {
            if (w0 != RefreshState.Loading) {
                return;
            }
            footer.onLoadFinished(noMoreData);
            u0.postDelayed(() -> {
                footer.setVisibility(GONE);
                footer.onReset();
                w0 = RefreshState.None;
            }, footer.m);
        }, delay);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        return true;
    }

    private boolean trackDrag(MotionEvent ev) {
        int threshold = SmartUtil.dp2px(60f);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = 0;
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (dragMode == 0 && w0 == RefreshState.None) {
                    if (dy > touchSlop && k(A_3) && !canContentScroll(-1)) {
                        dragMode = 1;
                        header.setVisibility(VISIBLE);
                    } else if (dy < -touchSlop && B && footer != null && !canContentScroll(1)) {
                        dragMode = -1;
                        footer.setVisibility(VISIBLE);
                    }
                }
                if (dragMode == 1) {
                    header.onPulled(dy >= threshold);
                } else if (dragMode == -1) {
                    footer.onPulled(-dy >= threshold);
                }
                return dragMode != 0;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dy = ev.getY() - downY;
                boolean cancel = ev.getActionMasked() == MotionEvent.ACTION_CANCEL;
                int mode = dragMode;
                dragMode = 0;
                if (mode == 1) {
                    if (!cancel && dy >= threshold) {
                        startRefresh(m0, f);
                    } else {
                        header.setVisibility(GONE);
                        header.onReset();
                    }
                } else if (mode == -1) {
                    if (!cancel && -dy >= threshold) {
                        startLoadMore();
                    } else {
                        footer.setVisibility(GONE);
                        footer.onReset();
                    }
                }
                return mode != 0;
            }
            default:
                return dragMode != 0;
        }
    }

    private boolean canContentScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }
}
