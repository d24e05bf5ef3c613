package app.listener;

/** Asks a box list to load again. */
public interface FilterSelectionListener2 {
    void refresh();
}
