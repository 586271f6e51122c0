/*
 * Drives the app under Robolectric from its launcher through the home screen, its tab pages, its
 * banner and the resource list, and asserts which activity each tap starts and with what extras.
 * startApp builds the splash, checks that it hands off to the home activity and finishes, then
 * builds home from that same intent; most tests begin there. Taps go either through performClick,
 * with the started intent read from the activity's shadow, or as synthetic MotionEvents sent into
 * the refresh layout or the window, so touch handling and hit-testing take part. The main looper
 * only runs queued and delayed work when idle or idleFor is called, so each step is followed by
 * one of them. One test draws the home screen into a PNG file next to the test output.
 */
package flc.ast;

import static flc.ast.UiSupport.idle;
import static flc.ast.UiSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import flc.ast.activity.AllActivity;
import flc.ast.activity.DiffGameActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdiomGameActivity;
import flc.ast.activity.JfczActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.activity.PianoFreeTrainActivity;
import flc.ast.activity.PinyinActivity;
import flc.ast.activity.SelPassDZActivity;
import flc.ast.activity.ShuDuLevelActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.activity.WoodenFishActivity;
import flc.ast.activity.YiBiActivity;
import flc.ast.fragment.GamesFragment;
import flc.ast.fragment.GraffitiFragment;
import flc.ast.fragment.HandSpeedFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.KnowledgeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/** The start (launcher to home screen, its tabs and banner) and the resource list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launcher -> splash (ads off) -> home screen. */
    private static HomeActivity startApp() {
        // setup() takes the splash through create, start and resume; Robolectric records the
        // intent it starts instead of launching it, and the shadow hands that intent back.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building home from the splash's own intent keeps whatever extras the splash put on it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Runs work posted during setup, such as fragment transactions and banner loading, so the
        // returned screen is settled.
        idle();
        return home;
    }

    /**
     * Returns the one fragment whose view is on screen, or null if none; it fails if two show at
     * once, which checks that switching tabs hides the previous page.
     */
    private static Fragment shownPage(HomeActivity home) {
        Fragment shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().isShown()) {
                assertEquals("one page at a time", null, shown);
                shown = f;
            }
        }
        return shown;
    }

    /**
     * Fails on a hidden view, so a click can't pass on something the user couldn't reach; returns
     * the intent the click started, or null if it started none.
     */
    private static Intent click(Activity activity, View view) {
        assertTrue(view.isShown());
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsHomeBannerTabsAndWebView() {
        HomeActivity home = startApp();

        // The banner shows the first page of the resource server's items.
        assertTrue(shownPage(home) instanceof HomeFragment);
        Banner banner = home.findViewById(R.id.banner);
        assertEquals(5, banner.getAdapter().getRealCount());
        assertEquals("儿歌：小星星", ((StkResBean) banner.getAdapter().getData(0)).getName());
        assertEquals("古诗：静夜思", ((StkResBean) banner.getAdapter().getData(4)).getName());
        assertNotNull(((ImageView) banner.getItemView(0)).getDrawable());

        // Each tab shows its page, and only that one.
        int[] tabs = {R.id.tvTabGames, R.id.tvTabKnowledge, R.id.tvTabHandSpeed, R.id.tvTabGraffiti, R.id.tvTabHome};
        // pages[i] is the fragment expected after tapping tabs[i]; the home tab comes last, so the
        // loop ends back on the page it began with.
        Class<?>[] pages = {GamesFragment.class, KnowledgeFragment.class, HandSpeedFragment.class,
                GraffitiFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = home.findViewById(tabs[i]);
            tab.performClick();
            idle();
            // The simple name is the failure message, so a wrong page is named in the report.
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(shownPage(home)));
            assertTrue(tab.isSelected());
        }

        // A banner tap opens the web view on that item's URL, titled with its name.
        banner.setCurrentItem(2);
        // Item index 2 is the third item and its URL ends in 3.html, so the URL numbers items from
        // one.
        Intent web = click(home, banner.getItemView(2));
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        BaseWebviewActivity page = Robolectric.buildActivity(BaseWebviewActivity.class, web).setup().get();
        // The web view is taken as the first child of the content frame, the view the page sets as
        // its content.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.example.com/res/3.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("识字：日月水火", page.getTitle().toString());
    }

    @Test
    public void pageButtonsOpenTheirScreens() {
        HomeActivity home = startApp();
        home.findViewById(R.id.tvTabGames).performClick();
        idle();
        // Each pair is a button id on the games page and the activity its click must start.
        Object[][] games = {{R.id.ivDiffGame, DiffGameActivity.class}, {R.id.ivShuDu, ShuDuLevelActivity.class},
                {R.id.ivWoodenFish, WoodenFishActivity.class}, {R.id.ivJfcz, JfczActivity.class},
                {R.id.ivYiBi, YiBiActivity.class}, {R.id.ivPinyinTwo, LearnWordActivity.class},
                {R.id.ivPinyinThree, IdiomGameActivity.class}};
        View gamesPage = shownPage(home).getView();
        for (Object[] b : games) {
            Intent intent = click(home, gamesPage.findViewById((Integer) b[0]));
            assertEquals(((Class<?>) b[1]).getName(), intent.getComponent().getClassName());
        }

        home.findViewById(R.id.tvTabKnowledge).performClick();
        idle();
        View knowledgePage = shownPage(home).getView();
        assertEquals(LearnWordActivity.class.getName(),
                click(home, knowledgePage.findViewById(R.id.ivPinyinOne)).getComponent().getClassName());
        assertEquals(IdiomGameActivity.class.getName(),
                click(home, knowledgePage.findViewById(R.id.ivPinyinTwo)).getComponent().getClassName());

        home.findViewById(R.id.tvTabHandSpeed).performClick();
        idle();
        View handPage = shownPage(home).getView();
        assertEquals(PianoFreeTrainActivity.class.getName(),
                click(home, handPage.findViewById(R.id.ivPinyinOne)).getComponent().getClassName());
        assertEquals(PinyinActivity.class.getName(),
                click(home, handPage.findViewById(R.id.id_01cc)).getComponent().getClassName());
        // Each pair is a button id and the "type" extra its intent must carry; the default of -1
        // makes a missing extra fail the check.
        int[][] practices = {{R.id.id_01cd, 0}, {R.id.id_01ca, 1}, {R.id.id_01cb, 2}};
        for (int[] p : practices) {
            Intent intent = click(home, handPage.findViewById(p[0]));
            assertEquals(SelPassDZActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(p[1], intent.getIntExtra("type", -1));
        }
    }

    /** Drags the list by dy pixels (down > 0 refreshes, up < 0 loads more) and lets go. */
    private static void drag(SmartRefreshLayout layout, float dy) {
        // Sends DOWN, then three MOVEs 16 ms apart that split dy into thirds, then UP at 80 ms;
        // for dy -200 from y 300 the points are 300, about 233, about 167 and 100, so the layout
        // sees a gradual drag rather than a jump.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float[] ys = {y, y + dy / 3, y + dy * 2 / 3, y + dy};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, action, x, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        MotionEvent up = MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y + dy, 0);
        layout.dispatchTouchEvent(up);
        up.recycle();
    }

    /** Drags the list by dy at a time until it can't scroll that way any further. */
    private static void dragToEdge(SmartRefreshLayout layout, RecyclerView list, float dy) {
        // A negative dy drags the content up, so the loop checks whether it can still scroll
        // toward the end (direction 1), and the reverse for a positive dy; the cap of 50 turns a
        // list that never reaches its edge into a failure.
        for (int i = 0; list.canScrollVertically(dy < 0 ? 1 : -1); i++) {
            assertTrue(i < 50);
            drag(layout, dy);
        }
    }

    /** Taps the view where it shows, through the window. */
    private static void tap(Activity activity, View view) {
        // Uses window coordinates and dispatches to the decor view, so the event is hit-tested
        // through the whole hierarchy, unlike performClick: a row covered by another view or
        // scrolled off would not receive it.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            activity.getWindow().getDecorView().dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    private static List<StkResBean> rows(AllActivity all) {
        return AllActivity.getHomeAdapter(all).getData();
    }

    @Test
    public void resourceListRefreshesLoadsMoreAndOpensItems() {
        AllActivity all = Robolectric.buildActivity(AllActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        TextView headerTitle = refresh.findViewById(R.id.srl_classics_title);

        // The auto refresh loads page 0 (10 of the server's 23 items).
        idleFor(450);
        assertEquals(0, AllActivity.getPage(all));
        assertEquals(10, rows(all).size());
        assertEquals("刷新完成", headerTitle.getText().toString());
        idleFor(1000);
        assertEquals(10, list.getChildCount());
        assertEquals("儿歌：小星星", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2024-01-04", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // Pulling up at the end appends the next pages; past the last page nothing is added.
        int[] expected = {20, 23, 23};
        for (int page = 1; page <= 3; page++) {
            // The list is first dragged to its end with the page unchanged; only the extra drag
            // past the edge triggers the load.
            dragToEdge(refresh, list, -200);
            assertEquals(page - 1, AllActivity.getPage(all));
            drag(refresh, -200);
            idleFor(1000);
            assertEquals(page, AllActivity.getPage(all));
            assertEquals(expected[page - 1], rows(all).size());
        }
        assertEquals("识字：上中下", rows(all).get(22).getName());
        assertEquals("故事：龟兔赛跑", rows(all).get(1).getName());

        // Row 20 is out of sight at the top; dragged to the end the list shows it, and a tap opens it.
        dragToEdge(refresh, list, 200);
        // Child 19 is the twentieth row, whose URL ends in 20.html.
        View row20 = list.getChildAt(19);
        assertFalse(row20.getGlobalVisibleRect(new Rect()));
        dragToEdge(refresh, list, -200);
        assertTrue(row20.getGlobalVisibleRect(new Rect()));
        tap(all, row20);
        assertEquals("https://www.example.com/res/20.html", shadowOf(all).getNextStartedActivity().getStringExtra("url"));
        // Back to the top before pulling down, because the refresh header only pulls from the top
        // edge.
        dragToEdge(refresh, list, 200);

        // Pulling down refreshes: back to page 0, the list replaced by its 10 items.
        drag(refresh, 200);
        idleFor(1000);
        assertEquals(0, AllActivity.getPage(all));
        assertEquals(10, rows(all).size());

        // A tap on a row opens it in the web view; the back button leaves.
        Intent web = click(all, list.getChildAt(4));
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/res/5.html", web.getStringExtra("url"));
        assertEquals("古诗：静夜思", web.getStringExtra("title"));
        assertFalse(all.isFinishing());
        all.findViewById(R.id.ivBack).performClick();
        assertTrue(all.isFinishing());
    }

    /** Draws the home screen into target/screens/home.png (for the README). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void homeScreenshot() throws Exception {
        HomeActivity home = startApp();
        idleFor(100);
        View decor = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Finds the test-classes folder from a resource on the classpath; the screenshot goes to a
        // "screens" folder beside it.
        File testClasses = new File(StartTest.class.getClassLoader().getResource("robolectric.properties").toURI())
                .getParentFile();
        File dir = new File(testClasses.getParentFile(), "screens");
        // mkdirs creates the folder on the first run; isDirectory lets later runs through.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "home.png"))) {
            // Quality 100 is passed, though PNG compression is lossless and ignores it.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
