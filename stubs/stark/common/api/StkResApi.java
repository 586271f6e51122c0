// Stand-in for stark.common.api.StkResApi (stark resource server client). The server is this package's
// stk_res.json (read from the classpath): a tag's resource list is served page by page (page from 0, of
// pageSize items) and delivered on the main thread, as the real client delivers its network answers.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

public class StkResApi {
    private static final String DATA_FILE = "stk_res.json";

    /** The paging parameters of a list request. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    /**
     * Requests one page of a tag's resources; the callback gets (true, "success", items) on the main
     * thread, an empty list past the last page, or (false, message, null) when the data can't be read.
     */
    public static void getTagResourceList(Object owner, String url, Map<String, Object> params, boolean useCache,
            IReqRetCallback<List<StkResBean>> callback) {
        int page = ((Number) params.get("page")).intValue();
        int pageSize = ((Number) params.get("pageSize")).intValue();
        boolean success;
        String message;
        List<StkResBean> result = null;
        try {
            List<StkResBean> all = readAll();
            int from = Math.min(page * pageSize, all.size());
            int to = Math.min(from + pageSize, all.size());
            result = new ArrayList<>(all.subList(from, to));
            success = true;
            message = "success";
        } catch (Exception e) {
            success = false;
            message = e.getMessage();
        }
        final boolean ok = success;
        final String msg = message;
        final List<StkResBean> data = result;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(ok, msg, data));
    }

    private static List<StkResBean> readAll() throws Exception {
        InputStream in = StkResApi.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IllegalStateException("resource data " + DATA_FILE + " not found");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<StkResBean> list = new Gson().fromJson(reader, new TypeToken<List<StkResBean>>() { }.getType());
            return list != null ? list : new ArrayList<>();
        }
    }
}
