// Stand-in for stark.common.basic.utils.TimeUtil (stark framework time formatting).
package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** A duration in ms as "mm:ss" (minutes not wrapped at 60). */
    public static String getMmss(long ms) {
        long sec = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", sec / 60, sec % 60);
    }

    /** A duration in ms as "HH:mm:ss". */
    public static String getHHmmss(long ms) {
        long sec = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", sec / 3600, (sec / 60) % 60, sec % 60);
    }

    /** A time in ms since the epoch in the given SimpleDateFormat pattern. */
    public static String timeByPattern(long timeMs, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMs));
    }
}
