// Stand-in for y.e_2, SmartRefreshLayout's ProgressDrawable (obfuscated name): a ring of ticks in one colour,
// fading round the ring, that turns while its view rotates.
package y;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class e_2 extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = 0xFF666666;

    public e_2() {
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Sets the colour. */
    public void a(int color) {
        this.color = color;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float cx = r.exactCenterX();
        float cy = r.exactCenterY();
        float radius = Math.min(r.width(), r.height()) / 2f;
        paint.setStrokeWidth(Math.max(1f, radius / 4f));
        for (int i = 0; i < 12; i++) {
            paint.setColor(color);
            paint.setAlpha(255 * (i + 4) / 16);
            canvas.save();
            canvas.rotate(i * 30f, cx, cy);
            canvas.drawLine(cx, cy - radius * 0.5f, cx, cy - radius * 0.95f, paint);
            canvas.restore();
        }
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
