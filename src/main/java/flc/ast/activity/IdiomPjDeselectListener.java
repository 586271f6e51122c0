/*
 * When the fly animation ends, clears the selected flag on the given cell and redraws the whole
 * character adapter, so the change shows only after the animation has finished.
 */
package flc.ast.activity;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import stark.common.basic.anim.ViewFlyAnimator;

public final class IdiomPjDeselectListener extends ViewFlyAnimator.IListener {
    public final IdiomPjActivity activity;
    public final IdiomPjCell cell;

    public IdiomPjDeselectListener(IdiomPjActivity idiomPjActivity, IdiomPjCell idiomPjCell) {
        this.activity = idiomPjActivity;
        this.cell = idiomPjCell;
    }

    @Override
    public final void onAnimEnd() {
        this.cell.setSelected(false);
        IdiomPjActivity.getCharAdapter(this.activity).notifyDataSetChanged();
    }
}
