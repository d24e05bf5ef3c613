/*
 * Declares one callback for moving to the inventory.
 */
package com.zenmelor.android.view.main;

public interface InventoryNavigator {
    void goInventory(int i);
}
