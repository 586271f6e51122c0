package tasks;

import android.speech.tts.TextToSpeech;

import flc.ast.activity.TypingChallengeActivity2;

/**
 * Speaks a text later. Kind 5: the target is a TypingChallengeActivity2 and its TextToSpeech speaks
 * the text, dropping what is still queued.
 */
public final class DelayedSpeakRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;

    public DelayedSpeakRunnable(int kind, Object target, String text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                TypingChallengeActivity2.getTts((TypingChallengeActivity2) target).speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                return;
            default:
                return;
        }
    }
}
