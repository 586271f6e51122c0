// Stand-in for stark.common.basic.adaptermutil.StkLoadDataCallback (stark framework paged-load result).
package stark.common.basic.adaptermutil;

import java.util.List;

public interface StkLoadDataCallback<T> {
    void onLoadedData(boolean success, List<T> data);
}
