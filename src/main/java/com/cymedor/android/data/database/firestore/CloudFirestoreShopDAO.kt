/*
 * Reads shop products and the shop URL from Firestore as suspend calls and returns Result values
 * instead of using callbacks. Each call awaits a Firestore task and converts the snapshot. Any
 * thrown exception becomes a Failure with error code 1, using the exception message when there is
 * one.
 */
package com.cymedor.android.data.database.firestore

import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.data.database.ShopDAO
import com.cymedor.android.data.database.document.ShopItem
import com.cymedor.android.data.model.shop.Product

import kotlinx.coroutines.tasks.await

class CloudFirestoreShopDAO(private val firestoreInstance: FirestoreInstance) : ShopDAO {
    override suspend fun getProducts(): Result<List<Product>> {
        return try {
            // await suspends until the query completes and rethrows a task failure, which the
            // catch below turns into a Failure.
            val gettingProductsResponse =
                firestoreInstance.contentDatabase
                    .collection("CymedorShopItems")
                    .orderBy("orderIndex")
                    .get()
                    .await()

            if (gettingProductsResponse == null) {
                Result.Failure(
                    ErrorResponse(
                        1,
                        message = "Error getting products"
                    )
                )
            } else {
                // A document is dropped when toObject or domainModel yields null, instead of
                // failing the whole call; the orderIndex order is kept.
                val products = gettingProductsResponse.documents.mapNotNull {
                    it.toObject(ShopItem::class.java)?.domainModel()
                }
                Result.Success(products)
            }

        } catch (e: Exception) {
            // Every error path here uses code 1, and localizedMessage takes priority over the
            // fixed text.
            return Result.Failure(
                ErrorResponse(
                    1,
                    message = e.localizedMessage ?: "Error getting products"
                )
            )
        }
    }

    override suspend fun getShopUrl(): Result<String> {
        return try {
            val getShopUrlResponse =
                firestoreInstance.contentDatabase
                    .collection("ShopURLs")
                    .document("android")
                    .get()
                    .await()

            // Fails only when the response is null or the document is missing. A present entry without "shopURL"
            // succeeds with an empty string.
            getShopUrlResponse?.data?.let {
                Result.Success(getShopUrlResponse.get("shopURL") as String? ?: "")
            } ?: Result.Failure(
                ErrorResponse(1, message = "Could not retrieve shop url")
            )
        } catch (e: Exception) {
            // This uses the same fallback as getProducts: the exception's localized message, or
            // the fixed text when it has none.
            return Result.Failure(
                ErrorResponse(
                    1,
                    message = e.localizedMessage ?: "Could not retrieve shop url"
                )
            )
        }
    }
}
