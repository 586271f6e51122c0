/*
 * Keeps the find-the-difference game views as final fields. Eight view parameters fill nine
 * fields, because one SeekBar is stored twice.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.finddiff.lib.DiffImgContainer;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of activity_df_game. The countdown bar is also known as pbTime, the time text as tvTime.
 */
public abstract class ActivityDfGameBinding extends ViewDataBinding {
    public final DiffImgContainer gameView;
    public final RelativeLayout titleBar;
    public final ImageView backButton;
    public final ImageView retryButton;
    public final StkRecycleView itemRecycler;
    public final SeekBar progressBar;
    /**
     * Same object as progressBar, so setting the progress or a listener through either name
     * changes the one bar.
     */
    public final SeekBar pbTime;
    public final TextView tvTime;
    public final TextView promptButton;

    /**
     * The two ImageView parameters sit side by side, so passing them swapped would compile and
     * give back and retry each other's view.
     */
    public ActivityDfGameBinding(DataBindingComponent component, View root, DiffImgContainer gameView,
            RelativeLayout titleBar, ImageView backButton, ImageView retryButton, StkRecycleView itemRecycler,
            SeekBar progressBar, TextView tvTime, TextView promptButton) {
        // No observable fields, so the base class tracks nothing.
        super(component, root, 0);
        this.gameView = gameView;
        this.titleBar = titleBar;
        this.backButton = backButton;
        this.retryButton = retryButton;
        this.itemRecycler = itemRecycler;
        this.progressBar = progressBar;
        this.pbTime = progressBar;
        this.tvTime = tvTime;
        this.promptButton = promptButton;
    }
}
