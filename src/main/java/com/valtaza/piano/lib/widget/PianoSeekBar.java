/*
 * Draws the 52 white and 36 black keys scaled to the bar's width, then a translucent window that
 * is ratio of that width wide, placed at progress along the width it can move in. A touch centres
 * the window under the finger, clamps the result through moveTo() and reports the new progress.
 * Drawing and touch use the same formula, which keeps the window under the finger.
 */
package com.valtaza.piano.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A miniature of the whole keyboard with a window over the part in view. Dragging the window tells
 * the ProgressListener the new progress (0..1); moveTo() moves it from code without telling, so a
 * keyboard and its bar never call each other in a loop.
 */
public class PianoSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Starts matching the keyboard's defaults, 10 of the 52 white keys in view.
     */
    private float ratio = PianoKeyBoard.DEFAULT_KEY_COUNT / (float) PianoKeyBoard.WHITE_KEY_COUNT;
    private float progress = PianoKeyBoard.DEFAULT_PROGRESS;
    private ProgressListener progressListener;

    public PianoSeekBar(Context context) {
        this(context, null);
    }

    public PianoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressChangeListener(ProgressListener listener) {
        progressListener = listener;
    }

    /** The window's width as a share of the bar: the keyboard's share in view. */
    public void setRatioKeyCountInScreen(float ratio) {
        this.ratio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void moveTo(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float keyW = w / PianoKeyBoard.WHITE_KEY_COUNT;
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(Color.DKGRAY);
        for (int i = 1; i < PianoKeyBoard.WHITE_KEY_COUNT; i++) {
            canvas.drawLine(i * keyW, 0, i * keyW, h, paint);
        }
        int white = 0;
        for (int note = PianoKey.NOTE_OFFSET; note < PianoKey.NOTE_OFFSET + PianoKey.KEY_COUNT; note++) {
            if (PianoKey.isBlack(note)) {
                // Each black key straddles the line before the next white key, as on the keyboard,
                // at 0.6 of a key's width; white counts the white keys drawn so far.
                canvas.drawRect(white * keyW - keyW * 0.3f, 0, white * keyW + keyW * 0.3f, h * 0.6f, paint);
            } else {
                white++;
            }
        }
        float thumbW = ratio * w;
        // The window moves within w - thumbW: with w 520 and ratio 10/52, thumbW is 100, and
        // progress 0.5 puts its left edge at 210.
        float left = progress * (w - thumbW);
        rect.set(left, 0, left + thumbW, h);
        paint.setColor(Color.argb(110, 255, 143, 0));
        canvas.drawRect(rect, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.parseColor("#FF8F00"));
        canvas.drawRect(rect, paint);
        // The paint is shared, so it goes back to fill for the next draw.
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float thumbW = ratio * getWidth();
                float range = getWidth() - thumbW;
                // Inverse of the draw formula with the finger at the window's centre: x 260 gives
                // (260 - 50) / 420 = 0.5. When the window fills the bar there is no range and
                // progress is 0.
                moveTo(range > 0 ? (event.getX() - thumbW / 2) / range : 0f);
                if (progressListener != null) {
                    // Reports the clamped progress on the press as well as on each move.
                    progressListener.onProgressChanged(progress);
                }
                return true;
            default:
                // Every other event is consumed as well, so the view keeps receiving the gesture.
                return true;
        }
    }
}
