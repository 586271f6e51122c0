/*
 * Holds one row of the twister table as a plain bean: the id, the kind, the twister text and its
 * answer. RiddleDaoHelperManager fills it from a query cursor, one column at a time.
 */
package com.valtaza.riddle.lib.model.bean;

import stark.common.basic.bean.BaseBean;

/**
 * One row of the twister table: a brain twister of a kind, its text and its answer.
 */
public class Twister extends BaseBean {

    /**
     * Comes from twisterId, the table's INTEGER PRIMARY KEY; DaoHelper orders rows by it and can
     * leave rows out by it. twisterKind is never null, because that column is NOT NULL.
     */
    private long twisterId;
    private String twisterKind;
    private String twisterDes;
    private String twisterKey;

    public long getTwisterId() {
        return twisterId;
    }

    public void setTwisterId(long twisterId) {
        this.twisterId = twisterId;
    }

    public String getTwisterKind() {
        return twisterKind;
    }

    public void setTwisterKind(String twisterKind) {
        this.twisterKind = twisterKind;
    }

    public String getTwisterDes() {
        return twisterDes;
    }

    public void setTwisterDes(String twisterDes) {
        this.twisterDes = twisterDes;
    }

    public String getTwisterKey() {
        return twisterKey;
    }

    public void setTwisterKey(String twisterKey) {
        this.twisterKey = twisterKey;
    }
}
