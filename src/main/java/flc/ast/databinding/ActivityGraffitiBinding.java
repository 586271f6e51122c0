/*
 * Twelve view parameters fill fifteen view fields, because the title bar and three buttons each
 * get a second name pointing to the same object. Work done through either name affects the one
 * view. The public click listener field is not set here, and setClickListener is left to a
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

/**
 * Views of activity_graffiti. The three tagged buttons are the pen (first), the eraser (second)
 * and save (third); the title bar is also known as topContainer.
 */
public abstract class ActivityGraffitiBinding extends ViewDataBinding {
    /**
     * Starts null, and this class never assigns it.
     */
    public View.OnClickListener clickListener;
    public final DrawingView drawingView;
    public final RelativeLayout titleBar;
    public final RelativeLayout topContainer;
    public final FrameLayout drawContainer;
    public final ImageView backButton;
    public final ImageView ivThirdButton;
    public final ImageView saveButton;
    public final ImageView penPreviewImage;
    public final ImageView ivSecondButton;
    public final ImageView eraserButton;
    public final ImageView ivFirstButton;
    public final ImageView penButton;
    public final LinearLayout bottomContainer;
    public final RecyclerView colorRecycler;
    public final SeekBar sizeSeekBar;

    /**
     * The ImageViews arrive as back, third, preview, second, first. A swap among them compiles and
     * silently gives the save, eraser or pen name to the wrong view.
     */
    public ActivityGraffitiBinding(DataBindingComponent component, View root, DrawingView drawingView,
            RelativeLayout titleBar, FrameLayout drawContainer, ImageView backButton, ImageView ivThirdButton,
            ImageView penPreviewImage, ImageView ivSecondButton, ImageView ivFirstButton,
            LinearLayout bottomContainer, RecyclerView colorRecycler, SeekBar sizeSeekBar) {
        super(component, root, 0);
        this.drawingView = drawingView;
        this.titleBar = titleBar;
        this.topContainer = titleBar;
        this.drawContainer = drawContainer;
        this.backButton = backButton;
        this.ivThirdButton = ivThirdButton;
        this.saveButton = ivThirdButton;
        this.penPreviewImage = penPreviewImage;
        this.ivSecondButton = ivSecondButton;
        this.eraserButton = ivSecondButton;
        this.ivFirstButton = ivFirstButton;
        this.penButton = ivFirstButton;
        this.bottomContainer = bottomContainer;
        this.colorRecycler = colorRecycler;
        this.sizeSeekBar = sizeSeekBar;
    }

    /**
     * How the listener reaches the buttons is up to the implementing subclass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
