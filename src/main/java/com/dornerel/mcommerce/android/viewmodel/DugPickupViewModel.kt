/*
 * Backs a data-bound pickup screen. It exposes the store address taken from an order, a location
 * flag, and the customer's message, which switches the send button on and off. It also builds a
 * styled "call the store" text from a stored phone number, and the hour, AM/PM and minute choices
 * for picking a time. The Factory builds the view model from a Context and the preferences.
 * notifyChange re-announces the list, address, location and phone properties so bound views
 * refresh together.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences

// The integers passed to notifyPropertyChanged are generated data binding property ids.
class DugPickupViewModel(private val mContext: Context, private val aemSupportPreferences: AEMSupportPreferences) :
    BaseObservableViewModel() {

    /**
     * This setter and storeAddress's setter raise no change event; only notifyChange announces
     * storeAddress.
     */
    @get:Bindable
    var mLatestPendingOrder: OrderDetails? = null

    @get:Bindable
    var storeAddress: String = ""

    /**
     * Notifies only on a real change, so setting the same value twice fires nothing.
     */
    @get:Bindable
    var isLocationEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.locationEnabled)
            }
        }

    /**
     * This list and the two below are filled in place by addHrToList and updateMinuteList rather
     * than replaced.
     */
    @get:Bindable
    var hourList: MutableList<String> = ArrayList()

    @get:Bindable
    var amPmList: MutableList<String> = ArrayList()

    @get:Bindable
    var minuteList: MutableList<String> = ArrayList()

    @get:Bindable
    val storePhoneNumber: SpannableString
        get() {
            // Rebuilt on every read, so a changed preference shows after the next notifyChange.
            val phoneNumber = aemSupportPreferences.dugStorePhoneNumber
            val textToDisplay = mContext.getString(R.string.please_call_store, phoneNumber)
            val styledMessage = SpannableString(textToDisplay)
            // The whole text is bold; EXCLUSIVE_INCLUSIVE means text inserted at the span's end
            // would join it, but text inserted at its start would not.
            styledMessage.setSpan(
                StyleSpan(Typeface.BOLD),
                0, textToDisplay.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Only the first occurrence of the phone number in the formatted text gets the link
            // color.
            styledMessage.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.standard_link_color)),
                textToDisplay.indexOf(phoneNumber),
                textToDisplay.indexOf(phoneNumber) + phoneNumber.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            return styledMessage
        }


    @get:Bindable
    var customerMessage: String = ""
        set(value) {
            field = value
            // Reads the new field, so an empty message disables sending; that setter notifies only
            // on change.
            sendButtonEnabled = customerMessage.isNotEmpty()
            notifyPropertyChanged(BR.customerMessage)
        }

    @get:Bindable
    var showCustomerMessageSent: Boolean = false
        set(value) {
            // Unlike the guarded setters, this notifies even when the value is unchanged.
            field = value
            notifyPropertyChanged(BR.showCustomerMessageSent)
        }

    @get:Bindable
    var sendButtonEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.sendButtonEnabled)
            }
        }

    /**
     * Appends the hours from hr to 8 PM, without clearing first. A min of 60 means the minutes
     * rolled into the next hour, so hr is skipped. Example: hr 3, min 20, "PM" gives 3..8 and
     * "PM".
     */
    fun addHrToList(hr: Int, min: Int, time: String) {

        if (time.equals("PM", true)) {

            if (min == 60) {
                for (i in hr+1..8) {
                    hourList.add(i.toString())
                }
            } else {
                for (i in hr..8) {
                    hourList.add(i.toString())
                }
            }

            // With hr 12, hr..8 is empty, so 12 (unless min rolled to 60) and then 1..8 are added here.
            if (hr == 12) {
                if (min != 60) {
                    hourList.add(hr.toString())
                }
                for (i in 1..8) {
                    hourList.add(i.toString())
                }
            }
        }

        // Example: hr 10, min 60 gives 11, 12, then 1..8, with "AM" and then "PM".
        if (time.equals("AM", true)) {
            if (min == 60) {
                for (i in hr+1..12) {
                    hourList.add(i.toString())
                }
            } else {
                for (i in hr..12) {
                    hourList.add(i.toString())
                }
            }

            for (i in 1..8) {
                hourList.add(i.toString())
            }
            // Because 1..8 was just added, the list is non-empty, so "AM" is always added here.
            if (hourList.size > 0) {
                amPmList.add("AM")
            }
        }

        // In the PM case, hr 9 with an initially empty list adds no hours and so no "PM".
        if (hourList.size > 0) {
            amPmList.add("PM")
        }
    }

    /**
     * Offers 10-minute steps. For the current hour it starts at minute / 10, so 37 gives 30, 40,
     * 50; otherwise it gives 00 through 50.
     */
    fun updateMinuteList(minute: Int, currenthour: Boolean) {
        minuteList.clear()
        var minuteStartval = minute / 10
        if (!currenthour) {
            minuteStartval = 0
        }
        for (i in minuteStartval..5) {
            if(i==0){
                minuteList.add("00")
            }else{
                minuteList.add((i * 10).toString())
            }
        }
        notifyPropertyChanged(BR.minuteList)
    }
    /**
     * Leaves "00" as the only minute choice.
     */
    fun updateMinuteList() {
        minuteList.clear()
            minuteList.add("00")
        notifyPropertyChanged(BR.minuteList)
    }
    /**
     * Always rounds strictly upward: 37 gives 40, 40 gives 50, 55 gives 60.
     */
    fun getNear10Minute(minutes: Int): Int {
        val nearestMinute = 10 - (minutes % 10)
        return minutes + nearestMinute
    }

    /**
     * Ignores modelClass and always builds a DugPickupViewModel, so the cast holds only when that
     * class is requested.
     */
    class Factory(private val context: Context,  private val aemSupportPreferences: AEMSupportPreferences) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return DugPickupViewModel(context,aemSupportPreferences) as T
        }
    }

    fun setOrderDetails(latestPendingOrder: OrderDetails) {
        mLatestPendingOrder = latestPendingOrder
        // A null orderAddress becomes an empty string.
        storeAddress = mLatestPendingOrder?.orderAddress ?: ""
    }

    /**
     * customerMessage, showCustomerMessageSent and sendButtonEnabled are not re-announced here.
     */
    override fun notifyChange() {
        super.notifyChange()
        notifyPropertyChanged(BR.storeAddress)
        notifyPropertyChanged(BR.locationEnabled)
        notifyPropertyChanged(BR.hourList)
        notifyPropertyChanged(BR.amPmList)
        notifyPropertyChanged(BR.minuteList)
        notifyPropertyChanged(BR.storePhoneNumber)
    }
}
