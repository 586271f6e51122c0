// Stand-in for y.a_2, SmartRefreshLayout's ArrowDrawable (obfuscated name): a down arrow in one colour.
package y;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public a_2() {
        paint.setColor(0xFF666666);
    }

    /** Sets the colour. */
    public void a(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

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
        return A.b.c(20f);
    }

    @Override
    public int getIntrinsicHeight() {
        return A.b.c(20f);
    }
}
