/*
 * Declares the binding for common_button_layout: the button reference, five bindable values with
 * getters, and abstract setters that CommonButtonLayoutBindingImpl implements. The static inflate
 * and bind methods build a binding through ViewDataBinding. Callers then set the values, and the
 * binding applies them to the button on its next rebind.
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
 * Binding for common_button_layout: the flow's one action button, its label, description, enabled and shown states and its click.
 */
public abstract class CommonButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton commonButton;

  /**
   * These fields hold the last values handed to the setters; the getters return them as stored,
   * null until set.
   */
  @Bindable
  protected String mButtonLabelName;

  @Bindable
  protected String mButtonContentDescription;

  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected CommonButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton commonButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonButton = commonButton;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value and marks it for the next
   * rebind.
   */
  public abstract void setButtonLabelName(@Nullable String buttonLabelName);

  @Nullable
  public String getButtonLabelName() {
    return mButtonLabelName;
  }

  public abstract void setButtonContentDescription(@Nullable String buttonContentDescription);

  @Nullable
  public String getButtonContentDescription() {
    return mButtonContentDescription;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static CommonButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil has set as the default, or null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, the new view is not
    // added to root.
    return ViewDataBinding.<CommonButtonLayoutBinding>inflateInternal(inflater, R.layout.common_button_layout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of common_button_layout, since bind looks up the binding by that
   * layout id.
   */
  public static CommonButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonButtonLayoutBinding)bind(component, view, R.layout.common_button_layout);
  }
}
