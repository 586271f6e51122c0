/*
 * Abstract binding that exposes a StkRecycleView as rvNumBtn and a ShuDuView as shuDuView, both
 * final and set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.shudu.ShuDuView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentGameSdPlayBinding extends ViewDataBinding {
    public final StkRecycleView rvNumBtn;
    public final ShuDuView shuDuView;
  public FragmentGameSdPlayBinding(DataBindingComponent _bindingComponent, View _root
        , StkRecycleView cardList
        , ShuDuView puzzleView
        ) {
        // Local field count 0: the binding observes no fields.
        super(_bindingComponent, _root, 0);
            this.rvNumBtn = cardList;
            this.shuDuView = puzzleView;
    }
}
