package com.dornerel.pharmacy.viewmodel

/** Where the COVID eligibility screen stands. */
enum class EligibilityState { FETCHING, INVENTORY_AVAILABLE, INVENTORY_NOT_AVAILABLE, API_ERROR }

/** Where a fetch for a screen stands. */
enum class FetchUIState { FETCHING, FETCHED, ERROR }
