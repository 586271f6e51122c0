package index;

/**
 * Item source of a picker: getItem(i) gives the item shown at position i, or 0 past the last
 * position, which is how the picker counts its items.
 */
public interface IndexAdapter {

    Object getItem(int index);
}
