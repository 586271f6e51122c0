/*
 * Exposes a screen's relative layout, back image, recycler view and two text views as final
 * fields. It also holds a nullable click listener that the subclass fills from `setVariable`
 * without passing it to views.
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

public abstract class ActivityIdiomGuessBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView answerText;

  /**
   * Passes zero observed fields on, as nothing is observed; the five views are stored as given, in
   * parameter order.
   */
  public ActivityIdiomGuessBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, ImageView imageView, RecyclerView recyclerView, TextView titleText,
      TextView answerText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.answerText = answerText;
  }

  @Nullable
  public View.OnClickListener clickListener;
}
