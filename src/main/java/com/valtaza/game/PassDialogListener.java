package com.valtaza.game;

/**
 * The owner of a yibi pass dialog, to which its back and next buttons report
 * (YibiPassDialog.onBackButtonClick / onNextButtonClick).
 */
public interface PassDialogListener {
}
