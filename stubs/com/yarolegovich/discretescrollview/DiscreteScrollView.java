/*
 * Stand-in for the DiscreteScrollView library (com.yarolegovich.discretescrollview, not served): a
 * horizontal RecyclerView that snaps the nearest item to its centre after each scroll or fling
 * (one item per fling unless slide on fling is on), applies an item transformer to the children
 * by their distance from the centre, and tells its listeners the item that lands in the centre.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    /** Told the adapter position of the item that settled in the centre. */
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private SnapHelper snapHelper;
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentItem = NO_POSITION;
    private int pendingItem = NO_POSITION;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // setLayoutManager is not overridden, so callers can replace this layout manager here; the
        // real view throws on any layout manager but its own.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    View centre = snapHelper.findSnapView(getLayoutManager());
                    if (centre != null) {
                        changeCurrentItem(getChildAdapterPosition(centre));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformer();
            }
        });
    }

    /** With slide on fling a fling may pass several items; without it one fling moves one item. */
    public void setSlideOnFling(boolean slideOnFling) {
        if (snapHelper != null) {
            snapHelper.attachToRecyclerView(null);
        }
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformer();
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        currentItem = NO_POSITION;
        pendingItem = 0;
        super.setAdapter(adapter);
    }

    @Override
    public void scrollToPosition(int position) {
        pendingItem = position;
        super.scrollToPosition(position);
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Lands the item in the centre rather than at the nearest edge.
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Adapter<?> adapter = getAdapter();
        if (pendingItem != NO_POSITION && adapter != null && adapter.getItemCount() > 0) {
            int position = Math.min(pendingItem, adapter.getItemCount() - 1);
            pendingItem = NO_POSITION;
            // Centres the item once it is laid out, then reports it.
            main.post(() -> {
                View view = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(position);
                if (view != null) {
                    int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), view);
                    if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                        scrollBy(distance[0], distance[1]);
                    }
                }
                changeCurrentItem(position);
            });
        }
        applyItemTransformer();
    }

    private void changeCurrentItem(int position) {
        if (position == NO_POSITION || position == currentItem) {
            return;
        }
        currentItem = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener<ViewHolder> listener : new ArrayList<>(itemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private void applyItemTransformer() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            float width = Math.max(1, child.getWidth());
            float position = Math.max(-1f, Math.min(1f, (childCentre - centre) / width));
            itemTransformer.transformItem(child, position);
        }
    }
}
