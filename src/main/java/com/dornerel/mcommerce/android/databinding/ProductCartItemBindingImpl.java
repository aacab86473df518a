/*
 * Binds one cart product row. A ProductModel drives the row's text, price, quantity stepper,
 * coupon, substitution and warning views, while the MainActivityViewModel and position are only
 * handed to the click handlers. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock, derives every
 * display value from the product, and pushes them to the views in one pass. The included
 * bogoLayout binding is invalidated, checked, given the lifecycle owner and executed together with
 * this one, and three click listeners route by id into _internalCallbackOnClick.
 */
package com.dornerel.mcommerce.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.coreui.customviews.StepperViewKt;
import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.customviews.CartCouponViewKt;
import com.dornerel.mcommerce.android.customviews.ProductPriceViewKt;
import com.dornerel.mcommerce.android.model.OfferObject;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.model.ProductModelForView;
import com.dornerel.mcommerce.android.model.ProductModelKt;
import com.dornerel.mcommerce.android.util.AdobeTargetUtils;
import com.dornerel.mcommerce.android.util.CustomBindingAdapters;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

import java.util.List;

/**
 * Implements the OnClickListener.Listener interface so the three listener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class ProductCartItemBindingImpl extends ProductCartItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout. mapBindings uses it to place the bogo_product_redesign
     * binding into slot 17 of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slots (18 to 27) in the bindings
     * array, so the superclass constructor still receives those views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Listener for the whole row, created with source id 1; it is only attached when the item is
     * not a NON_SNAP_CART_ITEM.
     */
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Listener for the "view similar" text, created with source id 2.
     */
    private final android.view.View.OnClickListener mCallback80;
    /**
     * Listener for the warning text, created with source id 3.
     */
    private final android.view.View.OnClickListener mCallback81;

    static {
        // Reserves 28 binding slots, which must match the count passed to mapBindings and cover
        // the highest index used (27).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"bogo_product_redesign"},
            new int[] {17},
            new int[] {com.dornerel.mcommerce.android.R.layout.bogo_product_redesign});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.backgroundView, 18);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.tvNotesTitle, 19);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.labelForNote, 20);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.tv_character_count, 21);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.tvSubstitutionsTitle, 22);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.rb_same_brand, 23);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.rb_same_size, 24);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.rb_no_sub, 25);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.buttonSave, 26);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.barrier3, 27);
    }

    /**
     * Collects the row's views into a 28-slot array in one pass over the root, then hands that
     * array to the private constructor.
     */
    public ProductCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the parent binding class expects. The 2 passed to
     * super is the number of locally observed fields, matching the two cases handled in
     * onFieldChange.
     */
    private ProductCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[9]
            , (com.dornerel.mcommerce.android.customviews.CartCouponView) bindings[8]
            , (com.dornerel.mcommerce.android.customviews.ProductPriceView) bindings[4]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[14]
            , (com.dornerel.coreui.customviews.StepperView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the views bound by index. setRootTag then stores this binding on the
        // root view so it can be looked up from that view later.
        this.buttonCancel.setTag(null);
        this.description.setTag(null);
        this.dividerLine.setTag(null);
        this.etNote.setTag(null);
        this.group.setTag(null);
        this.image.setTag(null);
        this.itemParentLayout.setTag(null);
        this.noSubstitutionCheckbox.setTag(null);
        this.offer.setTag(null);
        this.price.setTag(null);
        this.rgSubstitution.setTag(null);
        this.stepper.setTag(null);
        this.tvPreferences.setTag(null);
        this.tvRemove.setTag(null);
        this.tvViewNoItemRedesign.setTag(null);
        this.tvViewSimilarRedesign.setTag(null);
        this.warningTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback80 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mCallback81 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        // Called last, once every view field and listener exists, so the first executeBindings
        // pass can touch all of them.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x10 rather than OR-ing. Bit 0x10 alone makes executeBindings
     * recompute every product-derived value (its mask 0x14 includes it) and also reapply the fixed
     * underline, ripple and announcement setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Cascades the invalidation to the included layout so it also rebinds on the next pass.
        bogoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bogoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (338 == variableId) {
            setProduct((com.dornerel.mcommerce.android.model.ProductModel) variable);
        }
        else if (60 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(com.dornerel.mcommerce.android.model.ProductModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bogoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBogoLayout((com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id used for an all-properties change, marks bit 0x1. Other property ids
     * report no change.
     */
    private boolean onChangeBogoLayout(com.dornerel.mcommerce.android.databinding.BogoProductRedesignBinding BogoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like onChangeBogoLayout, reacts only to field id 0, here by marking bit 0x2 so a rebind is
     * requested.
     */
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductModel product = mProduct;
        int position = mPosition;
        MainActivityViewModel viewModel = mViewModel;
        double productPrice;
        String productWeightString;
        String productComment;
        String productWeightDescription;
        boolean productPreferenceViewExpanded;
        boolean productWeightStringNull;
        boolean productCommentNull;
        boolean productWeightDescriptionNull;
        boolean productPreferenceViewCollapsed;
        boolean notNonSnapCartItem;
        boolean productOffersNotEmpty;
        boolean productTypeNonSnapCartItem;
        boolean productModelForViewShowDivider;
        String tvRemoveContentDescription;
        String productPriceUnit;
        List<OfferObject> productOffers;
        String productImageUrl;
        boolean productShowApprox;
        Boolean productShowProp65Text;
        int productMaxQty;
        int productQty;
        Double productOriginalPrice;
        boolean productNoSubstitutionChecked;
        String productUnavailabilityMessageForCart;
        boolean productPriceAboveZero;
        Drawable warningTvDrawableStart;
        int productUnavailabilityMessageVisibility;
        String productSubstitutionValue;
        String productDescription;

        // Product values are recomputed only when bit 0x4 (setProduct) or 0x10 (invalidateAll) was
        // dirty. Otherwise the else branch fills defaults and the view-update block below is
        // skipped. The wysiwyg check marks 0x4000000 when disabled and 0x2000000 when enabled;
        // only 0x4000000 is read later, to decide whether bogo availability is fetched.
        if ((dirtyFlags & 0x14L) != 0) {
            if (!AdobeTargetUtils.getWysiwygEnabledForSession()) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }

            ProductModelForView productModelForView;
            Boolean productShowProp65Icon;
            ProductModel.ViewType productType;
            // A null product leaves every value at zero, false or null. The view type then stays
            // null, which later counts as a regular (not NON_SNAP) cart item.
            if (product != null) {
                // read product
                productModelForView = product.getProductModelForView();
                productPrice = product.getPrice();
                productType = product.getViewType();
                productPriceUnit = product.getPriceUnit();
                productOffers = product.getOffers();
                productSubstitutionValue = product.getSubstitutionValue();
                productShowProp65Icon = product.getShowProp65Icon();
                productImageUrl = product.getImageUrl();
                productDescription = product.getDescription();
                productWeightString = product.getWeightString();
                productShowApprox = product.getShowApprox();
                productComment = product.getComment();
                productShowProp65Text = product.getShowProp65Text();
                productMaxQty = product.getMaxQty();
                productQty = product.getQty();
                productWeightDescription = product.getWeightDescription();
                productOriginalPrice = product.getOriginalPrice();
                productNoSubstitutionChecked = product.getNoSubstitutionChecked();
                productPreferenceViewExpanded = product.getPreferenceViewExpanded();
            }
            else {
                productPrice = 0.0;
                productShowApprox = false;
                productMaxQty = 0;
                productQty = 0;
                productNoSubstitutionChecked = false;
                productPreferenceViewExpanded = false;
                productModelForView = null;
                productType = null;
                productPriceUnit = null;
                productOffers = null;
                productSubstitutionValue = null;
                productShowProp65Icon = null;
                productImageUrl = null;
                productDescription = null;
                productWeightString = null;
                productComment = null;
                productShowProp65Text = null;
                productWeightDescription = null;
                productOriginalPrice = null;
            }
            // Both helpers receive the product even when it is null, so they must handle a null
            // model themselves.
            productUnavailabilityMessageVisibility = ProductModelKt.getUnavailabilityMessageVisibilityForCart(product);
            productUnavailabilityMessageForCart = ProductModelKt.getUnavailabilityMessageForCart(product);
            // read product.productModelForView.showDivider
            productModelForViewShowDivider = productModelForView != null ? productModelForView.getShowDivider() : false;
            // read product.price > 0
            productPriceAboveZero = productPrice > 0.0;
            // read safeUnbox(product.showProp65Icon)
            boolean productShowProp65IconUnboxed = ViewDataBinding.safeUnbox(productShowProp65Icon);
            // read String.format(@string/contentDescItemRemove, @string/remove, product.description)
            tvRemoveContentDescription = String.format(tvRemove.getResources().getString(R.string.contentDescItemRemove), tvRemove.getResources().getString(R.string.remove), productDescription);
            // The remove button's content description above is built even for a null product, in
            // which case String.format is given a null description argument. These null checks
            // feed the empty-string fallbacks used for the note and weight texts.
            productWeightStringNull = productWeightString == null;
            productCommentNull = productComment == null;
            productWeightDescriptionNull = productWeightDescription == null;
            productPreferenceViewCollapsed = !productPreferenceViewExpanded;
            if((dirtyFlags & 0x14L) != 0) {
                if(productShowProp65IconUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(productWeightStringNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(productCommentNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(productWeightDescriptionNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // Records whether the preferences section is collapsed (0x1000000) or expanded
            // (0x800000). Those two bits later decide which content description strings for
            // tvPreferences are formatted.
            if((dirtyFlags & 0x14L) != 0) {
                if(productPreferenceViewCollapsed) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // A null view type gives false here, so notNonSnapCartItem becomes true and the row
            // behaves as a regular, clickable item.
            if (productType != null) {
                // read product.viewType.equals(NON_SNAP_CART_ITEM)
                productTypeNonSnapCartItem = productType.equals(ProductModel.ViewType.NON_SNAP_CART_ITEM);
            }
            else {
                productTypeNonSnapCartItem = false;
            }
            // A null offers list yields false for isEmpty, so productOffersNotEmpty is true. Only
            // a non-null empty list forces the coupon view hidden.
            boolean productOffersIsEmpty = productOffers != null ? productOffers.isEmpty() : false;

            // A null showProp65Icon unboxes to false through safeUnbox, so the warning text then
            // gets no start drawable.
            if(productShowProp65IconUnboxed) {
                // read @drawable/prop_65_warning
                warningTvDrawableStart = getDrawableFromResource(warningTv, R.drawable.prop_65_warning);
            }
            else {
                warningTvDrawableStart = null;
            }
            notNonSnapCartItem = !productTypeNonSnapCartItem;
            productOffersNotEmpty = !productOffersIsEmpty;
            // Marks bits 0x1000 and 0x100000 only for regular items. The price checks below test
            // those bits, so a NON_SNAP item never gets a true price-based visibility.
            if((dirtyFlags & 0x14L) != 0) {
                if(notNonSnapCartItem) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // Marks 0x4000 only when offers count as not empty; the positive-price check for the
            // coupon view depends on that bit.
            if((dirtyFlags & 0x14L) != 0) {
                if(productOffersNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            // Defaults used when neither product nor full invalidation is dirty. No view is
            // updated with them, because every consumer below is gated on the same 0x14 mask.
            productPrice = 0.0;
            productOffersNotEmpty = false;
            notNonSnapCartItem = false;
            productUnavailabilityMessageVisibility = 0;
            productWeightStringNull = false;
            productCommentNull = false;
            productWeightDescriptionNull = false;
            productPreferenceViewCollapsed = false;
            productPreferenceViewExpanded = false;
            productShowApprox = false;
            productMaxQty = 0;
            productQty = 0;
            productTypeNonSnapCartItem = false;
            productNoSubstitutionChecked = false;
            productPriceAboveZero = false;
            productModelForViewShowDivider = false;
            productPriceUnit = null;
            productOffers = null;
            productSubstitutionValue = null;
            warningTvDrawableStart = null;
            productDescription = null;
            productWeightString = null;
            productComment = null;
            productWeightDescription = null;
            tvRemoveContentDescription = null;
            productImageUrl = null;
            productShowProp65Text = null;
            productUnavailabilityMessageForCart = null;
            productOriginalPrice = null;
        }

        String productWeightStringText;
        String productCommentText;
        String productWeightDescriptionText;
        boolean groupVisible;
        if((dirtyFlags & 0x14L) != 0) {
            // Null comment, weight and weight-description strings become "", so the EditText and
            // price view receive an empty string instead of null.
            productWeightStringText = productWeightStringNull ? "" : productWeightString;
            productCommentText = productCommentNull ? "" : productComment;
            productWeightDescriptionText = productWeightDescriptionNull ? "" : productWeightDescription;
            // The preferences group is visible only for a regular item whose preference view is
            // expanded. For example, expanded true on a NON_SNAP item still gives false.
            groupVisible = notNonSnapCartItem ? productPreferenceViewExpanded : false;
        }
        else {
            groupVisible = false;
            productCommentText = null;
            productWeightStringText = null;
            productWeightDescriptionText = null;
        }

        boolean productDescriptionNull;
        boolean productBogoAvailable;
        // The 0x5800000 mask combines the expanded, collapsed and wysiwyg-disabled bits.
        // Description nullness is needed only for the preference strings, and bogo availability
        // only when wysiwyg is disabled.
        if((dirtyFlags & 0x5800000L) != 0) {
            long preferenceFlags = dirtyFlags & 0x1800000L;
            if(preferenceFlags != 0) {
                // Reads the description again from the product. When the product is null, the
                // value kept from the earlier null branch is used.
                if(product != null) {
                    // read product.description
                    productDescription = product.getDescription();
                }
                productDescriptionNull = productDescription == null;
                if(productDescriptionNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            else {
                productDescriptionNull = false;
            }
            // read product.bogoAvailable
            productBogoAvailable = (dirtyFlags & 0x4000000L) != 0 && product != null ? product.getBogoAvailable() : false;
        }
        else {
            productBogoAvailable = false;
            productDescriptionNull = false;
        }

        // Each price test is true only when its gating bit was set above. For a regular item
        // priced 2.5, productPriceNotZero is true and productPriceZero is false; at price 0.0 the
        // reverse holds, and for a NON_SNAP item both are false.
        boolean productPriceNotZero = (dirtyFlags & 0x1000L) != 0 && productPrice != 0.0;
        boolean productPriceZero = (dirtyFlags & 0x100000L) != 0 && productPrice == 0.0;
        boolean productOffersPricePositive = (dirtyFlags & 0x4000L) != 0 && productPrice > 0.0;
        long productFlags = dirtyFlags & 0x14L;
        boolean cartItemWithPrice;
        boolean offerVisible;
        boolean bogoLayoutVisible;
        boolean viewSimilarVisible;
        if(productFlags != 0) {
            // Regular item with a non-zero price: cartItemWithPrice is true, which drives the
            // checkbox, stepper and preferences visibility. Regular item at 0.0:
            // viewSimilarVisible is true instead. The coupon shows only when offers count as not
            // empty and the price is above 0. Bogo is shown only when the wysiwyg check returns
            // false again here and the product reports bogo available.
            cartItemWithPrice = notNonSnapCartItem ? productPriceNotZero : false;
            offerVisible = productOffersNotEmpty ? productOffersPricePositive : false;
            viewSimilarVisible = notNonSnapCartItem ? productPriceZero : false;
            bogoLayoutVisible = AdobeTargetUtils.getWysiwygEnabledForSession() ? false : productBogoAvailable;
        }
        else {
            cartItemWithPrice = false;
            offerVisible = false;
            bogoLayoutVisible = false;
            viewSimilarVisible = false;
        }

        String tvPreferencesCollapsedDescription;
        String tvPreferencesContentDescription;
        // Formats the expanded and/or collapsed preference descriptions from the item description,
        // with every "-" replaced by the word "hyphen". For example, "Gluten-Free Bread" becomes
        // "GlutenhyphenFree Bread". A null description becomes "".
        if((dirtyFlags & 0x1800000L) != 0) {
            String preferenceItemDescription;
            if(productDescriptionNull) {
                preferenceItemDescription = "";
            }
            else {
                preferenceItemDescription = productDescription.replace("-", "hyphen");
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                tvPreferencesCollapsedDescription = String.format(tvPreferences.getResources().getString(R.string.contentDescItemPrefCollapsedItem), preferenceItemDescription);
            }
            else {
                tvPreferencesCollapsedDescription = null;
            }
            if((dirtyFlags & 0x800000L) != 0) {
                tvPreferencesContentDescription = String.format(tvPreferences.getResources().getString(R.string.contentDescItemPrefExpandedItem), preferenceItemDescription);
            }
            else {
                tvPreferencesContentDescription = null;
            }
        }
        else {
            tvPreferencesContentDescription = null;
            tvPreferencesCollapsedDescription = null;
        }
        // Collapsed rows take the collapsed string; expanded rows keep the expanded string
        // formatted above. Without a product change the result is null, but it is not applied in
        // that case anyway.
        if(productFlags != 0) {
            if(productPreferenceViewCollapsed) {
                tvPreferencesContentDescription = tvPreferencesCollapsedDescription;
            }
        }
        else {
            tvPreferencesContentDescription = null;
        }

        // Pushes all product-derived values in one block, and only when 0x4 or 0x10 was dirty.
        // ViewBindingAdapter.setOnClick also sets each view's clickable state from
        // notNonSnapCartItem, so for NON_SNAP items the row, the "view similar" text and the
        // warning text are not clickable.
        if(productFlags != 0) {
            this.bogoLayout.setIsVisible(bogoLayoutVisible);
            TextViewBindingAdapter.setText(this.description, productDescription);
            CustomBindingAdaptersKt.setInvisible(this.dividerLine, productModelForViewShowDivider);
            TextViewBindingAdapter.setText(this.etNote, productCommentText);
            CustomBindingAdaptersKt.setVisibility(this.group, groupVisible);
            ProductModelKt.setProductCardImageUrl(this.image, productImageUrl);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.itemParentLayout, notNonSnapCartItem);
            ViewBindingAdapter.setOnClick(this.itemParentLayout, mCallback79, notNonSnapCartItem);
            CompoundButtonBindingAdapter.setChecked(this.noSubstitutionCheckbox, productNoSubstitutionChecked);
            CustomBindingAdaptersKt.setVisibility(this.noSubstitutionCheckbox, cartItemWithPrice);
            CustomBindingAdaptersKt.setVisibility(this.offer, offerVisible);
            CartCouponViewKt.bindDetailsTextView(this.offer, productTypeNonSnapCartItem);
            CartCouponViewKt.bindOffers(this.offer, productOffers);
            CustomBindingAdaptersKt.setInvisible(this.price, productPriceAboveZero);
            // The price view gets its visibility flags, original price, price, unit and weight
            // strings in sequence; weight strings arrive already defaulted to "" when null.
            ProductPriceViewKt.setVisibility(this.price, productShowApprox);
            ProductPriceViewKt.bindOriginalPrice(this.price, productOriginalPrice);
            ProductPriceViewKt.bindPrice(this.price, productPrice);
            ProductPriceViewKt.bindPriceUnit(this.price, productPriceUnit);
            this.price.setWeight(productWeightStringText);
            this.price.setWeightDescription(productWeightDescriptionText);
            ProductModelKt.setPreferenceInCart(this.rgSubstitution, productSubstitutionValue);
            CustomBindingAdaptersKt.setInvisible(this.stepper, cartItemWithPrice);
            StepperViewKt.setStepperFor(this.stepper, productDescription);
            StepperViewKt.setMaxQuantity(this.stepper, productMaxQty);
            StepperViewKt.setQuantity(this.stepper, productQty);
            CustomBindingAdaptersKt.setVisibility(this.tvPreferences, cartItemWithPrice);
            TextViewBindingAdapter.setText(this.tvViewNoItemRedesign, productUnavailabilityMessageForCart);
            // Visibility comes straight from the helper's int result, unlike the boolean-based
            // adapters used for the other views.
            this.tvViewNoItemRedesign.setVisibility(productUnavailabilityMessageVisibility);
            CustomBindingAdaptersKt.setVisibility(this.tvViewSimilarRedesign, viewSimilarVisible);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.tvViewSimilarRedesign, notNonSnapCartItem);
            ViewBindingAdapter.setOnClick(this.tvViewSimilarRedesign, mCallback80, notNonSnapCartItem);
            TextViewBindingAdapter.setDrawableStart(this.warningTv, warningTvDrawableStart);
            CustomBindingAdapters.setVisibility(this.warningTv, productShowProp65Text);
            CustomBindingAdaptersKt.addButtonAnnouncement(this.warningTv, notNonSnapCartItem);
            CustomBindingAdapters.setUnderline(this.warningTv, notNonSnapCartItem);
            ViewBindingAdapter.setOnClick(this.warningTv, mCallback81, notNonSnapCartItem);
            // The three content descriptions are set only when getBuildSdkInt() is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.itemParentLayout.setContentDescription(productDescription);
                this.tvPreferences.setContentDescription(tvPreferencesContentDescription);
                this.tvRemove.setContentDescription(tvRemoveContentDescription);
            }
        }
        // Bit 0x10 is set only by invalidateAll, so this fixed setup of underline, ripple and
        // button announcements runs on the first bind and after each full invalidation, not on
        // ordinary product changes.
        if ((dirtyFlags & 0x10L) != 0) {
                CustomBindingAdapters.setUnderline(this.buttonCancel, true);
                CustomBindingAdaptersKt.addRipple(this.itemParentLayout, true);
                CustomBindingAdaptersKt.addButtonAnnouncement(this.tvPreferences, true);
                CustomBindingAdaptersKt.addButtonAnnouncement(this.tvRemove, true);
        }
        // Runs the included layout's own pending bindings after its visibility has been set above.
        executeBindingsOn(bogoLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dornerel.mcommerce.android.model.ProductModel product = mProduct;
                int position = mPosition;
                com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.openProductDetails(product, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dornerel.mcommerce.android.model.ProductModel product = mProduct;
                com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.openSimilarItems(product);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dornerel.mcommerce.android.model.ProductModel product = mProduct;
                int position = mPosition;
                com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.openProductDetails(product, position, true);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
