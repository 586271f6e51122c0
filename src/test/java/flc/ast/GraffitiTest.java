/*
 * Drives the home screen's Graffiti tab, the drawing screen, the template picker and the record
 * list under Robolectric, checking what a saved drawing leaves on disk, in the media store and in
 * both lists. Helpers open home on that tab, find the tab's fragment view, synthesize a horizontal
 * finger stroke, classify pixel colours and list the files in the work image folder. Tests that
 * read pixels back run in native graphics mode so strokes land in a real bitmap. The last test
 * asserts that folder starts empty before it writes its own files.
 */
package flc.ast;

import static flc.ast.UiSupport.idle;
import static flc.ast.UiSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.vilyever.drawingview.DrawingView;

import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.fragment.GraffitiFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stark.common.basic.utils.WorkPathUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** The Graffiti page, the drawing screen, the copy templates and the record gallery. */
@RunWith(RobolectricTestRunner.class)
public class GraffitiTest {

    /**
     * Builds, starts and shows HomeActivity, clicks the Graffiti tab and drains the main looper so
     * the tab's fragment is attached before callers look it up.
     */
    private static ActivityController<HomeActivity> openGraffitiPage() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        controller.get().findViewById(R.id.tvTabGraffiti).performClick();
        idle();
        return controller;
    }

    /**
     * Returns the root view of the first GraffitiFragment held by home's fragment manager; the
     * AssertionError keeps a missing tab from surfacing later as a NullPointerException.
     */
    private static View page(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GraffitiFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no Graffiti page");
    }

    /**
     * Sends a down, two moves and an up along row y, all sharing down time t, with event times 20
     * ms apart; stroke(v, 20, 200, 100) touches x = 20, 110 and 200 at y = 100, so x = 110 lies
     * mid-stroke.
     */
    private static void stroke(View view, float x0, float x1, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x1, y, 0));
    }

    /**
     * Every channel below 80 of 255 counts as dark, which tolerates antialiasing without matching
     * pale grey.
     */
    private static boolean dark(int pixel) {
        return Color.red(pixel) < 80 && Color.green(pixel) < 80 && Color.blue(pixel) < 80;
    }

    /**
     * Every channel above 230 counts as white, so near-white antialiased pixels still pass.
     */
    private static boolean white(int pixel) {
        return Color.red(pixel) > 230 && Color.green(pixel) > 230 && Color.blue(pixel) > 230;
    }

    private static File[] savedFiles() {
        // listFiles gives null when the folder does not exist yet; that becomes an empty array so
        // length checks read zero.
        File[] files = new File(PathUtils.getInternalAppFilesPath() + "/work/img").listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the string, used to see
     * whether the empty-list message is on screen.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int rows(View root, int recyclerId) {
        // Counts adapter items rather than laid-out child views, so rows off screen still count.
        return ((RecyclerView) root.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedDrawingShowsOnTheGraffitiPageAndInTheRecords() throws InterruptedException {
        ActivityController<HomeActivity> homeController = openGraffitiPage();
        HomeActivity home = homeController.get();
        // The click on the page view with this raw id is expected to start GraffitiActivity, which
        // open then picks up.
        page(home).findViewById(2131296385).performClick();
        // Pausing home mirrors the drawing screen covering it, so the later resume refreshes the
        // page list.
        homeController.pause();
        GraffitiActivity graffiti = open(home, GraffitiActivity.class);
        DrawingView drawing = graffiti.findViewById(R.id.drawingView);
        stroke(drawing, 20, 200, 100);
        graffiti.findViewById(R.id.saveButton).performClick();
        // Polls up to 200 times at 20 ms, about 4 s, because the save finishes asynchronously; it
        // stops once a file exists and the latest dialog has closed, idling between sleeps so
        // posted callbacks run.
        for (int i = 0; i < 200 && (savedFiles().length == 0 || ShadowDialog.getLatestDialog().isShowing()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(1, savedFiles().length);
        assertTrue(savedFiles()[0].getName().endsWith(".jpg"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The shadow resolver records inserts, so the saved file name can be matched against the
        // media entry's display name; no deletes means the gallery copy was kept.
        ShadowContentResolver gallery = shadowOf(graffiti.getContentResolver());
        assertEquals(savedFiles()[0].getName(),
                gallery.getInsertStatements().get(0).getContentValues().get(MediaStore.MediaColumns.DISPLAY_NAME));
        assertTrue(gallery.getDeletedUris().isEmpty());

        // Finishing the drawing screen and resuming home makes the page re-read the folder, so the
        // new file shows as one row.
        graffiti.finish();
        homeController.resume();
        idle();
        assertEquals(1, rows(page(home), R.id.recyclerView));
        // The view with this raw id leads to RecordActivity, whose list must show the same single
        // drawing.
        page(home).findViewById(2131296741).performClick();
        RecordActivity records = open(home, RecordActivity.class);
        assertEquals(1, rows(records.getWindow().getDecorView(), R.id.recyclerView));
    }

    @Test
    public void aPickedTemplateIsShownBehindTheDrawing() {
        HomeActivity home = openGraffitiPage().get();
        page(home).findViewById(2131296386).performClick();
        CopyActivity copy = open(home, CopyActivity.class);
        RecyclerView templates = copy.findViewById(R.id.recyclerView);
        // Sixteen templates are offered; the third (position 2) must reach the drawing screen as
        // ic_copy_3 in the pen preview image.
        assertEquals(16, templates.getAdapter().getItemCount());
        templates.getChildAt(2).performClick();
        // Picking a template finishes the picker, and GraffitiActivity is started from the picker,
        // not from home.
        assertTrue(copy.isFinishing());
        GraffitiActivity graffiti = open(copy, GraffitiActivity.class);
        ImageView preview = graffiti.findViewById(R.id.penPreviewImage);
        assertEquals(R.drawable.ic_copy_3, shadowOf(preview.getDrawable()).getCreatedFromResId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEraserClearsAStroke() {
        // Built directly rather than from home, so only drawing and erasing are involved.
        ActivityController<GraffitiActivity> controller = Robolectric.buildActivity(GraffitiActivity.class).setup().visible();
        GraffitiActivity graffiti = controller.get();
        idle();
        DrawingView drawing = graffiti.findViewById(R.id.drawingView);
        stroke(drawing, 20, 200, 100);
        // Pixel (110, 100) is the stroke's midpoint, so the default pen must have left it dark.
        assertTrue(dark(drawing.obtainBitmap().getPixel(110, 100)));

        View eraser = graffiti.findViewById(R.id.eraserButton);
        // Choosing the eraser selects it and deselects the pen, so the two tools act as an
        // exclusive pair.
        eraser.performClick();
        assertTrue(eraser.isSelected());
        assertFalse(graffiti.findViewById(R.id.penButton).isSelected());
        ((SeekBar) graffiti.findViewById(R.id.sizeSeekBar)).setProgress(30);
        // The erasing stroke runs 10 px past each end of the drawn one, so the pen line is covered
        // end to end; after it both the centre and a point 6 px below it read white.
        stroke(drawing, 10, 210, 100);
        Bitmap bitmap = drawing.obtainBitmap();
        assertTrue(white(bitmap.getPixel(110, 100)));
        assertTrue(white(bitmap.getPixel(110, 106)));
    }

    @Test
    public void thePageShowsAtMostSixDrawingsAndTheRecordsShowAll() throws IOException {
        ActivityController<HomeActivity> homeController = openGraffitiPage();
        HomeActivity home = homeController.get();
        RecyclerView list = page(home).findViewById(R.id.recyclerView);
        // No drawing exists yet, so the page list shows the empty message instead of rows.
        assertEquals(0, savedFiles().length);
        assertTrue(shows(list, home.getString(R.string.misc_graffiti_empty)));

        // An 8-by-8 bitmap keeps the files tiny; only their count matters here.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 7; i++) {
            // Each call must give a fresh path, as the count of 7 in the record list relies on.
            try (FileOutputStream out = new FileOutputStream(WorkPathUtil.generateJpgFilePath())) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // A pause and resume makes the page reload from the folder, where it caps at 6 rows while
        // the record list shows all 7.
        homeController.pause().resume();
        idle();
        assertEquals(6, rows(page(home), R.id.recyclerView));
        page(home).findViewById(2131296741).performClick();
        RecordActivity records = open(home, RecordActivity.class);
        assertEquals(7, rows(records.getWindow().getDecorView(), R.id.recyclerView));
    }
}
