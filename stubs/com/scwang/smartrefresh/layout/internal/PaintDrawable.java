// Stand-in for SmartRefreshLayout's internal PaintDrawable, the base of its arrow and progress drawables:
// one Paint in one colour (grey at first), 20dp square.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.scwang.smartrefresh.layout.util.SmartUtil;

public abstract class PaintDrawable extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected PaintDrawable() {
        paint.setColor(0xFF666666);
    }

    /** Sets the colour. */
    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return SmartUtil.dp2px(20f);
    }

    @Override
    public int getIntrinsicHeight() {
        return SmartUtil.dp2px(20f);
    }
}
