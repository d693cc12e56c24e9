package com.lantania.data.repository

import android.app.Application
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.purchase.InAppPurchaseRemoteDataSourceImpl
import com.lantania.data.remote.mapper.purchase.BillingTransactionMapper
import com.lantania.data.remote.mapper.purchase.InAppPurchaseItemMapper
import com.lantania.data.remote.mapper.purchase.PurchaseResultMapper
import com.lantania.data.repository.purchase.InAppPurchaseDataRepository
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Ink shop: PurchaseService and UserService -> InAppPurchaseRemoteDataSourceImpl -> InAppPurchaseDataRepository (DependencyFactory's id 167). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class InkShopRepositoryTest {
    @Test
    fun theShopListsItsInkAndAnUnpaidPurchaseAddsNone() = runBlocking {
        val retrofit = appRetrofit()
        val users = services.provideUserService(retrofit)
        val shop = InAppPurchaseDataRepository(
            InAppPurchaseRemoteDataSourceImpl(services.providePurchaseService(retrofit), users, BillingTransactionMapper(), InAppPurchaseItemMapper(), PurchaseResultMapper())
        )
        val items = shop.getItems()
        assertEquals(listOf("30 Ink", "100 Ink"), items.map { it.name })
        val before = users.getUserBalance().currentBalance
        val transaction = shop.billingRequest(items[1].id)
        val result = shop.billingComplete(transaction.inAppPurchaseId, items[1].id, "{}", "unsigned")
        assertEquals(transaction.inAppPurchaseId, result.inAppPurchaseId)
        assertEquals(before, result.currentBalance)
        assertFalse(result.isFirstPurchase)
    }
}
