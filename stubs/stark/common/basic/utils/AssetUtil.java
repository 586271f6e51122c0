// Stand-in for stark.common.basic.utils.AssetUtil (stark framework asset listing).
package stark.common.basic.utils;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AssetUtil {

    /** The "dir/name" paths of the files in an asset folder, in name order; never null. */
    public static List<String> getFilePaths(Context context, String dir) {
        List<String> paths = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(dir);
            if (names != null) {
                java.util.Arrays.sort(names);
                for (String name : names) {
                    paths.add(dir + "/" + name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }
}
