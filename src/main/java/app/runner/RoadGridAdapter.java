/*
 * Supplies the cells of a Yibi grid from a YibiRoad, with rows × columns positions, each item and
 * id being just its position. Cells whose position appears in the road list keep the normal look.
 * The first road cell gets the start line drawable. Any other cell is tagged "forbidden" and
 * coloured.
 */
package app.runner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valtaza.game.yibi.YibiRoad;

import flc.ast.R;

import java.util.Iterator;
import java.util.List;

public final class RoadGridAdapter extends BaseAdapter {

    public final int count;

    /**
     * Holds Integer cell positions in road order.
     */
    public final List roadList;

    public final int firstIndex;

    public RoadGridAdapter(YibiRoad yibiRoad) {
        this.roadList = yibiRoad.getRoadList();
        boolean empty;
        // A null or empty road list yields a count of 0, so the grid has no cells.
        if (this.roadList != null && this.roadList.size() != 0) {
            empty = false;
        } else {
            empty = true;
        }

        if (empty) {
            this.count = 0;
            this.firstIndex = 0;
        } else {
            this.count = yibiRoad.getRows() * yibiRoad.getColumns();
            // The first road entry is the start cell, compared against position in getView.
            this.firstIndex = (Integer) this.roadList.get(0);
        }
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        if (convertView == null) {
            // The view returned is the road_grid_item_tv child, so a recycled convertView is that
            // same child and is used directly.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.id_road_grid_item, null);
            itemView = convertView.findViewById(R.id.road_grid_item_tv);
        } else {
            itemView = convertView;
        }

        // A reused cell starts from the layout's look, then the first cell of the road gets the
        // start line drawable.
        itemView.setTag(null);
        itemView.findViewById(R.id.view_line).setBackgroundResource(R.drawable.img_0606);
        if (this.firstIndex == position) {
            itemView.findViewById(R.id.view_line).setBackgroundResource(R.drawable.view_line);
        }

        Iterator iterator = this.roadList.iterator();

        // cells that are not part of the road are marked as forbidden
        boolean onRoad;
        // Linear scan of the road for each cell; e.g. road [3, 4, 8] marks positions 3, 4 and 8 as
        // on the road and every other position as forbidden.
        for (onRoad = false; iterator.hasNext(); ) {
            if (((Integer) iterator.next()).intValue() == position) {
                onRoad = true;
            }
        }

        if (!onRoad) {
            // The tag was reset to null above, so a recycled cell that is now on the road does not
            // keep this mark.
            itemView.setTag("forbidden");
            itemView.findViewById(R.id.view_line).setBackgroundResource(R.color.backgroundColor_select);
        }

        return itemView;
    }
}
