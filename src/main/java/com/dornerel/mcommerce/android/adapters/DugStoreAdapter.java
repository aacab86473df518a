/*
 * Shows stores and, below each, its unavailable items in one RecyclerView. The flat list mixes
 * DugObject stores with UnavailableItem entries; getItemViewType gives stores type 200 and takes
 * the other types from the item, and onCreateViewHolder picks one of three holders from that type.
 * Selection is kept both as a store id and a position: binding a store whose getRoNo matches the
 * id updates the position, while onItemClicked and selectDug move it and refresh visible rows
 * through the attached RecyclerView. Tapping a store's unavailable-items link flips its expanded
 * state and the visible flag of that store's items.
 */
package com.dornerel.mcommerce.android.adapters;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.databinding.DugStoreItemLayoutBinding;
import com.dornerel.mcommerce.android.databinding.LayoutUnavailableItemBinding;
import com.dornerel.mcommerce.android.databinding.LayoutUnavailableItemsTitleBinding;
import com.dornerel.mcommerce.android.listener.ItemClickListener;
import com.dornerel.mcommerce.android.model.DugObject;
import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItem;
import com.dornerel.mcommerce.android.util.BannerUtils;
import com.dornerel.mcommerce.android.util.Features;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DugStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements BindableAdapter<List<DugObject>>, ItemClickListener<DugObject> {

    /**
     * getItemViewType passes UnavailableItem.getItemType straight through, so those items must
     * report 201 or 202; onCreateViewHolder turns any other value into a store holder.
     */
    public static final int FULFILMENT_ITEM_TYPE_DUG_STORE = 200;
    public static final int FULFILMENT_ITEM_TYPE_UNAVAILABLE_TITLE = 201;
    public static final int FULFILMENT_ITEM_TYPE_UNAVAILABLE_ITEM = 202;

    private RecyclerView mRecyclerView;

    private String selectedStoreId = "";
    /**
     * -1 means no store is selected, and getSelectedDugStore then returns null.
     */
    private int selectedStorePosition = -1;
    /**
     * When true, tapping the store that is already selected selects it again and calls
     * onDugClicked instead of onDugAlreadyClicked.
     */
    private boolean withButton = false;
    /**
     * Each element must be a DugObject or an UnavailableItem, because getItemViewType casts every
     * non-store element to UnavailableItem.
     */
    private List<Object> list = new ArrayList<>();
    private OnDugStoreItemListener mClickListener;

    public DugStoreAdapter() {
    }

    @Override
    public void setData(List<DugObject> data) {
        // The list is refilled in place and null data leaves it empty; selectedStorePosition is
        // kept, so it may point at another row until a store matching selectedStoreId is bound.
        this.list.clear();
        if (data != null) {
            this.list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setSelectedStorePosition(int position) {
        // Only the position changes; no store's selected flag is touched, and the next bind of a
        // store matching selectedStoreId overwrites it.
        this.selectedStorePosition = position;
    }

    public void setSelectedStoreId(String id) {
        this.selectedStoreId = id;
    }

    public String getSelectedStoreId() {
        return selectedStoreId;
    }

    public void setClickListener(OnDugStoreItemListener listener) {
        this.mClickListener = listener;
    }

    public void setWithButton(boolean withButton) {
        this.withButton = withButton;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case FULFILMENT_ITEM_TYPE_UNAVAILABLE_TITLE:
                // Rows are inflated with attachToParent false, since RecyclerView attaches them
                // itself.
                return new UnavailableItemTitleViewHolder(LayoutUnavailableItemsTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case FULFILMENT_ITEM_TYPE_UNAVAILABLE_ITEM:
                return new UnavailableItemViewHolder(LayoutUnavailableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new DugStoreViewHolder(DugStoreItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    @SuppressLint("PII Data Exposure")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object data = list.get(position);
        int itemType = getItemViewType(position);

        if (itemType == FULFILMENT_ITEM_TYPE_DUG_STORE) {
            final DugObject store = (DugObject) data;
            DugStoreViewHolder storeviewHolder = (DugStoreViewHolder) holder;
            // A new delegate is set on every bind and captures this row's store, so the spoken
            // text follows the data bound now. It adds a labelled click action and fills the
            // store_selected format: the first argument is the drive_up_and_go_selected text only
            // for the selected store, the second joins distance, miles_away text, banner, full
            // address and, with WUG_PHASE_1 on, the location type.
            ViewCompat.setAccessibilityDelegate(storeviewHolder.binding.dugAddressContainer, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    CharSequence doubleTapSelectDug = host.getResources().getText(R.string.double_tap_to_select_dug);
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, doubleTapSelectDug));
                    if(store.isSelected()) {
                        String contentDes = host.getResources().getString(R.string.store_selected, host.getResources().getText(R.string.drive_up_and_go_selected), store.getDistance() + host.getResources().getText(R.string.miles_away)+
                                store.getBanner()+store.getFullAddress()+ (Features.WUG_PHASE_1 ?  store.getLocationType() : ""));
                        info.setContentDescription(contentDes);
                    }
                    else {
                        String contentDes = host.getResources().getString(R.string.store_selected, "",store.getDistance() + host.getResources().getText(R.string.miles_away)+
                                store.getBanner()+store.getFullAddress()+ (Features.WUG_PHASE_1 ?  store.getLocationType() : ""));
                        info.setContentDescription(contentDes);
                    }
                }
            });

            // Selection on bind comes from the id, compared ignoring case, not from the stored
            // flag; a match also moves selectedStorePosition to this row, which keeps it right
            // after the list changes.
            if(store.getRoNo().equalsIgnoreCase(selectedStoreId)) {
                selectedStorePosition = position;
                store.setSelected(true);
            } else {
                store.setSelected(false);
            }
            storeviewHolder.bind(store, position);
        } else if (itemType == FULFILMENT_ITEM_TYPE_UNAVAILABLE_TITLE) {
            UnavailableItemTitleViewHolder itemTitleViewHolder = (UnavailableItemTitleViewHolder) holder;
            UnavailableItem item = (UnavailableItem) data;
            itemTitleViewHolder.bind(item);
        } else if (itemType == FULFILMENT_ITEM_TYPE_UNAVAILABLE_ITEM) {
            UnavailableItemViewHolder viewHolder = (UnavailableItemViewHolder) holder;
            UnavailableItem item = (UnavailableItem) data;
            viewHolder.bind(item);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for notifyItem, which finds live holders through it.
        this.mRecyclerView = recyclerView;
    }

    public DugObject getObjForPosition(int position) {
        // A position left from an earlier, longer list holds no store.
        if (position < list.size() && isItemIsDugObject(position)) {
            return (DugObject) list.get(position);
        } else {
            return null;
        }
    }

    /**
     * Goes through getObjForPosition, so a position past the end of the list or on a non-store row
     * gives null.
     */
    public DugObject getSelectedDugStore() {
        if(selectedStorePosition != -1) {
            return getObjForPosition(selectedStorePosition);
        } else {
            return null;
        }
    }

    public class DugStoreViewHolder extends RecyclerView.ViewHolder {

        private final DugStoreItemLayoutBinding binding;

        public DugStoreViewHolder(@NonNull DugStoreItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final DugObject store, final int pos) {
            // A null banner falls back to the default logo; otherwise the trimmed banner name
            // picks the image.
            binding.setBannerImage(store.getBanner() != null ? BannerUtils.getBannerImage(store.getBanner().trim()) :
                R.drawable.logo_w_color_banner);
            binding.setItemClickListener(DugStoreAdapter.this);
            binding.setStore(store);
            binding.setPosition(pos);
            // Scans the whole list for this store's items on each bind.
            int count = (int) getUnavailableItemCountForStore(store.getRoNo());
            TextView tv = binding.accordionText;
            boolean expanded = store.isExpanded();
            // Arrow and divider follow the stored expanded state, so a recycled holder shows this
            // store's state rather than the previous one's.
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, expanded ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow, 0);
            binding.stroeItemDivider.setVisibility(expanded ? View.GONE : View.VISIBLE);
            if (count == 0) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
                // The count is both the plural quantity and the format argument; e.g. 3 picks the
                // plural form for 3 and inserts 3, and a count of 0 never gets here because the
                // link is hidden.
                tv.setText(binding.getRoot().getContext().getResources().getQuantityString(R.plurals.cart_items_unavailable, count, count));
                tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                // Reads the expanded state at tap time, sets arrow and divider for the opposite
                // state, stores it, then flips the visible flag of every entry with this store id;
                // item rows stay in the list and only their flags change.
                tv.setOnClickListener(v -> {
                    boolean expand = store.isExpanded();
                    if (expand) {
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow, 0);
                        binding.stroeItemDivider.setVisibility(View.VISIBLE);
                    } else {
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow, 0);
                        binding.stroeItemDivider.setVisibility(View.GONE);
                    }
                    store.setExpanded(!expand);
                    setItemsVisibility(!expand, store.getRoNo());
                });
            }
            // Applies the values set above right away, so the row is laid out with this store's
            // data instead of waiting for a later pass.
            binding.executePendingBindings();
        }
    }

    /**
     * Counts only entries of type 202 whose store id equals storeId, so the store's title entry is
     * left out. Example: a title and two items for one store give 2.
     */
    private long getUnavailableItemCountForStore(String storeId) {
        return list.stream()
                .filter(object -> {
                    if (object instanceof UnavailableItem) {
                        UnavailableItem item = (UnavailableItem) object;
                        return item.getItemType() == FULFILMENT_ITEM_TYPE_UNAVAILABLE_ITEM &&
                                item.getStoreId().equals(storeId);
                    } else {
                        return false;
                    }

                }).count();
    }

    private boolean isItemIsDugObject(int pos) {
        return list.get(pos) instanceof DugObject;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isItemIsDugObject(position)) {
            return FULFILMENT_ITEM_TYPE_DUG_STORE;
        } else {
            UnavailableItem item = (UnavailableItem) list.get(position);
            return item.getItemType();
        }
    }

    public class UnavailableItemTitleViewHolder extends RecyclerView.ViewHolder {

        private final LayoutUnavailableItemsTitleBinding binding;

        public UnavailableItemTitleViewHolder(@NonNull LayoutUnavailableItemsTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(UnavailableItem storeTitleItem) {
            binding.setModel(storeTitleItem);
        }
    }

    public class UnavailableItemViewHolder extends RecyclerView.ViewHolder {

        private final LayoutUnavailableItemBinding binding;

        public UnavailableItemViewHolder(@NonNull LayoutUnavailableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(UnavailableItem unavailableItem) {
            binding.setModel(unavailableItem);
        }
    }

    @Override
    public void onItemClicked(DugObject data, int position) {
        // Three cases: withButton true always selects and calls onDugClicked; withButton false on
        // a different position does the same; withButton false on the selected position calls
        // onDugAlreadyClicked. mClickListener must be set before any click arrives.
        if(withButton || position != selectedStorePosition) {
            selectDug(position);
            mClickListener.onDugClicked(position);
        } else {
            if (position == selectedStorePosition) {
                mClickListener.onDugAlreadyClicked(position);
            }
        }
    }

    public void selectDug(int position) {
        // A position that holds no store, or lies past the end of the list, changes nothing.
        DugObject store = getObjForPosition(position);
        if (store != null) {
            store.setSelected(true);
            // The previous store is cleared and refreshed only when it differs from the new one.
            // Example: with 2 selected, selecting 5 marks 5 selected, clears 2 and refreshes it,
            // then records 5 with its id and refreshes 5.
            if(position != selectedStorePosition && selectedStorePosition != -1) {
                DugObject dugStore = getObjForPosition(selectedStorePosition);
                if (dugStore != null) {
                    dugStore.setSelected(false);
                    notifyItem(selectedStorePosition);
                }
            }
            selectedStoreId = store.getRoNo();
            selectedStorePosition = position;
            notifyItem(position);
        }
    }

    private DugStoreViewHolder getViewHolderByPosition(int position) {
        // Relies on onAttachedToRecyclerView having stored the view;
        // findViewHolderForAdapterPosition gives null for rows not laid out, which notifyItem
        // checks.
        return (DugStoreViewHolder)mRecyclerView.findViewHolderForAdapterPosition(position);
    }

    private void notifyItem(int position) {
        DugStoreViewHolder viewHolder = getViewHolderByPosition(position);
        // Off-screen rows have no holder; they pick up the selection when bound again
        if (viewHolder == null) {
            return;
        }
        // Re-evaluates the layout expressions that read the store, and btnSelect is set straight
        // from the selected flag as well.
        viewHolder.binding.notifyPropertyChanged(BR.store);
        DugObject store = getObjForPosition(position);
        if (store != null) {
            viewHolder.binding.btnSelect.setChecked(store.isSelected());
        }
    }

    private void setItemsVisibility(boolean isVisible, String storeId) {
        // No adapter notification is sent here; rows change only through the flag object returned
        // by getVisibile.
        for (int index = 0; index < list.size(); index++) {
            if (!(list.get(index) instanceof DugObject)) {
                UnavailableItem itemObj = (UnavailableItem) list.get(index);
                if (itemObj.getStoreId().equals(storeId)) {
                    itemObj.getVisibile().set(isVisible);
                }
            }
        }
    }

    /**
     * onDugClicked follows a selection change made in onItemClicked; onDugAlreadyClicked reports a
     * tap on the selected store while withButton is false.
     */
    public interface OnDugStoreItemListener {
        void onDugClicked(int pos);
        void onDugAlreadyClicked(int pos);
    }
}
