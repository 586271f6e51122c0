// Stand-in for com.hjq.bar.TitleBar (TitleBar library): a bar with a centred title; d_4 is the title view.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    /** The title text view. */
    public final TextView d_4;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(Color.parseColor("#3F51B5"));
        d_4 = new TextView(context);
        d_4.setTextColor(Color.WHITE);
        d_4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        d_4.setGravity(Gravity.CENTER);
        addView(d_4, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
