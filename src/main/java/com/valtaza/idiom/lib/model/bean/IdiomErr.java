package com.valtaza.idiom.lib.model.bean;

import androidx.annotation.Keep;

/**
 * One row of idiom_error: the question is the idiom written with one wrong character, the answer
 * is the right idiom.
 */
@Keep
public class IdiomErr {

    private int id;
    private int level;
    private String question;
    private String answer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Index of the first character where question and answer differ, or -1 when they don't.
     */
    public int getErrIndex() {
        int len = Math.min(question.length(), answer.length());
        for (int i = 0; i < len; i++) {
            if (question.charAt(i) != answer.charAt(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The wrong character of the question, e.g. "愁" for 一愁莫展 / 一筹莫展.
     */
    public String getErrChar() {
        int idx = getErrIndex();
        return idx < 0 ? null : question.substring(idx, idx + 1);
    }

    /**
     * The character the answer has at the wrong character's place, e.g. "筹".
     */
    public String getRightChar() {
        int idx = getErrIndex();
        return idx < 0 ? null : answer.substring(idx, idx + 1);
    }
}
