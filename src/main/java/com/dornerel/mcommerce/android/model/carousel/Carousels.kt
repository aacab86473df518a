package com.dornerel.mcommerce.android.model.carousel

import com.dornerel.mcommerce.android.model.ProductObject

/** A recommendations slot on the home screen: its key (the carousel's title) and the mbox it asks for. */
data class Mbox(val key: String, val value: String)

data class MboxListResponse(val mboxes: List<Mbox>? = null)

/** The products recommended for one mbox. */
data class AdobeRecsResponse(val mbox: String? = null, val products: List<ProductObject>? = null)
