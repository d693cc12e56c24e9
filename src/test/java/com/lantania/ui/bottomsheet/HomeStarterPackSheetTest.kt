package com.lantania.ui.bottomsheet

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lantania.data.appRetrofit
import com.lantania.data.services
import com.lantania.host.AppHost
import com.lantania.ui.home.HomeFragment
import home.databinding.SheetHomeStarterPackBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The home's starter pack sheet, shown over the home screen: its claim button claims the starter pack's master keys. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class HomeStarterPackSheetTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun claimClaimsTheMasterKeys() {
        val app = RuntimeEnvironment.getApplication()
        var start: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var home: HomeFragment? = null
        while (start != null && home == null) {
            val name = start.component?.className ?: app.packageManager.resolveActivity(start, 0)!!.activityInfo.name
            val activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), start).setup().get()
            settle { home = find(HomeFragment::class.java, (activity as FragmentActivity).supportFragmentManager.fragments); home != null || activity.isFinishing }
            start = shadowOf(app).nextStartedActivity
        }
        val sheet = HomeStarterPackSheet()
        sheet.show(home!!.childFragmentManager, "starterPack")
        settle { sheet.view != null }
        Thread.sleep(600) // the app's click debounce (500 ms, shared by every view)
        SheetHomeStarterPackBinding.bind(sheet.requireView()).btnClaim.performClick()

        val marketing = services.provideMarketingService(appRetrofit())
        settle { runBlocking { marketing.getMasterKeyData() }.claimedPremiumPack }
        assertTrue(runBlocking { marketing.getMasterKeyData() }.claimedPremiumPack)
        assertTrue(runBlocking { services.provideUserService(appRetrofit()).getUserMasterKeyCount() }.unusedMasterKeyCnt > 0)
    }

    private fun <T : Fragment> find(type: Class<T>, fragments: List<Fragment>): T? {
        for (fragment in fragments) {
            if (type.isInstance(fragment) && fragment.isResumed) return type.cast(fragment)
            find(type, fragment.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
