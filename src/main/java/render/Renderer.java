package render;

import android.graphics.Canvas;

/**
 * Decoration a picker draws over the band of its selected item (org.jaaksi PickerView
 * setCenterDecoration); left/top/right/bottom are that band in the picker's coordinates.
 */
public interface Renderer {

    void drawIndicator(Canvas canvas, int left, int top, int right, int bottom);
}
