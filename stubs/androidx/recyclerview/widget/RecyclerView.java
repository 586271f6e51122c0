// Stand-in for AndroidX RecyclerView: lays out and binds every item, no recycling (vertical/horizontal
// lists and grids, item decorations as offsets, scrolling by scrollTo and by a finger drag).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    private List<ViewHolder> mHolders = new ArrayList<>();
    private final State mState = new State();
    /** Whether the item list must be rebuilt/rebound. */
    private boolean mDirty;
    private boolean mSyncPosted;
    private boolean mSyncing;
    /** Positions changed with payloads since the last sync (used when only items changed). */
    private final Map<Integer, List<Object>> mChanged = new HashMap<>();
    private boolean mFullChange;
    private int[] mItemX = new int[0];
    private int[] mItemY = new int[0];
    private int mContentWidth;
    private int mContentHeight;
    private final int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float mLastTouch;
    private boolean mDragging;

    private final Runnable mSyncRunnable = new Runnable() {
        @Override
        public void run() {
            mSyncPosted = false;
            if (mDirty) {
                syncItems();
            }
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- adapter / layout manager / decorations ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        removeAllViews();
        for (ViewHolder vh : mHolders) {
            vh.mOwner = null;
        }
        mHolders = new ArrayList<>();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
            adapter.onAttachedToRecyclerView(this);
        }
        markFullChange();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            // Takes the layout manager even if another RecyclerView holds it; the library throws
            // IllegalArgumentException for one that is already attached.
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        mDecorations.add(index < 0 ? mDecorations.size() : index, decor);
        requestLayout();
    }

    // ---- positions and holders ----

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        syncIfDirty();
        // Every position has a bound holder here, even off-screen ones; the library returns null
        // for positions that are not currently laid out.
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    public void scrollToPosition(int position) {
        syncIfDirty();
        if (position < 0 || position >= mHolders.size()) {
            return;
        }
        if (getWidth() == 0 && getHeight() == 0) {
            // not laid out yet: scroll once it is
            final int p = position;
            post(new Runnable() {
                @Override
                public void run() {
                    if (getWidth() != 0 || getHeight() != 0) {
                        scrollToPosition(p);
                    }
                }
            });
            return;
        }
        View child = mHolders.get(position).itemView;
        // Always puts the item at the start edge; the library's LinearLayoutManager scrolls only
        // the minimum needed to make it visible.
        scrollAlong(isVertical() ? child.getTop() - getPaddingTop() : child.getLeft() - getPaddingLeft());
    }

    /** How far the content reaches past the list along its orientation. */
    private int maxScroll() {
        return Math.max(0, isVertical() ? mContentHeight + getPaddingTop() + getPaddingBottom() - getHeight()
                : mContentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
    }

    /** Scrolls to offset along the orientation, kept within the content; true if it moved. */
    private boolean scrollAlong(int offset) {
        offset = Math.max(0, Math.min(offset, maxScroll()));
        int dx = isVertical() ? 0 : offset - getScrollX();
        int dy = isVertical() ? offset - getScrollY() : 0;
        // Moves the view's own scrollX/scrollY; the library offsets its children instead, so there
        // getScrollX and getScrollY stay 0.
        scrollBy(dx, dy);
        return dx != 0 || dy != 0;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return isVertical() && (direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll());
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !isVertical() && (direction < 0 ? getScrollX() > 0 : getScrollX() < maxScroll());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    /** Follows a finger along the orientation once it moves past the touch slop; true while dragging. */
    private boolean drag(MotionEvent e) {
        float pos = isVertical() ? e.getY() : e.getX();
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || !mDragging && Math.abs(pos - mLastTouch) > mTouchSlop) {
            mDragging = action == MotionEvent.ACTION_MOVE;
            mLastTouch = pos;
        } else if (mDragging && action == MotionEvent.ACTION_MOVE) {
            if (scrollAlong((isVertical() ? getScrollY() : getScrollX()) + Math.round(mLastTouch - pos))) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            mLastTouch = pos;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Releasing the finger stops scrolling at once; the library flings with the finger's
            // velocity.
            mDragging = false;
        }
        return mDragging;
    }

    public void smoothScrollToPosition(int position) {
        // Jumps without animation, unlike the library, which scrolls smoothly.
        scrollToPosition(position);
    }

    // ---- change handling ----

    void markFullChange() {
        mFullChange = true;
        mChanged.clear();
        markDirty();
    }

    void markItemsChanged(int start, int count, Object payload) {
        if (!mFullChange) {
            for (int i = start; i < start + count; i++) {
                List<Object> payloads = mChanged.get(i);
                if (payloads == null) {
                    payloads = new ArrayList<>();
                    mChanged.put(i, payloads);
                }
                if (payload != null) {
                    payloads.add(payload);
                } else {
                    payloads.add(FULL);
                }
            }
        }
        markDirty();
    }

    private static final Object FULL = new Object();

    private void markDirty() {
        mDirty = true;
        if (!mSyncPosted) {
            mSyncPosted = true;
            MAIN.post(mSyncRunnable);
        }
        if (!mSyncing) {
            requestLayout();
            invalidate();
        }
    }

    private void syncIfDirty() {
        if (mDirty && !mSyncing) {
            syncItems();
        }
    }

    /** Creates/binds a holder for every adapter position and makes their views the children. */
    private void syncItems() {
        mSyncing = true;
        try {
            // binding may notify again: loop until stable (bounded)
            for (int round = 0; mDirty && round < 10; round++) {
                mDirty = false;
                boolean full = mFullChange;
                Map<Integer, List<Object>> changed = new HashMap<>(mChanged);
                mFullChange = false;
                mChanged.clear();
                if (mAdapter == null) {
                    removeAllViewsInLayout();
                    mHolders = new ArrayList<>();
                    continue;
                }
                int n = mAdapter.getItemCount();
                if (!full && n == mHolders.size()) {
                    for (Map.Entry<Integer, List<Object>> e : changed.entrySet()) {
                        int pos = e.getKey();
                        if (pos < 0 || pos >= n) {
                            continue;
                        }
                        ViewHolder vh = mHolders.get(pos);
                        if (vh.mItemViewType != mAdapter.getItemViewType(pos)) {
                            full = true;
                            break;
                        }
                        List<Object> payloads = e.getValue().contains(FULL)
                                ? Collections.emptyList() : e.getValue();
                        bind(vh, pos, payloads);
                    }
                    if (!full) {
                        continue;
                    }
                }
                List<ViewHolder> old = mHolders;
                List<ViewHolder> holders = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    int type = mAdapter.getItemViewType(i);
                    ViewHolder vh = i < old.size() && old.get(i).mItemViewType == type ? old.get(i) : null;
                    if (vh == null) {
                        vh = mAdapter.createViewHolder(this, type);
                    }
                    holders.add(vh);
                }
                for (ViewHolder vh : old) {
                    if (!holders.contains(vh)) {
                        vh.mOwner = null;
                        vh.mPosition = NO_POSITION;
                    }
                }
                mHolders = holders;
                boolean same = getChildCount() == n;
                for (int i = 0; same && i < n; i++) {
                    same = getChildAt(i) == holders.get(i).itemView;
                }
                if (!same) {
                    removeAllViewsInLayout();
                    for (int i = 0; i < n; i++) {
                        View v = holders.get(i).itemView;
                        if (v.getParent() instanceof ViewGroup) {
                            ((ViewGroup) v.getParent()).removeView(v);
                        }
                        ViewGroup.LayoutParams lp = v.getLayoutParams();
                        addViewInLayout(v, -1, lp == null ? generateDefaultLayoutParams()
                                : checkLayoutParams(lp) ? lp : generateLayoutParams(lp), true);
                    }
                }
                for (int i = 0; i < n; i++) {
                    holders.get(i).mOwner = this;
                    holders.get(i).mPosition = i;
                }
                for (int i = 0; i < n; i++) {
                    bind(holders.get(i), i, Collections.emptyList());
                }
            }
        } finally {
            mSyncing = false;
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder vh, int position, List<Object> payloads) {
        vh.mOwner = this;
        vh.mPosition = position;
        mAdapter.onBindViewHolder(vh, position, payloads);
    }

    // ---- measuring and layout ----

    private boolean isVertical() {
        return mLayout == null || mLayout.getOrientation() == VERTICAL;
    }

    private int spanCount() {
        return mLayout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) mLayout).getSpanCount()) : 1;
    }

    /** RecyclerView's rule for a child's measure spec along one axis. */
    private static int childSpec(int parentSize, int parentMode, int padding, int childDimension, boolean canScroll) {
        int size = Math.max(0, parentSize - padding);
        if (childDimension >= 0) {
            return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        }
        if (canScroll) {
            if (childDimension == LayoutParams.MATCH_PARENT && parentMode != MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(size, parentMode);
            }
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (childDimension == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(size, parentMode);
        }
        if (parentMode == MeasureSpec.AT_MOST || parentMode == MeasureSpec.EXACTLY) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        syncIfDirty();
        boolean vertical = isVertical();
        int span = spanCount();
        int n = getChildCount();
        mItemX = new int[n];
        mItemY = new int[n];
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        // cross axis: split into spans when it has a size
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossAvail = MeasureSpec.getSize(crossSpec) - (vertical ? padH : padV);
        int cell = crossMode == MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, crossAvail / span);
        int main = 0;
        int crossMax = 0;
        int lineMain = 0;
        int col = 0;
        GridLayoutManager grid = mLayout instanceof GridLayoutManager ? (GridLayoutManager) mLayout : null;
        Rect offsets = new Rect();
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            int size = grid == null ? 1 : grid.spanSizeOf(i);
            if (col + size > span) {
                main += lineMain;
                lineMain = 0;
                col = 0;
            }
            int startCol = col;
            col += size;
            if (child.getVisibility() == GONE) {
                continue;
            }
            offsets.setEmpty();
            for (ItemDecoration d : mDecorations) {
                Rect r = new Rect();
                d.getItemOffsets(r, child, this, mState);
                offsets.left += r.left;
                offsets.top += r.top;
                offsets.right += r.right;
                offsets.bottom += r.bottom;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int usedH = offsets.left + offsets.right + lp.leftMargin + lp.rightMargin;
            int usedV = offsets.top + offsets.bottom + lp.topMargin + lp.bottomMargin;
            int cellSize = cell < 0 ? -1 : cell * size;
            int ws;
            int hs;
            if (vertical) {
                ws = cell < 0 ? childSpec(0, MeasureSpec.UNSPECIFIED, 0, lp.width, false)
                        : childSpec(cellSize, span > 1 ? MeasureSpec.EXACTLY : crossMode, usedH, lp.width, false);
                hs = childSpec(MeasureSpec.getSize(heightSpec), MeasureSpec.getMode(heightSpec), padV + usedV,
                        lp.height, true);
            } else {
                hs = cell < 0 ? childSpec(0, MeasureSpec.UNSPECIFIED, 0, lp.height, false)
                        : childSpec(cellSize, span > 1 ? MeasureSpec.EXACTLY : crossMode, usedV, lp.height, false);
                ws = childSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.getMode(widthSpec), padH + usedH,
                        lp.width, true);
            }
            child.measure(ws, hs);
            int w = child.getMeasuredWidth() + usedH;
            int h = child.getMeasuredHeight() + usedV;
            int cellStart = cell < 0 ? 0 : startCol * cell;
            if (vertical) {
                mItemX[i] = cellStart + offsets.left + lp.leftMargin;
                mItemY[i] = main + offsets.top + lp.topMargin;
                lineMain = Math.max(lineMain, h);
                crossMax = Math.max(crossMax, cell < 0 ? col * w : cellStart + w);
            } else {
                mItemX[i] = main + offsets.left + lp.leftMargin;
                mItemY[i] = cellStart + offsets.top + lp.topMargin;
                lineMain = Math.max(lineMain, w);
                crossMax = Math.max(crossMax, cell < 0 ? col * h : cellStart + h);
            }
        }
        main += lineMain;
        mContentWidth = vertical ? crossMax : main;
        mContentHeight = vertical ? main : crossMax;
        setMeasuredDimension(resolveSize(mContentWidth + padH, widthSpec),
                resolveSize(mContentHeight + padV, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = Math.min(getChildCount(), mItemX.length);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int x = getPaddingLeft() + mItemX[i];
            int y = getPaddingTop() + mItemY[i];
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
        scrollAlong(isVertical() ? getScrollY() : getScrollX()); // the content may have shrunk
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    // ---- nested types ----

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public static class State {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        int getOrientation() {
            return VERTICAL;
        }

        void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        RecyclerView mOwner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mOwner == null ? NO_POSITION : mPosition;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_POSITION;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(mRecyclerViews)) {
                rv.markFullChange();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (RecyclerView rv : new ArrayList<>(mRecyclerViews)) {
                rv.markItemsChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            // Insertions and removals here rebuild and rebind every item; the library shifts
            // positions, keeps the holders and animates the change.
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }
}
