/*
 * Bundles a title-bar view factory with a companion of standalone helpers for app context lookup,
 * unit conversion, learn-record storage, word lists, touch geometry, colour blending, ad-plugin
 * loading, reflection, and HTTP and host parsing. The companion holds two pieces of shared state.
 * The first is application, which getApplicationContext fills on first lookup and which the
 * dimension and dp helpers read. The second is logEnabled, which each loadGdtPlugin call rewrites
 * and which log reads. Learn records flow from getDao through getAllLearnRecs, which maps cursor
 * rows, into getAllLearnedWordIds, while updateLearnRec writes one record inside a transaction.
 * toCanonicalHost depends on decodeIpv6 for colon-containing hosts, encodeAlpnProtocols builds on
 * getAlpnProtocols, and androidLog chunks messages by MAX_LOG_LINE_LENGTH.
 */
package app.helper

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper
import com.valtaza.endic.lib.model.bean.DayLearnRec

import dao.EnDbManager
import dao.LearnRecDaoImpl
import flc.ast.bean.MyLetterBean
import gdt.GdtLoader
import geometry.AnglePoint
import reflect.IgnoreField
import titlebar.ViewFactory

import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.net.HttpURLConnection.HTTP_BAD_METHOD
import java.net.HttpURLConnection.HTTP_GONE
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_NOT_AUTHORITATIVE
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NOT_IMPLEMENTED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_REQ_TOO_LONG
import java.net.IDN
import java.net.InetAddress
import java.net.ProtocolException
import java.util.Locale
import java.util.function.Function

import kotlin.math.abs
import kotlin.math.roundToInt

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.StatusLine
import okhttp3.internal.parseHexDigit

import okio.Buffer

/**
 * Subclasses supply only createIcon. The four builders return fresh, unattached views laid out for
 * a FrameLayout parent: start-aligned, centred and end-aligned text, plus a bottom divider.
 */
abstract class AppHelper : ViewFactory {
    /**
     * The drawable from createIcon goes in the left compound slot at its intrinsic size, 2dp from
     * the text. Long titles are cut at the end with an ellipsis rather than wrapping.
     */
    override fun createTitleView(context: Context): TextView {
        val v = TextView(context)
        v.setCompoundDrawablesWithIntrinsicBounds(createIcon(context), null, null, null)
        // The title hugs its text and fills the bar's height.
        v.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START)
        v.gravity = Gravity.CENTER_VERTICAL
        v.isFocusable = true
        v.setSingleLine()
        v.ellipsize = TextUtils.TruncateAt.END
        // applyDimension yields a float pixel value and toInt truncates it, so 2dp at density
        // 2.625 gives 5.25 and then 5 px.
        v.compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, v.resources.displayMetrics).toInt()
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        return v
    }

    /**
     * Centred horizontally in the bar, this view scrolls overflowing text instead of cutting it.
     */
    override fun createMarqueeView(context: Context): TextView {
        val v = TextView(context)
        v.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL)
        v.gravity = Gravity.CENTER
        v.isFocusable = true
        v.setSingleLine()
        v.ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 makes the marquee repeat without end.
        v.marqueeRepeatLimit = -1
        // A TextView runs its marquee only while selected or focused, so selecting it here starts
        // scrolling without needing focus.
        v.isSelected = true
        v.compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, v.resources.displayMetrics).toInt()
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        return v
    }

    /**
     * Same setup as the title view but pinned to the end of the bar, with no icon.
     */
    override fun createSubtitleView(context: Context): TextView {
        val v = TextView(context)
        v.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END)
        v.gravity = Gravity.CENTER_VERTICAL
        v.isFocusable = true
        v.setSingleLine()
        v.ellipsize = TextUtils.TruncateAt.END
        v.compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, v.resources.displayMetrics).toInt()
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        return v
    }

    override fun createDividerView(context: Context): View {
        val v = View(context)
        // Height 1 is in raw pixels, not dp, so the line stays one pixel thick at every density.
        // No background is set here, so the view shows nothing until a caller gives it one.
        v.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM)
        return v
    }

    /**
     * Called on every createTitleView call, and each title gets whatever drawable is returned.
     */
    abstract fun createIcon(context: Context): Drawable

    companion object {
        /**
         * Public and writable: setting it early skips the reflective lookup in
         * getApplicationContext. Once it is non-null, it is returned as is.
         */
        var application: Application? = null
        /**
         * Returns the cached application when present. Otherwise it tries
         * ActivityThread.currentApplication, then AppGlobals.getInitialApplication, and throws
         * IllegalStateException if neither yields one.
         */
        fun getApplicationContext(): Context {
            val current = application
            if (current == null) {
                // Each reflective attempt prints and swallows its exception, so a missing hidden
                // API just moves on to the next source.
                try {
                    val app = Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication")
                            .invoke(null) as Application?
                    if (app != null) {
                        // Caching the first non-null result lets later calls skip reflection
                        // entirely.
                        application = app
                        return app
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val app = Class.forName("android.app.AppGlobals")
                            .getMethod("getInitialApplication")
                            .invoke(null) as Application?
                    if (app != null) {
                        application = app
                        return app
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached only when both reflective lookups fail or return null.
                throw IllegalStateException("ContextHolder is not initialed, it is recommend to init with application context.")
            }
            return current
        }

        /**
         * Resolves through the application context, so it throws IllegalStateException just as
         * getApplicationContext does when no application can be found.
         */
        fun getDimenPixelSize(id: Int): Int {
            return getApplicationContext().resources.getDimensionPixelSize(id)
        }

        /**
         * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
         * density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * Same rounding as dpToPx, but using the application's density and an Int dp. Negative
         * values truncate toward zero after the shift, so -1dp at density 2 gives -1.5, then -1.
         */
        fun dp2px(dp: Int): Int {
            return (dp * getApplicationContext().resources.displayMetrics.density + 0.5).toInt()
        }

        /**
         * Builds the path under the app's internal files directory. Nothing here checks that the
         * file exists.
         */
        fun getEndicDbPath(): String {
            return com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/db/endic.db"
        }

        /**
         * Same directory as getEndicDbPath, with a different file name.
         */
        @JvmStatic
        fun getDbPath(): String {
            return com.blankj.utilcode.util.PathUtils.getInternalAppFilesPath() + "/db/idiom.db"
        }

        /**
         * Each call asks the EnDbManager singleton for the DAO on its otherDatabase. The record
         * helpers below reach the RoomDatabase through this DAO.
         */
        fun getDao(): LearnRecDaoImpl {
            return EnDbManager.getInstance().otherDatabase.learnRecDao()
        }

        /**
         * Writes one record through the DAO's update adapter, blocking the calling thread until
         * the transaction ends.
         */
        fun updateLearnRec(rec: DayLearnRec) {
            val dao = getDao()
            val db: RoomDatabase = dao.database
            // Room check, also made by generated DAO methods, that fails if called from within a
            // suspending transaction.
            db.assertNotSuspendingTransaction()
            db.beginTransaction()
            try {
                // handle returns the number of rows changed, which is dropped here. A record
                // matching no row changes nothing and raises no error.
                dao.updateAdapter.handle(rec)
                db.setTransactionSuccessful()
            } finally {
                // If setTransactionSuccessful was never reached, as when handle throws,
                // endTransaction rolls the write back and the exception still propagates.
                db.endTransaction()
            }
        }

        /**
         * Maps every learnRec row into a new DayLearnRec in query order. An empty table gives an
         * empty list.
         */
        fun getAllLearnRecs(): ArrayList<DayLearnRec> {
            val dao = getDao()
            // The query takes zero bind arguments. The acquired query object is pooled and must be
            // released, which the finally block does.
            val query = RoomSQLiteQuery.acquire("select * from learnRec", 0)
            val db: RoomDatabase = dao.database
            db.assertNotSuspendingTransaction()
            // false skips copying the cursor into memory, and null means no cancellation signal.
            // The cursor stays open until the finally block.
            val cursor: Cursor = DBUtil.query(db, query, false, null)
            try {
                // Each index lookup throws IllegalArgumentException if its column is missing,
                // before any row is read.
                val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date")
                val needLearnWordIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needLearnWordIds")
                val learnedWordIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "learnedWordIds")
                // Presized to the row count, so adding rows never regrows the list.
                val list = ArrayList<DayLearnRec>(cursor.count)
                while (cursor.moveToNext()) {
                    val rec = DayLearnRec()
                    rec.id = cursor.getInt(idIndex)
                    // Text columns map SQL NULL to null instead of calling getString, keeping
                    // absent values distinct from stored text.
                    rec.date = if (cursor.isNull(dateIndex)) null else cursor.getString(dateIndex)
                    rec.needLearnWordIds = if (cursor.isNull(needLearnWordIdsIndex)) null else cursor.getString(needLearnWordIdsIndex)
                    rec.learnedWordIds = if (cursor.isNull(learnedWordIdsIndex)) null else cursor.getString(learnedWordIdsIndex)
                    list.add(rec)
                }
                return list
            } finally {
                // The cursor is closed before the query returns to the pool, on both the normal
                // return and the exception path.
                cursor.close()
                query.release()
            }
        }

        /**
         * Concatenates each record's learnedWordIdList in record order. Records whose list is null
         * are skipped, and an id present in several records appears once per record.
         */
        fun getAllLearnedWordIds(): ArrayList<Int> {
            val recs = getAllLearnRecs()
            val ids = ArrayList<Int>()
            for (rec in recs) {
                if (rec.learnedWordIdList == null) continue
                ids.addAll(rec.learnedWordIdList)
            }
            return ids
        }

        /**
         * Each call builds a new list, so callers may reorder or trim it without affecting later
         * calls. Each entry pairs a word with its pinyin, with syllables separated by spaces.
         */
        @JvmStatic
        fun getPhraseLevelList(): ArrayList<MyLetterBean> {
            return arrayListOf<MyLetterBean>().apply {
                add(MyLetterBean("美好","měi hǎo"))
                add(MyLetterBean("快乐","kuài lè"))
                add(MyLetterBean("希望","xī wàng"))
                add(MyLetterBean("梦想","mèng xiǎng"))
                add(MyLetterBean("自由","zì yóu"))
                add(MyLetterBean("平静","píng jìng"))
                add(MyLetterBean("热情","rè qíng"))
                add(MyLetterBean("勇敢","yǒng gǎn"))
                add(MyLetterBean("坚强","jiān qiáng"))
                add(MyLetterBean("温柔","wēn róu"))
                add(MyLetterBean("善良","shàn liáng"))
                add(MyLetterBean("真诚","zhēn chéng"))
                add(MyLetterBean("信任","xìn rèn"))
                add(MyLetterBean("理解","lǐ jiě"))
                add(MyLetterBean("宽容","kuān róng"))
                add(MyLetterBean("尊重","zūn zhòng"))
                add(MyLetterBean("友谊","yǒu yì"))
                add(MyLetterBean("爱情","ài qíng"))
                add(MyLetterBean("幸福","xìng fú"))
                add(MyLetterBean("和平","hé píng"))
                add(MyLetterBean("明亮","míng liàng"))
                add(MyLetterBean("清新","qīng xīn"))
                add(MyLetterBean("简洁","jiǎn jié"))
                add(MyLetterBean("优雅","yōu yǎ"))
                add(MyLetterBean("独特","dú tè"))
                add(MyLetterBean("精彩","jīng cǎi"))
                add(MyLetterBean("魅力","mèi lì"))
                add(MyLetterBean("活力","huó lì"))
                add(MyLetterBean("清新","qīng xīn"))
                add(MyLetterBean("青春","qīng chūn"))
                add(MyLetterBean("奋斗","fèn dòu"))
                add(MyLetterBean("成功","chéng gōng"))
                add(MyLetterBean("自信","zì xìn"))
                add(MyLetterBean("乐观","lè guān"))
                add(MyLetterBean("坚韧","jiān rèn"))
                add(MyLetterBean("耐心","nài xīn"))
                add(MyLetterBean("专注","zhuān zhù"))
                add(MyLetterBean("热情","rè qíng"))
                add(MyLetterBean("细心","xì xīn"))
                add(MyLetterBean("勤奋","qín fèn"))
                add(MyLetterBean("诚实","chéng shí"))
                add(MyLetterBean("谦虚","qiān xū"))
                add(MyLetterBean("谨慎","jǐn shèn"))
                add(MyLetterBean("慷慨","kāng kǎi"))
                add(MyLetterBean("公正","gōng zhèng"))
                add(MyLetterBean("和谐","hé xié"))
                add(MyLetterBean("繁荣","fán róng"))
                add(MyLetterBean("昌盛","chāng shèng"))
                add(MyLetterBean("辉煌","huī huáng"))
                add(MyLetterBean("灿烂","càn làn"))
                add(MyLetterBean("清新","qīng xīn"))
                add(MyLetterBean("明媚","míng mèi"))
                add(MyLetterBean("悠扬","yōu yáng"))
                add(MyLetterBean("动听","dòng tīng"))
                add(MyLetterBean("精彩","jīng cǎi"))
                add(MyLetterBean("绚丽","xuàn lì"))
                add(MyLetterBean("浪漫","làng màn"))
                add(MyLetterBean("优雅","yōu yǎ"))
                add(MyLetterBean("时尚","shí shàng"))
                add(MyLetterBean("大方","dà fāng"))
                add(MyLetterBean("简洁","jiǎn jié"))
                add(MyLetterBean("明了","míng liǎo"))
                add(MyLetterBean("清晰","qīng xī"))
                add(MyLetterBean("干净","gān jìng"))
                add(MyLetterBean("整洁","zhěng jié"))
                add(MyLetterBean("明亮","míng liàng"))
                add(MyLetterBean("宽敞","kuān chǎng"))
                add(MyLetterBean("舒适","shū shì"))
                add(MyLetterBean("安静","ān jìng"))
                add(MyLetterBean("宁静","níng jìng"))
                add(MyLetterBean("祥和","xiáng hé"))
                add(MyLetterBean("欢乐","huān lè"))
                add(MyLetterBean("喜悦","xǐ yuè"))
                add(MyLetterBean("愉悦","yú yuè"))
                add(MyLetterBean("开心","kāi xīn"))
                add(MyLetterBean("惊讶","jīng yà"))
                add(MyLetterBean("好奇","hào qí"))
                add(MyLetterBean("兴奋","xīng fèn"))
                add(MyLetterBean("激动","jī dòng"))
                add(MyLetterBean("自豪","zì háo"))
                add(MyLetterBean("骄傲","jiāo ào"))
                add(MyLetterBean("满意","mǎn yì"))
                add(MyLetterBean("感激","gǎn jī"))
                add(MyLetterBean("感恩","gǎn ēn"))
                add(MyLetterBean("珍惜","zhēn xī"))
                add(MyLetterBean("真诚","zhēn chéng"))
                add(MyLetterBean("坦率","tǎn shuài"))
                add(MyLetterBean("坦诚","tǎn chéng"))
            }
        }

        // The single-character levels are also the letter list of the character typing challenge.
        @JvmStatic
        fun getLetterList(): ArrayList<MyLetterBean> {
            return getCharLevelList()
        }

        /**
         * Each call builds a new list, which getLetterList also returns. Each entry is one
         * character with its pinyin. Entries up to 严 are grouped by the initial letter of their
         * pinyin; eleven colour characters follow after it, so the order is not alphabetical
         * throughout.
         */
        @JvmStatic
        fun getCharLevelList(): ArrayList<MyLetterBean> {
            return arrayListOf<MyLetterBean>().apply {
                add(MyLetterBean("安", "ān"))
                add(MyLetterBean("悲", "bēi"))
                add(MyLetterBean("笨", "bèn"))
                add(MyLetterBean("痴", "chī"))
                add(MyLetterBean("愁", "chóu"))
                add(MyLetterBean("蠢", "chǔn"))
                add(MyLetterBean("错", "cuò"))
                add(MyLetterBean("呆", "dāi"))
                add(MyLetterBean("恶", "è"))
                add(MyLetterBean("烦", "fán"))
                add(MyLetterBean("肥", "féi"))
                add(MyLetterBean("疯", "fēng"))
                add(MyLetterBean("福", "fú"))
                add(MyLetterBean("干", "gàn"))
                add(MyLetterBean("甘", "gān"))
                add(MyLetterBean("孤", "gū"))
                add(MyLetterBean("乖", "guāi"))
                add(MyLetterBean("怪", "guài"))
                add(MyLetterBean("憨", "hān"))
                add(MyLetterBean("恨", "hèn"))
                add(MyLetterBean("悔", "huǐ"))
                add(MyLetterBean("浑", "hún"))
                add(MyLetterBean("急", "jí"))
                add(MyLetterBean("佳", "jiā"))
                add(MyLetterBean("奸", "jiān"))
                add(MyLetterBean("骄", "jiāo"))
                add(MyLetterBean("惊", "jīng"))
                add(MyLetterBean("苦", "kǔ"))
                add(MyLetterBean("狂", "kuáng"))
                add(MyLetterBean("懒", "lǎn"))
                add(MyLetterBean("乐", "lè"))
                add(MyLetterBean("泪", "lèi"))
                add(MyLetterBean("冷", "lěng"))
                add(MyLetterBean("乱", "luàn"))
                add(MyLetterBean("忙", "máng"))
                add(MyLetterBean("闷", "mèn"))
                add(MyLetterBean("梦", "mèng"))
                add(MyLetterBean("迷", "mí"))
                add(MyLetterBean("妙", "miào"))
                add(MyLetterBean("谬", "miù"))
                add(MyLetterBean("难", "nán"))
                add(MyLetterBean("怒", "nù"))
                add(MyLetterBean("懦", "nuò"))
                add(MyLetterBean("盼", "pàn"))
                add(MyLetterBean("怕", "pà"))
                add(MyLetterBean("贫", "pín"))
                add(MyLetterBean("奇", "qí"))
                add(MyLetterBean("强", "qiáng"))
                add(MyLetterBean("巧", "qiǎo"))
                add(MyLetterBean("怯", "qiè"))
                add(MyLetterBean("勤", "qín"))
                add(MyLetterBean("轻", "qīng"))
                add(MyLetterBean("穷", "qióng"))
                add(MyLetterBean("屈", "qū"))
                add(MyLetterBean("傻", "shǎ"))
                add(MyLetterBean("善", "shàn"))
                add(MyLetterBean("舍", "shě"))
                add(MyLetterBean("神", "shén"))
                add(MyLetterBean("胜", "shèng"))
                add(MyLetterBean("失", "shī"))
                add(MyLetterBean("寿", "shòu"))
                add(MyLetterBean("帅", "shuài"))
                add(MyLetterBean("爽", "shuǎng"))
                add(MyLetterBean("顺", "shùn"))
                add(MyLetterBean("贪", "tān"))
                add(MyLetterBean("疼", "téng"))
                add(MyLetterBean("甜", "tián"))
                add(MyLetterBean("歪", "wāi"))
                add(MyLetterBean("顽", "wán"))
                add(MyLetterBean("危", "wēi"))
                add(MyLetterBean("稳", "wěn"))
                add(MyLetterBean("喜", "xǐ"))
                add(MyLetterBean("闲", "xián"))
                add(MyLetterBean("香", "xiāng"))
                add(MyLetterBean("邪", "xié"))
                add(MyLetterBean("凶", "xiōng"))
                add(MyLetterBean("羞", "xiū"))
                add(MyLetterBean("严", "yán"))
                add(MyLetterBean("红", "hóng"))
                add(MyLetterBean("黄", "huáng"))
                add(MyLetterBean("蓝", "lán"))
                add(MyLetterBean("绿", "lǜ"))
                add(MyLetterBean("黑", "hēi"))
                add(MyLetterBean("白", "bái"))
                add(MyLetterBean("灰", "huī"))
                add(MyLetterBean("粉", "fěn"))
                add(MyLetterBean("棕", "zōng"))
                add(MyLetterBean("紫", "zǐ"))
                add(MyLetterBean("金", "jīn"))
            }
        }

        /**
         * Each call builds a new list of four-character idioms, each with one pinyin syllable per
         * character separated by spaces.
         */
        @JvmStatic
        fun getIdiomLevelList(): ArrayList<MyLetterBean> {
            return arrayListOf<MyLetterBean>().apply {
                add(MyLetterBean("山清水秀", "shān qīng shuǐ xiù"))
                add(MyLetterBean("鸟语花香", "niǎo yǔ huā xiāng"))
                add(MyLetterBean("百花齐放", "bǎi huā qí fàng"))
                add(MyLetterBean("春意盎然", "chūn yì àng rán"))
                add(MyLetterBean("柳暗花明", "liǔ àn huā míng"))
                add(MyLetterBean("繁花似锦", "fán huā sì jǐn"))
                add(MyLetterBean("万紫千红", "wàn zǐ qiān hóng"))
                add(MyLetterBean("风和日丽", "fēng hé rì lì"))
                add(MyLetterBean("秋高气爽", "qiū gāo qì shuǎng"))
                add(MyLetterBean("碧水蓝天", "bì shuǐ lán tiān"))
                add(MyLetterBean("青山绿水", "qīng shān lǜ shuǐ"))
                add(MyLetterBean("湖光山色", "hú guāng shān sè"))
                add(MyLetterBean("水天一色", "shuǐ tiān yī sè"))
                add(MyLetterBean("波光粼粼", "bō guāng lín lín"))
                add(MyLetterBean("烟波浩渺", "yān bō hào miǎo"))
                add(MyLetterBean("绿草如茵", "lǜ cǎo rú yīn"))
                add(MyLetterBean("白雪皑皑", "bái xuě ái ái"))
                add(MyLetterBean("银装素裹", "yín zhuāng sù guǒ"))
                add(MyLetterBean("月明星稀", "yuè míng xīng xī"))
                add(MyLetterBean("云雾缭绕", "yún wù liáo rào"))
                add(MyLetterBean("锦绣河山", "jǐn xiù hé shān"))
                add(MyLetterBean("山光水色", "shān guāng shuǐ sè"))
                add(MyLetterBean("青山不老", "qīng shān bù lǎo"))
                add(MyLetterBean("绿水青山", "lǜ shuǐ qīng shān"))
                add(MyLetterBean("花团锦簇", "huā tuán jǐn cù"))
                add(MyLetterBean("花红柳绿", "huā hóng liǔ lǜ"))
                add(MyLetterBean("江山如画", "jiāng shān rú huà"))
                add(MyLetterBean("水碧山青", "shuǐ bì shān qīng"))
                add(MyLetterBean("峰峦雄伟", "fēng luán xióng wěi"))
                add(MyLetterBean("峰峦叠嶂", "fēng luán dié zhàng"))
                add(MyLetterBean("山川壮丽", "shān chuān zhuàng lì"))
                add(MyLetterBean("美不胜收", "měi bù shèng shōu"))
                add(MyLetterBean("水软山温", "shuǐ ruǎn shān wēn"))
                add(MyLetterBean("山水相依", "shān shuǐ xiāng yī"))
                add(MyLetterBean("山容水态", "shān róng shuǐ tài"))
                add(MyLetterBean("爱不释手", "ài bù shì shǒu"))
                add(MyLetterBean("安然无恙", "ān rán wú yàng"))
                add(MyLetterBean("拔苗助长", "bá miáo zhù zhǎng"))
                add(MyLetterBean("百花齐放", "bǎi huā qí fàng"))
                add(MyLetterBean("百发百中", "bǎi fā bǎi zhòng"))
                add(MyLetterBean("实事求是", "shí shì qiú shì"))
                add(MyLetterBean("精益求精", "jīng yì qiú jīng"))
                add(MyLetterBean("志同道合", "zhì tóng dào hé"))
                add(MyLetterBean("争先恐后", "zhēng xiān kǒng hòu"))
                add(MyLetterBean("腾云驾雾", "téng yún jià wù"))
                add(MyLetterBean("掩耳盗铃", "yǎn ěr dào líng"))
                add(MyLetterBean("亡羊补牢", "wáng yáng bǔ láo"))
                add(MyLetterBean("刻舟求剑", "kè zhōu qiú jiàn"))
                add(MyLetterBean("滥竽充数", "làn yú chōng shù"))
                add(MyLetterBean("画蛇添足", "huà shé tiān zú"))
                add(MyLetterBean("守株待兔", "shǒu zhū dài tù"))
                add(MyLetterBean("井底之蛙", "jǐng dǐ zhī wā"))
                add(MyLetterBean("狐假虎威", "hú jiǎ hǔ wēi"))
                add(MyLetterBean("悬崖勒马", "xuán yá lè mǎ"))
                add(MyLetterBean("狗急跳墙", "gǒu jí tiào qiáng"))
                add(MyLetterBean("闻鸡起舞", "wén jī qǐ wǔ"))
                add(MyLetterBean("对牛弹琴", "duì niú tán qín"))
                add(MyLetterBean("狡兔三窟", "jiǎo tù sān kū"))
                add(MyLetterBean("指鹿为马", "zhǐ lù wéi mǎ"))
                add(MyLetterBean("杯弓蛇影", "bēi gōng shé yǐng"))
                add(MyLetterBean("亡羊得牛", "wáng yáng dé niú"))
                add(MyLetterBean("唇亡齿寒", "chún wáng chǐ hán"))
                add(MyLetterBean("塞翁失马", "sài wēng shī mǎ"))
                add(MyLetterBean("黔驴技穷", "qián lǘ jì qióng"))
                add(MyLetterBean("叶公好龙", "yè gōng hào lóng"))
                add(MyLetterBean("画龙点睛", "huà lóng diǎn jīng"))
                add(MyLetterBean("熟能生巧", "shú néng shēng qiǎo"))
                add(MyLetterBean("卧薪尝胆", "wò xīn cháng dǎn"))
                add(MyLetterBean("悬崖峭壁", "xuán yá qiào bì"))
                add(MyLetterBean("杯水车薪", "bēi shuǐ chē xīn"))
                add(MyLetterBean("赞不绝口", "zàn bù jué kǒu"))
                add(MyLetterBean("美中不足", "měi zhōng bù zú"))
                add(MyLetterBean("斩草除根", "zhǎn cǎo chú gēn"))
                add(MyLetterBean("志同道合", "zhì tóng dào hé"))
                add(MyLetterBean("抛砖引玉", "pāo zhuān yǐn yù"))
                add(MyLetterBean("金石为开", "jīn shí wéi kāi"))
                add(MyLetterBean("见义勇为", "jiàn yì yǒng wéi"))
                add(MyLetterBean("不耻下问", "bù chǐ xià wèn"))
                add(MyLetterBean("精忠报国", "jīng zhōng bào guó"))
                add(MyLetterBean("舍己为人", "shě jǐ wèi rén"))
                add(MyLetterBean("豁然开朗", "huò rán kāi lǎng"))
                add(MyLetterBean("怡然自乐", "yí rán zì lè"))
                add(MyLetterBean("鸡犬相闻", "jī quǎn xiāng wén"))
                add(MyLetterBean("千钧一发", "qiān jūn yī fà"))
                add(MyLetterBean("小心翼翼", "xiǎo xīn yì yì"))
                add(MyLetterBean("如饥似渴", "rú jī sì kě"))
                add(MyLetterBean("焕然一新", "huàn rán yī xīn"))
                add(MyLetterBean("别具一格", "bié jù yī gé"))
            }
        }

        // Returns the point whose angle is closest to 90 degrees, or null for an empty list.
        @JvmStatic
        fun <T : AnglePoint> findPoint(points: ArrayList<T>): T? {
            // Empty input returns null here, before points[location] could be read.
            if (points.size == 0) {
                return null
            }
            // Starting above any reachable distance (at most 180) guarantees the first point is
            // taken. The strict comparison below keeps the earliest point on ties.
            var result = 360F
            var location = 0
            val middleAngle = 90F
            for (i in points.indices) {
                val p = points[i]
                // Kotlin's % keeps the sign of the angle, so the remainder lies in (-360, 360) and
                // its difference from 90 has an absolute value below 450.
                var temp = abs(p.angle % 360F - middleAngle)
                // Folds the difference into a circular distance of 0..180. Angle 300 gives 210,
                // folded to 150. Angle -270 gives 360, folded to 0. Angle 450 reduces to 90 first
                // and gives 0.
                temp = if (temp >= 360f) temp - 360f else if (temp >= 180f) 360f - temp else temp
                if (temp < result) {
                    result = temp
                    location = i
                }
            }
            return points[location]
        }

        /**
         * Returns false for a null touch point. A non-null touch with a null centre throws
         * NullPointerException. Squared distances are compared to avoid a square root: with r = 10
         * the points collide when closer than 20, so offsets 12 and 15 give 369 < 400 and collide.
         */
        @JvmStatic
        fun isColliding(imgCenterPoint: AnglePoint?, touchPoint: AnglePoint?, r: Float): Boolean {
            if (touchPoint != null) {
                val x = imgCenterPoint!!.x - touchPoint.x
                val y = imgCenterPoint.y - touchPoint.y
                val diameter = r * 2.0f
                return y * y + x * x < diameter * diameter
            }
            return false
        }

        /**
         * Interpolates each ARGB channel linearly, alpha included: every result channel is start +
         * ratio * (end - start), rounded. Opaque black and opaque white at 0.5 give 127.5 per
         * colour channel, rounded to 128, so the result is 0xFF808080 with alpha staying 255.
         */
        fun blendColor(ratio: Float, startColor: Int, endColor: Int): Int {
            var ratio = ratio
            // Clamping keeps each channel between its start and end value.
            if (ratio < 0) {
                ratio = 0f
            }
            if (ratio > 1) {
                ratio = 1f
            }
            val aA = Color.alpha(endColor) - Color.alpha(startColor)
            val aR = Color.red(endColor) - Color.red(startColor)
            val aG = Color.green(endColor) - Color.green(startColor)
            val aB = Color.blue(endColor) - Color.blue(startColor)
            val bA = Color.alpha(startColor)
            val bR = Color.red(startColor)
            val bG = Color.green(startColor)
            val bB = Color.blue(startColor)
            return Color.argb((bA + ratio * aA).roundToInt(), (bR + ratio * aR).roundToInt(), (bG + ratio * aG).roundToInt(), (bB + ratio * aB).roundToInt())
        }

        /**
         * Chooses between two loading paths: passing a parameter map to handler when the slot asks
         * for the plugin adapter and the needed objects exist, or falling back to
         * loader.useOriginLoader. As a side effect it also sets the shared logEnabled flag from
         * the slot.
         */
        fun loadGdtPlugin(activity: Context?, adSlotValueSet: MediationAdSlotValueSet?, handler: Function<SparseArray<Any?>?, Any?>?, bridgeFunction: BaseFunction?, loader: GdtLoader) {
            // A null slot or a null extra map yields a type that cannot match the plugin type
            // checked below.
            val type = if (adSlotValueSet?.extraObject != null) adSlotValueSet.extraObject["load_type"] as String? else ""
            val canLoadPlugin = TextUtils.equals(type, "load_plugin_gdt_adapter_v2") && handler != null
            // Only a real Boolean true enables logging. A missing key, a string or any other type
            // counts as false.
            val canLog = if (adSlotValueSet?.extraObject != null) adSlotValueSet.extraObject["load_can_log"] else false
            // logEnabled is shared by all callers and is overwritten on every call, so the latest
            // slot's setting controls log.
            logEnabled = canLog is Boolean && canLog
            var result = true
            if (canLoadPlugin) {
                // The plugin path also needs a non-null activity; without one, result becomes
                // false and the fallback below runs.
                result = activity != null && handler != null
                if (result) {
                    // Keys are fixed integers; the activity is stored under 10000 and the bridge
                    // under 10010.
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 20000)
                    map.put(-99999985, null)
                    // A BridgeWrapper is unwrapped to its inner bridge; any other function, or
                    // null, is stored as given.
                    map.put(10010, if (bridgeFunction is BridgeWrapper) bridgeFunction.bridge else bridgeFunction)
                    map.put(10011, "gdt")
                    map.put(10000, activity)
                    // handler is known to be non-null here because canLoadPlugin checked it. Its
                    // return value is ignored.
                    handler!!.apply(map)
                }
            }
            // Exactly one path runs per call: the handler when the plugin path succeeded,
            // otherwise the original loader.
            if (!canLoadPlugin || !result) {
                loader.useOriginLoader()
            }
        }

        var method: Method? = null

        var loaded = false

        var initialized = false

        /**
         * Logs at INFO under the GDT_ADN tag, prefixed with the calling thread's name, only while
         * the latest loadGdtPlugin call enabled logging. Before any such call it logs nothing,
         * because logEnabled starts false.
         */
        @JvmStatic
        fun log(content: String) {
            if (logEnabled) {
                Log.i("GDT_ADN", "Thread name is：" + Thread.currentThread().name + "\nContent is：" + content)
            }
        }

        var logEnabled = false

        /**
         * Throwable.addSuppressed throws IllegalArgumentException when a throwable is asked to
         * suppress itself, so the identity check turns that case into a no-op.
         */
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            if (throwable !== exception) {
                throwable.addSuppressed(exception)
            }
        }

        // Collects plain instance fields from clazz up to and including stopClass; superclass fields come first.
        fun getAllFields(clazz: Class<*>, stopClass: Class<*>): ArrayList<Field> {
            // Precondition: stopClass must be clazz or one of its superclasses. Otherwise the walk
            // climbs past Object, current becomes null and current!! throws.
            val fieldList = ArrayList<Field>()
            var current: Class<*>? = clazz
            while (current != stopClass.superclass) {
                // index restarts at 0 for each class, so that class's fields are inserted ahead of
                // those already collected while keeping declaration order. For B extends A, A's
                // fields end up before B's.
                var index = 0
                for (field in current!!.declaredFields) {
                    // Keeps only fields with none of the listed modifier bits, so static, final,
                    // volatile and transient fields are dropped, as is any field carrying
                    // @IgnoreField.
                    if ((field.modifiers and Modifier.STATIC) == 0 && (field.modifiers and Modifier.FINAL) == 0
                            && (field.modifiers and Modifier.SYNCHRONIZED) == 0 && (field.modifiers and Modifier.VOLATILE) == 0
                            && (field.modifiers and Modifier.TRANSIENT) == 0 && (field.modifiers and Modifier.NATIVE) == 0
                            && (field.modifiers and Modifier.INTERFACE) == 0 && (field.modifiers and Modifier.STRICT) == 0
                            && (field.modifiers and Modifier.ABSTRACT) == 0 && field.getAnnotation(IgnoreField::class.java) == null) {
                        fieldList.add(index, field)
                        index++
                    }
                }
                current = current.superclass
            }
            return fieldList
        }

        /**
         * Decides from the status code and both Cache-Control headers whether a response may be
         * stored. In both cacheable branches, no-store on either the request or the response wins.
         */
        fun isCacheable(request: Request, response: Response): Boolean {
            return when (response.code) {
                HTTP_OK, HTTP_NOT_AUTHORITATIVE, HTTP_NO_CONTENT, HTTP_MULT_CHOICE, HTTP_MOVED_PERM, HTTP_NOT_FOUND, HTTP_BAD_METHOD, HTTP_GONE, HTTP_REQ_TOO_LONG, HTTP_NOT_IMPLEMENTED, 308 ->  // These codes can be cached unless headers forbid it.
                    !response.cacheControl.noStore && !request.cacheControl.noStore
                // A 302 or 307 needs an Expires header, a max-age, or a public or private
                // directive. For example, a 302 with max-age=60 qualifies, while a bare 302 does
                // not.
                HTTP_MOVED_TEMP, 307 ->  // These codes can only be cached with the right response headers.
                    (response.header("Expires") != null ||
                            response.cacheControl.maxAgeSeconds != -1 ||
                            response.cacheControl.isPublic ||
                            response.cacheControl.isPrivate) &&
                            !response.cacheControl.noStore && !request.cacheControl.noStore
                else -> false
            }
        }

        /**
         * Returns true if this character is a Java whitespace character or a Unicode space character.
         */
        fun isWhitespaceChar(char: Char): Boolean {
            // Character.isWhitespace excludes non-breaking spaces such as U+00A0, which
            // isSpaceChar includes, while isSpaceChar misses controls such as tab. Together the
            // two checks cover both sets.
            return Character.isWhitespace(char) || Character.isSpaceChar(char)
        }

        /**
         * LazyThreadSafetyMode.NONE adds no locking, so the first read must happen on a single
         * thread; concurrent first reads are not guarded.
         */
        fun <T> createLazy(initializer: () -> T): Lazy<T> {
            return lazy(LazyThreadSafetyMode.NONE, initializer)
        }

        /**
         * Splits a status line into protocol, three-digit code and optional message, throwing
         * ProtocolException on any deviation. "HTTP/1.1 200 OK" gives HTTP_1_1, code 200 from
         * indices 9..11, and message "OK" from index 13.
         */
        fun parseStatusLine(statusLine: String): StatusLine {
            // H T T P / 1 . 1   2 0 0   T e m p o r a r y   R e d i r e c t
            // 0 1 2 3 4 5 6 7 8 9 10 11 12
            // Parse protocol like "HTTP/1.1" followed by a space.
            val codeStart: Int
            val protocol: Protocol
            // Only HTTP/1.0 and HTTP/1.1 are accepted, and the minor digit at index 7 must be
            // followed by a space at index 8.
            if (statusLine.startsWith("HTTP/1.")) {
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Subtracting '0' gives a digit's numeric value. A non-digit gives some other
                // number and falls into the throwing branch.
                val httpMinorVersion = statusLine[7] - '0'
                codeStart = 9
                protocol = when (httpMinorVersion) {
                    0 -> Protocol.HTTP_1_0
                    1 -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) {
                // ICY lines such as "ICY 200 OK" are treated as HTTP/1.0, with the code starting
                // right after the 4-character prefix.
                protocol = Protocol.HTTP_1_0
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Parse response code like "200". Always 3 digits.
            if (statusLine.length < codeStart + 3) {
                // This guard protects the substring below, so a line such as "HTTP/1.1 20" fails
                // with ProtocolException rather than an index error.
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code: Int
            try {
                // Non-numeric text in the three code characters surfaces as ProtocolException, not
                // NumberFormatException.
                code = Integer.parseInt(statusLine.substring(codeStart, codeStart + 3))
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Parse an optional response message like "OK" or "Not Modified". If it
            // exists, it is separated from the response code by a space.
            var message = ""
            // Exactly three code characters with nothing after them means an empty message.
            // Anything more must start with a space, so "HTTP/1.1 2000" is rejected.
            if (statusLine.length > codeStart + 3) {
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            }
            return StatusLine(protocol, code, message)
        }

        /**
         * Only GET and HEAD are refused a body; every other method string, including unknown ones,
         * permits one.
         */
        fun permitsRequestBody(method: String): Boolean {
            return !(method == "GET" || method == "HEAD")
        }

        /**
         * Turns a half-open range into a closed IntRange. createRange(0, 5) is 0..4, and
         * createRange(5, 5) is 5..4, which is empty.
         */
        fun createRange(startInclusive: Int, endExclusive: Int): IntRange {
            // endExclusive - 1 would wrap to Int.MAX_VALUE at Int.MIN_VALUE, so that case returns
            // the empty range directly.
            if (endExclusive <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(startInclusive, endExclusive - 1)
        }

        /**
         * Keeps the progression's first and last and applies step in its direction;
         * fromClosedRange then trims last to the final reachable value. (10 downTo 1) with step 3
         * becomes 10, 7, 4, 1.
         */
        fun withStep(progression: IntProgression, step: Int): IntProgression {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            return IntProgression.fromClosedRange(progression.first, progression.last, if (progression.step > 0) step else -step)
        }

        /**
         * Normalises a host. Colon-containing hosts are parsed as IPv6 and printed in shortest
         * form; other hosts go through IDN to lowercase ASCII. Returns null for anything that
         * fails to parse or contains rejected characters.
         */
        fun toCanonicalHost(host: String): String? {
            return when {
                host.contains(":") -> {
                    // If the host is surrounded by [ and ] its an IPv6 literal address.
                    val address: InetAddress =
                            (if (host.startsWith("[") && host.endsWith("]")) {
                                // Bracketed literals are parsed without their brackets. A null
                                // from decodeIpv6 makes the whole function return null.
                                decodeIpv6(host, 1, host.length - 1)
                            } else {
                                decodeIpv6(host, 0, host.length)
                            }) ?: return null
                    val addressBytes = address.address
                    if (addressBytes.size == 16) {
                        // Find the longest run of zero groups (at least two) to collapse into "::".
                        var longestRunOffset = -1
                        // Scans 2-byte groups. Each inner loop consumes a run of zero groups, then
                        // the outer step skips the non-zero group that ended it.
                        var longestRunLength = 0
                        var i = 0
                        while (i < addressBytes.size) {
                            val runStart = i
                            while (i < 16 && addressBytes[i].toInt() == 0 && addressBytes[i + 1].toInt() == 0) {
                                i += 2
                            }
                            val runLength = i - runStart
                            // runLength counts bytes, so >= 4 means two or more zero groups and a
                            // lone zero group is printed as 0. The strict > keeps the earliest of
                            // equally long runs.
                            if (runLength > longestRunLength && runLength >= 4) {
                                longestRunOffset = runStart
                                longestRunLength = runLength
                            }
                            i += 2
                        }
                        // Worked example: 2001:db8:0:0:0:0:0:1 has its zero run at offset 4 with
                        // length 10. The output writes 2001, then :db8, then one colon for the
                        // run, then :1, giving 2001:db8::1.
                        val result = Buffer()
                        i = 0
                        while (i < addressBytes.size) {
                            if (i == longestRunOffset) {
                                result.writeByte(':'.code)
                                i += longestRunLength
                                // A run that reaches the end needs a second colon, so
                                // 1:0:0:0:0:0:0:0 prints as 1::. A run at offset 0 gets its second
                                // colon from the next group, giving ::1.
                                if (i == 16) {
                                    result.writeByte(':'.code)
                                }
                            } else {
                                if (i > 0) {
                                    result.writeByte(':'.code)
                                }
                                // The group value is big-endian and written as hex without leading
                                // zeros, so bytes 0x0d and 0xb8 print as db8.
                                val group = (addressBytes[i].toInt() and 0xff) shl 8 or (addressBytes[i + 1].toInt() and 0xff)
                                result.writeHexadecimalUnsignedLong(group.toLong())
                                i += 2
                            }
                        }
                        result.readUtf8()
                    } else if (addressBytes.size == 4) {
                        // IPv4-mapped input is printed in dotted form, such as 1.2.3.4.
                        address.hostAddress
                    } else {
                        throw AssertionError("Invalid IPv6 address: '$host'")
                    }
                }
                else -> try {
                    // IDN.toASCII throws IllegalArgumentException for labels it cannot convert,
                    // which the catch below turns into null. Lowercasing with Locale.US keeps the
                    // result independent of the device locale.
                    val result = IDN.toASCII(host).lowercase(Locale.US)
                    if (result.isEmpty()) {
                        null
                    } else {
                        // Rejects control characters, DEL and above, space, and each of the listed
                        // delimiter characters.
                        if (result.any { c ->
                            c <= '\u001f' || c >= '\u007f' || c.toString() in " #%/:?@[\\]"}) {
                            null
                        } else result
                    }
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }

        /**
         * Drops HTTP_1_0 and maps the rest to their identifiers via toString, keeping input order.
         * For example, [HTTP_1_0, HTTP_2, HTTP_1_1] gives [h2, http/1.1].
         */
        fun getAlpnProtocols(protocols: List<Protocol>): ArrayList<String> {
            val filtered = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val result = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                result.add(protocol.toString())
            }
            return result
        }

        // Logs under the "OkHttp" tag, splitting the message at line breaks and into chunks of at most MAX_LOG_LINE_LENGTH.
        fun androidLog(level: Int, message: String, t: Throwable?) {
            // Every level other than WARN, including ERROR and INFO, is logged as DEBUG.
            val logLevel = if (level == Log.WARN) Log.WARN else Log.DEBUG
            var message = message
            if (t != null) {
                message = message + "\n" + Log.getStackTraceString(t)
            }
            var i = 0
            val length = message.length
            while (i < length) {
                // Each pass handles one line, up to the next newline or to the end if none is
                // left.
                var newline = message.indexOf('\n', i)
                newline = if (newline != -1) newline else length
                do {
                    // Long lines are split: a 9000-character line without newlines prints as
                    // chunks of 4000, 4000 and 1000. An empty line still prints one empty part,
                    // because the do-while body runs once.
                    val end = Math.min(newline, i + MAX_LOG_LINE_LENGTH)
                    val part = message.substring(i, end)
                    Log.println(logLevel, "OkHttp", part)
                    i = end
                } while (i < newline)
                // Skips the newline character itself so it never starts the next part. An empty
                // message logs nothing, since the outer loop never runs.
                i++
            }
        }

        /**
         * Order matters here: a transform overrides every type test, and null goes to the
         * CharSequence branch, where StringBuilder appends the text null.
         */
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                transform != null -> builder.append(transform(element))
                element == null || element is CharSequence -> builder.append(element as CharSequence?)
                // Char has its own branch so the character itself is appended.
                element is Char -> builder.append(element)
                else -> builder.append(element.toString())
            }
        }

        /**
         * A view with empty or null text still counts as having content if any of its four
         * compound drawables is set, such as the title icon.
         */
        fun hasContent(view: TextView): Boolean {
            if (!TextUtils.isEmpty(view.text)) {
                return true
            }
            for (drawable in view.compoundDrawables) {
                if (drawable != null) {
                    return true
                }
            }
            return false
        }

        /**
         * Case-insensitive matching compares the upper-case forms first, then the lower-case of
         * those, so characters whose case mappings are not symmetric still match. 'a' and 'A' both
         * map to 'A' and return true on the first test.
         */
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        /**
         * Serializes the filtered protocol list as length-prefixed strings. [HTTP_1_1] becomes one
         * byte 8 followed by the 8 bytes of http/1.1, 9 bytes in all.
         */
        fun encodeAlpnProtocols(protocols: List<Protocol>): ByteArray {
            val result = Buffer()
            for (protocol in getAlpnProtocols(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray()
        }

        /**
         * Upper bound on the characters passed to each Log.println call in androidLog; longer
         * lines are split.
         */
        private const val MAX_LOG_LINE_LENGTH = 4000

        /**
         * Parses the IPv6 text in input[pos, limit) into 16 bytes, returning null on malformed
         * input instead of throwing. b is the next byte to write, compress is the byte offset
         * where :: appeared, and groupOffset is where the current hex group starts.
         */
        fun decodeIpv6(input: String, pos: Int, limit: Int): InetAddress? {
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1
            var i = pos
            while (i < limit) {
                if (b == address.size) {
                    return null // Too many groups.
                }

                // Checked before single-colon handling, so :: is never mistaken for an empty
                // group.
                if (i + 2 <= limit && input.startsWith("::", i)) {
                    // Compression "::" delimiter.
                    if (compress != -1) {
                        return null // Multiple "::" delimiters.
                    }
                    // The :: stands for at least one zero group, so two zero bytes are reserved
                    // before compress marks where the expansion happens.
                    b += 2
                    compress = b
                    if (i + 2 == limit) {
                        break // The "::" delimiter is the end of the input.
                    }
                    groupOffset = i + 2
                } else {
                    // Every group after the first must follow a : delimiter. A leading single
                    // colon falls through to the hex read and fails with zero digits.
                    if (b != 0) {
                        if (input.startsWith(":", i)) {
                            i++
                        } else if (input.startsWith(".", i)) {
                            // An IPv4 address follows the last group; it replaces that group.
                            var ipv4Offset = b - 2
                            var j = groupOffset
                            while (j < limit) {
                                if (ipv4Offset == address.size) {
                                    return null // Too many groups.
                                }
                                // Every octet after the first must be preceded by a dot.
                                if (ipv4Offset != b - 2) {
                                    if (input[j] != '.') {
                                        return null // Wrong separator character.
                                    }
                                    j++
                                }
                                var value = 0
                                val groupStart = j
                                while (j < limit) {
                                    val c = input[j]
                                    if (c < '0' || c > '9') {
                                        break
                                    }
                                    // A zero value with digits already read means a leading zero,
                                    // so 01 is rejected while a lone 0 is accepted.
                                    if (value == 0 && groupStart != j) {
                                        return null // Unnecessary leading '0'.
                                    }
                                    value = value * 10 + (c - '0')
                                    if (value > 255) {
                                        return null // Value out of range.
                                    }
                                    j++
                                }
                                if (j - groupStart == 0) {
                                    return null // No digits.
                                }
                                address[ipv4Offset] = value.toByte()
                                ipv4Offset++
                            }
                            // Four octets fill the last group's two bytes plus two more, so
                            // ipv4Offset must end exactly at b + 2. 1.2.3 stops short and is
                            // rejected.
                            if (ipv4Offset != b + 2) {
                                return null // Not exactly four IPv4 groups.
                            }
                            b += 2
                            break
                        } else {
                            return null // Wrong delimiter.
                        }
                    }
                    groupOffset = i
                }

                // Read a group of one to four hex digits.
                var value = 0
                // After a single colon, i is already on the group's first digit. After ::, this
                // jumps past the two colons.
                i = groupOffset
                while (i < limit) {
                    val hexDigit = input[i].parseHexDigit()
                    // The hex group ends at the first character for which parseHexDigit gives -1.
                    if (hexDigit == -1) {
                        break
                    }
                    value = (value shl 4) + hexDigit
                    i++
                }
                val groupLength = i - groupOffset
                // Zero digits, as from a stray colon, or more than four, as in 12345, make the
                // address invalid.
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                // Stores the group big-endian, so db8 becomes bytes 0x0d, 0xb8.
                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }

            // Expand the "::" compression into zero groups.
            if (b != address.size) {
                if (compress == -1) {
                    return null // Address didn't have compression or enough groups.
                }
                // Shifts the groups written after :: to the end of the array and zero-fills the
                // gap. For ::1, b is 4 and compress is 2, so bytes 2..3 move to 14..15 and bytes
                // 2..13 are cleared.
                System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
                address.fill(0.toByte(), compress, compress + (address.size - b))
            }

            // With exactly 16 bytes, getByAddress does no lookup and raises no length error. An
            // IPv4-mapped result comes back as an Inet4Address.
            return InetAddress.getByAddress(address)
        }

    }
}
