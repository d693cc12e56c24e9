/*
 * Supplies one value per kind: invoke() switches on the kind fixed at construction and returns a
 * serializer for an API or model type, a fresh collection, a controller, or a prebuilt sort-menu
 * list. Kinds 16 and 17 read a composition-local holder and return null, kind 26 always throws,
 * and any kind outside 0–28 falls to the default branch. This class stores nothing between calls,
 * so each collection and controller it returns is built anew on every invoke().
 */
package app.factory3;

import androidx.compose.runtime.h3_2;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.lantania.data.Sort;
import com.lantania.data.api.model.series.SeriesApiData;
import com.lantania.data.api.model.series.SeriesApiDataList;
import com.lantania.data.api.model.series.SeriesMuteResultApiData;
import com.lantania.data.api.model.support.PagedSupportMessageApiDataList;
import com.lantania.data.api.model.support.PagedSupporterApiDataList;
import com.lantania.data.api.model.support.SupportStatsApiData;
import com.lantania.data.api.model.user.PagedInkTransactionApiDataList;
import com.lantania.data.api.model.user.PagedSeriesTransactionApiDataList;
import com.lantania.data.api.model.user.PagedSupportTransactionApiDataList;
import com.lantania.data.api.model.user.SubscriptionStatusApiData;
import com.lantania.model.collection.Collection;
import com.lantania.model.inbox.ActivityLog;
import com.lantania.model.inbox.InboxGift;
import com.lantania.model.inbox.InboxItem;
import com.lantania.model.inbox.InboxMessage;
import com.lantania.model.inbox.InboxMeta;
import com.lantania.model.zaltanix.ZaltaNixMeta;
import com.lantania.ui.bottomsheet.SortMenu;

import java.util.ArrayList;
import java.util.HashSet;

import app.comment.DrawableIds;
import app.comment.StringResources;

import navigation.NavEntryLocalA;
import navigation.NavEntryLocalB;

import webview2.FullscreenController;

import function.Function0;

public final class ModelFactory implements Function0
{
 ;
 /**
  * Selects the branch taken in invoke(). It is final, so a given instance always yields the same
  * kind of value.
  */
 public final int kind;

 public ModelFactory(int kind)
 {
  super();
  this.kind = kind;
 }

 @Override
 public final Object invoke() {
  // The default label sits mid-switch, but Java matches cases by value, not by position. It
  // therefore still catches only kinds with no case of their own, such as 29 or -1.
  switch(this.kind)
  {
   case 20: {} return PagedInkTransactionApiDataList.transactionListSerializer();
   case 21: {} return PagedSeriesTransactionApiDataList.transactionListSerializer();
   case 22: {} return PagedSupportTransactionApiDataList.transactionListSerializer();
   case 23: {} return SubscriptionStatusApiData.createSeriesIdsSerializer();
   case 24: {} return SubscriptionStatusApiData.createUnmutedSeriesIdsSerializer();
   case 25: {} return ZaltaNixMeta.dataLoadTypeSerializer();
   case 2: return SeriesApiDataList.createSeriesSerializer();
   case 17: {
    // only touches the holder so that it is initialised; the value itself is null
    h3_2 local = NavEntryLocalB.local;
    return null;
   }
   case 27: {} return BannersDataStoreProvider$Companion.g();
   case 4: {} return Collection.bookCoverTypeSerializer();
   // A new empty HashSet is returned on every call, so callers never share one set.
   case 18: {} return new HashSet();
   case 15: {} return InboxMeta.getDataLoadTypeSerializer();
   case 13: {} return InboxMessage.inboxMessageTypeSerializer();
   case 14: {} return InboxMessage.saleTypeSerializer();
   case 11: {} return InboxGift.inboxGiftTypeSerializer();
   case 3: return SeriesMuteResultApiData.listSerializer();
   case 28: {} return BannersDataStoreProvider$Companion.i();
   case 5: {} return Collection.seriesListSerializer();
   case 9: {} return SupportStatsApiData.usersSerializer();
   default: {} return BannersDataStoreProvider$Companion.f();
   case 1: return SeriesApiData.badgeListSerializer();
   // Reaching this case always throws IllegalStateException, so the kind-26 supplier never yields
   // a value.
   case 26: {
    throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay.");
   }
   case 0: return SeriesApiData.tagListSerializer();
   
   case 10:
    return ActivityLog.activityTypeSerializer();
   
   // Builds a new three-entry list on every call, in a fixed order: top comments, newest, oldest.
   // Each entry pairs a Sort with a string resource and an icon id boxed to Integer.
   case 6:
    ArrayList sortMenus = new ArrayList();
    sortMenus.add(
     new SortMenu(
      Sort.TOP_COMMENT,
      StringResources. rank,
      Integer.valueOf(DrawableIds. ico_rank)
      )
    );
    sortMenus.add(
     new SortMenu(
      Sort.NEWEST,
      StringResources. filter_newest,
      Integer.valueOf(DrawableIds. ico_filter_newest)
      )
    );
    sortMenus.add(
     new SortMenu(
      Sort.OLDEST,
      StringResources. filter_oldest,
      Integer.valueOf(DrawableIds. ico_filter_oldest)
      )
    );
    return sortMenus;
   
   case 16: {
    // only touches the holder so that it is initialised; the value itself is null
    h3_2 local = NavEntryLocalA.local;
    return null;
   }
   case 12: {} return InboxItem.polymorphicSerializer();
   case 8: return PagedSupporterApiDataList.tippersSerializer();
   // A new FullscreenController is returned on every call, and this factory keeps no reference to
   // it.
   case 19: {} return new FullscreenController();
   case 7: {} return PagedSupportMessageApiDataList.messageListSerializer();
  }
 }
}
