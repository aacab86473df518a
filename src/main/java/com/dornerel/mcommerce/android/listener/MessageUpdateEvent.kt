package com.dornerel.mcommerce.android.listener

/** EventBus event: a message (or error) for the current screen to show. */
class MessageUpdateEvent(val error: String?, val isError: Boolean)
