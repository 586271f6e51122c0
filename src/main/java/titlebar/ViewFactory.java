package titlebar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Makes the views of a title bar: title, marquee, subtitle and the bottom divider. */
public interface ViewFactory {
    TextView createTitleView(Context context);

    TextView createMarqueeView(Context context);

    TextView createSubtitleView(Context context);

    View createDividerView(Context context);
}
