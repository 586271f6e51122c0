package pinyin;

/**
 * One character of a typing level with its toned pinyin.
 */
public class PinyinChar {
    public final String pinyin;
    public final String hanzi;

    public PinyinChar(String pinyin, String hanzi) {
        this.pinyin = pinyin;
        this.hanzi = hanzi;
    }
}
