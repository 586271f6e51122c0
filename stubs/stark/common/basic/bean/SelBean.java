// Stand-in for stark.common.basic.bean.SelBean (stark framework selectable item bean).
package stark.common.basic.bean;

public class SelBean extends BaseBean {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
