/*
 * Reacts to a new boolean setting value in a way chosen by a type code. Most codes report the
 * value to analytics as a user attribute, codes 6 and above persist it to preferences, and code 1
 * does both. The repository supplies both the analytics helper and the state source whose
 * preferences receive the writes. Every path returns Unit.
 */
package app.events;

import app.analytics2.AnalyticsHelper;
import app.analytics2.AnalyticsProvider;
import app.analytics2.UserAttribute;
import app.coroutines.SeriesToggleUseCase;
import app.preferences.ThemePreferences;
import app.resources5.AppBadgeManager;
import app.resources5.UserSessionHolder;
import kotlin.Pair;
import app.serialization.marker.Unit;
import app.ui.util.AndroidUtils;

import kotlin.jvm.functions.Function1;

public final class PreferenceToggleAction implements Function1 {
    /**
     * Codes 0, 2, 3, 4 and 5 only identify the user to analytics; 1 writes wufReminder and then
     * identifies the user; 6 writes nsfwFilterOption; any other value writes saveSortingOption.
     */
    public final int type;
    public final SeriesToggleUseCase repository;

    public PreferenceToggleAction(SeriesToggleUseCase repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object newValue) {
        // A null argument makes every branch throw NullPointerException, either at booleanValue()
        // or when it is unboxed into a boolean.
        Boolean value = (Boolean) newValue;
        switch (this.type) {
            case 0: {
                value.booleanValue();
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.repository.getAnalyticsHelper();
                // Each UserAttribute pairs one analytics provider with a list of name and value
                // pairs; this one sends a single pair to Amplitude.
                UserAttribute[] attributes = {new UserAttribute(AnalyticsProvider.AMPLITUDE, AndroidUtils.singletonListOf(new Pair<>("new_episode_subscribe", value)))};
                analyticsHelper.identifyUser(attributes);
                break;
            }
            case 1: {
                boolean booleanValue = value;
                // The preference is written before the analytics call, so it stays saved even if
                // identifyUser throws.
                SeriesToggleUseCase seriesToggleUseCase = this.repository;
                ((ThemePreferences) ((AppBadgeManager) (UserSessionHolder) seriesToggleUseCase.getStateSource()).preferences).putBoolean("wufReminder", booleanValue);
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) seriesToggleUseCase.getAnalyticsHelper();
                UserAttribute[] attributes = {new UserAttribute(AnalyticsProvider.AMPLITUDE, AndroidUtils.singletonListOf(new Pair<>("wait_timer_reminders_subscribe", value)))};
                analyticsHelper.identifyUser(attributes);
                break;
            }
            case 2: {
                value.booleanValue();
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.repository.getAnalyticsHelper();
                // Sends two attributes in one call: Braze gets push_subscribe alone, while
                // Amplitude gets both personalized_recommendation_subscribe and push_subscribe
                // with the same value.
                UserAttribute[] attributes = {new UserAttribute(AnalyticsProvider.BRAZE, AndroidUtils.singletonListOf(new Pair<>("push_subscribe", value))),
                        new UserAttribute(AnalyticsProvider.AMPLITUDE,
                        AndroidUtils.listOfElements(new Pair<>("personalized_recommendation_subscribe", value),
                        new Pair<>("push_subscribe", value)))};
                analyticsHelper.identifyUser(attributes);
                break;
            }
            case 3: {
                value.booleanValue();
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.repository.getAnalyticsHelper();
                UserAttribute[] attributes = {new UserAttribute(AnalyticsProvider.AMPLITUDE, AndroidUtils.singletonListOf(new Pair<>("gifts_subscribe", value)))};
                analyticsHelper.identifyUser(attributes);
                break;
            }
            case 4: {
                value.booleanValue();
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.repository.getAnalyticsHelper();
                UserAttribute[] attributes = {new UserAttribute(AnalyticsProvider.AMPLITUDE, AndroidUtils.singletonListOf(new Pair<>("message_subscribe", value)))};
                analyticsHelper.identifyUser(attributes);
                break;
            }
            case 5: {
                value.booleanValue();
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.repository.getAnalyticsHelper();
                UserAttribute[] attributes = {new UserAttribute(AnalyticsProvider.AMPLITUDE, AndroidUtils.singletonListOf(new Pair<>("activity_subscribe", value)))};
                analyticsHelper.identifyUser(attributes);
                break;
            }
            case 6: {
                boolean booleanValue = value;
                ((ThemePreferences) ((AppBadgeManager) (UserSessionHolder) this.repository.getStateSource()).preferences).putBoolean("nsfwFilterOption", booleanValue);
                break;
            }
            // Catches every code outside 0 to 6, including negatives; for example, 7 and -1 both
            // write saveSortingOption.
            default: {
                boolean booleanValue = value;
                ((ThemePreferences) ((AppBadgeManager) (UserSessionHolder) this.repository.getStateSource()).preferences).putBoolean("saveSortingOption", booleanValue);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
