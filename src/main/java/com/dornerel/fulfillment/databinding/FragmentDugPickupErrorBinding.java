/*
 * Declares the typed view references and the handler variable for the pickup error layout. Its
 * inflate and bind factories load or attach R.layout.fragment_dug_pickup_error through
 * ViewDataBinding, using the default binding component unless one is passed. setHandler is left
 * abstract for the implementing binding.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler;

public abstract class FragmentDugPickupErrorBinding extends ViewDataBinding {

  /**
   * Binding of the included button layout; the constructor registers it with setContainedBinding
   * so it is bound along with this binding.
   */
  @NonNull public final CommonButtonLayoutBinding cardViewButtonLayout;
  @NonNull public final ImageView imageViewDug;
  @NonNull public final TextView textViewSubTitle;
  @NonNull public final TextView textViewTitle;
  @Bindable protected DugArrivalSuccessAndErrorClickHandler mHandler;

  protected FragmentDugPickupErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonButtonLayoutBinding cardViewButtonLayout, ImageView imageViewDug,
      TextView textViewSubTitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewButtonLayout = cardViewButtonLayout;
    setContainedBinding(this.cardViewButtonLayout);
    this.imageViewDug = imageViewDug;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setHandler(@Nullable DugArrivalSuccessAndErrorClickHandler handler);

  @Nullable
  public DugArrivalSuccessAndErrorClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentDugPickupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use the variant without the component parameter instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDugPickupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDugPickupErrorBinding>inflateInternal(inflater, R.layout.fragment_dug_pickup_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDugPickupErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use the variant without the component parameter instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDugPickupErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentDugPickupErrorBinding>inflateInternal(inflater, R.layout.fragment_dug_pickup_error, null, false, component);
  }

  public static FragmentDugPickupErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use the variant without the component parameter instead.
   */
  @Deprecated
  public static FragmentDugPickupErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from this layout.
    return (FragmentDugPickupErrorBinding)bind(component, view, R.layout.fragment_dug_pickup_error);
  }
}
