/*
 * Declares the binding for the fragment_dug_arrival_entry_point layout. It exposes the close
 * button, the title and subtitle text views and two included layout bindings, plus handler and
 * view-model variables whose setters a subclass supplies. The static inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal, and bind maps a view that was already inflated
 * from that layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor stores the views in the order the subclass extracts them and registers both included
 * bindings as contained.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler;
import com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel;

public abstract class FragmentDugArrivalEntryPointBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLayoutBinding cardViewButtonLayout;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final LayoutCommonPickupWindowAddressBinding includedLayout;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected EntryPointClickHandler mHandler;

  @Bindable
  protected DugArrivalEntryPointViewModel mViewModel;

  protected FragmentDugArrivalEntryPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButtonLayoutBinding cardViewButtonLayout,
      ImageButton imageButtonClose, LayoutCommonPickupWindowAddressBinding includedLayout,
      TextView textViewSubTitle, TextView textViewTitle) {
    // _localFieldCount sizes the table of observed objects that a subclass later fills through
    // updateRegistration; the implementation passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewButtonLayout = cardViewButtonLayout;
    // Marking an included binding as contained forwards that child's rebind requests to this
    // binding, so both are executed in one pass; includedLayout gets the same treatment below.
    setContainedBinding(this.cardViewButtonLayout);
    this.imageButtonClose = imageButtonClose;
    this.includedLayout = includedLayout;
    setContainedBinding(this.includedLayout);
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract so that the implementation can also record a dirty flag and schedule a rebind, not
   * just store the value.
   */
  public abstract void setHandler(@Nullable EntryPointClickHandler handler);

  @Nullable
  public EntryPointClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable DugArrivalEntryPointViewModel viewModel);

  @Nullable
  public DugArrivalEntryPointViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDugArrivalEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDugArrivalEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDugArrivalEntryPointBinding>inflateInternal(inflater, R.layout.fragment_dug_arrival_entry_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDugArrivalEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDugArrivalEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentDugArrivalEntryPointBinding>inflateInternal(inflater, R.layout.fragment_dug_arrival_entry_point, null, false, component);
  }

  public static FragmentDugArrivalEntryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDugArrivalEntryPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this binding type.
    return (FragmentDugArrivalEntryPointBinding)bind(component, view, R.layout.fragment_dug_arrival_entry_point);
  }
}
