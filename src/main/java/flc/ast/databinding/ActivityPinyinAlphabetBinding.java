/*
 * Holds, for one inflated layout, final references to its views: a back image, a container, six
 * RecyclerViews and a toggle text. The constructor only stores the views it is given, in this
 * parameter order; nothing is bound from data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPinyinAlphabetBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final ImageView ivBack;
    public final RecyclerView rvVowel;
    public final RecyclerView rvInitial;
    public final RecyclerView rvCompoundVowel;
    public final RecyclerView rvFrontNasal;
    public final RecyclerView rvBackNasal;
    public final RecyclerView rvWholeSyllable;
    public final TextView tvTogglePinyin;

    public ActivityPinyinAlphabetBinding(DataBindingComponent component, View root, RelativeLayout eventContainer,
            ImageView ivBack, RecyclerView rvVowel, RecyclerView rvInitial, RecyclerView rvCompoundVowel,
            RecyclerView rvFrontNasal, RecyclerView rvBackNasal, RecyclerView rvWholeSyllable,
            TextView tvTogglePinyin) {
        // The 0 is the count of observed local fields, so no data change ever marks this binding
        // for a rebind.
        super(component, root, 0);
        this.eventContainer = eventContainer;
        this.ivBack = ivBack;
        this.rvVowel = rvVowel;
        this.rvInitial = rvInitial;
        this.rvCompoundVowel = rvCompoundVowel;
        this.rvFrontNasal = rvFrontNasal;
        this.rvBackNasal = rvBackNasal;
        this.rvWholeSyllable = rvWholeSyllable;
        this.tvTogglePinyin = tvTogglePinyin;
    }
}
