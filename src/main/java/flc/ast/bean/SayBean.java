package flc.ast.bean;

/**
 * An answer key offered for a saying, with how it is shown: 1 plain, 2 the answer shown, 3 picked
 * wrong, 4 picked right.
 */
public class SayBean {

    private final String answer;
    private int seeType;

    public SayBean(String answer, int seeType) {
        this.answer = answer;
        this.seeType = seeType;
    }

    public String getAnswer() {
        return answer;
    }

    public int getSeeType() {
        return seeType;
    }

    public void setSeeType(int seeType) {
        this.seeType = seeType;
    }
}
