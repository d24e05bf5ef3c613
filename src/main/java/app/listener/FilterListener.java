package app.listener;

/** Asks a shop list to load again. */
public interface FilterListener {
    void refresh2();
}
