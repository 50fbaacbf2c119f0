/*
 * Declares suspending shop queries returning a product list and a shop URL, each wrapped in
 * Result.
 */
package com.cymedor.android.data.database

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.data.model.shop.Product

interface ShopDAO {
    suspend fun getProducts(): Result<List<Product>>

    suspend fun getShopUrl(): Result<String>
}
