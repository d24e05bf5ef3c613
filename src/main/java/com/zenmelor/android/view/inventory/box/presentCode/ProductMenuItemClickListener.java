/*
 * Handles taps in the product picker popup. It hands the activity the tapped position together
 * with the label list and the popup, so the activity can select the product, show its label and
 * close the menu.
 */
package com.zenmelor.android.view.inventory.box.presentCode;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

public final class ProductMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final List items;
    public final ListPopupWindow menu;
    public final PresentCodeActivity activity;

    public ProductMenuItemClickListener(PresentCodeActivity activity, ArrayList items, ListPopupWindow menu) {
        this.activity = activity;
        this.items = items;
        this.menu = menu;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Goes through the static bridge because onProductSelected is private in the activity.
        PresentCodeActivity.onProductSelected(this.activity, (ArrayList) this.items, this.menu, parent, view, position, id);
    }
}
