package com.valtaza.game;

import android.view.View;

/**
 * Clicks of the yibi pass dialog: type 0 is its back button, 1 its next button.
 */
public final class YibiGameListener implements View.OnClickListener {

    public final YibiPassDialog dialog;
    public final int type;

    public YibiGameListener(YibiPassDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            YibiPassDialog.onBackButtonClick(dialog, v);
        } else {
            YibiPassDialog.onNextButtonClick(dialog, v);
        }
    }
}
