package app.listener;

/** The filter and order sheets' choices, reported to the box list screens. */
public interface BannerListener {
    void filterSelected(int boxStart, int priceStart, int priceEnd, int gaugeStart, int gaugeEnd);

    void orderSelected(int orderType);
}
