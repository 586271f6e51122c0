/*
 * Keeps final, non-null references to seven views: one image, two RelativeLayouts and four
 * TextViews. The constructor only copies its parameters into the same-named fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_hand_speed: the free-piano image, two stat containers and the four practice
 * buttons. The constructor takes them in ascending id order, as FragmentHandSpeedBindingImpl
 * passes them.
 */
public abstract class FragmentHandSpeedBinding extends ViewDataBinding {

  @NonNull
  public final ImageView rlFreePiano;

  @NonNull
  public final RelativeLayout eventContainer1;

  @NonNull
  public final RelativeLayout eventContainer5;

  /**
   * The practice entries are TextViews despite their ll prefix.
   */
  @NonNull
  public final TextView llPracticeOne;

  @NonNull
  public final TextView llPracticeTwo;

  @NonNull
  public final TextView llPracticeThree;

  @NonNull
  public final TextView llPracticeFour;

  /**
   * The two RelativeLayouts and the four TextViews share types, so swapping any two arguments
   * compiles silently but binds the wrong view.
   */
  public FragmentHandSpeedBinding(DataBindingComponent _bindingComponent, View _root, ImageView rlFreePiano,
      RelativeLayout eventContainer1, RelativeLayout eventContainer5, TextView llPracticeOne,
      TextView llPracticeTwo, TextView llPracticeThree, TextView llPracticeFour) {
    // Zero observed local fields, so there are no rebinds on data changes.
    super(_bindingComponent, _root, 0);
    this.rlFreePiano = rlFreePiano;
    this.eventContainer1 = eventContainer1;
    this.eventContainer5 = eventContainer5;
    this.llPracticeOne = llPracticeOne;
    this.llPracticeTwo = llPracticeTwo;
    this.llPracticeThree = llPracticeThree;
    this.llPracticeFour = llPracticeFour;
  }
}
