// Stand-in for stark.common.basic.base.BaseEventDialog (stark framework bound dialog owned by an activity).
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEventDialog<DB extends ViewDataBinding> extends Dialog {

    protected DB mContentDataBinding;
    protected final Activity mActivity;

    public BaseEventDialog(@NonNull Activity activity) {
        super(activity);
        mActivity = activity;
    }

    protected abstract int getContentLayoutId();

    protected abstract void initContentView(View view);

    /** Runs once, inside the first show(). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentLayoutId(), new FrameLayout(getContext()), false);
        View root = mContentDataBinding.getRoot();
        setContentView(root, root.getLayoutParams());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
        initContentView(root);
    }
}
