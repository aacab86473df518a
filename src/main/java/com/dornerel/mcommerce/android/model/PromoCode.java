/*
 * Promo code row with getter-only content fields, plus a settable offer type and item type.
 */
package com.dornerel.mcommerce.android.model;

/** A promo code offered to the account; item type 1 marks a section header made by the list. */
public class PromoCode {

    public enum OfferType {
        /**
         * Each constant carries a fixed int code that getIntVal returns: DELIVERY gives 1, ORDER
         * 2, ITEM 3, independent of ordinal (DELIVERY's ordinal is 0).
         */
        DELIVERY(1), ORDER(2), ITEM(3);

        private final int intVal;

        OfferType(int intVal) {
            this.intVal = intVal;
        }

        public int getIntVal() {
            return intVal;
        }
    }

    private String code;
    private String title;
    private String subTitle;
    private String ctaText;
    private String imageLink;
    private OfferType offerType;
    /**
     * Defaults to 0 until setItemType is called.
     */
    private int itemType;

    public String getCode() { return code; }
    public String getTitle() { return title; }
    public String getSubTitle() { return subTitle; }
    public String getCtaText() { return ctaText; }
    public String getImageLink() { return imageLink; }
    public OfferType getOfferType() { return offerType; }
    public void setOfferType(OfferType offerType) { this.offerType = offerType; }
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
}
