/*
 * Abstract binding holding an ImageView, a LinearLayout and a RecyclerView in final public fields,
 * each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPianoRecListBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout tvNoData;
    public final RecyclerView rvRecList;
  public FragmentPianoRecListBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView imageView
        , LinearLayout container
        , RecyclerView recordList
        ) {
        // 0 local fields are passed, so nothing is observed.
        super(_bindingComponent, _root, 0);
            this.ivBack = imageView;
            // tvNoData holds the LinearLayout passed as container, not a TextView.
            this.tvNoData = container;
            this.rvRecList = recordList;
    }
}
