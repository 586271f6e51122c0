/*
 * After every change to the watched text, passes the trimmed content on: mode 0 sends it to
 * TypingChallengeActivity.onInputSubmitted, and any other mode to
 * TypingChallengeActivity2.checkInputBridge. The before-change and on-change hooks do nothing.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.BaseAc;

public final class TypingTextWatcher implements TextWatcher {
    /**
     * Must match the activity's real class, since afterTextChanged casts by mode.
     */
    public final int mode;
    public final BaseAc activity;

    public TypingTextWatcher(BaseAc baseAc, int i) {
        this.mode = i;
        this.activity = baseAc;
    }

    private final void beforeTextChangedFirst(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTextChangedFirst(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeTextChangedSecond(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTextChangedSecond(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                // Trimming means outer spaces never reach the check, so " ni " arrives as "ni".
                // This runs on every edit, including deletions.
                TypingChallengeActivity.onInputSubmitted((TypingChallengeActivity) this.activity, editable.toString().trim());
                return;
            default:
                TypingChallengeActivity2.checkInputBridge((TypingChallengeActivity2) this.activity, editable.toString().trim());
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
