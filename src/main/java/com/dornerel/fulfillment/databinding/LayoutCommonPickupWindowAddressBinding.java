/*
 * Describes a small reusable block of three text views. Their contents come from three bindable
 * String variables rather than from a view model: the pre-pickup message, the pickup time and the
 * pickup address. Each variable has an abstract setter and a getter over its protected field.
 * LayoutCommonPickupWindowAddressBindingImpl implements the setters by marking the matching view
 * for update. The static inflate and bind methods create the binding for
 * R.layout.layout_common_pickup_window_address.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;

/**
 * Binding for layout_common_pickup_window_address: a heading, the pickup time and the store address.
 */
public abstract class LayoutCommonPickupWindowAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pickupAddressText;

  @NonNull
  public final android.widget.TextView pickupTimeText;

  @NonNull
  public final android.widget.TextView prePickUpMessageText;

  /**
   * Null until setPrePickUpMessage runs. The Impl then copies it into prePickUpMessageText on the
   * next binding pass.
   */
  @Bindable
  protected String mPrePickUpMessage;

  @Bindable
  protected String mPickupAddress;

  @Bindable
  protected String mPickupTime;

  /**
   * No setContainedBinding call appears here because none of the three views is an included
   * binding.
   */
  protected LayoutCommonPickupWindowAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView pickupAddressText, android.widget.TextView pickupTimeText, android.widget.TextView prePickUpMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickupAddressText = pickupAddressText;
    this.pickupTimeText = pickupTimeText;
    this.prePickUpMessageText = prePickUpMessageText;
  }

  /**
   * Each of the three setters is abstract. The Impl stores the value, flags the view and requests
   * a rebind.
   */
  public abstract void setPrePickUpMessage(@Nullable String prePickUpMessage);

  @Nullable
  public String getPrePickUpMessage() {
    return mPrePickUpMessage;
  }

  public abstract void setPickupAddress(@Nullable String pickupAddress);

  @Nullable
  public String getPickupAddress() {
    return mPickupAddress;
  }

  public abstract void setPickupTime(@Nullable String pickupTime);

  @Nullable
  public String getPickupTime() {
    return mPickupTime;
  }

  @NonNull
  public static LayoutCommonPickupWindowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonPickupWindowAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_common_pickup_window_address and returns its binding. With attachToRoot
    // true, the view is also added to root.
    return ViewDataBinding.<LayoutCommonPickupWindowAddressBinding>inflateInternal(inflater, R.layout.layout_common_pickup_window_address, root, attachToRoot, component);
  }

  public static LayoutCommonPickupWindowAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonPickupWindowAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, hence the cast. view should be the root of this
    // layout.
    return (LayoutCommonPickupWindowAddressBinding)bind(component, view, R.layout.layout_common_pickup_window_address);
  }
}
