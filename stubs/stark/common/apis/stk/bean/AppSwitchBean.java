// Stand-in for stark.common.apis.stk.bean.AppSwitchBean (stark app-switch service answer): 0 = off.
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
