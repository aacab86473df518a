package com.dornerel.mcommerce.android.listener;

/** Posted on the EventBus when the user signs in or out, so screens reload what depends on it. */
public class UserTypeChangedEvent {
}
