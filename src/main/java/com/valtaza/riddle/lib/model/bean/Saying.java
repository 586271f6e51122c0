/*
 * Holds one row of the saying table as a plain bean: the id, the kind, the saying text and its
 * answer. RiddleDaoHelperManager fills it from a query cursor, one column at a time.
 */
package com.valtaza.riddle.lib.model.bean;

import stark.common.basic.bean.BaseBean;

/**
 * One row of the saying table: a saying (歇后语) of a kind, its text and its answer.
 */
public class Saying extends BaseBean {

    /**
     * Comes from sayingId, the table's INTEGER PRIMARY KEY; DaoHelper orders rows by it and can
     * leave rows out by it. sayingKind is never null, because that column is NOT NULL.
     */
    private long sayingId;
    private String sayingKind;
    private String sayingDes;
    private String sayingKey;

    public long getSayingId() {
        return sayingId;
    }

    public void setSayingId(long sayingId) {
        this.sayingId = sayingId;
    }

    public String getSayingKind() {
        return sayingKind;
    }

    public void setSayingKind(String sayingKind) {
        this.sayingKind = sayingKind;
    }

    public String getSayingDes() {
        return sayingDes;
    }

    public void setSayingDes(String sayingDes) {
        this.sayingDes = sayingDes;
    }

    public String getSayingKey() {
        return sayingKey;
    }

    public void setSayingKey(String sayingKey) {
        this.sayingKey = sayingKey;
    }
}
