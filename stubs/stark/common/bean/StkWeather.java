// Stand-in for stark.common.bean.StkWeather (stark weather-server answer, a Gson bean; no fields are read).
package stark.common.bean;

import stark.common.basic.bean.BaseBean;

public class StkWeather extends BaseBean {
}
