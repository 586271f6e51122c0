// Stand-in for stark.common.bean.StkResBean (stark resource-server item, read by Gson).
package stark.common.bean;

import stark.common.basic.bean.BaseBean;

public class StkResBean extends BaseBean {

    private String url;
    private String name;
    private String thumbUrl;
    /** "yyyy-MM-dd HH:mm:ss" */
    private String createAt;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getCreateAt() {
        return createAt;
    }
}
