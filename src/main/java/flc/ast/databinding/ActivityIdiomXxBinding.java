/*
 * Exposes a screen's relative layout, an `IdiomXxView`, a back image and a recycler view as final
 * fields, plus a nullable click listener stored by the subclass.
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

import com.valtaza.idiom.lib.xx.view.IdiomXxView;

public abstract class ActivityIdiomXxBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final IdiomXxView idiomXxView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Zero observed fields are passed on; the four views are assigned in parameter order, which
   * differs from the slot order the subclass maps them from.
   */
  public ActivityIdiomXxBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, IdiomXxView idiomXxView, ImageView imageView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.idiomXxView = idiomXxView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public View.OnClickListener clickListener;
}
