package flc.ast;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: the stark screen skeleton plus the status-bar adaptation hook that each
 * screen's initView calls first with its root view.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * Status-bar adaptation hook. The screens lay out below the status bar as they are, so it has
     * nothing to change.
     */
    public void adaptStatusBar(View view) {
    }
}
