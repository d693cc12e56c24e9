package com.lantania.ui.widget

import android.view.ContextThemeWrapper
import android.view.View
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.model.purchase.KeyTierItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The unlock sheet's one-key row: turning one-tap on shows the discounted price and its badge, as the switch's listener rebinds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class KeyTierItemViewTest {
    @Test
    fun theOneTapSwitchRebindsPriceAndDiscount() {
        val view = KeyTierItemView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Tapas))
        view.setData(KeyTierItem(1, 300, 200, 200f, 33, false, "Episode 5", false, false), oneTap = true, autoUnlock = false, onSale = false)
        view.setOnItemClickListener { }
        val binding = view.binding
        val offPrice = binding.sellingPriceTextView.text.toString()
        assertEquals(View.GONE, binding.discountRateTextView.visibility)

        binding.oneTapSwitch.isChecked = true

        assertEquals(View.VISIBLE, binding.discountRateTextView.visibility)
        assertNotEquals(offPrice, binding.sellingPriceTextView.text.toString())
    }
}
