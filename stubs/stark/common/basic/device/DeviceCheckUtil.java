// Stand-in for stark.common.basic.device.DeviceCheckUtil (stark framework device check): not a real user device.
package stark.common.basic.device;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        return false;
    }
}
