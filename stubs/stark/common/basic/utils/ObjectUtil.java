// Stand-in for stark.common.basic.utils.ObjectUtil (stark framework reflection helper).
package stark.common.basic.utils;

import androidx.fragment.app.Fragment;

public class ObjectUtil {

    /** A new instance of the fragment class (its public no-argument constructor). */
    public static <T extends Fragment> T createFragment(Class<T> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + cls, e);
        }
    }
}
