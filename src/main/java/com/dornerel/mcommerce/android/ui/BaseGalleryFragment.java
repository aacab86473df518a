/*
 * Gives product-list screens a shared base. Subclasses supply data loading, sorting and presenter
 * setup. initViews stores the activity before calling initializePresenter, so a presenter can rely
 * on activity being set. A cart update event calls refreshAdapter, which does nothing unless a
 * subclass overrides it. shoppingCartOpen is a flag that callers set and read; nothing else in
 * this class acts on it.
 */
package com.dornerel.mcommerce.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.mcommerce.android.listener.CartItemUpdateEvent;
import com.dornerel.mcommerce.android.model.PromoCode;
import com.dornerel.mcommerce.android.util.Utils;

/**
 * A screen of product lists in MainActivity: it loads its data, reacts to cart changes and opens
 * promotions and app-message links.
 */
public abstract class BaseGalleryFragment extends BaseFragment {

    protected MainActivity activity;
    private boolean shoppingCartOpen;

    public abstract void fetchData();

    public abstract void sortByOption(int position);

    abstract void initializePresenter();

    protected void initViews(View view) {
        // Assigned before initializePresenter so the subclass's setup can use it.
        activity = (MainActivity) getActivity();
        initializePresenter();
    }

    public void onEvent(CartItemUpdateEvent event) {
        refreshAdapter();
    }

    public void refreshAdapter() {
    }

    public void onNetworkResultModifyCart() {
    }

    public void setShoppingCartOpen(boolean open) {
        shoppingCartOpen = open;
    }

    public boolean isShoppingCartOpen() {
        return shoppingCartOpen;
    }

    /** App-message calls to action open their link outside the app. */
    public MessageExperience.Listener getMessageExperienceHandler() {
        return experience -> {
            // An experience with no link does nothing; a link is opened with a view intent by
            // whichever app handles it.
            if (experience.getCtaLink() != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(experience.getCtaLink())));
            }
        };
    }

    /** A promotion's details: its title, description and code. */
    public void showPromoCodeDetails(PromoCode promo) {
        new AlertDialog.Builder(requireActivity())
                .setTitle(Utils.removeHTMLTag(promo.getTitle()))
                .setMessage(Utils.removeHTMLTag(promo.getSubTitle() + (promo.getCode() == null ? "" : "\n" + promo.getCode())))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void showOrHideBadge() {
        // activity is set in initViews; before that the call does nothing. Invalidating the
        // options menu makes the activity rebuild it, which redraws the badge.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}
