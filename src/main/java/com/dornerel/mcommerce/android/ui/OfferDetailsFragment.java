/*
 * Shows one offer and lets the user clip it. A box-top offer gets only a title view. Any other
 * offer is looked up through the fragment-scoped view model, whose title, price, clip state and
 * expiry feed render, which redraws on every property change. A clip tap goes to the activity's
 * view model, and that model's clip answers mark this offer clipped when they carry its id.
 */
package com.dornerel.mcommerce.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.databinding.J4uOfferDetailsBinding;
import com.dornerel.mcommerce.android.model.OfferObject;
import com.dornerel.mcommerce.android.model.offer.ClipOfferResponse;
import com.dornerel.mcommerce.android.repository.OfferRepository;
import com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel;

/** An offer's details; a box-top offer asks the user to opt in first. */
public class OfferDetailsFragment extends BaseFragment {
    public static final String ARG_OFFER_ID = "offerId";
    public static final String ARG_BOX_TOP = "boxTop";

    /**
     * Scoped to this fragment, so it outlives each view; that is why onDestroyView detaches the
     * callback.
     */
    private OffersDetailsViewModel viewModel;
    private View root;
    private Observable.OnPropertyChangedCallback propertyCallback;

    public static OfferDetailsFragment newInstance(String offerId, boolean boxTop) {
        OfferDetailsFragment fragment = new OfferDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_OFFER_ID, offerId);
        args.putBoolean(ARG_BOX_TOP, boxTop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String offerId = args.getString(ARG_OFFER_ID);
        // The box-top path returns before root, the view model and the callback are set, so
        // propertyCallback stays null.
        if (args.getBoolean(ARG_BOX_TOP)) return titleView(getString(R.string.home_title_box_top_offer, offerId));
        J4uOfferDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.j4u_offer_details, container, false);
        root = binding.getRoot();
        ((TextView) root.findViewById(R.id.offer_details_title)).setText(getString(R.string.home_title_offer, offerId));
        viewModel = new ViewModelProvider(this, new OffersDetailsViewModel.Factory(new OfferRepository())).get(OffersDetailsViewModel.class);
        OfferObject offer = offerId == null ? null : viewModel.getOfferDetailsById(offerId);
        View clip = root.findViewById(R.id.offer_details_clip);
        // An unknown or null id leaves the screen without the clip button, the property callback
        // and the clip observer.
        if (offer == null) {
            clip.setVisibility(View.GONE);
            return root;
        }
        viewModel.setOfferTitle(offer.getName() == null ? "" : offer.getName());
        viewModel.setOfferPrice(offer.getPrice() == null ? "" : offer.getPrice());
        // Only status "C" counts as clipped; a null or any other status leaves the offer
        // unclipped.
        viewModel.setOfferClipped("C".equals(offer.getStatus()));
        if (offer.getEndDate() != null) viewModel.updateExpiryDate(offer.getEndDate());
        propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                render();
            }
        };
        viewModel.addOnPropertyChangedCallback(propertyCallback);
        // The setters above ran before the callback was added, so this explicit call is what first
        // draws their values.
        render();
        clip.setOnClickListener(v -> mainActivity().getViewModel().clipOffer(offer));
        // The service's answer decides the clip state; the view model keeps it on the device.
        mainActivity().getViewModel().getClipLiveData().observe(getViewLifecycleOwner(), event -> {
            // peekContent reads without consuming, and LiveData hands its latest value to a new
            // observer, so an earlier matching answer marks the offer clipped as soon as the
            // screen opens. offerId is non-null here because a null id returned above.
            ClipOfferResponse answer = event.peekContent().getData();
            if (answer != null && answer.getClipped() && offerId.equals(answer.getOfferId())) {
                viewModel.updateOfferStatus(offer, true);
                viewModel.setOfferClipped(true);
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the view model would call render on a detached view, and a recreated view
        // would add a second callback.
        if (propertyCallback != null) viewModel.removeOnPropertyChangedCallback(propertyCallback);
        propertyCallback = null;
    }

    private void render() {
        ((TextView) root.findViewById(R.id.offer_details_name)).setText(viewModel.getOfferTitle());
        ((TextView) root.findViewById(R.id.offer_details_price)).setText(getString(R.string.offer_details_price, viewModel.getOfferPrice()));
        ((TextView) root.findViewById(R.id.offer_details_expiry)).setText(viewModel.getOfferSubheader());
        ((TextView) root.findViewById(R.id.offer_details_clipped)).setText(viewModel.getOfferClipped() ? viewModel.getClippedText() : "");
        // The clip button shows only while the offer is unclipped, so setting the clipped flag
        // hides it.
        root.findViewById(R.id.offer_details_clip).setVisibility(viewModel.getOfferClipped() ? View.GONE : View.VISIBLE);
    }
}
