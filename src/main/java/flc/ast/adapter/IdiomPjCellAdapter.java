/*
 * Lays out an idiom puzzle as a 100-cell grid and tracks which cell is selected. setPjCells puts
 * each puzzle cell at its getGridPos(10) slot and fills the other slots with empty cells. It then
 * selects the first cell that is not always shown. setSelectedPos redraws the old and new rows so
 * only one highlight shows.
 */
package flc.ast.adapter;

import app.ui.provider.KindRowProvider;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomPjCellAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    /**
     * -1 means no cell is selected.
     */
    public int selectedPos = -1;

    public IdiomPjCellAdapter() {
        super(10);
        addItemProvider(new KindRowProvider(this,11));
    }

    public final void setSelectedPos(int selectedPos){
        // Setting the same position again does nothing. Otherwise the old row, which is -1 if
        // nothing was selected, and the new row are both redrawn.
        if(this.selectedPos==selectedPos){
            return;
        }
        notifyItemChanged(this.selectedPos);
        this.selectedPos=selectedPos;
        notifyItemChanged(this.selectedPos);
    }

    public final void setPjCells(IdiomPj idiomPj){
        List<IdiomPjCell> list=new ArrayList<>();
        // Each of the 100 slots takes the first puzzle cell whose grid position equals the slot
        // index. If two cells share a slot, the later one is skipped.
        for(int i = 0; i< 100; i++){
            IdiomPjCell targetCell = null;
            List<IdiomPjCell> pjCells=idiomPj.getPjCells();
            if(pjCells!=null){
                for(IdiomPjCell cell:pjCells){
                    if(cell.getGridPos(10)==i){
                        targetCell=cell;
                        break;
                    }
                }
            }
            // An empty slot gets a new blank IdiomPjCell, so the list always holds exactly 100
            // entries.
            if(targetCell==null){
                targetCell=new IdiomPjCell();
                list.add(targetCell);
            }
            else {
                list.add(targetCell);
            }
        }
        setNewInstance(list);

        List<IdiomPjCell> pjCells=idiomPj.getPjCells();
        // If every cell is always shown, no cell is selected here and the earlier selection is
        // kept. Only a null or empty cell list resets the selection to -1.
        if(pjCells!=null&&pjCells.size()>0){
            for(IdiomPjCell cell:pjCells){
                if(!cell.isAlwaysShow()){
                    setSelectedPos(cell.getGridPos(10));
                    break;
                }
            }
        }else {
            setSelectedPos(-1);
        }
    }
}
