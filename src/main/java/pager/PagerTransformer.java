/*
 * Keeps a ScrollingPagerIndicator in step with a RecyclerView. attachToPager sets the dot count
 * from the adapter and registers an observer that recounts on changes. It also adds a scroll
 * listener that moves the current dot. detachFromPager removes the observer and the listener
 * through the stored fields, so it has to run on the instance that was attached.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmelor.android.utils.view.ScrollingPagerIndicator;

/** Attaches a ScrollingPagerIndicator to a RecyclerView shown page by page. */
public class PagerTransformer implements ScrollingPagerIndicator.IndicatorListener {
    private RecyclerView recyclerView;
    private ScrollingPagerIndicator indicator;
    private RecyclerView.AdapterDataObserver dataObserver;
    private RecyclerView.Adapter<?> observedAdapter;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // The page is read only from a LinearLayoutManager; with any other layout manager the
            // dot is left where it is.
            if (rv.getLayoutManager() instanceof LinearLayoutManager) {
                int page = ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                // NO_POSITION comes back when no item is wholly visible, and the dot then keeps
                // its last position.
                if (page != RecyclerView.NO_POSITION) indicator.setCurrentPosition(page);
            }
        }
    };

    @Override
    public void attachToPager(ScrollingPagerIndicator indicator, Object pager) {
        this.indicator = indicator;
        // The pager must be a RecyclerView, because any other object makes this cast throw.
        this.recyclerView = (RecyclerView) pager;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // With no adapter yet there are zero dots and no observer, so items added later are never
        // counted.
        indicator.setDotCount(adapter == null ? 0 : adapter.getItemCount());
        if (adapter != null) {
            dataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    indicator.setDotCount(adapter.getItemCount());
                }

                // Moves and in-place changes keep the item count, so only inserts and removes need
                // a recount.
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }
            };
            adapter.registerAdapterDataObserver(dataObserver);
            observedAdapter = adapter;
        }
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void detachFromPager() {
        // Detaching twice, or before any attach, returns here without doing anything.
        if (recyclerView == null) return;
        if (dataObserver != null && observedAdapter != null)
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        observedAdapter = null;
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView = null;
    }
}
