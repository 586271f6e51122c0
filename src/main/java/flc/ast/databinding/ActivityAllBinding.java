/*
 * Exposes four views of one screen as final public fields: a back image, a pull-to-refresh layout,
 * a recycler view and a relative layout. It also holds a nullable click listener that the
 * implementing subclass fills in from `setVariable`.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAllBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The 0 passed to `ViewDataBinding` is the number of observed fields, as nothing here is
   * observed. The arguments arrive in a different order from the field declarations, so the
   * subclass must pass views in this parameter order.
   */
  public ActivityAllBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, ImageView imageView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public View.OnClickListener clickListener;
}
