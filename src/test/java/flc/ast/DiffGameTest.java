/*
 * Drives the find-the-difference game under Robolectric. openGame reaches it from the home
 * screen's Games tab, tap turns a point in picture pixels into a touch on the view, and marks
 * reads the found flags from the activity's recycler adapter. One test finds every difference and
 * moves to the next level, one lets the countdown run out into the retry dialog, and one checks
 * the level data itself pixel by pixel. Level state lives in the DiffLevelManager singleton, which
 * the last test resets before it walks the levels.
 */
package flc.ast;

import static flc.ast.UiSupport.idle;
import static flc.ast.UiSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.finddiff.lib.DiffImage;
import com.valtaza.finddiff.lib.DiffImgContainer;
import com.valtaza.finddiff.lib.DiffLevelManager;
import com.valtaza.finddiff.lib.DiffRect;

import flc.ast.activity.DiffGameActivity;
import flc.ast.activity.HomeActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Find the difference, opened from the Games page. */
@RunWith(RobolectricTestRunner.class)
public class DiffGameTest {

    /**
     * Clicks the Games tab, then the entry with the raw view id, and takes the activity that click
     * started through UiSupport.open.
     */
    private static DiffGameActivity openGame() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        home.findViewById(R.id.tvTabGames).performClick();
        home.findViewById(2131296768).performClick();
        return open(home, DiffGameActivity.class);
    }

    /** Taps the given image point on picture 0 (original) or 1 (changed). */
    private static void tap(DiffImgContainer view, int picture, float imgX, float imgY) {
        // The scale comes from the width alone, so both axes are taken to be drawn at the same
        // scale; an image 400 wide shown in a rect 200 wide gives 0.5, and image point (100, 60)
        // lands at (rect.left + 50, rect.top + 30).
        RectF rect = view.getPictureRect(picture);
        float scale = rect.width() / view.getDiffImage().getWidth();
        float x = rect.left + imgX * scale;
        float y = rect.top + imgY * scale;
        // A down and an up 50 ms later at the same point make a tap; idle() then lets the view's
        // posted work run before the caller checks.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * The adapter's data holds one Boolean per difference, true once that difference is found.
     */
    @SuppressWarnings("unchecked")
    private static List<Boolean> marks(DiffGameActivity game) {
        return ((BaseQuickAdapter<Boolean, ?>) game.mDataBinding.itemRecycler.getAdapter()).getData();
    }

    @Test
    public void findingEveryDifferenceFinishesTheLevel() {
        DiffGameActivity game = openGame();
        DiffImgContainer view = game.mDataBinding.gameView;
        DiffImage image = view.getDiffImage();
        // A newly opened game is on level 0 and has one mark per difference rect.
        assertEquals(0, image.level);
        List<DiffRect> rects = image.diffPoints;
        assertEquals(rects.size(), marks(game).size());

        // A spot where both pictures are the same marks nothing.
        tap(view, 0, 2, 2);
        assertFalse(marks(game).contains(true));

        DiffRect first = rects.get(0);
        // The centre of the first rect, tapped on the changed picture, marks entry 0 only.
        tap(view, 1, first.centerX(), first.centerY());
        assertEquals(Boolean.TRUE, marks(game).get(0));
        assertEquals(Boolean.FALSE, marks(game).get(1));
        // Tapping a difference that is already found must not mark the next entry.
        tap(view, 1, first.centerX(), first.centerY());
        assertEquals(Boolean.FALSE, marks(game).get(1));

        // The remaining rects are tapped on picture 0 and picture 1 in turn (i % 2), so a hit must
        // count on either side.
        for (int i = 1; i < rects.size(); i++) {
            tap(view, i % 2, rects.get(i).centerX(), rects.get(i).centerY());
        }
        assertFalse(marks(game).contains(false));
        // The last find opens the result dialog; its firstImage button moves both the view and
        // DiffLevelManager to level 1 and rebuilds the marks, all false, one per new rect.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.firstImage).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, view.getDiffImage().level);
        assertEquals(1, DiffLevelManager.getInstance().getCurLevel());
        assertEquals(view.getDiffImage().diffPoints.size(), marks(game).size());
        assertFalse(marks(game).contains(true));
    }

    @Test
    public void theCountdownEndsInTheRetryDialog() {
        DiffGameActivity game = openGame();
        SeekBar bar = game.mDataBinding.progressBar;
        // The bar starts full at 150 and loses one step per second: after 149 s one step is left
        // and no dialog is up, and the final second opens it.
        assertEquals(150, bar.getMax());
        assertEquals(150, bar.getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(149));
        assertEquals(1, bar.getProgress());
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The dialog is checked by the drawable resource id its second image was created from.
        assertEquals(2131232146, shadowOf(((ImageView) dialog.findViewById(R.id.secondImage)).getDrawable())
                .getCreatedFromResId());
        // Here firstImage replays the same level: the level stays 0 and the bar is refilled to
        // 150.
        dialog.findViewById(R.id.firstImage).performClick();
        idle();
        assertEquals(0, game.mDataBinding.gameView.getDiffImage().level);
        assertEquals(150, bar.getProgress());
    }

    /**
     * Native graphics mode makes getPixels return the images' real pixels, which
     * assertDiffersOnlyInRects compares.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void levelsComeInOrderDifferOnlyInTheirRectsAndReset() {
        DiffLevelManager manager = DiffLevelManager.getInstance();
        // The reset comes first because the shared manager may be on another level; each level
        // from 0 to LEVEL_COUNT - 1 must then arrive in order with 3 to 5 differences.
        manager.resetLevel();
        DiffImage image = manager.getCurLevelDiffImage();
        for (int level = 0; level < DiffLevelManager.LEVEL_COUNT; level++) {
            assertEquals(level, image.level);
            assertTrue(image.diffPoints.size() >= 3 && image.diffPoints.size() <= 5);
            assertDiffersOnlyInRects(image);
            image = manager.getNextLevelDiffImage();
        }
        // Past the last level getNextLevelDiffImage gives null while the current level stays on
        // the last index, and resetLevel goes back to 0.
        assertNull(image);
        assertEquals(DiffLevelManager.LEVEL_COUNT - 1, manager.getCurLevel());
        manager.resetLevel();
        assertEquals(0, manager.getCurLevelDiffImage().level);
    }

    /**
     * Every pixel that differs between the two bitmaps must fall in at least one rect by
     * contains(x, y, 1), and every rect must hold at least one such pixel.
     */
    private static void assertDiffersOnlyInRects(DiffImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] a = new int[w * h];
        int[] b = new int[w * h];
        image.originalImage.getPixels(a, 0, w, 0, 0, w, h);
        image.changedImage.getPixels(b, 0, w, 0, 0, w, h);
        boolean[] rectDiffers = new boolean[image.diffPoints.size()];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Equal pixels are skipped; the row-major index y * w + x matches getPixels with
                // offset 0 and stride w.
                if (a[y * w + x] == b[y * w + x]) {
                    continue;
                }
                boolean inside = false;
                // Every rect that holds the pixel is marked, not only the first, so overlapping
                // rects are each credited.
                for (int i = 0; i < rectDiffers.length; i++) {
                    if (image.diffPoints.get(i).contains(x, y, 1)) {
                        rectDiffers[i] = true;
                        inside = true;
                    }
                }
                assertTrue("level " + image.level + " differs outside its rects at " + x + "," + y, inside);
            }
        }
        // Comparing with an all-true array fails if any rect saw no change; [true, false, true],
        // for example, fails for rect 1.
        boolean[] all = new boolean[rectDiffers.length];
        Arrays.fill(all, true);
        assertTrue(Arrays.equals(all, rectDiffers));
    }
}
