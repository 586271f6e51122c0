/*
 * Draws a level's two pictures scaled by one shared factor and turns taps into found differences.
 * setDiffImage resets the found flags and prompt and lays out the picture rects, which
 * onSizeChanged redoes on resize. onDraw and onTap both read the rects, mScale and mFound; taps
 * are converted to image pixels and tested against the level's diff rects.
 */
package com.valtaza.finddiff.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Shows the two pictures of a DiffImage, one above the other (or side by side when the view is
 * wide), and maps a tap on either picture to image pixels: a tap on a difference not found yet
 * marks it on both pictures and reports onFindOneDiff, a tap elsewhere on a picture reports
 * onTouchSame. prompt() outlines one difference not found yet.
 */
public class DiffImgContainer extends View {
    /** Image pixels around a difference that still count as a hit. */
    private static final float HIT_SLACK = 8f;

    private DiffImage mDiffImage;
    private DiffFoundListener mListener;
    /**
     * Same indexes as diffPoints; true once that difference has been tapped.
     */
    private boolean[] mFound;
    /**
     * Index into diffPoints of the outlined difference, or -1 when none is outlined.
     */
    private int mPromptIndex = -1;
    /**
     * View rects of picture 0 (original) and 1 (changed), recomputed by layoutPictures.
     */
    private final RectF[] mPictureRects = {new RectF(), new RectF()};
    /**
     * View pixels per image pixel, the same for both pictures.
     */
    private float mScale = 1f;
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mFoundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPromptPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DiffImgContainer(Context context) {
        this(context, null);
    }

    public DiffImgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mFoundPaint.setStyle(Paint.Style.STROKE);
        // Stroke widths are given in dp and scaled by density.
        mFoundPaint.setStrokeWidth(3 * density);
        mFoundPaint.setColor(Color.RED);
        mPromptPaint.setStyle(Paint.Style.STROKE);
        mPromptPaint.setStrokeWidth(3 * density);
        mPromptPaint.setColor(0xFFFF9800);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(density);
        mFramePaint.setColor(Color.DKGRAY);
    }

    public void setListener(DiffFoundListener listener) {
        mListener = listener;
    }

    public void setDiffImage(DiffImage diffImage) {
        mDiffImage = diffImage;
        // A new level starts with nothing found and no prompt; null clears the view.
        mFound = diffImage == null ? null : new boolean[diffImage.diffPoints.size()];
        mPromptIndex = -1;
        // Lays out at once if the view is already sized; at size 0 onSizeChanged does it later.
        layoutPictures(getWidth(), getHeight());
        invalidate();
    }

    public DiffImage getDiffImage() {
        return mDiffImage;
    }

    /**
     * Where picture 0 (original) or 1 (changed) is drawn, in view pixels.
     */
    public RectF getPictureRect(int index) {
        // A copy, so callers cannot move the rect that is drawn.
        return new RectF(mPictureRects[index]);
    }

    /**
     * Outlines the first difference not found yet on both pictures.
     */
    public void prompt() {
        if (mDiffImage == null) {
            return;
        }
        // When all are found nothing changes.
        for (int i = 0; i < mFound.length; i++) {
            if (!mFound[i]) {
                mPromptIndex = i;
                invalidate();
                return;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutPictures(w, h);
    }

    private void layoutPictures(int w, int h) {
        // Without an image or a size there is nothing to fit, and the old rects stay.
        if (mDiffImage == null || w == 0 || h == 0) {
            return;
        }
        float imgW = mDiffImage.getWidth();
        float imgH = mDiffImage.getHeight();
        float gap = 8 * getResources().getDisplayMetrics().density;
        // Example: w 1000, h 1600, image 500 x 400, gap 8 gives stacked min(2, 1.99) = 1.99 and
        // side-by-side min(0.992, 4) = 0.992, so the pictures are stacked.
        float stackedScale = Math.min(w / imgW, (h - gap) / 2f / imgH);
        float sideScale = Math.min((w - gap) / 2f / imgW, h / imgH);
        // A tie goes to the stacked layout.
        boolean stacked = stackedScale >= sideScale;
        mScale = stacked ? stackedScale : sideScale;
        float pw = imgW * mScale;
        float ph = imgH * mScale;
        if (stacked) {
            // The pair is centred on both axes with gap between: in the example pw 995 and ph 796
            // give left 2.5 and top 0.
            float left = (w - pw) / 2f;
            float top = (h - 2 * ph - gap) / 2f;
            mPictureRects[0].set(left, top, left + pw, top + ph);
            mPictureRects[1].set(left, top + ph + gap, left + pw, top + 2 * ph + gap);
        } else {
            float left = (w - 2 * pw - gap) / 2f;
            float top = (h - ph) / 2f;
            mPictureRects[0].set(left, top, left + pw, top + ph);
            mPictureRects[1].set(left + pw + gap, top, left + 2 * pw + gap, top + ph);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDiffImage == null) {
            return;
        }
        // A null source rect draws the whole bitmap scaled into the picture rect.
        canvas.drawBitmap(mDiffImage.originalImage, null, mPictureRects[0], mBitmapPaint);
        canvas.drawBitmap(mDiffImage.changedImage, null, mPictureRects[1], mBitmapPaint);
        List<DiffRect> rects = mDiffImage.diffPoints;
        for (RectF picture : mPictureRects) {
            canvas.drawRect(picture, mFramePaint);
            for (int i = 0; i < rects.size(); i++) {
                DiffRect r = rects.get(i);
                if (mFound[i]) {
                    // Half the larger side plus 4 view pixels: a 40 x 20 rect at scale 2 gives
                    // radius 44.
                    float radius = Math.max(r.right - r.left, r.bottom - r.top) / 2f * mScale + 4;
                    canvas.drawCircle(picture.left + r.centerX() * mScale, picture.top + r.centerY() * mScale,
                            radius, mFoundPaint);
                } else if (i == mPromptIndex) {
                    canvas.drawRect(picture.left + r.left * mScale, picture.top + r.top * mScale,
                            picture.left + r.right * mScale, picture.top + r.bottom * mScale, mPromptPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDiffImage == null) {
            // With an image every event is consumed, so the ACTION_UP that counts as a tap reaches
            // this view.
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            onTap(event.getX(), event.getY());
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        for (RectF picture : mPictureRects) {
            // Taps in the gap or the margins hit no picture and are ignored.
            if (!picture.contains(x, y)) {
                continue;
            }
            // View to image pixels: with picture left 100 and scale 2, a tap at x 300 maps to imgX
            // 100.
            float imgX = (x - picture.left) / mScale;
            float imgY = (y - picture.top) / mScale;
            List<DiffRect> rects = mDiffImage.diffPoints;
            int foundCount = 0;
            for (boolean f : mFound) {
                if (f) {
                    foundCount++;
                }
            }
            // Once every difference is found, taps do nothing, not even onTouchSame.
            if (foundCount == rects.size()) {
                return;
            }
            for (int i = 0; i < rects.size(); i++) {
                // The first rect containing the point, widened by HIT_SLACK image pixels, wins.
                if (rects.get(i).contains(imgX, imgY, HIT_SLACK)) {
                    // Tapping a difference already found is ignored without reporting onTouchSame.
                    if (mFound[i]) {
                        return;
                    }
                    mFound[i] = true;
                    if (mPromptIndex == i) {
                        mPromptIndex = -1;
                    }
                    invalidate();
                    if (mListener != null) {
                        // foundCount was taken before this mark, so with 5 differences and 4 found
                        // this reports true.
                        mListener.onFindOneDiff(rects.get(i), foundCount + 1 == rects.size());
                    }
                    return;
                }
            }
            if (mListener != null) {
                mListener.onTouchSame();
            }
            // Only the first picture containing the point is handled.
            return;
        }
    }
}
