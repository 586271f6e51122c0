/*
 * Holds final references to a result dialog's views: exit and try-again images, an error-count
 * TextView and three StrokeTextViews for accuracy, right and total counts. The constructor stores
 * them; nothing is bound from data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StrokeTextView;

public abstract class DialogLearnWordRetBinding extends ViewDataBinding {
    public final StrokeTextView tvAccuracy;
    public final ImageView btnExit;
    public final TextView tvErrCount;
    public final ImageView btnTryAgain;
    public final StrokeTextView tvRightCount;
    public final StrokeTextView tvTotalCount;

    public DialogLearnWordRetBinding(DataBindingComponent component, View root, StrokeTextView tvAccuracy,
            ImageView btnExit, TextView tvErrCount, ImageView btnTryAgain, StrokeTextView tvRightCount,
            StrokeTextView tvTotalCount) {
        // The third argument is the observed-field count; 0 means no field-change rebinds.
        super(component, root, 0);
        this.tvAccuracy = tvAccuracy;
        this.btnExit = btnExit;
        this.tvErrCount = tvErrCount;
        this.btnTryAgain = btnTryAgain;
        this.tvRightCount = tvRightCount;
        this.tvTotalCount = tvTotalCount;
    }
}
