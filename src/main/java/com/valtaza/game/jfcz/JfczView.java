package com.valtaza.game.jfcz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.valtaza.game.jfcz.callback.JfczInitListener;
import com.valtaza.game.jfcz.callback.OnGameFinished;
import com.valtaza.game.jfcz.callback.OnPointBiuFinished;

import java.util.ArrayList;

import app.listener.ClickDispatcher;
import app.listener.JfczPoint;

/**
 * The pin-the-gap board. A disk turns in the upper half with pins on it (presetPoints, then the
 * landed ones); the pins still to shoot wait in a queue on the centre line below centerY. A click
 * (app.listener.ClickDispatcher kind 0) shoots the nearest waiting pin up to the landing line
 * 0.9 * centerY - pointRadius, which is straight below the disk centre, at angle 90. There it
 * either sticks and turns with the disk or hits a pin (PointBiuEndListener).
 *
 * The pin-the-gap screen sets initCount pins on the disk at the start, restCount pins to shoot,
 * rotateDirection the turning direction (1 or -1); viewHeight is the laid-out height (0 before
 * layout).
 */
public class JfczView extends View {

    public boolean playing;

    public final ArrayList<JfczPoint> waitingPoints = new ArrayList<>();
    public final ArrayList<JfczPoint> flyingPoints = new ArrayList<>();
    public final ArrayList<JfczPoint> landedPoints = new ArrayList<>();
    public final ArrayList<JfczPoint> presetPoints = new ArrayList<>();

    public float centerX;
    public float centerY;
    /** Centre of the disk, one line length above the landing line. */
    public float diskY;
    public float diskRadius;
    /** Distance from the disk centre to the centre of a pin on it. */
    public float lineLength;
    public float pointRadius;
    public float pointSpacing;
    public float queueOffset;
    /** Shot speed, pixels per millisecond. */
    public float shootSpeed = 1.5f;
    /** Queue shift speed, pixels per millisecond. */
    public float moveSpeed = 0.3f;
    /** Disk speed, degrees per millisecond. */
    public float rotateSpeed = 0.06f;

    public int initCount;
    public int restCount;
    public int rotateDirection = 1;
    public float viewHeight;

    public OnPointBiuFinished onPointBiuFinished;
    public OnGameFinished onGameFinished;
    public JfczInitListener initListener;

    private static final long FRAME_MS = 16;

    /** One disk frame; it posts itself for the next frame while playing. */
    private final Runnable mFrameTask = this::onFrame;
    private long mLastFrameTime;

    private final Paint mDiskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWaitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public JfczView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDiskPaint.setColor(Color.parseColor("#37474F"));
        mLinePaint.setColor(Color.parseColor("#37474F"));
        mPinPaint.setColor(Color.parseColor("#37474F"));
        mWaitPaint.setColor(Color.parseColor("#1E88E5"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setOnClickListener(new ClickDispatcher(this, 0));
    }

    public void setInitListener(JfczInitListener listener) {
        this.initListener = listener;
    }

    public void setOnGameFinishedListener(OnGameFinished listener) {
        this.onGameFinished = listener;
    }

    public void setOnPointBiuFinishedListener(OnPointBiuFinished listener) {
        this.onPointBiuFinished = listener;
    }

    public void setRotateSpeed(float rotateSpeed) {
        this.rotateSpeed = rotateSpeed;
    }

    public void setBiuSpeed(float biuSpeed) {
        this.shootSpeed = biuSpeed;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        pointRadius = Math.min(w, h) / 40f;
        pointSpacing = pointRadius * 0.6f;
        queueOffset = pointRadius * 2f;
        moveSpeed = (2 * pointRadius + pointSpacing) / 80f;
        float landingY = (float) (centerY * 0.9 - pointRadius);
        // The disk and its pins must fit above the landing line: 2 * lineLength + pointRadius.
        lineLength = Math.min(w * 0.38f, (landingY - pointRadius) / 2.05f);
        diskRadius = lineLength * 0.4f;
        diskY = landingY - lineLength;
        viewHeight = h;
        if (initListener != null) {
            initListener.onInit(getMaxPointCount());
        }
    }

    /**
     * How many pins fit around the disk, each taking a diameter and a little gap of arc.
     */
    public int getMaxPointCount() {
        return (int) (2 * Math.PI * lineLength / (2.4f * pointRadius));
    }

    /**
     * Stops the disk, empties every list and ends play.
     */
    public void stopAndClear() {
        removeCallbacks(mFrameTask);
        waitingPoints.clear();
        flyingPoints.clear();
        landedPoints.clear();
        presetPoints.clear();
        playing = false;
        invalidate();
    }

    /**
     * Builds the round: initCount pins evenly round the disk (none straight below it) and
     * restCount pins in the queue, the last of the list in slot 0, nearest the disk.
     */
    public void buildRound() {
        presetPoints.clear();
        waitingPoints.clear();
        for (int i = 0; i < initCount; i++) {
            JfczPoint point = new JfczPoint();
            point.angle = 90f + 360f * (i + 0.5f) / initCount;
            placeOnDisk(point);
            presetPoints.add(point);
        }
        for (int i = 0; i < restCount; i++) {
            int slot = restCount - 1 - i;
            JfczPoint point = new JfczPoint();
            point.angle = 90f;
            point.x = centerX;
            point.position = centerY + queueOffset + pointRadius * (2 * slot + 1) + slot * pointSpacing;
            point.y = point.position;
            waitingPoints.add(point);
        }
        invalidate();
    }

    /**
     * Starts play, after building the round again when rebuild is set.
     */
    public void startRound(boolean rebuild) {
        if (rebuild) {
            buildRound();
        }
        playing = true;
        removeCallbacks(mFrameTask);
        mLastFrameTime = AnimationUtils.currentAnimationTimeMillis();
        postDelayed(mFrameTask, FRAME_MS);
    }

    /**
     * Turns the disk by the time since the last frame, redraws, and asks for the next frame;
     * the disk stops when play ends.
     */
    private void onFrame() {
        if (!playing) {
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        long dt = now - mLastFrameTime;
        mLastFrameTime = now;
        float delta = rotateDirection * rotateSpeed * dt;
        for (JfczPoint point : presetPoints) {
            point.angle = (point.angle + delta) % 360f;
            placeOnDisk(point);
        }
        for (JfczPoint point : landedPoints) {
            point.angle = (point.angle + delta) % 360f;
            placeOnDisk(point);
        }
        invalidate();
        postDelayed(mFrameTask, FRAME_MS);
    }

    private void placeOnDisk(JfczPoint point) {
        double rad = Math.toRadians(point.angle);
        point.x = (float) (centerX + lineLength * Math.cos(rad));
        point.y = (float) (diskY + lineLength * Math.sin(rad));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mFrameTask);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mLinePaint.setStrokeWidth(Math.max(1f, pointRadius / 4f));
        for (JfczPoint point : presetPoints) {
            canvas.drawLine(centerX, diskY, point.x, point.y, mLinePaint);
            canvas.drawCircle(point.x, point.y, pointRadius, mPinPaint);
        }
        for (JfczPoint point : landedPoints) {
            canvas.drawLine(centerX, diskY, point.x, point.y, mLinePaint);
            canvas.drawCircle(point.x, point.y, pointRadius, mPinPaint);
        }
        canvas.drawCircle(centerX, diskY, diskRadius, mDiskPaint);
        mTextPaint.setTextSize(diskRadius * 0.8f);
        canvas.drawText(String.valueOf(waitingPoints.size()), centerX,
                diskY - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
        for (JfczPoint point : flyingPoints) {
            canvas.drawCircle(centerX, point.position, pointRadius, mWaitPaint);
        }
        mTextPaint.setTextSize(pointRadius);
        int count = waitingPoints.size();
        for (int i = 0; i < count; i++) {
            JfczPoint point = waitingPoints.get(i);
            canvas.drawCircle(centerX, point.position, pointRadius, mWaitPaint);
            canvas.drawText(String.valueOf(count - i), centerX,
                    point.position - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
        }
    }
}
