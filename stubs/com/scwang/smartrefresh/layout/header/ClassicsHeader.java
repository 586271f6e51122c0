// Stand-in for com.scwang.smartrefresh.layout.header.ClassicsHeader (SmartRefreshLayout), with the fields AllActivity sets:
// texts, last-update line (format, key, preferences) and colours.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.DateFormat;
import java.util.Date;

public class ClassicsHeader extends InternalClassics {
    /** Preferences key of the last update time. */
    public String q;
    /** Whether the last-update line is shown. */
    public boolean v;
    /** Last-update line. */
    public TextView s;
    /** Texts: pulling, loading, release, finish, failed, secondary floor, refreshing, last-update pattern. */
    public String w;
    public String y;
    public String z;
    public String A;
    public String B;
    public String D;
    public String x;
    public String C;
    /** Formats the last-update line. */
    public DateFormat u;
    /** Where the last update time is kept. */
    public SharedPreferences t;

    public ClassicsHeader(Context context) {
        super(context);
    }

    /** Sets the accent colour (texts and drawables). */
    public ClassicsHeader setAccentColor(int color) {
        setAccent(color);
        if (s != null) {
            s.setTextColor((color & 0x00FFFFFF) | 0xCC000000);
        }
        return this;
    }

    /** Shows the last update time, and keeps it when the preferences are known. */
    public ClassicsHeader setLastUpdateTime(Date time) {
        if (u != null && s != null) {
            s.setText(u.format(time));
        }
        if (t != null && q != null && !isInEditMode()) {
            t.edit().putLong(q, time.getTime()).apply();
        }
        return this;
    }

    @Override
    public void onFinished(boolean success) {
        super.onFinished(success);
        if (success) {
            setLastUpdateTime(new Date());
        }
        if (s != null) {
            s.setVisibility(v ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected String pullingText() {
        return w;
    }

    @Override
    protected String releaseText() {
        return z;
    }

    @Override
    protected String workingText() {
        return x;
    }

    @Override
    protected String finishText() {
        return A;
    }

    @Override
    protected String failedText() {
        return B;
    }
}
