package comparator;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by modification time: mode 1 oldest first, mode 2 newest first; any other mode by
 * name. Files of the same time are ordered by name.
 */
public final class FileComparator implements Comparator<File> {
    public final int mode;

    public FileComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(File a, File b) {
        int byTime = Long.compare(a.lastModified(), b.lastModified());
        if (mode == 2) {
            byTime = -byTime;
        } else if (mode != 1) {
            byTime = 0;
        }
        return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
    }
}
