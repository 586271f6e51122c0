/*
 * Builds each numbered level of a spot-the-difference puzzle as a pair of bitmaps and tracks the
 * player's level in shared preferences. The level number seeds a Random, so one level always
 * yields the same shapes, differences and rects. buildLevel lays out one shape per cell of a 4×3
 * grid, copies the list and alters a few cells of the copy; draw then renders both lists onto
 * bitmaps of the same size. getNextLevelDiffImage stores the new level before building it, so
 * later getCurLevel and getCurLevelDiffImage calls return that level.
 */
package com.valtaza.finddiff.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Keeps the current level (saved under "diff_level") and builds its pictures in code: a coloured
 * background with one plain shape per grid cell; the changed copy differs in 3 to 5 cells (a shape
 * recoloured, removed, turned into another kind or shrunk).
 */
public class DiffLevelManager {
    public static final int LEVEL_COUNT = 10;
    public static final int IMAGE_WIDTH = 600;
    public static final int IMAGE_HEIGHT = 400;
    private static final int COLS = 4;
    private static final int ROWS = 3;
    private static final String KEY_LEVEL = "diff_level";

    private static final int KIND_RECT = 0;
    private static final int KIND_OVAL = 1;
    private static final int KIND_TRIANGLE = 2;

    private static final int[] BACKGROUNDS = {0xFFFFF8E1, 0xFFE3F2FD, 0xFFE8F5E9, 0xFFFCE4EC, 0xFFF3E5F5};
    private static final int[] COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFDD835, 0xFF8E24AA,
            0xFFFB8C00, 0xFF00ACC1, 0xFF6D4C41};

    private static DiffLevelManager sInstance;

    public static synchronized DiffLevelManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiffLevelManager();
        }
        return sInstance;
    }

    private DiffLevelManager() {
    }

    public int getCurLevel() {
        // A level that was never saved reads as 0, the first level.
        return SPUtils.getInstance("").sp.getInt(KEY_LEVEL, 0);
    }

    public DiffImage getCurLevelDiffImage() {
        return buildLevel(getCurLevel());
    }

    /**
     * Moves on to the next level and returns it; after the last level returns null and stays.
     */
    public DiffImage getNextLevelDiffImage() {
        int next = getCurLevel() + 1;
        if (next >= LEVEL_COUNT) {
            return null;
        }
        // The level is stored only once a next level is known to exist, so after the last level
        // (9) the stored value stays put.
        SPUtils.getInstance("").put(KEY_LEVEL, next);
        return buildLevel(next);
    }

    public void resetLevel() {
        SPUtils.getInstance("").put(KEY_LEVEL, 0);
    }

    private static class Shape {
        int kind;
        int color;
        RectF bounds;

        Shape(int kind, int color, RectF bounds) {
            this.kind = kind;
            this.color = color;
            this.bounds = bounds;
        }
    }

    private DiffImage buildLevel(int level) {
        // Seed 1000 + level makes every draw below repeatable for a level; for example, level 2
        // always uses seed 1002.
        Random random = new Random(1000L + level);
        float cellW = IMAGE_WIDTH / (float) COLS;
        float cellH = IMAGE_HEIGHT / (float) ROWS;
        List<Shape> original = new ArrayList<>();
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                // Cells are 150 × 133.33 px, so a shape's side is 45% to 80% of 133.33, which is
                // 60 to about 106.7 px.
                float size = Math.min(cellW, cellH) * (0.45f + random.nextFloat() * 0.35f);
                // The centre moves by up to half of (cell side − size − 10), which keeps at least
                // 5 px between the shape and the cell edge. For example, a 100 px shape in a 150
                // px wide cell shifts by at most ±20.
                float cx = col * cellW + cellW / 2f + (random.nextFloat() - 0.5f) * (cellW - size - 10);
                float cy = row * cellH + cellH / 2f + (random.nextFloat() - 0.5f) * (cellH - size - 10);
                RectF bounds = new RectF(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
                original.add(new Shape(random.nextInt(3), COLORS[random.nextInt(COLORS.length)], bounds));
            }
        }
        List<Shape> changed = new ArrayList<>();
        for (Shape s : original) {
            // The bounds are copied so that shrinking a shape in the changed list leaves the
            // original shape untouched.
            changed.add(new Shape(s.kind, s.color, new RectF(s.bounds)));
        }
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < original.size(); i++) {
            cells.add(i);
        }
        // Shuffling with the seeded Random picks distinct cells in a repeatable order.
        Collections.shuffle(cells, random);
        // This gives 3, 4 or 5 differences; level 4 gets 3 + 1 = 4.
        int diffCount = 3 + level % 3;
        List<Integer> diffCells = new ArrayList<>(cells.subList(0, diffCount));
        // Sorting puts the difference rects in reading order, row by row.
        Collections.sort(diffCells);
        List<DiffRect> diffRects = new ArrayList<>();
        for (int cell : diffCells) {
            Shape s = changed.get(cell);
            switch (random.nextInt(4)) {
                case 0:
                    int color = s.color;
                    // The loop redraws until the colour differs; COLORS holds 8 distinct values,
                    // so it ends.
                    while (color == s.color) {
                        color = COLORS[random.nextInt(COLORS.length)];
                    }
                    s.color = color;
                    break;
                case 1:
                    // Null bounds mark the shape as removed, and draw skips it.
                    s.bounds = null;
                    break;
                case 2:
                    // Adding 1 or 2 modulo 3 always yields another kind; an oval (1) becomes a
                    // triangle (2) or a rect (0).
                    s.kind = (s.kind + 1 + random.nextInt(2)) % 3;
                    break;
                default:
                    // Insetting by a quarter on each side halves the width and height around the
                    // same centre, so a 100 px square becomes 50 px.
                    s.bounds.inset(s.bounds.width() / 4f, s.bounds.height() / 4f);
                    break;
            }
            // The rect comes from the original bounds because the changed shape may be gone or
            // shrunk. Coordinates here are positive, so the int cast rounds down and ceil rounds
            // up, and the rect encloses the whole shape.
            RectF b = original.get(cell).bounds;
            diffRects.add(new DiffRect((int) b.left, (int) b.top, (int) Math.ceil(b.right), (int) Math.ceil(b.bottom)));
        }
        // Both pictures share one background, chosen by level modulo 5.
        int background = BACKGROUNDS[level % BACKGROUNDS.length];
        return new DiffImage(level, draw(original, background), draw(changed, background), diffRects);
    }

    private static Bitmap draw(List<Shape> shapes, int background) {
        // Each call returns a new bitmap that the caller owns.
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        for (Shape s : shapes) {
            // Removed shapes leave only the background in their cell.
            if (s.bounds == null) {
                continue;
            }
            paint.setColor(s.color);
            switch (s.kind) {
                case KIND_RECT:
                    canvas.drawRect(s.bounds, paint);
                    break;
                case KIND_OVAL:
                    canvas.drawOval(s.bounds, paint);
                    break;
                case KIND_TRIANGLE:
                // Any kind other than rect or oval is drawn as a triangle.
                default:
                    Path path = new Path();
                    // The apex sits at the top centre and the base runs along the bottom edge of
                    // the bounds.
                    path.moveTo(s.bounds.centerX(), s.bounds.top);
                    path.lineTo(s.bounds.right, s.bounds.bottom);
                    path.lineTo(s.bounds.left, s.bounds.bottom);
                    path.close();
                    canvas.drawPath(path, paint);
                    break;
            }
        }
        return bitmap;
    }
}
