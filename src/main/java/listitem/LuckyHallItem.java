package listitem;

/**
 * One row of the community's lucky hall and newsroom lists: 0 the header, 1 a post, 2 an ad, as
 * their adapters draw them.
 */
public abstract class LuckyHallItem {
    private final int viewType;
    /** what the row shows; the lists' diff compares it */
    final Object payload;

    LuckyHallItem(int viewType, Object payload) {
        this.viewType = viewType;
        this.payload = payload;
    }

    public final int getViewType() {
        return viewType;
    }

    public final int getType() {
        return viewType;
    }
}
