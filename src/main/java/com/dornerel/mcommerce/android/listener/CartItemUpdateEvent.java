/*
 * Event object with final fields set once in the constructor: the poster, the affected product
 * ids, a removed flag and the cart summary after the change; it has getters and no setters.
 */
package com.dornerel.mcommerce.android.listener;

import com.dornerel.mcommerce.android.model.NewCartSummary;

import java.util.List;

/** Posted on the EventBus when cart items change: which products and the cart's new summary. */
public class CartItemUpdateEvent {
    private final Object source;
    private final List<String> productIds;
    /**
     * True when the listed products were taken out of the cart, false when they were added or
     * updated.
     */
    private final boolean removed;
    private final NewCartSummary cartSummary;

    public CartItemUpdateEvent(Object source, List<String> productIds, boolean removed, NewCartSummary cartSummary) {
        this.source = source;
        this.productIds = productIds;
        this.removed = removed;
        this.cartSummary = cartSummary;
    }

    public Object getSource() { return source; }
    public List<String> getProductIds() { return productIds; }
    public boolean isRemoved() { return removed; }
    public NewCartSummary getCartSummary() { return cartSummary; }
}
