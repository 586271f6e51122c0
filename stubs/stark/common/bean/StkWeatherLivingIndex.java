// Stand-in for stark.common.bean.StkWeatherLivingIndex (stark weather-server living index, a Gson bean; no
// fields are read).
package stark.common.bean;

import stark.common.basic.bean.BaseBean;

public class StkWeatherLivingIndex extends BaseBean {
}
