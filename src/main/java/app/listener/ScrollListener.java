package app.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a list is scrolled to its end: vertically by default, or along the
 * given orientation (RecyclerView.HORIZONTAL is 0). Callers override one of the hooks.
 */
public abstract class ScrollListener extends RecyclerView.OnScrollListener {
    private final int orientation;

    public ScrollListener() {
        this(RecyclerView.VERTICAL);
    }

    public ScrollListener(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        boolean atEnd = orientation == RecyclerView.HORIZONTAL
                ? !recyclerView.canScrollHorizontally(1)
                : !recyclerView.canScrollVertically(1);
        if ((dx != 0 || dy != 0) && atEnd) {
            onLoadMore();
            onScrolled();
            onScrollEnd();
            onReachedEnd();
            onReachedBottom();
        }
    }

    public void onLoadMore() {
    }

    public void onScrolled() {
    }

    public void onScrollEnd() {
    }

    public void onReachedEnd() {
    }

    public void onReachedBottom() {
    }
}
