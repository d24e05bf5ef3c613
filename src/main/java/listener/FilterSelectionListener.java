package listener;

/** The filter and order sheets' choices, reported to the product list that opened them. */
public interface FilterSelectionListener {
    void filterSelected(String boxStartValues, int priceStart, int priceEnd, int gaugeStart, int gaugeEnd);

    void orderSelected(int orderType);
}
