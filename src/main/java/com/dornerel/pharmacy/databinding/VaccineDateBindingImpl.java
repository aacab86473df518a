/*
 * Renders one selectable vaccine date as a button. The three setters store their input, set the
 * single dirty bit and request a rebind. executeBindings then draws the text, background,
 * selection and enabled state from the date model. The inputs are not observed, so a change made
 * inside a VaccinationDateModel shows only after one of the setters or invalidateAll runs again.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;

/** Binds the layout vaccine_date (written for the pharmacy mapper; the tree held no binding for it). */
public class VaccineDateBindingImpl extends VaccineDateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public VaccineDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VaccineDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no input is registered for change callbacks.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.itemParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each variable id to its typed setter, and returns false for an id this layout
        // does not declare.
        if (BR.vaccineDate == variableId) {
            setVaccineDate((com.dornerel.pharmacy.model.VaccinationDateModel) variable);
            return true;
        }
        if (BR.position == variableId) {
            // The Object arrives boxed and is cast to Integer before it is passed to the int
            // setter.
            setPosition((Integer) variable);
            return true;
        }
        if (BR.vaccineSchedulerViewModel == variableId) {
            setVaccineSchedulerViewModel((com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVaccineDate(@Nullable com.dornerel.pharmacy.model.VaccinationDateModel VaccineDate) {
        this.mVaccineDate = VaccineDate;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vaccineDate);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.position);
        // Marks the whole binding dirty, the same as the other setters, because one bit covers
        // every input.
        super.requestRebind();
    }

    @Override
    public void setVaccineSchedulerViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel VaccineSchedulerViewModel) {
        this.mVaccineSchedulerViewModel = VaccineSchedulerViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vaccineSchedulerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered for change callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the inputs are read, so a setter called mid-pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.model.VaccinationDateModel date = mVaccineDate;
        // With a null date, the button keeps what it last showed.
        if (date != null) {
            // For example, day of week Mon and day of month 14 gives two lines, with Mon above 14.
            this.itemParentLayout.setText(date.getDayOfWeek() + "\n" + date.getDayOfMonth());
            // The background and the selected state both follow isSelected(), so the drawable and
            // any state-based styling stay consistent.
            this.itemParentLayout.setBackgroundResource(date.isSelected() ? com.dornerel.pharmacy.R.drawable.btn_selected_background : com.dornerel.pharmacy.R.drawable.btn_unselected_background);
            this.itemParentLayout.setSelected(date.isSelected());
            // A date with an empty times list disables the button, so it cannot be picked.
            this.itemParentLayout.setEnabled(!date.getTimes().isEmpty());
        }
    }
}
