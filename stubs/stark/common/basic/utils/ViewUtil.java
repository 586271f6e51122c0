// Stand-in for stark.common.basic.utils.ViewUtil (stark framework).
package stark.common.basic.utils;

import android.view.View;

public class ViewUtil {

    public static void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
