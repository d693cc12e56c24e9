package com.lantania.ui.purchase

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.transaction.TransactionActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The ink shop's help: the toolbar's help opens the popup (HelpPopupLayout); its Transactions button opens the transaction history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class InkShopHelpPopupTest {
    private fun settle() = repeat(25) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    private fun texts(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull(view as? TextView)

    @Test
    fun helpShowsThePopupAndItsTransactionsButtonOpensTheHistory() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://ink-shop")).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
        settle()
        while (shadowOf(app).nextStartedActivity != null) Unit

        screen.findViewById<View>(R.id.action_help)!!.performClick()
        settle()
        val shop = (screen as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<InkShopFragment>().single()
        val popup = shop.welcomePopup!!
        assertTrue(popup.isShowing)
        val buttons = texts(popup.contentView)
        assertEquals(listOf("Transactions", "Help"), buttons.map { it.text.toString() }.filter { it.isNotEmpty() })

        buttons.first { it.text.toString() == "Transactions" }.performClick()
        settle()
        assertEquals(TransactionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(!popup.isShowing)
    }
}
