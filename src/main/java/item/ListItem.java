package item;

/** One row of the trade tab's product list: an ad (1), a product (2) or the recommendation row (3). */
public abstract class ListItem {
    public abstract int getViewType();
}
