package com.dornerel.pharmacy.util

/** The screens the flow reports to analytics, with their page names. */
enum class AnalyticsScreen(val pageName: String) {
    PHARMACY_HOME("pharmacy:vaccines"),
    COVID19_ELIGIBLE("pharmacy:covid19-eligibility"),
    VACCINE_SCHEDULER("pharmacy:vaccine-scheduler")
}
