/*
 * Abstract binding for a cart item row that exposes each view of the layout as a public final
 * field and declares three bound variables: a ProductModel, an int position and a
 * MainActivityViewModel. A subclass passes the views to the protected constructor, which stores
 * them only after handing the binding component, root and observed-field count to ViewDataBinding.
 * Callers reach the views directly through the fields and supply data through the abstract
 * setters, which the subclass implements.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class ProductCartItemBinding extends ViewDataBinding {
    public final android.view.View backgroundView;
    /**
     * Barrier from ConstraintLayout; it sits at the outer edge of whichever views it references,
     * so it moves as they grow or hide.
     */
    public final androidx.constraintlayout.widget.Barrier barrier3;
    /**
     * Binding of an included layout rather than a single view; its own views are reached through
     * it.
     */
    public final com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding bogoLayout;
    public final android.widget.TextView buttonCancel;
    public final android.widget.Button buttonSave;
    public final android.widget.TextView description;
    public final android.view.View dividerLine;
    public final android.widget.EditText etNote;
    /**
     * Changing this Group's visibility applies to every view it references in the parent
     * ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.Group group;
    public final android.widget.ImageView image;
    public final androidx.constraintlayout.widget.ConstraintLayout itemParentLayout;
    public final android.widget.TextView labelForNote;
    public final android.widget.CheckBox noSubstitutionCheckbox;
    public final com.dornerel.mcommerce.android.customviews.CartCouponView offer;
    public final com.dornerel.mcommerce.android.customviews.ProductPriceView price;
    public final android.widget.RadioButton rbNoSub;
    public final android.widget.RadioButton rbSameBrand;
    public final android.widget.RadioButton rbSameSize;
    /**
     * A RadioGroup keeps at most one of its child RadioButtons checked at a time.
     */
    public final android.widget.RadioGroup rgSubstitution;
    public final com.dornerel.coreui.customviews.StepperView stepper;
    public final android.widget.TextView tvCharacterCount;
    public final android.widget.TextView tvNotesTitle;
    public final android.widget.TextView tvPreferences;
    public final android.widget.TextView tvRemove;
    public final android.widget.TextView tvSubstitutionsTitle;
    public final android.widget.TextView tvViewNoItemRedesign;
    public final android.widget.TextView tvViewSimilarRedesign;
    public final android.widget.TextView warningTv;

    /**
     * Hold the bound variables for a subclass; nothing in this class writes them, so mPosition
     * reads 0 and the references read null until set.
     */
    protected ProductModel mProduct;
    protected int mPosition;
    protected MainActivityViewModel mViewModel;

    /**
     * Stores each view as given, without lookup or null checks; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ProductCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View backgroundView
            , androidx.constraintlayout.widget.Barrier barrier3
            , com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding bogoLayout
            , android.widget.TextView buttonCancel
            , android.widget.Button buttonSave
            , android.widget.TextView description
            , android.view.View dividerLine
            , android.widget.EditText etNote
            , androidx.constraintlayout.widget.Group group
            , android.widget.ImageView image
            , androidx.constraintlayout.widget.ConstraintLayout itemParentLayout
            , android.widget.TextView labelForNote
            , android.widget.CheckBox noSubstitutionCheckbox
            , com.dornerel.mcommerce.android.customviews.CartCouponView offer
            , com.dornerel.mcommerce.android.customviews.ProductPriceView price
            , android.widget.RadioButton rbNoSub
            , android.widget.RadioButton rbSameBrand
            , android.widget.RadioButton rbSameSize
            , android.widget.RadioGroup rgSubstitution
            , com.dornerel.coreui.customviews.StepperView stepper
            , android.widget.TextView tvCharacterCount
            , android.widget.TextView tvNotesTitle
            , android.widget.TextView tvPreferences
            , android.widget.TextView tvRemove
            , android.widget.TextView tvSubstitutionsTitle
            , android.widget.TextView tvViewNoItemRedesign
            , android.widget.TextView tvViewSimilarRedesign
            , android.widget.TextView warningTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.barrier3 = barrier3;
        this.bogoLayout = bogoLayout;
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        this.description = description;
        this.dividerLine = dividerLine;
        this.etNote = etNote;
        this.group = group;
        this.image = image;
        this.itemParentLayout = itemParentLayout;
        this.labelForNote = labelForNote;
        this.noSubstitutionCheckbox = noSubstitutionCheckbox;
        this.offer = offer;
        this.price = price;
        this.rbNoSub = rbNoSub;
        this.rbSameBrand = rbSameBrand;
        this.rbSameSize = rbSameSize;
        this.rgSubstitution = rgSubstitution;
        this.stepper = stepper;
        this.tvCharacterCount = tvCharacterCount;
        this.tvNotesTitle = tvNotesTitle;
        this.tvPreferences = tvPreferences;
        this.tvRemove = tvRemove;
        this.tvSubstitutionsTitle = tvSubstitutionsTitle;
        this.tvViewNoItemRedesign = tvViewNoItemRedesign;
        this.tvViewSimilarRedesign = tvViewSimilarRedesign;
        this.warningTv = warningTv;
    }

    /**
     * Set the variables the layout binds; the subclass implementing them decides when the views
     * refresh.
     */
    public abstract void setProduct(ProductModel product);

    /**
     * Position is a plain int, so unlike the two object variables it cannot be cleared with null.
     */
    public abstract void setPosition(int position);

    public abstract void setViewModel(MainActivityViewModel viewModel);
}
