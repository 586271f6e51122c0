/*
 * Holds one letter string with a fixed display label and a selection flag. `selected` starts false
 * and callers change it through the public field, while the letter is read through `getLetter`.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyLetterBean {
    @Keep
    private String letter;
    public final String label;
    public boolean selected;

    public MyLetterBean(String letter, String label) {
        this.letter = letter;
        this.label = label;
        selected = false;
    }

    public final String getLetter() {
        return letter;
    }
}
