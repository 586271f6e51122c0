/*
 * Holds one row of the riddle table as a plain bean: the id, the kind, the riddle text and its
 * answer. RiddleDaoHelperManager fills it from a query cursor, one column at a time.
 */
package com.valtaza.riddle.lib.model.bean;

import stark.common.basic.bean.BaseBean;

/**
 * One row of the riddle table: a riddle of a kind, its text and its answer.
 */
public class Riddle extends BaseBean {

    /**
     * Comes from riddleId, the table's INTEGER PRIMARY KEY; DaoHelper orders rows by it and can
     * leave rows out by it. riddleKind is never null, because that column is NOT NULL.
     */
    private long riddleId;
    private String riddleKind;
    private String riddleDes;
    private String riddleKey;

    public long getRiddleId() {
        return riddleId;
    }

    public void setRiddleId(long riddleId) {
        this.riddleId = riddleId;
    }

    public String getRiddleKind() {
        return riddleKind;
    }

    public void setRiddleKind(String riddleKind) {
        this.riddleKind = riddleKind;
    }

    public String getRiddleDes() {
        return riddleDes;
    }

    public void setRiddleDes(String riddleDes) {
        this.riddleDes = riddleDes;
    }

    public String getRiddleKey() {
        return riddleKey;
    }

    public void setRiddleKey(String riddleKey) {
        this.riddleKey = riddleKey;
    }
}
