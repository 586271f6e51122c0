// Stand-in for stark.common.basic.bean.BaseBean (stark framework bean base; beans travel in Bundles).
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
