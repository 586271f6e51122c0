/*
 * Draws each CrazyBombView.Box in dataList as one grid cell, choosing its background and text from
 * the box's open and bomb flags. CrazyBombView replaces dataList and calls notifyDataSetChanged to
 * redraw the board.
 */
package com.valtaza.game.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valtaza.game.R;

import java.util.ArrayList;

/**
 * Boxes of the crazy-bomb board (layout item_game_cbv_data): closed, opened safe, or bomb.
 */
public class CrazyBombAdapter extends BaseAdapter {

    /**
     * CrazyBombView replaces this list on each new board, and a box's index here is its grid
     * position.
     */
    public ArrayList<CrazyBombView.Box> dataList = new ArrayList<>();

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled cell from the grid is reused, so the layout is inflated only when none is
        // passed.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_cbv_data, parent, false);
        }
        CrazyBombView.Box box = dataList.get(position);
        TextView tvBox = view.findViewById(R.id.tvBox);
        // Closed is checked before bomb, so a closed bomb looks like any other closed box. Closed
        // boxes show a 1-based number, so position 0 shows 1.
        if (!box.open) {
            tvBox.setBackgroundResource(R.drawable.game_cbv_box_closed);
            tvBox.setText(String.valueOf(position + 1));
        } else if (box.bomb) {
            tvBox.setBackgroundResource(R.drawable.game_cbv_box_bomb);
            tvBox.setText(R.string.game_cbv_bomb);
        } else {
            tvBox.setBackgroundResource(R.drawable.game_cbv_box_open);
            tvBox.setText(R.string.game_cbv_safe);
        }
        return view;
    }
}
