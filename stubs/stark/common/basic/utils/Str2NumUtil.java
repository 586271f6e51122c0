// Stand-in for stark.common.basic.utils.Str2NumUtil (stark framework).
package stark.common.basic.utils;

public class Str2NumUtil {

    /** The int in the text, or the default when it is none. */
    public static int parseInt(String text, int defValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defValue;
        }
    }
}
