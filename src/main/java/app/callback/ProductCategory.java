/*
 * Maps numeric category IDs to display names, with fromId searching the constants in order.
 */
package app.callback;

public enum  ProductCategory {

    ALL(-1, "All/eDevice"),
    LIVING(1, "Living"),
    HOBBY(2, "Hobby"),
    FOOD(3, "Food"),
    BF(4, "B&F"),
    MOMMY(5, "Mommy"),
    ENVIRO(6, "Enviro"),
    SPORT(7, "Sport"),

    ECOUPON(8, "eCoupon"),
    FRESH(9, "Fresh"),
    FRIDGE(10, "Fridge");

    private final int id;
    private final String name;

    ProductCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Unknown IDs such as 0 or 11 fall back to ALL, the same constant as -1, so callers cannot
     * tell them apart; fromId(4) gives BF.
     */
    public static ProductCategory fromId(int id) {
        for (ProductCategory category : ProductCategory.values()) {
            if (category.id == id) {
                return category;
            }
        }
        return ProductCategory.ALL;
    }


    /**
     * Returns the display label, e.g. "B&F", while the inherited name() still returns "BF".
     */
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }


}
