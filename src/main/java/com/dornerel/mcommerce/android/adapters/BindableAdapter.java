package com.dornerel.mcommerce.android.adapters;

/** An adapter that a list binding fills with its data. */
public interface BindableAdapter<T> {
    void setData(T data);
}
