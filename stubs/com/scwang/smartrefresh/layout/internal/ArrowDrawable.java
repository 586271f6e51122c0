// Stand-in for com.scwang.smartrefresh.layout.internal.ArrowDrawable (SmartRefreshLayout): a down arrow in one colour.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public class ArrowDrawable extends PaintDrawable {
    private final Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float w = r.width();
        float h = r.height();
        float stem = Math.max(1f, w / 7f);
        path.reset();
        path.moveTo(r.left + w / 2f - stem, r.top);
        path.lineTo(r.left + w / 2f + stem, r.top);
        path.lineTo(r.left + w / 2f + stem, r.top + h * 0.55f);
        path.lineTo(r.right, r.top + h * 0.55f);
        path.lineTo(r.left + w / 2f, r.bottom);
        path.lineTo(r.left, r.top + h * 0.55f);
        path.lineTo(r.left + w / 2f - stem, r.top + h * 0.55f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
