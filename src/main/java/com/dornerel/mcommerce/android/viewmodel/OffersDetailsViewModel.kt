/*
 * Holds the data-bound state of an offer details screen. Each setter stores its value and raises
 * change events for that property and for every derived property that reads it, so the layout
 * refreshes dependent text such as the subheader, the clipped label and the arrow icon. The
 * derived values (subheader, clipped text, qualifying products label, arrow icon) are computed on
 * each read from the stored fields. Date formatting and the initial expanded state depend on the
 * session's WYSIWYG flag. Clip status changes go to the repository, offer lookups go to the offer
 * database manager, and a nested factory builds the view model with its repository.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.repository.OfferRepository
import com.dornerel.mcommerce.android.util.AdobeTargetUtils
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings

import java.text.SimpleDateFormat

class OffersDetailsViewModel(private val offerRepository: OfferRepository) : BaseObservableViewModel() {

    companion object {
        /**
         * The pattern is picked once, when the companion is first loaded, so a later change to the
         * session flag does not switch it.
         */
        val dateFormat = if (AdobeTargetUtils.getWysiwygEnabledForSession()) SimpleDateFormat("M/dd") else SimpleDateFormat("MM/dd/yyyy")
    }

    @get:Bindable
    var cmsBogo = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.cmsBogo)
        // offerSubheader and clippedText both read cmsBogo, so they must be re-notified here or
        // the layout keeps stale text.
        notifyPropertyChanged(BR.offerSubheader)
        notifyPropertyChanged(BR.clippedText)
    }

    @get:Bindable
    var offerApplied = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.offerApplied)
            notifyPropertyChanged(BR.offerSubheader)
        }

    @get:Bindable
    var offerClipped = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.offerClipped)
        }

    @get:Bindable
    var totalPodsCount: Int = 0
    set(value) {
        field = value
        notifyPropertyChanged(BR.hideQualifyingProductsText)
        notifyPropertyChanged(BR.qualifyingProductsText)
    }

    var qualifyingProductsText: String = ""
    /**
     * Built on every read, so with 12 pods it yields the qualifying products label followed by "
     * (12)".
     */
    @Bindable get() = Settings.GetSingltone().appContext.getString(R.string.qualifying_products) + " ($totalPodsCount)"
    private set

    @get:Bindable
    var offerPrice: String = ""
    set(value) {
        field = value
        notifyPropertyChanged(BR.offerPrice)
        notifyPropertyChanged(BR.saveText)
        notifyPropertyChanged(BR.offerTitle)
    }

    @get:Bindable
    var offerL2Text: String = ""
    set(value) {
        field = value
        notifyPropertyChanged(BR.offerL2Text)
        notifyPropertyChanged(BR.offerSubheader)
        notifyPropertyChanged(BR.saveText)
    }

    @get:Bindable
    var offerTitle: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.offerTitle)
            notifyPropertyChanged(BR.saveText)
        }

    var offerSubheader: String = ""
    @Bindable
    get() = if (offerApplied) offerL2Text else {if (Features.SHOW_ADD_X_OFFERS || cmsBogo) {
                                    if (offerL2Text.isBlank()) {
                                        expiryDate
                                    } else {
                                        if (expiryDate.isBlank()) offerL2Text else "$offerL2Text | $expiryDate"
                                    }
                                } else {
                                    expiryDate
                                }
                        }
    private set

    @get:Bindable
    var expiryDate: String = ""
    set(value) {
        field = value
        notifyPropertyChanged(BR.expiryDate)
        notifyPropertyChanged(BR.offerSubheader)
    }

    @get:Bindable
    var dealsDetailText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dealsDetailText)
        }

    @get:Bindable
    val clippedText: String
    get() { return if(cmsBogo || offerApplied){
        ""
        }else{
            Settings.GetSingltone().appContext.getString(R.string.clipped_text)
        }
    }

    @get:Bindable
    var expandDealsContainer = !AdobeTargetUtils.getWysiwygEnabledForSession()
    set(value) {
        field = value
        notifyPropertyChanged(BR.expandDealsContainer)
        notifyPropertyChanged(BR.arrowDrawable)
    }

    val arrowDrawable: Int
    @Bindable get() = if(expandDealsContainer) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow

    fun updateOfferStatus(offer: OfferObject, isClipped: Boolean) {
        // This only delegates to the repository. The bindable offerClipped flag is not touched
        // here, so callers set it themselves.
        offerRepository.updateLocalClipStatus(offer, isClipped)
    }

    fun updateExpiryDate(endDate: Long) {
        // The WYSIWYG branch passes the formatted date as the argument of the exp resource and
        // capitalizes its first letter. The other branch prefixes the expires string and a space.
        // Assigning expiryDate also re-notifies offerSubheader.
        if(AdobeTargetUtils.getWysiwygEnabledForSession()) {
            expiryDate = Settings.GetSingltone().appContext.getString(R.string.exp, dateFormat?.format(endDate)).capitalize()
        }else {
            val expireString: String = getString(R.string.expires) + " "
            expiryDate = expireString + dateFormat?.format(endDate)
        }
    }

    fun getOfferDetailsById(offerId: String) : OfferObject? {
        // A new database manager is created on each call and queried directly, not through the
        // repository. The result may be null.
        return OffersDBManager().getOfferDetailsById(offerId)
    }

    override fun notifyVariables() {
        // Base notifications run first, then these properties are re-announced so bound views
        // refresh after state changed without going through the setters.
        super.notifyVariables()
        notifyPropertyChanged(BR.offerApplied)
        notifyPropertyChanged(BR.offerClipped)
        notifyPropertyChanged(BR.offerTitle)
        notifyPropertyChanged(BR.clippedText)
        notifyPropertyChanged(BR.offerL2Text)
        notifyPropertyChanged(BR.saveText)
    }

    class Factory(private val offerRepository: OfferRepository) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored; the unchecked cast always returns this view model type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OffersDetailsViewModel(offerRepository) as T
    }
}
