// Stand-in for org.jaaksi.pickerview.widget.PickerView (jaaksi PickerView wheel picker): a vertical
// wheel of the adapter's items; dragging moves it and it settles on the nearest item.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import index.IndexAdapter;
import render.Renderer;

public class PickerView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private IndexAdapter mAdapter;
    private boolean mCanTap = true;
    private boolean mDisallowInterceptTouch = true;
    private int[] mShadowColors;
    private Renderer mCenterDecoration;
    private int mSelectedPosition;
    private float mScrollOffset;
    private float mLastY;
    private float mDownY;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadowPaint = new Paint();

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#212121"));
    }

    public void setAdapter(IndexAdapter adapter) {
        mAdapter = adapter;
        mSelectedPosition = 0;
        mScrollOffset = 0;
        invalidate();
    }

    public IndexAdapter getAdapter() {
        return mAdapter;
    }

    public void setCanTap(boolean canTap) {
        mCanTap = canTap;
    }

    public void setDisallowInterceptTouch(boolean disallow) {
        mDisallowInterceptTouch = disallow;
    }

    public void setShadowsColors(int[] colors) {
        mShadowColors = colors;
        invalidate();
    }

    public void setCenterDecoration(Renderer decoration) {
        mCenterDecoration = decoration;
        invalidate();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /** The adapter's items are those before the first position it answers 0 for. */
    private int getItemCount() {
        if (mAdapter == null) {
            return 0;
        }
        int count = 0;
        while (!Integer.valueOf(0).equals(mAdapter.getItem(count))) {
            count++;
        }
        return count;
    }

    private float getItemHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemCount();
        if (count == 0) {
            return false;
        }
        float itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mDownY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(mDisallowInterceptTouch);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up brings later items to the centre.
                mScrollOffset += mLastY - event.getY();
                mLastY = event.getY();
                float min = -mSelectedPosition * itemHeight;
                float max = (count - 1 - mSelectedPosition) * itemHeight;
                mScrollOffset = Math.max(min, Math.min(max, mScrollOffset));
                invalidate();
                return true;
            // On release, the stub jumps straight to the nearest (or tapped) item with no fling or
            // settling animation, unlike the library's picker, which keeps scrolling after a fling
            // before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(mScrollOffset / itemHeight);
                if (mCanTap && Math.abs(event.getY() - mDownY) < itemHeight / 4f) {
                    moved = (int) Math.floor((event.getY() - getHeight() / 2f) / itemHeight + 0.5f);
                }
                mSelectedPosition = Math.max(0, Math.min(count - 1, mSelectedPosition + moved));
                mScrollOffset = 0;
                invalidate();
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemCount();
        float itemHeight = getItemHeight();
        float centerTop = (getHeight() - itemHeight) / 2f;
        if (mCenterDecoration != null) {
            mCenterDecoration.drawIndicator(canvas, 0, (int) centerTop, getWidth(), (int) (centerTop + itemHeight));
        }
        mTextPaint.setTextSize(itemHeight * 0.5f);
        for (int i = 0; i < count; i++) {
            float top = centerTop + (i - mSelectedPosition) * itemHeight - mScrollOffset;
            if (top + itemHeight < 0 || top > getHeight()) {
                continue;
            }
            float baseline = top + (itemHeight - mTextPaint.ascent() - mTextPaint.descent()) / 2f;
            canvas.drawText(String.valueOf(mAdapter.getItem(i)), getWidth() / 2f, baseline, mTextPaint);
        }
        if (mShadowColors != null && mShadowColors.length > 0) {
            mShadowPaint.setColor(mShadowColors[0]);
            canvas.drawRect(0, 0, getWidth(), centerTop, mShadowPaint);
            canvas.drawRect(0, centerTop + itemHeight, getWidth(), getHeight(), mShadowPaint);
        }
    }
}
