/*
 * Connects the views of the shopper-information form to a ShopperInformationViewModel in both
 * directions. setViewModel and the onChange handlers only record what changed, as bits in
 * mDirtyFlags, and then ask for a rebind. executeBindings later takes and clears those bits under
 * the lock, reads only the dirty values and pushes them into the views. Edits made by the user
 * flow back through the InverseBindingListener fields, the three radio-group listener classes and
 * the continue-button callback, which write into the view model or call submit(). The included
 * primary-care-provider binding gets the same view model, lifecycle owner, invalidation and rebind
 * pass.
 */
package com.dornerel.pharmacy.databinding;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.coreui.model.FormEditTextModel;
import com.dornerel.coreui.util.Banners;
import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel;

/**
 * Implements the click Listener so that mCallback46, built with this instance and id 1, can route
 * continue-button clicks back into _internalCallbackOnClick instead of to a separate handler
 * object.
 */
public class ShopperInfoFragmentBindingImpl extends ShopperInfoFragmentBinding  implements com.dornerel.pharmacy.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include in the layout: view slot 1 (innerLayout) contains the
     * shopper_info_primary_care_provider layout, and that layout's binding is stored in slot 25 of
     * the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 26 to 32, so mapBindings can still
     * hand these views to the superclass constructor; slots 0 to 24 hold the views and child
     * binding that take part in expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count, and it must equal the size passed to mapBindings in the
        // public constructor; adding a view to the layout means keeping this count, the slot
        // numbers below and the casts in the private constructor in step.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"shopper_info_primary_care_provider"},
            new int[] {25},
            new int[] {com.dornerel.pharmacy.R.layout.shopper_info_primary_care_provider});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a layout id with its slot; for example scrollView goes to bindings[26],
        // which the private constructor casts to ScrollView, and barrier goes to bindings[32],
        // cast to Barrier.
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.scrollView, 26);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.title, 27);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.fieldRequired, 28);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.manufacturerTextView, 29);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.dropDowImage, 30);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.empty, 31);
        sViewsWithIds.put(com.dornerel.pharmacy.R.id.barrier, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout outerLayout;
    /**
     * Slot 1 view, the container into which sIncludes places the primary-care-provider layout; it
     * is held only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    /**
     * Child binding for the included layout, taken from slot 25; it is registered with
     * setContainedBinding and receives invalidateAll, the lifecycle owner, the view model and a
     * bindings pass whenever this binding does.
     */
    @Nullable
    private final com.dornerel.pharmacy.databinding.ShopperInfoPrimaryCareProviderBinding primaryCareProviderBinding;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // listeners
    private ShopperInfoFragmentBindingImpl.OnCheckedChangeListenerImpl2 preferredArmCheckedListener;
    /**
     * The three radio-group listener objects start as null and are created lazily in
     * executeBindings the first time a non-null view model is bound; after that the same instance
     * is reused and only its target view model is swapped through setValue.
     */
    private ShopperInfoFragmentBindingImpl.OnCheckedChangeListenerImpl genderCheckedListener;
    private ShopperInfoFragmentBindingImpl.OnCheckedChangeListenerImpl1 phoneTypeCheckedListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mobileUpdatesCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the checked state of mobileUpdatesCheckbox changes; it is installed on the
        // first full pass and copies isChecked() into the view model, so the checkbox needs no
        // other listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileUpdatesCheckbox.get()
            //         is viewModel.setMobileUpdatesCheckbox((boolean) {value})
            boolean viewModelMobileUpdatesCheckboxGet = mobileUpdatesCheckbox.isChecked();
            // viewModel.mobileUpdatesCheckbox.set((boolean) {value})
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // mViewModel is read once into a local so that the null check and the setter call act
            // on the same object even if setViewModel runs in between; with no view model the new
            // checked state is simply not stored.
            if (viewModel != null) {
                // If the view model reports BR.mobileUpdatesCheckbox from this setter,
                // onChangeViewModel sets bit 0x8000000000 and the next pass writes the same value
                // back; setChecked then finds nothing to change.
                viewModel.setMobileUpdatesCheckbox(viewModelMobileUpdatesCheckboxGet);
            }
        }
    };
    /**
     * Copies the text of the address field, read through getValue, into the label of the address
     * FormEditTextModel; it is the reverse of the setValue call made in executeBindings when an
     * address label bit is dirty.
     */
    private androidx.databinding.InverseBindingListener addressvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomFormEditTextBindingAdaptersKt.getValue(address)
            //         is viewModel.getAddress().setLabel((java.lang.String) {value})
            java.lang.String viewModelLabel = CustomFormEditTextBindingAdaptersKt.getValue(address);
            // viewModel.getAddress()
            com.dornerel.coreui.model.FormEditTextModel viewModelAddress = null;
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Two null checks guard the write: a missing view model or a missing address model
            // both leave the typed text unstored, and no error is raised in either case.
            if (viewModelJavaLangObjectNull) {



                viewModelAddress = viewModel.getAddress();
            }
            // viewModel.getAddress() != null
            boolean viewModelAddressJavaLangObjectNull = false;

            viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
            if (viewModelAddressJavaLangObjectNull) {
                // If setLabel reports BR.label, onChangeViewModelAddress sets bit 0x8000 and the
                // next pass pushes the stored label back into the field through setValue.
                viewModelAddress.setLabel(((java.lang.String) (viewModelLabel)));
            }
        }
    };
    /**
     * Same pattern as the address listener, for the city field and the model returned by
     * getCity(); it is attached to the field once per full invalidation.
     */
    private androidx.databinding.InverseBindingListener cityvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomFormEditTextBindingAdaptersKt.getValue(city)
            //         is viewModel.getCity().setLabel((java.lang.String) {value})
            java.lang.String viewModelLabel = CustomFormEditTextBindingAdaptersKt.getValue(city);
            // viewModel.getCity()
            com.dornerel.coreui.model.FormEditTextModel viewModelCity = null;
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // The city model is fetched afresh on each edit rather than cached, so a model
                // replaced in the view model receives the text as soon as it is returned by
                // getCity().
                viewModelCity = viewModel.getCity();
            }
            // viewModel.getCity() != null
            boolean viewModelCityJavaLangObjectNull = false;

            viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
            if (viewModelCityJavaLangObjectNull) {
                viewModelCity.setLabel(((java.lang.String) (viewModelLabel)));
            }
        }
    };
    /**
     * Stores the date-of-birth field's text as the label of the getDateOfBirth() model; the view
     * value is read first, before any null check, so the read happens even when the text is then
     * dropped.
     */
    private androidx.databinding.InverseBindingListener dateOfBirthvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomFormEditTextBindingAdaptersKt.getValue(dateOfBirth)
            //         is viewModel.getDateOfBirth().setLabel((java.lang.String) {value})
            java.lang.String viewModelLabel = CustomFormEditTextBindingAdaptersKt.getValue(dateOfBirth);
            // viewModel.getDateOfBirth()
            com.dornerel.coreui.model.FormEditTextModel viewModelDateOfBirth = null;
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDateOfBirth = viewModel.getDateOfBirth();
            }
            // viewModel.getDateOfBirth() != null
            boolean viewModelDateOfBirthJavaLangObjectNull = false;

            viewModelDateOfBirthJavaLangObjectNull = (viewModelDateOfBirth) != (null);
            if (viewModelDateOfBirthJavaLangObjectNull) {
                // A label change here maps to bit 0x100000000000 in onChangeViewModelDateOfBirth,
                // the highest of the per-property bits, directly below the invalidate bit.
                viewModelDateOfBirth.setLabel(((java.lang.String) (viewModelLabel)));
            }
        }
    };
    /**
     * Fed by the field named email, but it writes to the model returned by getMail(); any rename
     * must change both this listener and the mail reads in executeBindings.
     */
    private androidx.databinding.InverseBindingListener emailvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomFormEditTextBindingAdaptersKt.getValue(email)
            //         is viewModel.getMail().setLabel((java.lang.String) {value})
            java.lang.String viewModelLabel = CustomFormEditTextBindingAdaptersKt.getValue(email);
            // viewModel.getMail()
            com.dornerel.coreui.model.FormEditTextModel viewModelMail = null;
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMail = viewModel.getMail();
            }
            // viewModel.getMail() != null
            boolean viewModelMailJavaLangObjectNull = false;

            viewModelMailJavaLangObjectNull = (viewModelMail) != (null);
            if (viewModelMailJavaLangObjectNull) {
                // If setLabel reports BR.label, bit 0x40000000 is set and the email field is
                // refreshed with the stored text on the next pass.
                viewModelMail.setLabel(((java.lang.String) (viewModelLabel)));
            }
        }
    };
    /**
     * Writes the first-name field's text into the label of the getFirstName() model, and does
     * nothing when the view model or that model is null.
     */
    private androidx.databinding.InverseBindingListener firstNamevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomFormEditTextBindingAdaptersKt.getValue(firstName)
            //         is viewModel.getFirstName().setLabel((java.lang.String) {value})
            java.lang.String viewModelLabel = CustomFormEditTextBindingAdaptersKt.getValue(firstName);
            // viewModel.getFirstName()
            com.dornerel.coreui.model.FormEditTextModel viewModelFirstName = null;
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFirstName = viewModel.getFirstName();
            }
            // viewModel.getFirstName() != null
            boolean viewModelFirstNameJavaLangObjectNull = false;

            viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
            if (viewModelFirstNameJavaLangObjectNull) {
                viewModelFirstName.setLabel(((java.lang.String) (viewModelLabel)));
            }
        }
    };
    /**
     * Writes the last-name field's text into the label of the getLastName() model; its label
     * change maps back to bit 0x200000.
     */
    private androidx.databinding.InverseBindingListener lastNamevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomFormEditTextBindingAdaptersKt.getValue(lastName)
            //         is viewModel.getLastName().setLabel((java.lang.String) {value})
            java.lang.String viewModelLabel = CustomFormEditTextBindingAdaptersKt.getValue(lastName);
            // viewModel.getLastName()
            com.dornerel.coreui.model.FormEditTextModel viewModelLastName = null;
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelLastName = viewModel.getLastName();
            }
            // viewModel.getLastName() != null
            boolean viewModelLastNameJavaLangObjectNull = false;

            viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
            if (viewModelLastNameJavaLangObjectNull) {
                viewModelLastName.setLabel(((java.lang.String) (viewModelLabel)));
            }
        }
    };
    /**
     * Writes the middle-name field's text into the label of the getMiddleName() model; like the
     * other text fields, it does not validate or trim the text.
     */
    private androidx.databinding.InverseBindingListener middleNamevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomFormEditTextBindingAdaptersKt.getValue(middleName)
            //         is viewModel.getMiddleName().setLabel((java.lang.String) {value})
            java.lang.String viewModelLabel = CustomFormEditTextBindingAdaptersKt.getValue(middleName);
            // viewModel.getMiddleName()
            com.dornerel.coreui.model.FormEditTextModel viewModelMiddleName = null;
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMiddleName = viewModel.getMiddleName();
            }
            // viewModel.getMiddleName() != null
            boolean viewModelMiddleNameJavaLangObjectNull = false;

            viewModelMiddleNameJavaLangObjectNull = (viewModelMiddleName) != (null);
            if (viewModelMiddleNameJavaLangObjectNull) {
                viewModelMiddleName.setLabel(((java.lang.String) (viewModelLabel)));
            }
        }
    };
    /**
     * Writes the phone field's text into the label of the getPhone() model; a label change
     * reported by that model sets bit 0x1000, which refreshes only the phone text.
     */
    private androidx.databinding.InverseBindingListener phonevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomFormEditTextBindingAdaptersKt.getValue(phone)
            //         is viewModel.getPhone().setLabel((java.lang.String) {value})
            java.lang.String viewModelLabel = CustomFormEditTextBindingAdaptersKt.getValue(phone);
            // viewModel.getPhone()
            com.dornerel.coreui.model.FormEditTextModel viewModelPhone = null;
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhone = viewModel.getPhone();
            }
            // viewModel.getPhone() != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
            if (viewModelPhoneJavaLangObjectNull) {
                viewModelPhone.setLabel(((java.lang.String) (viewModelLabel)));
            }
        }
    };
    /**
     * Passed to bindSpinnerData along with the bound state; when the user picks a spinner entry,
     * the string returned by captureSelectedValue goes straight to setState, so unlike the text
     * fields there is only one null check.
     */
    private androidx.databinding.InverseBindingListener spinnerStateselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomBindingAdaptersKt.captureSelectedValue(spinnerState)
            //         is viewModel.setState((java.lang.String) {value})
            java.lang.String viewModelStateJavaLangObjectNull = com.dornerel.coreui.customviews.CustomBindingAdaptersKt.captureSelectedValue(spinnerState);
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // If setState reports BR.state, bit 0x1000000000 is set and the next pass rebinds
                // the spinner selection with the stored value.
                viewModel.setState(((java.lang.String) (viewModelStateJavaLangObjectNull)));
            }
        }
    };
    /**
     * Writes the zip-code field's text into the label of the getZipCode() model; its label change
     * maps back to bit 0x40000.
     */
    private androidx.databinding.InverseBindingListener zipcodevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of CustomFormEditTextBindingAdaptersKt.getValue(zipcode)
            //         is viewModel.getZipCode().setLabel((java.lang.String) {value})
            java.lang.String viewModelLabel = CustomFormEditTextBindingAdaptersKt.getValue(zipcode);
            // viewModel.getZipCode()
            com.dornerel.coreui.model.FormEditTextModel viewModelZipCode = null;
            // viewModel
            com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelZipCode = viewModel.getZipCode();
            }
            // viewModel.getZipCode() != null
            boolean viewModelZipCodeJavaLangObjectNull = false;

            viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
            if (viewModelZipCodeJavaLangObjectNull) {
                viewModelZipCode.setLabel(((java.lang.String) (viewModelLabel)));
            }
        }
    };

    /**
     * Builds the 33-slot bindings array from the inflated root using sIncludes and sViewsWithIds,
     * then passes it to the private constructor, which unpacks it.
     */
    public ShopperInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the number of observable local fields, ids 0 to 9, that
     * onFieldChange dispatches on; the slot index of each cast must match the position of that
     * view in the superclass constructor's parameter list.
     */
    private ShopperInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.dornerel.coreui.customviews.FormEditText) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[14]
            , (android.view.View) bindings[31]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[19]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[4]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[3]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.RadioButton) bindings[9]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.ScrollView) bindings[26]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RadioButton) bindings[20]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[13]
            );
        // These views were found through their tags during mapBindings; once each one is held in a
        // field, its tag is reset to null.
        this.address.setTag(null);
        this.city.setTag(null);
        this.continueButton.setTag(null);
        this.dateOfBirth.setTag(null);
        this.email.setTag(null);
        this.femaleRadioButton.setTag(null);
        this.firstName.setTag(null);
        this.genderRadioGroup.setTag(null);
        this.homeRadioButton.setTag(null);
        this.lastName.setTag(null);
        this.leftRadioButton.setTag(null);
        this.maleRadioButton.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept in a field of this class because the
        // superclass constructor takes no parameter for it.
        this.outerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.outerLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.primaryCareProviderBinding = (com.dornerel.pharmacy.databinding.ShopperInfoPrimaryCareProviderBinding) bindings[25];
        // The child must be assigned and linked before invalidateAll at the end of the
        // constructor, because invalidateAll calls primaryCareProviderBinding.invalidateAll() and
        // would fail on a null child.
        setContainedBinding(this.primaryCareProviderBinding);
        this.middleName.setTag(null);
        this.mobileRadioButton.setTag(null);
        this.mobileUpdatesCheckbox.setTag(null);
        this.otherRadioButton.setTag(null);
        this.phone.setTag(null);
        this.phoneTypeRadioGroup.setTag(null);
        this.preferArmRadioGroup.setTag(null);
        this.rightRadioButton.setTag(null);
        this.spinnerState.setTag(null);
        this.workRadioButton.setTag(null);
        this.zipcode.setTag(null);
        // Ties this binding to its root view so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback46 = new com.dornerel.pharmacy.generated.callback.OnClickListener(this, 1);
        // Called last, after every field is set: it marks everything dirty and schedules the first
        // pass, during which all values are read and all listeners are attached.
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the flags with the single bit 0x200000000000; every mask tested
     * in executeBindings includes this bit, so this one bit forces every read and every view
     * update, and listeners are attached only when it is present. It also replaces the all-ones
     * value that mDirtyFlags holds at construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000000L;
        }
        // The child is invalidated as well, so the pass that runs executeBindingsOn at the end
        // also rebinds all of its views.
        primaryCareProviderBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included binding has pending
     * work; the lock covers only the read of mDirtyFlags, and the child is checked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (primaryCareProviderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding untouched,
     * while a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(8, ...) moves the observer onto the new view model as local field 8, so
     * its property reports reach onChangeViewModel; passing null only removes the old observer.
     * Bit 0x100 appears in every read mask of executeBindings, so the next pass rereads every
     * view-model value and sub-model.
     */
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel ViewModel) {
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only requested here; the views change later, when the pass runs, not
        // inside this call.
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included binding so both bindings observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        primaryCareProviderBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field ids used with updateRegistration to handlers: 0 phone, 1 address, 2 zip
     * code, 3 last name, 4 first name, 5 middle name, 6 mail, 7 city, 8 the view model, 9 date of
     * birth. An unknown id, or a property a handler ignores, returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 2 :
                return onChangeViewModelZipCode((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 3 :
                return onChangeViewModelLastName((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 4 :
                return onChangeViewModelFirstName((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 5 :
                return onChangeViewModelMiddleName((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 6 :
                return onChangeViewModelMail((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 7 :
                return onChangeViewModelCity((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
            case 8 :
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelDateOfBirth((com.dornerel.coreui.model.FormEditTextModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole phone model with 0x1, and single properties get their own bits:
     * showError 0x400, errorMessage 0x800, label 0x1000. Example: a label report sets 0x1000,
     * which matches both the phone read mask 0x200000001d01 and the label mask 0x200000001101, so
     * only the phone text is read again and set.
     */
    private boolean onChangeViewModelPhone(com.dornerel.coreui.model.FormEditTextModel ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            // Each bit is set under the lock because these reports can arrive while
            // executeBindings is taking and clearing the flags; an unlocked OR could be lost in
            // that swap.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Address uses 0x2 for the whole model, then 0x2000 for showError, 0x4000 for errorMessage and
     * 0x8000 for label; its read mask 0x20000000e102 is the OR of these bits with the view-model
     * bit 0x100 and the invalidate bit.
     */
    private boolean onChangeViewModelAddress(com.dornerel.coreui.model.FormEditTextModel ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Zip code uses 0x4 for the whole model, then 0x10000 for showError, 0x20000 for errorMessage
     * and 0x40000 for label, combined into the read mask 0x200000070104.
     */
    private boolean onChangeViewModelZipCode(com.dornerel.coreui.model.FormEditTextModel ViewModelZipCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last name uses 0x8 for the whole model, then 0x80000 for showError, 0x100000 for
     * errorMessage and 0x200000 for label; 0x380000 in its read mask is the sum of those three.
     */
    private boolean onChangeViewModelLastName(com.dornerel.coreui.model.FormEditTextModel ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * First name uses 0x10 for the whole model, then 0x400000 for showError, 0x800000 for
     * errorMessage and 0x1000000 for label, giving the read mask 0x200001c00110.
     */
    private boolean onChangeViewModelFirstName(com.dornerel.coreui.model.FormEditTextModel ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Middle name uses 0x20 for the whole model, then 0x2000000 for showError, 0x4000000 for
     * errorMessage and 0x8000000 for label, giving the read mask 0x20000e000120.
     */
    private boolean onChangeViewModelMiddleName(com.dornerel.coreui.model.FormEditTextModel ViewModelMiddleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mail assigns its bits in a different order from the other fields: errorMessage gets
     * 0x10000000 and showError gets 0x20000000, with 0x40000000 for label; the masks in
     * executeBindings follow this order, so the two must be kept in step when either is changed.
     */
    private boolean onChangeViewModelMail(com.dornerel.coreui.model.FormEditTextModel ViewModelMail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * City uses 0x80 for the whole model, then 0x80000000 for showError, 0x100000000 for
     * errorMessage and 0x200000000 for label, giving the read mask 0x200380000180.
     */
    private boolean onChangeViewModelCity(com.dornerel.coreui.model.FormEditTextModel ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each view-model property has its own bit, so a report on one of them rebinds only its views:
     * for example, BR.phoneType sets 0x2000000000 and refreshes just the phone-type radios and the
     * checkbox visibility. getBanner() and getContext() have no bit here; they are read only when
     * the continue-button color is recomputed.
     */
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.gender) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.mappedStateList) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.phoneType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileUpdatesCheckboxText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileUpdatesCheckbox) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.preferredArm) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.enableContinueButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Date of birth uses 0x200 for the whole model, then 0x40000000000 for showError,
     * 0x80000000000 for errorMessage and 0x100000000000 for label; together with 0x100 and the
     * invalidate bit these form the read mask 0x3c0000000300.
     */
    private boolean onChangeViewModelDateOfBirth(com.dornerel.coreui.model.FormEditTextModel ViewModelDateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the dirty bits and clears them under the lock, so a report that arrives
     * during the pass sets fresh bits and schedules another pass instead of being lost. Every
     * value below starts as false, null or 0, and those defaults are what the views receive when
     * the view model or a sub-model is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopperInformationViewModel viewModel = mViewModel;
        boolean viewModelEnableContinueButton = false;
        boolean continueButtonDisabled = false;
        String continueButtonContentDescription = null;
        boolean viewModelGenderFemale = false;
        boolean viewModelGenderMale = false;
        boolean viewModelGenderOther = false;
        String femaleRadioButtonTypeface = null;
        String maleRadioButtonTypeface = null;
        String otherRadioButtonTypeface = null;
        String viewModelState = null;
        boolean viewModelMobileUpdatesCheckbox = false;
        String viewModelPhoneLabel = null;
        String viewModelPhoneErrorMessage = null;
        boolean viewModelPhoneShowError = false;
        String[] viewModelMappedStateList = null;
        boolean viewModelAddressShowError = false;
        String viewModelAddressLabel = null;
        String viewModelAddressErrorMessage = null;
        boolean viewModelZipCodeShowError = false;
        String viewModelZipCodeLabel = null;
        String viewModelZipCodeErrorMessage = null;
        String viewModelLastNameLabel = null;
        boolean viewModelLastNameShowError = false;
        String viewModelLastNameErrorMessage = null;
        String viewModelFirstNameErrorMessage = null;
        boolean viewModelFirstNameShowError = false;
        String viewModelFirstNameLabel = null;
        boolean viewModelPreferredArmLeft = false;
        boolean viewModelPreferredArmRight = false;
        OnCheckedChangeListenerImpl viewModelOnGenderChanged = null;
        OnCheckedChangeListenerImpl1 viewModelOnPhoneTypeChanged = null;
        OnCheckedChangeListenerImpl2 viewModelOnPreferredArmChanged = null;
        CharSequence viewModelMobileUpdatesCheckboxText = null;
        boolean viewModelPhoneTypeWork = false;
        boolean viewModelPhoneTypeMobile = false;
        boolean viewModelPhoneTypeHome = false;
        boolean mobileUpdatesCheckboxVisible = false;
        String workRadioButtonTypeface = null;
        String mobileRadioButtonTypeface = null;
        String homeRadioButtonTypeface = null;
        String viewModelMiddleNameErrorMessage = null;
        boolean viewModelMiddleNameShowError = false;
        String viewModelMiddleNameLabel = null;
        String viewModelMailLabel = null;
        boolean viewModelMailShowError = false;
        String viewModelMailErrorMessage = null;
        String viewModelCityLabel = null;
        String viewModelCityErrorMessage = null;
        boolean viewModelCityShowError = false;
        boolean viewModelDateOfBirthShowError = false;
        String viewModelDateOfBirthLabel = null;
        String viewModelDateOfBirthErrorMessage = null;

        // Bits 0 to 45 (0x3fffffffffff) cover every observed change plus the invalidate bit;
        // higher bits are added only inside this pass, to record which branch a condition took.
        if ((dirtyFlags & 0x3fffffffffffL) != 0) {
            // Recomputed on invalidation, on a view-model swap or on enableContinueButton
            // (0x20000000000). Example: false makes continueButtonDisabled true, sets
            // 0x20000000000000 and picks R.string.continue_disabled; true sets 0x10000000000000,
            // which later enables the banner-color branch, and picks
            // R.string.continue_button_title.
            if ((dirtyFlags & 0x220000000100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEnableContinueButton()
                    viewModelEnableContinueButton = viewModel.getEnableContinueButton();
                }
                // read !viewModel.getEnableContinueButton()
                continueButtonDisabled = !viewModelEnableContinueButton;
                if (continueButtonDisabled) {
                    dirtyFlags |= 0x20000000000000L;
                    dirtyFlags |= 0x200000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000000L;
                    dirtyFlags |= 0x100000000000000L;
                }
                continueButtonContentDescription = continueButton.getResources().getString(continueButtonDisabled ? R.string.continue_disabled : R.string.continue_button_title);
            }
            // Gender is held as text, so each radio button is checked by comparing that text with
            // its own label resource; a null or unmatched gender leaves all three buttons
            // unchecked and normal weight, since equals(null) is false.
            if ((dirtyFlags & 0x200400000100L) != 0) {
                String viewModelGender = null;
                if (viewModel != null) {
                    // read viewModel.getGender()
                    viewModelGender = viewModel.getGender();
                }
                viewModelGenderFemale = femaleRadioButton.getResources().getString(R.string.shopper_info_gender_female).equals(viewModelGender);
                viewModelGenderOther = otherRadioButton.getResources().getString(R.string.shopper_info_gender_other).equals(viewModelGender);
                viewModelGenderMale = maleRadioButton.getResources().getString(R.string.shopper_info_gender_male).equals(viewModelGender);
                dirtyFlags |= viewModelGenderFemale ? 0x2000000000000L : 0x1000000000000L;
                dirtyFlags |= viewModelGenderOther ? 0x2000000000000000L : 0x1000000000000000L;
                dirtyFlags |= viewModelGenderMale ? 0x8000000000000L : 0x4000000000000L;
                // the selected option is shown in bold
                femaleRadioButtonTypeface = viewModelGenderFemale ? "bold" : "normal";
                otherRadioButtonTypeface = viewModelGenderOther ? "bold" : "normal";
                maleRadioButtonTypeface = viewModelGenderMale ? "bold" : "normal";
            }
            // The state string is only read here; it is applied to the spinner after the entries,
            // near the end of the pass.
            if ((dirtyFlags & 0x201000000100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
            }
            if ((dirtyFlags & 0x208000000100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMobileUpdatesCheckbox()
                    viewModelMobileUpdatesCheckbox = viewModel.getMobileUpdatesCheckbox();
                }
            }
            // The phone sub-model is fetched whenever any phone bit is dirty, and
            // updateRegistration(0, ...) moves the observer to it, so a replaced model starts
            // reporting while the old one stops; a null model just removes the observer. Each
            // property is then read only if its own bit, 0x1, 0x100 or the invalidate bit is set.
            if ((dirtyFlags & 0x200000001d01L) != 0) {
                FormEditTextModel viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.getPhone()
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(0, viewModelPhone);
                if ((dirtyFlags & 0x200000001101L) != 0 && viewModelPhone != null) {
                    viewModelPhoneLabel = viewModelPhone.getLabel();
                }
                if ((dirtyFlags & 0x200000000901L) != 0 && viewModelPhone != null) {
                    viewModelPhoneErrorMessage = viewModelPhone.getErrorMessage();
                }
                if ((dirtyFlags & 0x200000000501L) != 0 && viewModelPhone != null) {
                    viewModelPhoneShowError = viewModelPhone.getShowError();
                }
            }
            // The state list array is handed to the spinner as its entries; a null view model
            // leaves it null.
            if ((dirtyFlags & 0x200800000100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMappedStateList()
                    viewModelMappedStateList = viewModel.getMappedStateList();
                }
            }
            // Same fetch, register and selective-read pattern as the phone block, for the address
            // model under local field 1.
            if ((dirtyFlags & 0x20000000e102L) != 0) {
                FormEditTextModel viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.getAddress()
                    viewModelAddress = viewModel.getAddress();
                }
                updateRegistration(1, viewModelAddress);
                if ((dirtyFlags & 0x200000002102L) != 0 && viewModelAddress != null) {
                    viewModelAddressShowError = viewModelAddress.getShowError();
                }
                if ((dirtyFlags & 0x200000008102L) != 0 && viewModelAddress != null) {
                    viewModelAddressLabel = viewModelAddress.getLabel();
                }
                if ((dirtyFlags & 0x200000004102L) != 0 && viewModelAddress != null) {
                    viewModelAddressErrorMessage = viewModelAddress.getErrorMessage();
                }
            }
            if ((dirtyFlags & 0x200000070104L) != 0) {
                FormEditTextModel viewModelZipCode = null;
                if (viewModel != null) {
                    // read viewModel.getZipCode()
                    viewModelZipCode = viewModel.getZipCode();
                }
                updateRegistration(2, viewModelZipCode);
                if ((dirtyFlags & 0x200000010104L) != 0 && viewModelZipCode != null) {
                    viewModelZipCodeShowError = viewModelZipCode.getShowError();
                }
                if ((dirtyFlags & 0x200000040104L) != 0 && viewModelZipCode != null) {
                    viewModelZipCodeLabel = viewModelZipCode.getLabel();
                }
                if ((dirtyFlags & 0x200000020104L) != 0 && viewModelZipCode != null) {
                    viewModelZipCodeErrorMessage = viewModelZipCode.getErrorMessage();
                }
            }
            // Same pattern for the last-name model under local field 3; the label, showError and
            // errorMessage reads each have their own mask.
            if ((dirtyFlags & 0x200000380108L) != 0) {
                FormEditTextModel viewModelLastName = null;
                if (viewModel != null) {
                    // read viewModel.getLastName()
                    viewModelLastName = viewModel.getLastName();
                }
                updateRegistration(3, viewModelLastName);
                if ((dirtyFlags & 0x200000200108L) != 0 && viewModelLastName != null) {
                    viewModelLastNameLabel = viewModelLastName.getLabel();
                }
                if ((dirtyFlags & 0x200000080108L) != 0 && viewModelLastName != null) {
                    viewModelLastNameShowError = viewModelLastName.getShowError();
                }
                if ((dirtyFlags & 0x200000100108L) != 0 && viewModelLastName != null) {
                    viewModelLastNameErrorMessage = viewModelLastName.getErrorMessage();
                }
            }
            if ((dirtyFlags & 0x200001c00110L) != 0) {
                FormEditTextModel viewModelFirstName = null;
                if (viewModel != null) {
                    // read viewModel.getFirstName()
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateRegistration(4, viewModelFirstName);
                if ((dirtyFlags & 0x200000800110L) != 0 && viewModelFirstName != null) {
                    viewModelFirstNameErrorMessage = viewModelFirstName.getErrorMessage();
                }
                if ((dirtyFlags & 0x200000400110L) != 0 && viewModelFirstName != null) {
                    viewModelFirstNameShowError = viewModelFirstName.getShowError();
                }
                if ((dirtyFlags & 0x200001000110L) != 0 && viewModelFirstName != null) {
                    viewModelFirstNameLabel = viewModelFirstName.getLabel();
                }
            }
            // Preferred arm is compared with the left and right arm label resources; unlike gender
            // and phone type, no typeface is computed, so only the checked state changes.
            if ((dirtyFlags & 0x210000000100L) != 0) {
                String viewModelPreferredArm = null;
                if (viewModel != null) {
                    // read viewModel.getPreferredArm()
                    viewModelPreferredArm = viewModel.getPreferredArm();
                }
                viewModelPreferredArmLeft = leftRadioButton.getResources().getString(R.string.shopper_info_left_arm).equals(viewModelPreferredArm);
                viewModelPreferredArmRight = rightRadioButton.getResources().getString(R.string.shopper_info_right_arm).equals(viewModelPreferredArm);
            }
            // Runs only on invalidation or a view-model swap, and only with a non-null view model:
            // each listener is created once and given the current view model, and setValue then
            // returns the listener itself. With a null view model the three locals stay null, and
            // the radio groups below receive no listener.
            if ((dirtyFlags & 0x200000000100L) != 0 && viewModel != null) {
                // read viewModel::onGenderChanged
                if (genderCheckedListener == null) {
                    genderCheckedListener = new OnCheckedChangeListenerImpl();
                }
                viewModelOnGenderChanged = genderCheckedListener.setValue(viewModel);
                // read viewModel::onPhoneTypeChanged
                if (phoneTypeCheckedListener == null) {
                    phoneTypeCheckedListener = new OnCheckedChangeListenerImpl1();
                }
                viewModelOnPhoneTypeChanged = phoneTypeCheckedListener.setValue(viewModel);
                // read viewModel::onPreferredArmChanged
                if (preferredArmCheckedListener == null) {
                    preferredArmCheckedListener = new OnCheckedChangeListenerImpl2();
                }
                viewModelOnPreferredArmChanged = preferredArmCheckedListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x204000000100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMobileUpdatesCheckboxText()
                    viewModelMobileUpdatesCheckboxText = viewModel.getMobileUpdatesCheckboxText();
                }
            }
            // Same comparison as for gender, with one more result: mobileUpdatesCheckboxVisible
            // compares against the mobile label through the checkbox's resources. Example: a phone
            // type equal to the mobile label checks mobileRadioButton, makes it bold and shows the
            // checkbox, while a null phone type hides the checkbox.
            if ((dirtyFlags & 0x202000000100L) != 0) {
                String viewModelPhoneType = null;
                if (viewModel != null) {
                    // read viewModel.getPhoneType()
                    viewModelPhoneType = viewModel.getPhoneType();
                }
                viewModelPhoneTypeWork = workRadioButton.getResources().getString(R.string.shopper_info_phone_type_work).equals(viewModelPhoneType);
                // the mobile updates checkbox is only shown for a mobile phone
                mobileUpdatesCheckboxVisible = this.mobileUpdatesCheckbox.getResources().getString(R.string.shopper_info_phone_type_mobile).equals(viewModelPhoneType);
                viewModelPhoneTypeMobile = mobileRadioButton.getResources().getString(R.string.shopper_info_phone_type_mobile).equals(viewModelPhoneType);
                viewModelPhoneTypeHome = homeRadioButton.getResources().getString(R.string.shopper_info_phone_type_home).equals(viewModelPhoneType);
                dirtyFlags |= viewModelPhoneTypeWork ? 0x80000000000000L : 0x40000000000000L;
                dirtyFlags |= viewModelPhoneTypeMobile ? 0x800000000000000L : 0x400000000000000L;
                dirtyFlags |= viewModelPhoneTypeHome ? 0x800000000000L : 0x400000000000L;
                workRadioButtonTypeface = viewModelPhoneTypeWork ? "bold" : "normal";
                mobileRadioButtonTypeface = viewModelPhoneTypeMobile ? "bold" : "normal";
                homeRadioButtonTypeface = viewModelPhoneTypeHome ? "bold" : "normal";
            }
            // Same pattern for the middle-name model under local field 5.
            if ((dirtyFlags & 0x20000e000120L) != 0) {
                FormEditTextModel viewModelMiddleName = null;
                if (viewModel != null) {
                    // read viewModel.getMiddleName()
                    viewModelMiddleName = viewModel.getMiddleName();
                }
                updateRegistration(5, viewModelMiddleName);
                if ((dirtyFlags & 0x200004000120L) != 0 && viewModelMiddleName != null) {
                    viewModelMiddleNameErrorMessage = viewModelMiddleName.getErrorMessage();
                }
                if ((dirtyFlags & 0x200002000120L) != 0 && viewModelMiddleName != null) {
                    viewModelMiddleNameShowError = viewModelMiddleName.getShowError();
                }
                if ((dirtyFlags & 0x200008000120L) != 0 && viewModelMiddleName != null) {
                    viewModelMiddleNameLabel = viewModelMiddleName.getLabel();
                }
            }
            // Mail is registered under local field 6; its masks use 0x10000000 for errorMessage
            // and 0x20000000 for showError, matching onChangeViewModelMail.
            if ((dirtyFlags & 0x200070000140L) != 0) {
                FormEditTextModel viewModelMail = null;
                if (viewModel != null) {
                    // read viewModel.getMail()
                    viewModelMail = viewModel.getMail();
                }
                updateRegistration(6, viewModelMail);
                if ((dirtyFlags & 0x200040000140L) != 0 && viewModelMail != null) {
                    viewModelMailLabel = viewModelMail.getLabel();
                }
                if ((dirtyFlags & 0x200020000140L) != 0 && viewModelMail != null) {
                    viewModelMailShowError = viewModelMail.getShowError();
                }
                if ((dirtyFlags & 0x200010000140L) != 0 && viewModelMail != null) {
                    viewModelMailErrorMessage = viewModelMail.getErrorMessage();
                }
            }
            if ((dirtyFlags & 0x200380000180L) != 0) {
                FormEditTextModel viewModelCity = null;
                if (viewModel != null) {
                    // read viewModel.getCity()
                    viewModelCity = viewModel.getCity();
                }
                updateRegistration(7, viewModelCity);
                if ((dirtyFlags & 0x200200000180L) != 0 && viewModelCity != null) {
                    viewModelCityLabel = viewModelCity.getLabel();
                }
                if ((dirtyFlags & 0x200100000180L) != 0 && viewModelCity != null) {
                    viewModelCityErrorMessage = viewModelCity.getErrorMessage();
                }
                if ((dirtyFlags & 0x200080000180L) != 0 && viewModelCity != null) {
                    viewModelCityShowError = viewModelCity.getShowError();
                }
            }
            // The date-of-birth model is registered under local field 9, not 8, because 8 is taken
            // by the view model itself in setViewModel.
            if ((dirtyFlags & 0x3c0000000300L) != 0) {
                FormEditTextModel viewModelDateOfBirth = null;
                if (viewModel != null) {
                    // read viewModel.getDateOfBirth()
                    viewModelDateOfBirth = viewModel.getDateOfBirth();
                }
                updateRegistration(9, viewModelDateOfBirth);
                if ((dirtyFlags & 0x240000000300L) != 0 && viewModelDateOfBirth != null) {
                    viewModelDateOfBirthShowError = viewModelDateOfBirth.getShowError();
                }
                if ((dirtyFlags & 0x300000000300L) != 0 && viewModelDateOfBirth != null) {
                    viewModelDateOfBirthLabel = viewModelDateOfBirth.getLabel();
                }
                if ((dirtyFlags & 0x280000000300L) != 0 && viewModelDateOfBirth != null) {
                    viewModelDateOfBirthErrorMessage = viewModelDateOfBirth.getErrorMessage();
                }
            }
        }
        // The color starts at 0. The banner branch runs only when the continue block flagged the
        // button as enabled (0x10000000000000): getPrimaryButtonColor() is used as the color
        // resource id passed to Context.getColor, and with a null view model or context the color
        // stays 0.
        int continueButtonBackgroundColor = 0;
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            Banners viewModelBanner = null;
            Context viewModelContext = null;
            if (viewModel != null) {
                // read viewModel.getBanner()
                viewModelBanner = viewModel.getBanner();
                // read viewModel.getContext()
                viewModelContext = viewModel.getContext();
            }
            int viewModelBannerPrimaryButtonColor = 0;
            if (viewModelBanner != null) {
                viewModelBannerPrimaryButtonColor = viewModelBanner.getPrimaryButtonColor();
            }
            if (viewModelContext != null) {
                continueButtonBackgroundColor = viewModelContext.getColor(viewModelBannerPrimaryButtonColor);
            }
        }
        // When the continue block ran and the button is disabled, the gray rect color replaces the
        // 0 default; when that block did not run in this pass, the color is reset to 0, and it is
        // not applied because setBackground is guarded by the same mask.
        if ((dirtyFlags & 0x220000000100L) != 0) {
            if (continueButtonDisabled) {
                continueButtonBackgroundColor = getColorFromResource(continueButton, R.color.coreui_light_gray_rect_color);
            }
        }
        else {
            continueButtonBackgroundColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x200000002102L) != 0) {
            // One showError value drives both the status display and the error display of the
            // field, so they cannot disagree.
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.address, viewModelAddressShowError);
            CustomFormEditTextBindingAdaptersKt.setShowError(this.address, viewModelAddressShowError);
        }
        if ((dirtyFlags & 0x200000004102L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.address, viewModelAddressErrorMessage);
        }
        if ((dirtyFlags & 0x200000008102L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.address, viewModelAddressLabel);
        }
        // Bit 0x200000000000 is set only by invalidateAll, so the value-changed listeners, the
        // checkbox's inverse listener and the continue-button callback are attached once per full
        // invalidation rather than on every pass. The button gets mCallback46 through
        // InstrumentationCallbacks.setOnClickListenerCalled, and its clicks reach
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.address, addressvalueAttrChanged);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.city, cityvalueAttrChanged);
            InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, mCallback46);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.dateOfBirth, dateOfBirthvalueAttrChanged);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.email, emailvalueAttrChanged);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.firstName, firstNamevalueAttrChanged);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.lastName, lastNamevalueAttrChanged);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.middleName, middleNamevalueAttrChanged);
            // No plain checked listener is passed, only the inverse one, so a user check reaches
            // the view model only through mobileUpdatesCheckboxandroidCheckedAttrChanged.
            CompoundButtonBindingAdapter.setListeners(this.mobileUpdatesCheckbox, (CompoundButton.OnCheckedChangeListener) null, mobileUpdatesCheckboxandroidCheckedAttrChanged);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.phone, phonevalueAttrChanged);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.zipcode, zipcodevalueAttrChanged);
        }
        if ((dirtyFlags & 0x200080000180L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.city, viewModelCityShowError);
            CustomFormEditTextBindingAdaptersKt.setShowError(this.city, viewModelCityShowError);
        }
        if ((dirtyFlags & 0x200100000180L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.city, viewModelCityErrorMessage);
        }
        if ((dirtyFlags & 0x200200000180L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.city, viewModelCityLabel);
        }
        if ((dirtyFlags & 0x220000000100L) != 0) {
            // Background, enabled state and content description all come from the same
            // enableContinueButton read, so they change together; the content description is set
            // only when getBuildSdkInt() is at least 4.
            ViewBindingAdapter.setBackground(this.continueButton, Converters.convertColorToDrawable(continueButtonBackgroundColor));
            this.continueButton.setEnabled(viewModelEnableContinueButton);
            if (getBuildSdkInt() >= 4) {
                this.continueButton.setContentDescription(continueButtonContentDescription);
            }
        }
        if ((dirtyFlags & 0x240000000300L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.dateOfBirth, viewModelDateOfBirthShowError);
            // As with the other text fields, the date-of-birth status and error display both
            // follow the single showError value read from its model.
            CustomFormEditTextBindingAdaptersKt.setShowError(this.dateOfBirth, viewModelDateOfBirthShowError);
        }
        if ((dirtyFlags & 0x280000000300L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.dateOfBirth, viewModelDateOfBirthErrorMessage);
        }
        if ((dirtyFlags & 0x300000000300L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.dateOfBirth, viewModelDateOfBirthLabel);
        }
        if ((dirtyFlags & 0x200010000140L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.email, viewModelMailErrorMessage);
        }
        if ((dirtyFlags & 0x200020000140L) != 0) {
            // Here setShowError runs before setShowStatus, the reverse of the other fields; both
            // receive the same value.
            CustomFormEditTextBindingAdaptersKt.setShowError(this.email, viewModelMailShowError);
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.email, viewModelMailShowError);
        }
        if ((dirtyFlags & 0x200040000140L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.email, viewModelMailLabel);
        }
        if ((dirtyFlags & 0x200400000100L) != 0) {
            CustomBindingAdaptersKt.setTypeface(this.femaleRadioButton, femaleRadioButtonTypeface);
            // setChecked changes the button only when its state differs from the value, so a
            // rebind that repeats the current gender leaves the radio group alone.
            CompoundButtonBindingAdapter.setChecked(this.femaleRadioButton, viewModelGenderFemale);
            CustomBindingAdaptersKt.setTypeface(this.maleRadioButton, maleRadioButtonTypeface);
            CompoundButtonBindingAdapter.setChecked(this.maleRadioButton, viewModelGenderMale);
            CustomBindingAdaptersKt.setTypeface(this.otherRadioButton, otherRadioButtonTypeface);
            CompoundButtonBindingAdapter.setChecked(this.otherRadioButton, viewModelGenderOther);
        }
        if ((dirtyFlags & 0x200000400110L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.firstName, viewModelFirstNameShowError);
            CustomFormEditTextBindingAdaptersKt.setShowError(this.firstName, viewModelFirstNameShowError);
        }
        if ((dirtyFlags & 0x200000800110L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.firstName, viewModelFirstNameErrorMessage);
        }
        if ((dirtyFlags & 0x200001000110L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.firstName, viewModelFirstNameLabel);
        }
        if ((dirtyFlags & 0x200000000100L) != 0) {
            // Runs on invalidation or a view-model swap: the radio-group listeners are
            // reinstalled, or set to null when there is no view model, and the included binding
            // receives the same view model. No inverse listener is given, so the view model learns
            // of a choice only through its onGenderChanged, onPhoneTypeChanged and
            // onPreferredArmChanged methods.
            RadioGroupBindingAdapter.setListeners(this.genderRadioGroup, viewModelOnGenderChanged, (InverseBindingListener) null);
            this.primaryCareProviderBinding.setViewModel(viewModel);
            RadioGroupBindingAdapter.setListeners(this.phoneTypeRadioGroup, viewModelOnPhoneTypeChanged, (InverseBindingListener) null);
            RadioGroupBindingAdapter.setListeners(this.preferArmRadioGroup, viewModelOnPreferredArmChanged, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x202000000100L) != 0) {
            CustomBindingAdaptersKt.setTypeface(this.homeRadioButton, homeRadioButtonTypeface);
            CompoundButtonBindingAdapter.setChecked(this.homeRadioButton, viewModelPhoneTypeHome);
            CustomBindingAdaptersKt.setTypeface(this.mobileRadioButton, mobileRadioButtonTypeface);
            CompoundButtonBindingAdapter.setChecked(this.mobileRadioButton, viewModelPhoneTypeMobile);
            // Visibility is driven by the phone-type bit, not by the checkbox's own bits, so a
            // change of phone type can show or hide the checkbox without touching its text or
            // checked state.
            CustomBindingAdaptersKt.setVisibility(this.mobileUpdatesCheckbox, mobileUpdatesCheckboxVisible);
            CustomBindingAdaptersKt.setTypeface(this.workRadioButton, workRadioButtonTypeface);
            CompoundButtonBindingAdapter.setChecked(this.workRadioButton, viewModelPhoneTypeWork);
        }
        if ((dirtyFlags & 0x200000080108L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.lastName, viewModelLastNameShowError);
            CustomFormEditTextBindingAdaptersKt.setShowError(this.lastName, viewModelLastNameShowError);
        }
        if ((dirtyFlags & 0x200000100108L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.lastName, viewModelLastNameErrorMessage);
        }
        if ((dirtyFlags & 0x200000200108L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.lastName, viewModelLastNameLabel);
        }
        if ((dirtyFlags & 0x210000000100L) != 0) {
            // Both buttons can end up unchecked when the preferred arm matches neither label, for
            // example when it is null.
            CompoundButtonBindingAdapter.setChecked(this.leftRadioButton, viewModelPreferredArmLeft);
            CompoundButtonBindingAdapter.setChecked(this.rightRadioButton, viewModelPreferredArmRight);
        }
        if ((dirtyFlags & 0x200002000120L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.middleName, viewModelMiddleNameShowError);
            CustomFormEditTextBindingAdaptersKt.setShowError(this.middleName, viewModelMiddleNameShowError);
        }
        if ((dirtyFlags & 0x200004000120L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.middleName, viewModelMiddleNameErrorMessage);
        }
        if ((dirtyFlags & 0x200008000120L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.middleName, viewModelMiddleNameLabel);
        }
        if ((dirtyFlags & 0x204000000100L) != 0) {
            // The checkbox text comes from the view model as a CharSequence, so it is not tied to
            // a fixed string resource.
            TextViewBindingAdapter.setText(this.mobileUpdatesCheckbox, viewModelMobileUpdatesCheckboxText);
        }
        if ((dirtyFlags & 0x208000000100L) != 0) {
            // setChecked writes only when the value differs from the checkbox, so writing back a
            // value that came from the inverse listener does not trigger it again.
            CompoundButtonBindingAdapter.setChecked(this.mobileUpdatesCheckbox, viewModelMobileUpdatesCheckbox);
        }
        if ((dirtyFlags & 0x200000000501L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.phone, viewModelPhoneShowError);
            CustomFormEditTextBindingAdaptersKt.setShowError(this.phone, viewModelPhoneShowError);
        }
        if ((dirtyFlags & 0x200000000901L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.phone, viewModelPhoneErrorMessage);
        }
        if ((dirtyFlags & 0x200000001101L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.phone, viewModelPhoneLabel);
        }
        if ((dirtyFlags & 0x200800000100L) != 0) {
            // The entries are set before the selection below in the same pass, so when both the
            // list and the state are dirty, the selection is bound after the new entries are in
            // place.
            AbsSpinnerBindingAdapter.setEntries(this.spinnerState, viewModelMappedStateList);
        }
        if ((dirtyFlags & 0x201000000100L) != 0) {
            // The inverse listener is passed with each call, so a selection made by the user after
            // this rebind is stored through setState.
            CustomBindingAdaptersKt.bindSpinnerData(this.spinnerState, viewModelState, spinnerStateselectedValueAttrChanged);
        }
        if ((dirtyFlags & 0x200000010104L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.zipcode, viewModelZipCodeShowError);
            CustomFormEditTextBindingAdaptersKt.setShowError(this.zipcode, viewModelZipCodeShowError);
        }
        if ((dirtyFlags & 0x200000020104L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.zipcode, viewModelZipCodeErrorMessage);
        }
        if ((dirtyFlags & 0x200000040104L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.zipcode, viewModelZipCodeLabel);
        }
        // processing executeBindingsOn(childViewDataBindings);
        executeBindingsOn(primaryCareProviderBinding);
    }
    /**
     * Receives clicks from mCallback46; sourceId is not checked. With no view model the click does
     * nothing, otherwise submit() is called on the view model read once at the start.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
    // Listener Impl
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener {
        /**
         * The view model that gender changes are forwarded to; each call to setValue replaces it.
         */
        private com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel value;
        /**
         * Returns null for a null view model, so the radio group gets no listener, and returns
         * this otherwise, which lets one instance be reused across view-model swaps.
         */
        public ShopperInfoFragmentBindingImpl.OnCheckedChangeListenerImpl setValue(com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and the id of the checked button unchanged; which gender that id
            // stands for is decided by onGenderChanged.
            this.value.onGenderChanged(arg0, arg1);
        }
    }
    /**
     * Same holder as the gender listener, but forwarding phone-type changes.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.RadioGroup.OnCheckedChangeListener {
        private com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel value;
        /**
         * Returns null for a null view model and this otherwise, so executeBindings can pass the
         * result straight to the radio group.
         */
        public ShopperInfoFragmentBindingImpl.OnCheckedChangeListenerImpl1 setValue(com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and checked id to onPhoneTypeChanged; the view model's phone type
            // then drives the radios and the visibility of the mobile-updates checkbox.
            this.value.onPhoneTypeChanged(arg0, arg1);
        }
    }
    /**
     * Same holder pattern, forwarding preferred-arm changes from preferArmRadioGroup.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.RadioGroup.OnCheckedChangeListener {
        private com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel value;
        /**
         * Returns null for a null view model and this otherwise; the single instance is kept in
         * preferredArmCheckedListener.
         */
        public ShopperInfoFragmentBindingImpl.OnCheckedChangeListenerImpl2 setValue(com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Forwards the group and checked id to onPreferredArmChanged; the checked state of the
            // left and right buttons follows the stored preferred arm on the next pass.
            this.value.onPreferredArmChanged(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
