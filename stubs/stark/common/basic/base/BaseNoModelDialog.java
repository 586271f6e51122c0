// Stand-in for stark.common.basic.base.BaseNoModelDialog (stark framework bound dialog, centred).
package stark.common.basic.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNoModelDialog<DB extends ViewDataBinding> extends BaseSmartDialog<DB> {

    public BaseNoModelDialog(@NonNull Context context) {
        super(context);
    }
}
