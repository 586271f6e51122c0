/*
 * Keeps final, non-null references to eight views of the games fragment: seven images and one
 * RelativeLayout. The constructor assigns each parameter to the field of the same name, and
 * nothing is bound from data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_games: the seven game buttons and the stat container. The constructor takes
 * them in ascending id order, as FragmentGamesBindingImpl passes them.
 */
public abstract class FragmentGamesBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLearnWord;

  @NonNull
  public final ImageView ivIdiom;

  @NonNull
  public final RelativeLayout eventContainer5;

  @NonNull
  public final ImageView ivDiffGame;

  @NonNull
  public final ImageView ivShuDu;

  @NonNull
  public final ImageView ivWoodenFish;

  @NonNull
  public final ImageView ivJfcz;

  @NonNull
  public final ImageView ivYiBi;

  /**
   * Parameter order must match the caller's argument order exactly. Swapping two ImageView
   * parameters still compiles but binds the wrong buttons.
   */
  public FragmentGamesBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivLearnWord,
      ImageView ivIdiom, RelativeLayout eventContainer5, ImageView ivDiffGame, ImageView ivShuDu,
      ImageView ivWoodenFish, ImageView ivJfcz, ImageView ivYiBi) {
    // Zero observed local fields, so onFieldChange never has anything to report for this binding.
    super(_bindingComponent, _root, 0);
    this.ivLearnWord = ivLearnWord;
    this.ivIdiom = ivIdiom;
    this.eventContainer5 = eventContainer5;
    this.ivDiffGame = ivDiffGame;
    this.ivShuDu = ivShuDu;
    this.ivWoodenFish = ivWoodenFish;
    this.ivJfcz = ivJfcz;
    this.ivYiBi = ivYiBi;
  }
}
