package com.valtaza.endic.lib.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A word of endic.db (table word). Its meanings are stored one a line, each "part. meaning".
 * Two words are equal when their ids are.
 */
public class EnWord {
    public int id;
    public String word_name;
    public String means;
    private boolean selected;

    public List<EnMean> getMeanList() {
        List<EnMean> list = new ArrayList<>();
        for (String line : means.split("\n")) {
            int space = line.indexOf(' ');
            if (space > 0 && line.charAt(space - 1) == '.') {
                list.add(new EnMean(line.substring(0, space), line.substring(space + 1).trim()));
            } else {
                list.add(new EnMean("", line.trim()));
            }
        }
        return list;
    }

    public EnMean getFirstMean() {
        return getMeanList().get(0);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EnWord && ((EnWord) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
