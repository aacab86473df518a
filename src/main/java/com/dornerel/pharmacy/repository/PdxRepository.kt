/*
 * Builds an immunization request from the customer data held in PharmacyDataHelper, sends it to
 * the PDX service, and reports the result as a flow of DataWrapper values. passDataToPDX reads the
 * stored location, appointment, patient, dosage, provider, insurance and questionnaire data. It
 * reformats dates, phone numbers and a few text fields into the shapes the request uses. The
 * appointment is converted to UTC by getAppointmentTimeInUTC, which may first make its own network
 * call to resolve the store's time zone. The finished request goes to HandlePdxData, and its
 * delegate callbacks emit the success or failure into the flow.
 */
package com.dornerel.pharmacy.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.AdditionalInfo
import com.dornerel.pharmacy.model.PdxRequest
import com.dornerel.pharmacy.model.PdxResponse
import com.dornerel.pharmacy.model.Store
import com.dornerel.pharmacy.model.Vaccine
import com.dornerel.pharmacy.model.locations.TimeZoneResponse
import com.dornerel.pharmacy.repository.api.HandleGetTimeZones
import com.dornerel.pharmacy.repository.api.HandlePdxData
import com.dornerel.pharmacy.util.AddressUtils
import com.dornerel.pharmacy.util.PharmacyDataHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PdxRepository {

    suspend fun passDataToPDX(): Flow<DataWrapper<PdxResponse>> {
        // The flow is cold, so nothing is read or sent until a collector starts it.
        return flow {
            // With no customer data the flow completes without emitting anything, so collectors
            // get neither success nor failure.
            val customerData = PharmacyDataHelper.customerData ?: return@flow
            val store = if (customerData.selectedLocation != null) {
                Store(
                    facilityName = customerData.selectedLocation?.storeName,
                    pharmacyLocationNumber = null,
                    line1 = customerData.selectedLocation?.direction,
                    state = customerData.selectedLocation?.state,
                    zipCode = customerData.selectedLocation?.zipCode
                )
            } else {
                // With no selected location the request still carries a Store, built with its
                // default values.
                Store()
            }

            // Today's date in yyyy-MM-dd form serves as the transaction date.
            val transactionDate = AddressUtils.formatDateTime("yyyy-MM-dd", inputDate = Date(System.currentTimeMillis()))
            val vaccineDate = customerData.selectedDateTime?.date?.let {
                AddressUtils.formatDateTime("yyyy-MM-dd", "yyyyMMdd", it)
            }
            // Converts a 12-hour time to the 24-hour HH:mm:ss form that the parser in
            // getAppointmentTimeInUTC expects, e.g. "02:30 PM" becomes "14:30:00".
            val vaccineTime = customerData.selectedDateTime?.vaccineTime?.let {
                AddressUtils.formatDateTime("HH:mm:ss", "hh:mm a", it)
            }

            var startDateTime: String? = null
            var endDateTime: String? = null
            // Both parts must be present; if either is missing, the two appointment fields are
            // sent as null.
            if(vaccineDate!=null && vaccineTime!=null){
                val convertedTime = getAppointmentTimeInUTC(vaccineDate, vaccineTime)
                // The helper splits its UTC result on 'T', so element 0 is the date part and
                // element 1 is the time part. Despite their names, startDateTime holds the UTC
                // date and endDateTime the UTC time.
                startDateTime = convertedTime[0]
                endDateTime = convertedTime[1]
            }

            // The edits below are applied to the object returned by copy(), not to customerProfile
            // itself.
            val patient = customerData.customerProfile?.copy()
            patient?.apply {
                dateOfBirth =
                    dateOfBirth?.let {
                        AddressUtils.formatDateTime(
                            "yyyy-MM-dd", "MM/dd/yyyy",
                            inDate = it
                        )
                    }
                // Any value that does not contain "left" (ignoring case) maps to "right",
                // including an unrecognized one.
                preferredArm = preferredArm?.let { if(it.contains("Left", true)) "left" else "right"}
                // A value containing "mobile" (ignoring case) becomes "cell"; anything else is
                // lowercased, so "Home" becomes "home".
                phoneType = phoneType?.let { if(it.contains("Mobile", true)) "cell" else it.lowercase(Locale.US)}
                phoneNumber = phoneNumber?.let { AddressUtils.getUnformattedPhoneNumber(it) }
                gender = gender?.lowercase(Locale.US)
                // These fields are not sent in the request
                email = null
                smsOptIn = null
                primaryProviderExists = null
                //format state code
                state = state?.let { AddressUtils.getStateCodeByName(it) }
            }

            val dosage = customerData.dosageInfo?.copy()
            dosage?.apply {
                // Reformats the first dose date from MM/dd/yyyy to yyyy-MM-dd, matching the
                // patient's date of birth.
                firstDoseDate =
                    firstDoseDate?.let {
                        AddressUtils.formatDateTime(
                            "yyyy-MM-dd", "MM/dd/yyyy",
                            inDate = it
                        )
                    }
            }

            // acceptedBy reads PharmacyDataHelper.customerData again rather than the local
            // customerData captured at the top.
            val pdxRequest = PdxRequest(
                additionalInfo = AdditionalInfo(
                    transactionDate,
                    acceptedBy = PharmacyDataHelper.customerData?.signedBy,
                startDateTime, endDateTime),
                answers = customerData.medicalQuestionnaireAnswers,
                consent = null,
                dosage = dosage,
                programType = "Immunization",
                insurance = customerData.insuranceData,
                patient = patient,
                provider = customerData.providerProfile?.copy(),
                store = store,
                vaccines = listOf(Vaccine(null, drugCode = customerData.selectedVaccine?.drugName))
            )

            //strip formatting from the provider phone number
            pdxRequest.provider?.primaryCareProviderPhone = pdxRequest.provider?.primaryCareProviderPhone?.let {
                // This runs after the request is built, so it changes the provider object held
                // inside pdxRequest.
                AddressUtils.getUnformattedPhoneNumber(it)
            }
            //strip formatting from the first dose pharmacy phone number
            pdxRequest.dosage?.firstDosePharmacyPhone = pdxRequest.dosage?.firstDosePharmacyPhone?.let {
                AddressUtils.getUnformattedPhoneNumber(it)
            }

            PharmacyDataHelper.pdxNWConfig?.let {
                val nwHandler = HandlePdxData(it, requestBody = pdxRequest, object : SuspendedDelegate<PdxResponse> {

                    override suspend fun onSuccess(response: PdxResponse?) {
                        // The comparison is case-sensitive, and a null status never equals
                        // "success", so it falls to the failed branch with code "Rx-Msc".
                        if (response?.status.equals("success")) {
                            emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                        } else {
                            emit(DataWrapper(response, DataWrapper.STATUS.FAILED, "", "Rx-Msc"))
                        }
                    }

                    override suspend fun onError(error: NetworkErrorWrapper) {
                        // Transport errors share the "Rx-Generic" code with the null-result and
                        // missing-config cases below.
                        emit(DataWrapper(null, DataWrapper.STATUS.FAILED, "", "Rx-Generic"))
                    }
                })
                // A null result from the connection call is reported as a generic failure.
                nwHandler.startSuspendedNwConnection(false) ?: emit( DataWrapper(
                    null,
                    DataWrapper.STATUS.FAILED,
                    "",
                    "Rx-Generic"
                )
                )
            }  ?: emit( DataWrapper(
                null,
                DataWrapper.STATUS.FAILED,
                "",
                "Rx-Generic"
            )
            )

        }
    }

    /**
     * input is assumed to be local timezone time and output would be UTC
     */
    private suspend fun getAppointmentTimeInUTC(inputDate: String, inputTime: String): List<String> {

        // The parser's time zone is set in the branches below before the parse, so the input is
        // read as wall-clock time in that zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val timezoneId = PharmacyDataHelper.customerData?.selectedLocation?.timeZoneId
        // Without a stored zone id, the device's default zone is used.
        if (timezoneId.isNullOrEmpty()) {
            simpleDateFormat.timeZone = java.util.TimeZone.getTimeZone(TimeZone.getDefault().id)
        } else {
            PharmacyDataHelper.appointmentNWConfig?.let {
                (PharmacyDataHelper.customerData?.selectedLocation?.timeZoneId ?: "").let { timeZoneId ->
                    HandleGetTimeZones(timeZoneId, it,
                        object : SuspendedDelegate<TimeZoneResponse> {

                            override suspend fun onSuccess(response: TimeZoneResponse?) {
                                // Uses the zone id returned by the service rather than the stored
                                // id; a null response falls back to the device default.
                                simpleDateFormat.timeZone =
                                    TimeZone.getTimeZone(response?.timeZoneId ?: TimeZone.getDefault().id)
                            }

                            override suspend fun onError(error: NetworkErrorWrapper) {
                                simpleDateFormat.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
                            }
                        }
                    ).startSuspendedNwConnection((PharmacyDataHelper.logging)) ?: run {
                        // A null connection result, a failed call and a missing
                        // appointmentNWConfig all fall back to the device's default zone.
                        simpleDateFormat.timeZone = java.util.TimeZone.getTimeZone(TimeZone.getDefault().id)
                    }
                }

            } ?: run {
                simpleDateFormat.timeZone = java.util.TimeZone.getTimeZone(TimeZone.getDefault().id)
            }
        }
        // SimpleDateFormat.parse throws ParseException on text that does not match the pattern,
        // rather than returning null.
        val date = simpleDateFormat.parse("${inputDate}T${inputTime}")
        //converting time to plain UTC
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        outputFormat.timeZone = TimeZone.getTimeZone("UTC")
        // Splitting the UTC output on 'T' gives a date and a time; e.g. "14:30:00" in a zone five
        // hours behind UTC gives the time "19:30:00". If the parse yields null, the original date
        // and time are returned unchanged.
        return date?.let { outputFormat.format(it).split('T') } ?: listOf(inputDate, inputTime)
    }
}
