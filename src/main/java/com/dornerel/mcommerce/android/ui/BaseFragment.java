package com.dornerel.mcommerce.android.ui;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.adapters.ProductAdapter;
import com.dornerel.mcommerce.android.customviews.ProductPriceViewKt;
import com.dornerel.mcommerce.android.model.OfferObject;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.preferences.OrderPreferences;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.Settings;

import java.util.List;

/**
 * A screen shown in MainActivity's fragment container, with the navigation and dialog helpers
 * the screens share.
 */
public abstract class BaseFragment extends Fragment {

    /** The side a screen slides in from. */
    public enum FragmentAnimation {
        BOTTOM, RIGHT
    }

    /** The plain view of a screen that shows its title only. */
    protected TextView titleView(CharSequence title) {
        TextView view = new TextView(requireContext());
        view.setText(title);
        int pad = getResources().getDimensionPixelSize(R.dimen.padding_8) * 2;
        view.setPadding(pad, pad, pad, pad);
        view.setBackgroundColor(0xFFFFFFFF);
        return view;
    }

    /** At most this many products on a "view all" screen. */
    protected static final int VIEW_ALL_LIMIT = 100;

    /** Inflates a product list layout under its title, with a card (description, price) per product as they come; a card opens its product. */
    protected View productList(LayoutInflater inflater, ViewGroup container, int layout, CharSequence title, LiveData<List<ProductModel>> products) {
        View root = DataBindingUtil.inflate(inflater, layout, container, false).getRoot();
        ((TextView) root.findViewById(R.id.product_list_title)).setText(title);
        ProductAdapter adapter = new ProductAdapter(mainActivity().getViewModel(), mainActivity().getProductListener(), false);
        RecyclerView list = root.findViewById(R.id.product_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        products.observe(getViewLifecycleOwner(), data -> {
            if (data != null) adapter.setData(data);
        });
        return root;
    }

    /** Inflates fragment_product_details_layout for the product: its description and price, a message, its offers. */
    protected View productDetails(LayoutInflater inflater, ViewGroup container, CharSequence title, ProductModel product, CharSequence message) {
        View root = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_layout, container, false).getRoot();
        ((TextView) root.findViewById(R.id.product_details_title)).setText(title);
        ((TextView) root.findViewById(R.id.product_details_description)).setText(product.getDescription());
        ((TextView) root.findViewById(R.id.product_details_price)).setText(mainActivity().getViewModel().isToShowPriceText(product)
                ? ProductPriceViewKt.formatPrice(product.getPrice()) : "");
        ((TextView) root.findViewById(R.id.product_details_message)).setText(message);
        offerRows(root.findViewById(R.id.offer_list), product.getOffers());
        return root;
    }

    /** Adds a row (name, price) per offer to the list; a row opens the offer's details. */
    protected void offerRows(LinearLayout list, List<OfferObject> offers) {
        for (OfferObject offer : offers) {
            View row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.offer_item, list, false).getRoot();
            ((TextView) row.findViewById(R.id.offer_item_name)).setText(offer.getName());
            ((TextView) row.findViewById(R.id.offer_item_price)).setText(getString(R.string.offer_details_price, offer.getPrice()));
            row.setOnClickListener(v -> mainActivity().getViewModel().openOfferDetails(offer));
            list.addView(row);
        }
    }

    protected MainActivity mainActivity() {
        return (MainActivity) getActivity();
    }

    /** Replaces the current screen, pushing backTag on the back stack. */
    public void replaceFragment(Fragment fragment, String tag, String backTag) {
        mainActivity().fm.beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .addToBackStack(backTag)
                .commit();
    }

    public void addFragmentWithAnimation(Fragment fragment, String tag, String backTag, FragmentAnimation animation) {
        int enter = animation == FragmentAnimation.BOTTOM ? R.anim.home_slide_in_bottom : android.R.anim.slide_in_left;
        mainActivity().fm.beginTransaction()
                .setCustomAnimations(enter, 0, 0, 0)
                .add(R.id.fragment_container, fragment, tag)
                .addToBackStack(backTag)
                .commit();
    }

    /** An error dialog with the service's message: retry runs onRetry, cancel runs onCancel. */
    public void displayError(String errorCode, String message, DialogInterface.OnClickListener onRetry,
                             DialogInterface.OnClickListener onCancel, int gravity) {
        if (getActivity() == null) {
            return;
        }
        TextView text = new TextView(getActivity());
        text.setText(message);
        text.setGravity(gravity);
        int pad = getResources().getDimensionPixelSize(R.dimen.padding_8) * 2;
        text.setPadding(pad, pad, pad, pad);
        new AlertDialog.Builder(getActivity())
                .setTitle(errorCode)
                .setView(text)
                .setPositiveButton(R.string.home_retry, onRetry)
                .setNegativeButton(android.R.string.cancel, onCancel)
                .show();
    }

    public boolean isInModifyOrderMode() {
        return new OrderPreferences(Settings.GetSingltone().getAppContext()).isInModifyOrderMode();
    }

    public boolean isDugArrivalEnabled() {
        return Features.DUG_ARRIVAL_NOTIFICATION;
    }

    /** Shows the activity's bar for this screen: its title, and which of logo, back and search show. */
    public void showCustomActionBar(boolean show, Fragment fragment, Object listener, ActionBarProperties properties) {
        MainActivity activity = mainActivity();
        if (activity != null) {
            activity.applyActionBar(show, properties);
        }
    }
}
