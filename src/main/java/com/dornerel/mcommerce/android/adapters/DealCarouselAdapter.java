/*
 * Shows a list of PromoCode cards, each inflated from promo_banner_layout at a fixed width. Each
 * card's title and subtitle pass through Utils.removeHTMLTag, and a tap hands that deal to the
 * fragment's showPromoCodeDetails.
 */
package com.dornerel.mcommerce.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.PromoCode;
import com.dornerel.mcommerce.android.ui.HomeFragment;
import com.dornerel.mcommerce.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

/** The deals carousel of the home screen: one card a deal; a tap shows the deal's details. */
public class DealCarouselAdapter extends RecyclerView.Adapter<DealCarouselAdapter.DealViewHolder> {
    private static final int CARD_WIDTH_DP = 240;

    private final Context context;
    private final List<PromoCode> deals;
    private final HomeFragment fragment;

    public DealCarouselAdapter(Context context, ArrayList<PromoCode> deals, HomeFragment fragment) {
        this.context = context;
        // The list is kept by reference, so refreshData also changes the caller's list.
        this.deals = deals;
        this.fragment = fragment;
    }

    public void refreshData(List<PromoCode> newDeals) {
        deals.clear();
        // A null list leaves the carousel empty.
        if (newDeals != null) {
            deals.addAll(newDeals);
        }
    }

    @NonNull
    @Override
    public DealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent without attaching gives the view layout params, which the next line
        // needs; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.promo_banner_layout, parent, false);
        // Converts dp to pixels: at density 3.0 the card is 240 * 3.0 = 720 px, and the cast drops
        // any fraction.
        view.getLayoutParams().width = (int) (CARD_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        return new DealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DealViewHolder holder, int position) {
        PromoCode deal = deals.get(position);
        holder.header.setText(Utils.removeHTMLTag(deal.getTitle()));
        holder.subtitle.setText(Utils.removeHTMLTag(deal.getSubTitle()));
        // Each bind sets a new listener capturing this position's deal, so a recycled view opens
        // the right one.
        holder.itemView.setOnClickListener(v -> fragment.showPromoCodeDetails(deal));
    }

    @Override
    public int getItemCount() {
        return deals.size();
    }

    static class DealViewHolder extends RecyclerView.ViewHolder {
        final TextView header;
        final TextView subtitle;

        DealViewHolder(View view) {
            super(view);
            header = view.findViewById(R.id.banner_header);
            subtitle = view.findViewById(R.id.banner_subtitle);
        }
    }
}
