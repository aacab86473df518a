package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.LiveDataScope
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.localytics.android.Localytics
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a cart row's note and substitution choice, sent with its quantity; the cart that comes back
 * resyncs the coupons and tells the screens.
 */
fun updateItemInCartBlock(
    vm: MainActivityViewModel,
    product: ProductModel,
    newSubstitutionValue: String,
    newComment: String?
): suspend LiveDataScope<DataWrapper<*>>.() -> Unit = {
    val result = updateCart(vm, listOf(ProductRequest(product.id, product.qty, newComment, newSubstitutionValue)), product.id?.let { listOf(it) })
    if (result.status == DataWrapper.STATUS.SUCCESS) {
        product.substitutionValue = newSubstitutionValue
        product.comment = newComment
    }
    emit(result)
}

/**
 * Sets the row's quantity; a row of unavailable items stands for its whole group, which is removed
 * together. The cart that comes back resyncs the coupons and tells the screens.
 */
fun updateItemInCartListBlock(
    vm: MainActivityViewModel,
    newQuantity: Int,
    list: List<ProductModel>,
    position: Int
): suspend LiveDataScope<DataWrapper<*>>.() -> Unit = {
    val rows = if (vm.isUnavailableItems(list, position)) vm.getRemovedItemsID(list, position) else listOf(list[position])
    val result = updateCart(vm, rows.map { ProductRequest(it.id, newQuantity) }, null)
    if (result.status == DataWrapper.STATUS.SUCCESS) {
        rows.forEach { it.qty = newQuantity }
        if (newQuantity == 0) vm.postCartItemRemoved(list, position, result.data!!)
    }
    emit(result)
}

/** Reports that the offers drawer was opened. */
val offerDrawerAnalyticsBlock: suspend CoroutineScope.() -> Unit = {
    Localytics.tagEvent("Offers Drawer Opened")
}

private suspend fun updateCart(vm: MainActivityViewModel, products: List<ProductRequest>, productIds: List<String>?): DataWrapper<*> {
    val cart = vm.cartRepository.getCart()
    val cartId = cart.data?.cartId ?: return cart
    val result = vm.cartRepository.updateCartItems(cartId, products)
    vm.processCartAndEditOrderCoupons(result)
    if (result.status == DataWrapper.STATUS.SUCCESS && productIds != null) vm.sendCartUpdateEvent(result.data!!, productIds)
    return result
}
