/*
 * Keeps the home fragment's Banner as a final, non-null field; FragmentHomeBindingImpl finds it
 * and passes it in.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Views of fragment_home: the banner.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, Banner banner) {
    // No observed fields (count 0).
    super(_bindingComponent, _root, 0);
    this.banner = banner;
  }
}
