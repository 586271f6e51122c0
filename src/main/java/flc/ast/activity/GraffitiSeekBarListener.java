package flc.ast.activity;

import android.widget.SeekBar;

/**
 * The progress goes to the same pen brush in both modes. Only the remembered pen or eraser size
 * differs.
 */
public final class GraffitiSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final GraffitiActivity activity;

    public GraffitiSeekBarListener(GraffitiActivity graffitiActivity) {
        this.activity = graffitiActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (GraffitiActivity.isPenMode(activity)) {
            GraffitiActivity.getPenBrush(activity).setSize(progress);
            GraffitiActivity.setPenSize(activity, progress);
        } else {
            GraffitiActivity.getPenBrush(activity).setSize(progress);
            GraffitiActivity.setEraserSize(activity, progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
