// Stand-in for com.vilyever.drawingview.DrawingView (vilyever DrawingView library): a view that draws
// the strokes of a finger with its brush into an offscreen bitmap; obtainBitmap() gives the drawing
// on the view's background colour (white when it has none).
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

public class DrawingView extends View {
    private final PenBrush mBrush = new PenBrush();
    /**
     * This stub keeps every stroke in one bitmap, with no undo or redo, unlike the library's
     * DrawingView, which can undo and redo strokes.
     */
    private Bitmap mLayer;
    private Canvas mLayerCanvas;
    private float mLastX, mLastY;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PenBrush getBrush() {
        return mBrush;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(layer);
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
        }
        mLayer = layer;
        mLayerCanvas = canvas;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLayerCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        Paint paint = mBrush.makePaint();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLayerCanvas.drawPoint(x, y, paint);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    float hx = event.getHistoricalX(i);
                    float hy = event.getHistoricalY(i);
                    mLayerCanvas.drawLine(mLastX, mLastY, hx, hy, paint);
                    mLastX = hx;
                    mLastY = hy;
                }
                mLayerCanvas.drawLine(mLastX, mLastY, x, y, paint);
                break;
            default:
                return true;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
        }
    }

    public Bitmap obtainBitmap() {
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = getBackground();
        canvas.drawColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.WHITE);
        if (mLayer != null) {
            canvas.drawBitmap(mLayer, 0, 0, null);
        }
        return bitmap;
    }
}
