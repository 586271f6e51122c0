/*
 * Configures a text-to-speech engine once it has started. Mode 0 sets up the engine held by a
 * PinyinAlphabetActivity, and any other mode the one held by a TypingChallengeActivity2. Both are
 * set to Locale.CHINA with pitch and speech rate 1.0.
 */
package flc.ast.activity;

import android.speech.tts.TextToSpeech;

import flc.ast.BaseAc;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * Must match the activity's real class, since on success onInit casts by mode and a mismatch
     * throws ClassCastException.
     */
    public final int mode;
    public final BaseAc activity;

    public TtsInitListener(BaseAc baseAc, int i) {
        this.mode = i;
        this.activity = baseAc;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        switch (this.mode) {
            case 0:
                // On any status other than SUCCESS, nothing is configured.
                if (status == TextToSpeech.SUCCESS) {
                    PinyinAlphabetActivity pinyinAlphabetActivity = (PinyinAlphabetActivity) this.activity;
                    PinyinAlphabetActivity.getTextPlayer(pinyinAlphabetActivity).setLanguage(Locale.CHINA);
                    PinyinAlphabetActivity.getTextPlayer(pinyinAlphabetActivity).setPitch(1.0f);
                    PinyinAlphabetActivity.getTextPlayer(pinyinAlphabetActivity).setSpeechRate(1.0f);
                    return;
                }
                return;
            default:
                if (status == TextToSpeech.SUCCESS) {
                    TypingChallengeActivity2 typingChallengeActivity2 = (TypingChallengeActivity2) this.activity;
                    TypingChallengeActivity2.getTts(typingChallengeActivity2).setLanguage(Locale.CHINA);
                    TypingChallengeActivity2.getTts(typingChallengeActivity2).setPitch(1.0f);
                    TypingChallengeActivity2.getTts(typingChallengeActivity2).setSpeechRate(1.0f);
                    return;
                }
                return;
        }
    }
}
