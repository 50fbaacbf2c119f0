package com.cymedor.android.data.database.firestore

import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.data.database.ShopDAO
import com.cymedor.android.data.database.document.ShopItem
import com.cymedor.android.data.model.shop.Product

import oc0.d_2

class CloudFirestoreShopDAO(private val firestoreInstance: FirestoreInstance) : ShopDAO {
    /**
     * Any exception becomes a Failure with code 1, so callers get a Result rather than a throw.
     */
    override suspend fun getProducts(): Result<List<Product>> {
        return try {
            val gettingProductsResponse =
                d_2.a(
                    firestoreInstance.contentDatabase
                        .a("CymedorShopItems")
                        .b("orderIndex")
                        .a(),
                    null
                )

            // A null response counts as a failure, not as an empty product list.
            if (gettingProductsResponse == null) {
                Result.Failure(
                    ErrorResponse(
                        1,
                        errorMessage = "Error getting products"
                    )
                )
            } else {
                // Entries whose conversion or domainModel is null are skipped, so the list can be
                // shorter than the response.
                val products = gettingProductsResponse.a().mapNotNull {
                    it.c(ShopItem::class.java)?.domainModel()
                }
                Result.Success(products)
            }

        } catch (e: Exception) {
            return Result.Failure(
                ErrorResponse(
                    1,
                    errorMessage = e.localizedMessage ?: "Error getting products"
                )
            )
        }
    }

    override suspend fun getShopUrl(): Result<String> {
        return try {
            val getShopUrlResponse =
                d_2.a(
                    firestoreInstance.contentDatabase
                        .a("ShopURLs")
                        .c("android")
                        .a(),
                    null
                )

            // Fails only when the response or its c is null. A present entry without "shopURL"
            // succeeds with an empty string.
            getShopUrlResponse?.c?.let {
                Result.Success(getShopUrlResponse.a("shopURL") as String? ?: "")
            } ?: Result.Failure(
                ErrorResponse(1, errorMessage = "Could not retrieve shop url")
            )
        } catch (e: Exception) {
            return Result.Failure(
                ErrorResponse(
                    1,
                    errorMessage = e.localizedMessage ?: "Could not retrieve shop url"
                )
            )
        }
    }
}
