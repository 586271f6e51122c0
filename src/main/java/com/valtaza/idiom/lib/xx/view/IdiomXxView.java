package com.valtaza.idiom.lib.xx.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtaza.idiom.lib.xx.IdiomXxCharCell;
import com.valtaza.idiom.lib.xx.IdiomXxProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The elimination board: one square character view per cell, laid out at the cell's row and
 * column. Tapping characters selects them in order (a second tap on a selected one unselects it).
 * When four are selected and they spell an idiom of the level that is still on the board, the
 * listener gets their views and the idiom, and the views leave the board after
 * getCellAnimDuration(); otherwise the selection is cleared.
 */
public class IdiomXxView extends ViewGroup {

    public interface IListener {
        void onIdiomMatched(List<View> views, String idiom);
    }

    private static final int IDIOM_LENGTH = 4;
    private static final long CELL_ANIM_DURATION = 500L;
    private static final int COLOR_NORMAL = Color.parseColor("#FFF3E0");
    private static final int COLOR_SELECTED = Color.parseColor("#FFB74D");
    private static final int COLOR_TEXT = Color.parseColor("#4E342E");

    private final List<String> mIdioms = new ArrayList<>();
    private final List<TextView> mSelected = new ArrayList<>();
    private IListener mListener;
    private int mColumns = IdiomXxProvider.COLUMNS;
    private int mRows;

    public IdiomXxView(Context context) {
        super(context);
    }

    public IdiomXxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public long getCellAnimDuration() {
        return CELL_ANIM_DURATION;
    }

    /**
     * Puts a new board: one child per cell; the level's idioms are those of the cells.
     */
    public void setData(List<IdiomXxCharCell> cells) {
        removeAllViews();
        mSelected.clear();
        mIdioms.clear();
        mRows = 0;
        for (IdiomXxCharCell cell : cells) {
            while (mIdioms.size() <= cell.idiomIdx) {
                mIdioms.add(null);
            }
            mIdioms.set(cell.idiomIdx, cell.idiom);
            mRows = Math.max(mRows, cell.row + 1);
            addView(createCellView(cell));
        }
        requestLayout();
    }

    private TextView createCellView(IdiomXxCharCell cell) {
        TextView tv = new TextView(getContext());
        tv.setTag(cell);
        tv.setText(cell.word);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tv.setTextColor(COLOR_TEXT);
        setCellColor(tv, COLOR_NORMAL);
        tv.setOnClickListener(v -> onCellClick((TextView) v));
        return tv;
    }

    private static void setCellColor(TextView tv, int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(12f);
        bg.setStroke(2, Color.parseColor("#BCAAA4"));
        tv.setBackground(bg);
    }

    private void onCellClick(TextView tv) {
        // A matched character waits to leave the board and takes no more taps.
        if (!tv.isEnabled()) {
            return;
        }
        if (mSelected.contains(tv)) {
            mSelected.remove(tv);
            setCellColor(tv, COLOR_NORMAL);
            return;
        }
        mSelected.add(tv);
        setCellColor(tv, COLOR_SELECTED);
        if (mSelected.size() < IDIOM_LENGTH) {
            return;
        }
        StringBuilder word = new StringBuilder();
        for (TextView selected : mSelected) {
            word.append(selected.getText());
        }
        String idiom = word.toString();
        List<View> views = new ArrayList<>(mSelected);
        mSelected.clear();
        int idx = mIdioms.indexOf(idiom);
        if (idx < 0) {
            for (View v : views) {
                setCellColor((TextView) v, COLOR_NORMAL);
            }
            return;
        }
        mIdioms.set(idx, null);
        for (View v : views) {
            v.setEnabled(false);
        }
        if (mListener != null) {
            mListener.onIdiomMatched(views, idiom);
        }
        postDelayed(() -> {
            for (View v : views) {
                removeView(v);
            }
        }, CELL_ANIM_DURATION);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellSize = width / mColumns;
        int spec = MeasureSpec.makeMeasureSpec(cellSize - 2 * (cellSize / 16), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, cellSize * mRows);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellSize = (r - l) / mColumns;
        int gap = cellSize / 16;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            IdiomXxCharCell cell = (IdiomXxCharCell) child.getTag();
            int left = cell.col * cellSize;
            int top = cell.row * cellSize;
            child.layout(left + gap, top + gap, left + cellSize - gap, top + cellSize - gap);
        }
    }
}
