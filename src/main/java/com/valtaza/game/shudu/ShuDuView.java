/*
 * Draws and edits a 9x9 sudoku grid held in mNumbers, with mFixed marking the givens so that edits
 * skip them. The calls come in order: reset or setNumber loads a puzzle, touches choose a cell,
 * setNewNumber writes into it, and check grades the board. Every change calls invalidate, and
 * onDraw repaints the whole grid from these arrays.
 */
package com.valtaza.game.shudu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The 9x9 sudoku board. Givens (set by setNumber) are fixed; a touch selects a cell, and
 * setNewNumber writes into the selected free cell. Square: the side is the smaller of the two
 * measured sizes.
 */
public class ShuDuView extends View {

    public enum PlayRet {
        UNCOMPLETE, ERR, SUCCESS
    }

    /**
     * Digits by row, then column; 0 is an empty cell.
     */
    private final int[][] mNumbers = new int[9][9];
    private final boolean[][] mFixed = new boolean[9][9];
    /**
     * The selected cell; -1 in both means no selection, which blocks setNewNumber and hides the
     * highlight.
     */
    private int mSelRow = -1;
    private int mSelCol = -1;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFixedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUserTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShuDuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setColor(Color.parseColor("#FFF8E1"));
        mSelPaint.setColor(Color.parseColor("#FFD54F"));
        mLinePaint.setColor(Color.parseColor("#5D4037"));
        mFixedTextPaint.setColor(Color.parseColor("#212121"));
        mFixedTextPaint.setTextAlign(Paint.Align.CENTER);
        mFixedTextPaint.setFakeBoldText(true);
        mUserTextPaint.setColor(Color.parseColor("#1565C0"));
        mUserTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Empties every cell, drops the fixed flags and the selection.
     */
    public void reset() {
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                mNumbers[r][c] = 0;
                mFixed[r][c] = false;
            }
        }
        mSelRow = -1;
        mSelCol = -1;
        invalidate();
    }

    /**
     * Copies a puzzle in; its non-zero cells become fixed givens.
     */
    public void setNumber(int[][] numbers) {
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                // numbers must be at least 9x9; the ints are copied, so later changes to the
                // caller's array don't reach the board.
                mNumbers[r][c] = numbers[r][c];
                mFixed[r][c] = numbers[r][c] != 0;
            }
        }
        invalidate();
    }

    /**
     * Writes number (0 clears) into the selected cell unless it is a given; with no selection
     * nothing happens.
     */
    public void setNewNumber(int number) {
        if (mSelRow < 0 || mSelCol < 0 || mFixed[mSelRow][mSelCol]) {
            return;
        }
        mNumbers[mSelRow][mSelCol] = number;
        invalidate();
    }

    /**
     * UNCOMPLETE while a cell is empty, ERR when a row, column or box holds a digit twice,
     * otherwise SUCCESS.
     */
    public PlayRet check() {
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                if (mNumbers[r][c] == 0) {
                    return PlayRet.UNCOMPLETE;
                }
            }
        }
        // Reached only when no cell is 0. Pass i checks row i, column i and box i together, each
        // with its own seen array of 10 that the digits index directly.
        for (int i = 0; i < 9; i++) {
            boolean[] rowSeen = new boolean[10];
            boolean[] colSeen = new boolean[10];
            boolean[] boxSeen = new boolean[10];
            for (int j = 0; j < 9; j++) {
                int inRow = mNumbers[i][j];
                int inCol = mNumbers[j][i];
                // Box i starts at row i/3*3 and column i%3*3, and j walks it row by row. For i = 5
                // and j = 4: row 3 + 1 = 4, column 6 + 1 = 7.
                int inBox = mNumbers[i / 3 * 3 + j / 3][i % 3 * 3 + j % 3];
                if (rowSeen[inRow] || colSeen[inCol] || boxSeen[inBox]) {
                    return PlayRet.ERR;
                }
                rowSeen[inRow] = true;
                colSeen[inCol] = true;
                boxSeen[inBox] = true;
            }
        }
        return PlayRet.SUCCESS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // An unspecified height, as in a scroll parent, sets no limit, so the width alone sets the
        // side; for example, width 900 gives 900x900.
        int side = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Cells are width/9 wide, matching onDraw since the view is square. The width is 0
            // before layout, and then the touch is refused.
            float cell = getWidth() / 9f;
            if (cell <= 0) {
                return false;
            }
            // Truncation maps x = 250 with cell 100 to column 2. Touches past the ninth cell give
            // 9 or more and leave the selection unchanged.
            int col = (int) (event.getX() / cell);
            int row = (int) (event.getY() / cell);
            if (row >= 0 && row < 9 && col >= 0 && col < 9) {
                mSelRow = row;
                mSelCol = col;
                invalidate();
            }
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // UP is reported as a click, so click listeners and accessibility see the tap.
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight());
        float cell = side / 9f;
        canvas.drawRect(0, 0, side, side, mBgPaint);
        if (mSelRow >= 0 && mSelCol >= 0) {
            canvas.drawRect(mSelCol * cell, mSelRow * cell, (mSelCol + 1) * cell, (mSelRow + 1) * cell, mSelPaint);
        }
        mFixedTextPaint.setTextSize(cell * 0.6f);
        mUserTextPaint.setTextSize(cell * 0.6f);
        // Centres the glyphs in a cell. With cell 100, ascent -45 and descent 12, this gives (100
        // + 45 - 12) / 2 = 66.5 below the cell top. Both paints share the size, so one value
        // serves both.
        float baseline = (cell - mFixedTextPaint.ascent() - mFixedTextPaint.descent()) / 2f;
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                if (mNumbers[r][c] != 0) {
                    Paint paint = mFixed[r][c] ? mFixedTextPaint : mUserTextPaint;
                    canvas.drawText(String.valueOf(mNumbers[r][c]), c * cell + cell / 2f, r * cell + baseline, paint);
                }
            }
        }
        for (int i = 0; i <= 9; i++) {
            mLinePaint.setStrokeWidth(i % 3 == 0 ? Math.max(3f, cell / 12f) : 1f);
            canvas.drawLine(i * cell, 0, i * cell, side, mLinePaint);
            canvas.drawLine(0, i * cell, side, i * cell, mLinePaint);
        }
    }
}
