// Stand-in for com.scwang.smartrefresh.layout.footer.ClassicsFooter (SmartRefreshLayout), with the fields AllActivity sets.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics {
    /** Whether the list said it has no more data. */
    public boolean x;
    /** Texts: pulling, release, loading, refreshing, finish, failed, nothing more. */
    public String q;
    public String r;
    public String s;
    public String t;
    public String u_3;
    public String v;
    public String w;

    public ClassicsFooter(Context context) {
        super(context);
    }

    /** Sets the accent colour (texts and drawables). */
    public ClassicsFooter setAccentColor(int color) {
        setAccent(color);
        return this;
    }

    /** Shows the end of a load: finished, or "no more data". */
    public void onLoadFinished(boolean noMoreData) {
        x = noMoreData;
        onFinished(true);
        if (noMoreData) {
            d.setText(w);
        }
    }

    @Override
    protected String pullingText() {
        return q;
    }

    @Override
    protected String releaseText() {
        return r;
    }

    @Override
    protected String workingText() {
        return s;
    }

    @Override
    protected String finishText() {
        return u_3;
    }

    @Override
    protected String failedText() {
        return v;
    }
}
