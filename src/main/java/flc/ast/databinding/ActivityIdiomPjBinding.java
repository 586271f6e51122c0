/*
 * Exposes a screen's relative layout, back image, a `StkRecycleView`, a `RecyclerView` and a title
 * text view as final fields. It also holds a nullable click listener that the subclass stores from
 * `setVariable`.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityIdiomPjBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StkRecycleView stkRecycleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Zero observed fields go to `ViewDataBinding`; the subclass passes its mapped views in exactly
   * this parameter order.
   */
  public ActivityIdiomPjBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, ImageView imageView, StkRecycleView stkRecycleView,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.stkRecycleView = stkRecycleView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Nullable
  public View.OnClickListener clickListener;
}
