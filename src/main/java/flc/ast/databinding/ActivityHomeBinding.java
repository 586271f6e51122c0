/*
 * Holds the home screen's page container and five tab views as final fields. HomeActivity reads
 * the tabs in the order home, games, knowledge, hand speed, graffiti to pair each with its page.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_home: the page container and the five tabs of the bottom bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabGames;

  @NonNull
  public final TextView tvTabKnowledge;

  @NonNull
  public final TextView tvTabHandSpeed;

  @NonNull
  public final TextView tvTabGraffiti;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout flFragment,
      TextView tvTabHome, TextView tvTabGames, TextView tvTabKnowledge, TextView tvTabHandSpeed,
      TextView tvTabGraffiti) {
    super(_bindingComponent, _root, 0);
    this.flFragment = flFragment;
    this.tvTabHome = tvTabHome;
    this.tvTabGames = tvTabGames;
    this.tvTabKnowledge = tvTabKnowledge;
    this.tvTabHandSpeed = tvTabHandSpeed;
    this.tvTabGraffiti = tvTabGraffiti;
  }
}
