// Stand-in for com.scwang.smartrefresh.layout.internal.ProgressDrawable (SmartRefreshLayout): a ring of ticks in one colour,
// fading round the ring, that turns while its view rotates.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ProgressDrawable extends PaintDrawable {
    public ProgressDrawable() {
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float cx = r.exactCenterX();
        float cy = r.exactCenterY();
        float radius = Math.min(r.width(), r.height()) / 2f;
        int color = paint.getColor();
        paint.setStrokeWidth(Math.max(1f, radius / 4f));
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(255 * (i + 4) / 16);
            canvas.save();
            canvas.rotate(i * 30f, cx, cy);
            canvas.drawLine(cx, cy - radius * 0.5f, cx, cy - radius * 0.95f, paint);
            canvas.restore();
        }
        paint.setColor(color);
    }
}
