/*
 * Lists the account's promo codes as plain text rows. Each answer from fetchPromoCodes first calls
 * notifyVariables, then rebuilds the list from viewModel.promoCodes. Last, it sets the empty view
 * from promoCodeVisible.
 */
package com.dornerel.mcommerce.android.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentPromocodeMvvmBinding
import com.dornerel.mcommerce.android.viewmodel.PromoCodeViewModel

/** The account's promo codes, one section per offer type ("savings" from home). */
class PromoCodeFragmentMVVM : Fragment() {

    lateinit var viewModel: PromoCodeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<FragmentPromocodeMvvmBinding>(inflater, R.layout.fragment_promocode_mvvm, container, false)?.root
            ?: inflater.inflate(R.layout.fragment_promocode_mvvm, container, false)
        // No factory is given, so the owner's default factory builds the view model.
        viewModel = ViewModelProvider(this).get(PromoCodeViewModel::class.java)
        val list = root.findViewById<LinearLayout>(R.id.promo_code_list)!!
        viewModel.fetchPromoCodes().observe(viewLifecycleOwner) {
            viewModel.notifyVariables()
            // Cleared first, so a repeated answer replaces the rows instead of adding to them.
            list.removeAllViews()
            // A null promoCodes list adds no rows.
            viewModel.promoCodes?.forEach { code ->
                list.addView(TextView(requireContext()).apply {
                    // Type 1 entries become bold headings showing the offer type name; every other
                    // entry shows its code and title, two spaces apart.
                    if (code.itemType == 1) {
                        text = code.offerType.name
                        setTypeface(typeface, Typeface.BOLD)
                    } else {
                        text = "${code.code}  ${code.title}"
                    }
                })
            }
            root.findViewById<View>(R.id.promo_code_empty)!!.visibility = if (viewModel.promoCodeVisible) View.GONE else View.VISIBLE
        }
        return root
    }
}
