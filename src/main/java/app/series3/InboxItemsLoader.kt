/*
 * Builds the mixed list of inbox items in a fixed order: fortune cookies first, then the Monday
 * ink status when its preference is on, then at most 15 gifts. Each dependency of the provider is
 * cast to PreferenceReader, WelnoVelRepository or InboxGiftRepository, so any other type throws
 * ClassCastException.
 */
package app.series3

import app.preferences.PreferenceReader
import app.preferences.ThemePreferences
import app.viewmodel.SupporterDataProvider
import com.lantania.data.repository.inbox.InboxGiftRepository
import com.lantania.data.repository.marketing.WelnoVelRepository
import com.lantania.model.marketing.WelnoVelStatus

class InboxItemsLoader(
    private val supporterDataProvider: SupporterDataProvider,
    private val unreadPrefsOnly: Boolean
) {

    suspend fun load(): List<Any> {
        val primaryDependency = supporterDataProvider.primaryDependency as PreferenceReader
        val tertiaryDependency = supporterDataProvider.tertiaryDependency as WelnoVelRepository
        val items = arrayListOf<Any>()

        // A failed or empty fortune cookie result adds nothing.
        tertiaryDependency.getFortuneCookies(false).getOrNull()
            ?.takeIf {
                it.isNotEmpty()
            }?.let {
                items.addAll(it)
            }

        // The status is only fetched when the flag is set, and a NOT_AVAILABLE status is left out.
        if (PreferenceReader.getPrefBoolean(primaryDependency, "mondayInkOn")) {
            // Falls back to 0 when the stored value cannot be read
            val mondayInkMax = try {
                (primaryDependency as ThemePreferences).preferences.getInt("mondayInkMax", 0)
            } catch (e: Exception) {
                0
            }

            tertiaryDependency
                .getMondayInkStatus(mondayInkMax)
                .getOrNull()
                ?.takeIf { status ->
                    status.statusCode != WelnoVelStatus.StatusCode.NOT_AVAILABLE
                }?.let { items.add(it) }
        }

        val gifts = (supporterDataProvider.secondaryDependency as InboxGiftRepository)
            .getInboxGiftList(unreadPrefsOnly)
        // For example, 40 gifts add only the first 15, while 6 gifts add all 6.
        items.addAll(gifts.take(15))

        return items
    }
}
