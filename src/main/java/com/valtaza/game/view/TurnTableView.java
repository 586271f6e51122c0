/*
 * Stacks two full-size child views: a wheel of SECTOR_COUNT coloured, numbered sectors, and an
 * arrow pointing up from the centre. Because both share the same centre, either can be rotated on
 * its own. Both children size themselves from the shorter side, so the arrow reaches three
 * quarters of the wheel's radius. Nothing in this class reads currentAngle, duration, type or
 * listener; they are only stored here for the code that spins the views.
 */
package com.valtaza.game.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A turntable: a wheel of numbered sectors (tableView) under a fixed pointer (pointerView) that
 * points up. The spinning screen turns one of the two by a RotateAnimation; type 1 or 2 turns the
 * pointer, any other type the wheel. currentAngle is where the last spin stopped.
 */
public class TurnTableView extends FrameLayout {

    public static final int SECTOR_COUNT = 8;
    /**
     * One colour per sector, indexed by sector number, so this array must hold at least
     * SECTOR_COUNT entries.
     */
    private static final int[] SECTOR_COLORS = {
            Color.parseColor("#EF5350"), Color.parseColor("#FFCA28"), Color.parseColor("#66BB6A"),
            Color.parseColor("#42A5F5"), Color.parseColor("#AB47BC"), Color.parseColor("#FF7043"),
            Color.parseColor("#26C6DA"), Color.parseColor("#9CCC65")};

    public float currentAngle;
    public long duration = 4000;
    public int type;
    public final View tableView;
    public final View pointerView;
    public TurnTableListener listener;

    public TurnTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tableView = new TableView(context);
        pointerView = new PointerView(context);
        // The wheel is added first, so the pointer is drawn on top of it.
        addView(tableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(pointerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setListener(TurnTableListener listener) {
        this.listener = listener;
    }

    private static final class TableView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();

        TableView(Context context) {
            super(context);
            mTextPaint.setColor(Color.parseColor("#212121"));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Both views use the same radius, 90% of half the shorter side, which keeps the arrow
            // and wheel aligned; a 500 x 600 view gives 225.
            float radius = size / 2f * 0.9f;
            mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // With 8 sectors, each sweeps 45 degrees. Canvas angles run clockwise from the right,
            // so sector 0 spans -90 to -45.
            float sweep = 360f / SECTOR_COUNT;
            mTextPaint.setTextSize(radius / 5f);
            for (int i = 0; i < SECTOR_COUNT; i++) {
                // Sector i spans clockwise from straight up (-90 degrees).
                float start = -90f + i * sweep;
                mPaint.setColor(SECTOR_COLORS[i]);
                canvas.drawArc(mRect, start, sweep, true, mPaint);
                // The label sits at 65% of the radius along the sector's middle angle.
                double mid = Math.toRadians(start + sweep / 2f);
                // Adding a third of the text size lowers the baseline, so the centred digit looks
                // vertically centred on that point.
                canvas.drawText(String.valueOf(i + 1), (float) (cx + radius * 0.65 * Math.cos(mid)),
                        (float) (cy + radius * 0.65 * Math.sin(mid)) + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
    }

    private static final class PointerView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        PointerView(Context context) {
            super(context);
            mPaint.setColor(Color.parseColor("#37474F"));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = size / 2f * 0.9f;
            mPath.reset();
            // The tip is 0.75 radius above the centre. The base, 0.16 radius wide, runs through
            // the centre and is covered by the hub circle.
            mPath.moveTo(cx, cy - radius * 0.75f);
            mPath.lineTo(cx - radius * 0.08f, cy);
            mPath.lineTo(cx + radius * 0.08f, cy);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
            canvas.drawCircle(cx, cy, radius * 0.12f, mPaint);
        }
    }
}
