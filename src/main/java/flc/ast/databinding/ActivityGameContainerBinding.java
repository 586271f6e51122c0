/*
 * Exposes the back image of a screen as a final field together with a nullable click listener
 * filled in by the implementing subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGameContainerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  /**
   * Passes 0 observed fields to `ViewDataBinding` since no data is observed; only the back image
   * is kept as a field.
   */
  public ActivityGameContainerBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  @Nullable
  public View.OnClickListener clickListener;
}
