// Stand-in for stark.common.other.bean.TranslateRet (Baidu translate answer, a Gson bean).
package stark.common.other.bean;

import stark.common.basic.bean.BaseBean;

public class TranslateRet extends BaseBean {

    private String error_code;

    public String getErrCode() {
        return error_code;
    }
}
