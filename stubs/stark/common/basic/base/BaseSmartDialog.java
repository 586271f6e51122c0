// Stand-in for stark.common.basic.base.BaseSmartDialog (stark framework bound dialog).
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends Dialog implements LifecycleOwner {

    protected DB mDataBinding;
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected boolean cancelable() {
        return true;
    }

    protected boolean canceledOnTouchOutside() {
        return false;
    }

    /** Runs once, inside the first show(): the binding exists from then on. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), new FrameLayout(getContext()), false);
        View root = mDataBinding.getRoot();
        setContentView(root, root.getLayoutParams());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int gravity = getGravity();
            window.setGravity(gravity);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCancelable(cancelable());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        mLifecycle.setCurrentState(Lifecycle.State.CREATED);
        initView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onStop() {
        mLifecycle.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }
}
