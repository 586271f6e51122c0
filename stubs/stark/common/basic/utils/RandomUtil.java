// Stand-in for stark.common.basic.utils.RandomUtil (stark framework).
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    /** A shuffled copy of the list. */
    public static <T> List<T> randomSortList(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.shuffle(copy);
        return copy;
    }
}
