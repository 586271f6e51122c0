// Stand-in for BRVAH's BaseDataBindingHolder: the row's binding comes from DataBindingUtil.bind(itemView).
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private BD dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
    }

    public BD getDataBinding() {
        if (dataBinding == null) {
            // Binds lazily on first call, whereas BRVAH binds in the constructor.
            dataBinding = DataBindingUtil.bind(itemView);
        }
        return dataBinding;
    }
}
