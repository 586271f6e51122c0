// Stand-in for stark.common.apis.stk.AppSwitchApi (stark app-switch service): the service is off; only the
// cache keys of its answers are made here.
package stark.common.apis.stk;

public class AppSwitchApi {

    /** Cache key of a switch's last answer. */
    public static String getSwitchKey(String switchName) {
        return "stk_app_switch_" + switchName;
    }

    /** Cache key of a switch's last answer (same key as getSwitchKey). */
    public static String buildCacheKey(String switchName) {
        return getSwitchKey(switchName);
    }
}
