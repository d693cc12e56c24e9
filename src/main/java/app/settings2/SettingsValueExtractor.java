/*
 * Packs many unrelated one-argument functions into one class, picked by an int fixed at
 * construction: notification setting getters, a draw step, composition-local lookups, a semantics
 * setter, a scroll position factory, database calls, link formatting, user field getters and a
 * dash test. invoke casts its argument to the type the chosen case expects, so any other type
 * raises ClassCastException. Cases with no result return Unit.INSTANCE.
 */
package app.settings2;

import android.content.Context;

import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.q1;

import app.resources17.FieldKey;
import app.serialization.marker.KeyValuePair;
import app.serialization.marker.Unit;

import foundation.OverscrollConfig;
import foundation.OverscrollDefaults;
import foundation.OverscrollEffect;
import foundation.OverscrollLocals;
import foundation.ScrollPosition;

import com.lantania.data.api.model.support.SupportResultApiData;
import com.lantania.data.datasource.support.SupporterRemoteDataSourceImpl;
import com.lantania.data.db.dao.legacy.DownloadedSeriesDao_Impl;
import com.lantania.data.db.dao.legacy.EpisodeDao_Impl;
import com.lantania.data.db.dao.legacy.GenreDao_Impl;
import com.lantania.data.db.dao.legacy.HiddenRecentReadDao_Impl;
import com.lantania.data.db.dao.legacy.ReadingCampaignDao_Impl;
import com.lantania.data.db.dao.legacy.SeriesKeyDao_Impl;
import com.lantania.data.db.dao.legacy.SeriesNavigationDao_Impl;
import com.lantania.extensions.AppLinkExtensionsKt;
import com.lantania.extensions.StringExtensionsKt;
import com.lantania.model.user.User;
import com.lantania.model.user.UserNotificationSettings;

import drawing.ContentDrawTarget;

import functions.Function1;

import platform.AndroidLocals;
import platform.PlatformLocals;

import app.reflect.PropertyBase;

import semantics.SemanticsDelegates;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;
import semantics.SemanticsValue;

import sqlite.DbConnection;

import units.Density;

import java.util.EnumMap;

public final class SettingsValueExtractor implements Function1 {
    /**
     * Values 0 to 28 pick a case; anything else falls to default, which gives the same answer as
     * 28.
     */
    public final int selector;

    public SettingsValueExtractor(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.selector;
        boolean bl = false;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0: {
                // Cases 0 to 3 each return one field of UserNotificationSettings.
                return ((UserNotificationSettings) object).getDiscoverNotification();
            }
            case 1: {
                return ((UserNotificationSettings) object).getFreeGifts();
            }
            case 2: {
                return ((UserNotificationSettings) object).getInboxMessages();
            }
            case 3: {
                return ((UserNotificationSettings) object).getActivities();
            }
            case 4: {
                ((ContentDrawTarget) object).drawContent();
                return unit;
            }
            // Cases 5 and 6 ignore the argument and return Unit.
            case 5: {
                return unit;
            }
            case 6: {
                return unit;
            }
            case 7: {
                q1 locals = (q1) object;
                int overscrollFlags = OverscrollDefaults.flags;
                h3_2 contextLocal = AndroidLocals.context;
                Context context = (Context) androidx.compose.runtime.k_2.A(locals, contextLocal);
                Density density = (Density) androidx.compose.runtime.k_2.A(locals, PlatformLocals.density);
                OverscrollConfig config = (OverscrollConfig) androidx.compose.runtime.k_2.A(locals, OverscrollLocals.config);
                // Context, density and overscroll config are read from the given locals; with no
                // config the case returns null instead of an effect.
                return config == null ? null : new OverscrollEffect(context, density, config.color, config.padding);
            }
            case 8: {
                SemanticsReceiver receiver = (SemanticsReceiver) object;
                SemanticsValue value = SemanticsValue.instance;
                PropertyBase[] propertyBaseArray = SemanticsDelegates.properties;
                SemanticsKey key = SemanticsKeys.valueKey;
                PropertyBase property = SemanticsDelegates.properties[1];
                // The shared SemanticsValue instance is stored under the value key on the
                // receiver.
                receiver.set(key, value);
                return unit;
            }
            case 9: {
                int initial = (Integer) object;
                // The boxed Integer argument becomes the initial position; a null argument would
                // fail on unboxing.
                return new ScrollPosition(initial);
            }
            case 10: {
                return SupporterRemoteDataSourceImpl.extractTotalTipAmount((SupportResultApiData) object);
            }
            case 11: {
                // Cases 11 to 19 run DAO functions against the given DbConnection and return
                // whatever those functions return.
                return DownloadedSeriesDao_Impl.queryAll((DbConnection) object);
            }
            case 12: {
                return EpisodeDao_Impl.runEpisodeQuery((DbConnection) object);
            }
            case 13: {
                return GenreDao_Impl.deleteAllGenresSync((DbConnection) object);
            }
            case 14: {
                return GenreDao_Impl.countNoDisplayOrderRows((DbConnection) object);
            }
            case 15: {
                return GenreDao_Impl.queryLastUpdatedDateAll((DbConnection) object);
            }
            case 16: {
                return HiddenRecentReadDao_Impl.deleteAllRows((DbConnection) object);
            }
            case 17: {
                return ReadingCampaignDao_Impl.deleteAllReadingCampaigns((DbConnection) object);
            }
            case 18: {
                return SeriesKeyDao_Impl.deleteAllAction((DbConnection) object);
            }
            case 19: {
                return SeriesNavigationDao_Impl.runNavigationQuery((DbConnection) object);
            }
            case 20: {
                return AppLinkExtensionsKt.formatQueryParam((KeyValuePair) object);
            }
            case 21: {
                // Cases 21 to 25 and 27 each return one User property.
                return ((User) object).getProfilePicUrl();
            }
            case 22: {
                return ((User) object).getDisplayName();
            }
            case 23: {
                return ((User) object).getBio();
            }
            case 24: {
                return ((User) object).getWebsite();
            }
            case 25: {
                return ((User) object).getUname();
            }
            case 26: {
                User user = (User) object;
                EnumMap enumMap = new EnumMap<FieldKey, Object>(FieldKey.class);
                enumMap.put(FieldKey.TEXT, user.getEmail());
                // VALIDATION holds the negated check, so it is true when the email fails
                // isValidEmail; for a valid address the map holds the email and false.
                enumMap.put(FieldKey.VALIDATION, Boolean.valueOf(!StringExtensionsKt.isValidEmail(user.getEmail())));
                return enumMap;
            }
            case 27: {
                return ((User) object).getPrivateBookmarks();
            }
            case 28: {
                // True only for the '-' character; for example 'a' yields false.
                return ((Character) object).charValue() == '-' ? true : bl;
            }
            default: {
                return ((Character) object).charValue() == '-' ? true : bl;
            }
        }
    }
}
