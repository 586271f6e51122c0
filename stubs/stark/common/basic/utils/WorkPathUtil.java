// Stand-in for stark.common.basic.utils.WorkPathUtil (stark framework work files): under <files dir>/work/.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class WorkPathUtil {

    /** A new, unused .jpg path in <files dir>/work/img/ (the folder is made). */
    public static String generateJpgFilePath() {
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/work/img/");
        dir.mkdirs();
        long stamp = System.currentTimeMillis();
        File file = new File(dir, stamp + ".jpg");
        while (file.exists()) {
            stamp++;
            file = new File(dir, stamp + ".jpg");
        }
        return file.getAbsolutePath();
    }
}
