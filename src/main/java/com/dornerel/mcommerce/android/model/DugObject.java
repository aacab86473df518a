/*
 * Holder for one pickup store row: most fields have getters only, while the selected, expanded and
 * load-status fields can also be changed through setters as the list is used.
 */
package com.dornerel.mcommerce.android.model;

import com.dornerel.mcommerce.android.util.UnavailableItemsLoadStatus;

/** A pickup (drive-up-and-go) store found for a ZIP code. */
public class DugObject {
    private String roNo;
    private String banner;
    private String storeName;
    private String fullAddress;
    private String zipCode;
    private String distance;
    private String locationType;
    /**
     * Both flags default to false and change only through their setters.
     */
    private boolean selected;
    private boolean expanded;
    /**
     * transient excludes this status from Java serialization and from serializers such as Gson
     * that skip transient fields by default; it stays null until set.
     */
    private transient UnavailableItemsLoadStatus unavailableItemsLoadStatus;

    public String getRoNo() { return roNo; }
    public void setRoNo(String roNo) { this.roNo = roNo; }
    public String getBanner() { return banner; }
    public String getStoreName() { return storeName; }
    public String getFullAddress() { return fullAddress; }
    public String getZipCode() { return zipCode; }
    public String getDistance() { return distance; }
    public String getLocationType() { return locationType; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expanded) { this.expanded = expanded; }
    public UnavailableItemsLoadStatus getUnavailableItemsLoadStatus() { return unavailableItemsLoadStatus; }
    public void setUnavailableItemsLoadStatus(UnavailableItemsLoadStatus status) { this.unavailableItemsLoadStatus = status; }
}
