/*
 * Immutable wrapper around one SwipeRefreshCallback given at construction.
 */
package app.holder;

public final class ConfigHolder {
    public final SwipeRefreshCallback config;

    public ConfigHolder(SwipeRefreshCallback config) {
        this.config = config;
    }
}
