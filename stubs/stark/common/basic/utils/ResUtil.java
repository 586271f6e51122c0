// Stand-in for stark.common.basic.utils.ResUtil (stark framework).
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public class ResUtil {

    public static int color(int colorResId) {
        return Utils.getApp().getColor(colorResId);
    }
}
