/*
 * Callback for a tapped list row, passing that row's data item and its position.
 */
package com.dornerel.mcommerce.android.listener;

public interface ItemClickListener<T> {
    void onItemClicked(T data, int position);
}
