/*
 * Exposes a screen's background, start, hint and close images and a relative layout as final
 * fields. It also declares `setClickListener` so the subclass can both store the listener and push
 * it onto views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdiomGameBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final RelativeLayout gameLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * Zero observed fields go to `ViewDataBinding`; the five views are assigned in parameter order,
   * which the subclass must follow when passing its mapped views.
   */
  public ActivityIdiomGameBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backgroundImage, ImageView startImage, ImageView hintImage,
      RelativeLayout gameLayout, ImageView closeImage) {
    super(_bindingComponent, _root, 0);
    this.backgroundImage = backgroundImage;
    this.startImage = startImage;
    this.hintImage = hintImage;
    this.gameLayout = gameLayout;
    this.closeImage = closeImage;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so calling this
   * instead of writing the field is what gets the listener onto the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener clickListener;
}
