package com.valtaza.endic.lib.model.util;

import com.valtaza.endic.lib.model.bean.EnMean;

import java.util.List;

public class EnDicUtil {

    /**
     * Joins the meanings' texts with sep, e.g. "n. 苹果 v. 吃".
     */
    public static String getMeanStr(List<EnMean> means, String sep) {
        StringBuilder sb = new StringBuilder();
        for (EnMean mean : means) {
            if (sb.length() > 0) {
                sb.append(sep);
            }
            sb.append(mean.getMeanStr());
        }
        return sb.toString();
    }
}
