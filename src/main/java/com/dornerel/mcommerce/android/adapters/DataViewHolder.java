/*
 * Row holder whose item view uses data binding: a binding is attached once, and setters push a
 * view model into viewModel and row data into modelData, doing nothing while binding is null.
 */
package com.dornerel.mcommerce.android.adapters;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel;

public class DataViewHolder extends RecyclerView.ViewHolder {

    ViewDataBinding binding;

    DataViewHolder(View view) {
        super(view);
        bind();
    }

    /**
     * Reuses an existing binding; since unbind leaves the field set, a later call does not create
     * a new one.
     */
    void bind() {
        if (binding == null) {
            binding = DataBindingUtil.bind(itemView);
        }

    }

    void unbind() {
        if (binding != null) {
            binding.unbind();
        }
    }

    void setViewModel(BaseObservableViewModel viewModel) {
        if (binding != null) {
            binding.setVariable(BR.viewModel, viewModel);
        }
    }

    void setItemModelData(Object data) {
        if (binding != null) {
            binding.setVariable(BR.modelData, data);
        }
    }
}
