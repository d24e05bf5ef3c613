package listener;

/** The filter and order sheets' choices for a screen that filters by several boxes at once (their start values joined in a string). */
public interface FilterSelectionListener {
    void filterSelected(String boxStartValues, int priceStart, int priceEnd, int gaugeStart, int gaugeEnd);

    void orderSelected(int orderType);
}
