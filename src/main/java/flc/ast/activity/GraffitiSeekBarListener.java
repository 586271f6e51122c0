package flc.ast.activity;

import android.widget.SeekBar;

/**
 * Progress i goes to the same pen brush in both modes. Only the remembered pen or eraser size
 * differs.
 */
public final class GraffitiSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final GraffitiActivity activity;

    public GraffitiSeekBarListener(GraffitiActivity graffitiActivity) {
        this.activity = graffitiActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        if (GraffitiActivity.isPenMode(activity)) {
            GraffitiActivity.getPenBrush(activity).setSize(i);
            GraffitiActivity.setPenSize(activity, i);
        } else {
            GraffitiActivity.getPenBrush(activity).setSize(i);
            GraffitiActivity.setEraserSize(activity, i);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
