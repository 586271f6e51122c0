// Stand-in for stark.common.basic.utils.AssertUtil (stark framework).
package stark.common.basic.utils;

public class AssertUtil {

    /** Throws with the message when the object is null. */
    public static void assertForNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
