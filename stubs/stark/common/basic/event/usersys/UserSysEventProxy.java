// Stand-in for stark.common.basic.event.usersys.UserSysEventProxy (stark framework user/pay events): no payment
// service, so a pay event does nothing.
package stark.common.basic.event.usersys;

import android.app.Activity;

public class UserSysEventProxy {

    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEvent(Activity activity, w1.a_2 callback) {
    }
}
