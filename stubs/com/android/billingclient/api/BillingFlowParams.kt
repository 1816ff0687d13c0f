// Stand-in for Google Play Billing's BillingFlowParams and their builders.
package com.android.billingclient.api

class BillingFlowParams(val productDetailsParamsList: List<ProductDetailsParams>) {
    class Builder {
        private var list = emptyList<ProductDetailsParams>()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        /**
         * An empty list builds here, where Play Billing's builder throws IllegalArgumentException;
         * launchBillingFlow then fails on first().
         */
        fun build() = BillingFlowParams(list)
    }

    class ProductDetailsParams(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder {
            private lateinit var productDetails: ProductDetails
            private var offerToken: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun setOfferToken(offerToken: String) = apply { this.offerToken = offerToken }
            fun build() = ProductDetailsParams(productDetails, offerToken)
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
