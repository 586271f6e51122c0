/*
 * Collects the fingers touching the view into touchPoints, keyed by pointer id, and draws a circle
 * under each. start(true) picks one of them at random by its index in that sparse array, and
 * onDraw paints that index in the highlight colour. Touch handling and start share mChosenIndex: a
 * new finger down clears the pick, and while a pick stands, lifted fingers are kept. The callback
 * is told after every pick, even when no finger was down.
 */
package com.valtaza.game.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * Finger roulette: players put fingers on the screen (touchPoints, by pointer id); start(true)
 * picks one of them at random, marks it and tells the listener. While started the touches are
 * kept as they are.
 */
public class FingerTurnView extends View {

    /**
     * Pointer id to the finger's latest position; circles are drawn in this array's key order.
     */
    public final SparseArray<PointF> touchPoints = new SparseArray<>();
    public boolean started;
    /**
     * Index into touchPoints, not a pointer id; -1 means no pick.
     */
    private int mChosenIndex = -1;
    private FingerTurnCallback mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mChosenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();

    public FingerTurnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#90CAF9"));
        mChosenPaint.setColor(Color.parseColor("#E53935"));
    }

    public void setListener(FingerTurnCallback listener) {
        this.mListener = listener;
    }

    /**
     * With choose set, picks one finger now (if any) and reports it; otherwise only clears the
     * pick so a new round can gather fingers.
     */
    public void start(boolean choose) {
        if (!choose) {
            mChosenIndex = -1;
            started = false;
            invalidate();
            return;
        }
        // With three fingers down, nextInt(3) yields 0, 1 or 2. With none, the value stays -1 and
        // nothing is highlighted.
        mChosenIndex = touchPoints.size() > 0 ? mRandom.nextInt(touchPoints.size()) : -1;
        invalidate();
        started = false;
        if (mListener != null) {
            mListener.showReplayButton();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While started is true, every touch is consumed without changing the points.
        if (started) {
            return true;
        }
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        int id = event.getPointerId(index);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // A new finger starts a new round, so any earlier pick is dropped.
                mChosenIndex = -1;
                touchPoints.put(id, new PointF(event.getX(index), event.getY(index)));
                break;
            case MotionEvent.ACTION_MOVE:
                // A move event carries every active pointer, so each known one is updated; unknown
                // ids are skipped.
                for (int i = 0; i < event.getPointerCount(); i++) {
                    PointF point = touchPoints.get(event.getPointerId(i));
                    if (point != null) {
                        point.set(event.getX(i), event.getY(i));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // While a pick stands, lifted fingers are kept so the chosen circle, found by
                // index, stays in place. Removing one would shift the indices after it.
                if (mChosenIndex < 0) {
                    touchPoints.remove(id);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is a tenth of the shorter side, so a 1080 x 1920 view gives 108 pixels.
        float radius = Math.min(getWidth(), getHeight()) / 10f;
        for (int i = 0; i < touchPoints.size(); i++) {
            PointF point = touchPoints.valueAt(i);
            canvas.drawCircle(point.x, point.y, radius, i == mChosenIndex ? mChosenPaint : mPaint);
        }
    }
}
