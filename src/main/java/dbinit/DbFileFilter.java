package dbinit;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the files of one database in the db folder: type 0 is the idiom database (idiom.db and its
 * journal files).
 */
public final class DbFileFilter implements FileFilter {
    public final int type;

    public DbFileFilter(int type) {
        this.type = type;
    }

    @Override
    public boolean accept(File file) {
        switch (type) {
            case 0:
            default:
                return file.getName().startsWith("idiom");
        }
    }
}
