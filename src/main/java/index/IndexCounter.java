package index;

public final class IndexCounter implements IndexAdapter {

    public int maxCount;

    // Returns the 1-based position, or 0 when the index is out of range.
    public final Integer getItem(int index) {
        // A zero result never collides with a valid position, which always starts at 1.
        if (index < 0 || index >= this.maxCount) {
            return 0;
        }
        return index + 1;
    }
}
