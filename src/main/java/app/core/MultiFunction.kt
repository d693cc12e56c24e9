/*
 * Dispatches on kind to one of many unrelated one-argument operations, casting the untyped
 * argument to the type that branch expects, so a mismatched argument throws ClassCastException.
 * Branches build filter chip lists, map UI states to empty-message types, read badge flags, notify
 * a locked observer list, pack and unpack two floats in a Long, forward to Room DAO helpers and
 * build settings rows. Each instance runs only the branch its kind selects, so callers must pair
 * kind and argument type. Any kind not listed, including negatives, falls to the final else
 * branch.
 */
package app.core

import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.room.r0_2
import app.ui.chip.ChipState
import app.ui.chip.ChipType
import app.comment.CommentEmptyState
import app.resources7.FilterState
import app.menu.CollectionClickEvent
import app.menu.chip.FilterChipType
import app.menu.chip.MenuChipItemType
import app.menu.chip.SwitchMenuChipData
import app.resources17.FieldKey
import app.resources17.GeneralEventType
import app.resources17.Instance
import app.resources17.SettingsMenu
import app.resources17.SettingsSection
import app.di.UiError
import app.di.UiState
import com.braze.storage.EventDuplicationValidatorDataStoreProvider
import com.lantania.data.db.dao.SessionDao_Impl
import com.lantania.data.db.dao.SingleSignOnInfoDao_Impl
import com.lantania.data.db.dao.WufNotificationDao_Impl
import com.lantania.extensions.toFileSizeString
import com.lantania.model.app.AppBadgeStatus
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.storage.DownloadSettings
import com.lantania.ui.widget.EmptyMessageType
import app.navigation2.x_2

class MultiFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Yields the same b.e value that DestinationNotVisitedFilter looks up in owner.l.
            0 -> (p1 as x_2).b.e
            1 -> {
                with(p1 as FilterState) {
                    // Chips are appended in a fixed order: content type, genre, sort, sale type.
                    // Null fields add nothing, so a FilterState with all four null yields an empty
                    // list.
                    val chipData = mutableListOf<Any>()
                    contentType?.let { type ->
                        chipData.add(
                            SwitchMenuChipData(
                                FilterChipType.SERIES_TYPE,
                                when (type) {
                                    // Comics select the left side of the switch chip and novels
                                    // the right; any other content type leaves it NONE.
                                    SeriesContentType.COMICS -> ChipState.LEFT
                                    SeriesContentType.NOVELS -> ChipState.RIGHT
                                    else -> ChipState.NONE
                                }
                            )
                        )
                    }
                    genre?.let { item ->
                        chipData.add(CollectionClickEvent(item, ChipType.NORMAL))
                    }
                    browseFilter?.let { item ->
                        chipData.add(
                            CollectionClickEvent(
                                MenuChipItemType.SORT_BY,
                                item
                            )
                        )
                    }
                    browseType?.let { type ->
                        chipData.add(
                            SwitchMenuChipData(
                                FilterChipType.SALE_TYPE,
                                when (type) {
                                    // Premium selects the left side and FREE2READ the right; other
                                    // browse types give NONE.
                                    SeriesBrowseType.PREMIUM -> ChipState.LEFT
                                    SeriesBrowseType.FREE2READ -> ChipState.RIGHT
                                    else -> ChipState.NONE
                                }
                            )
                        )
                    }
                    chipData
                }
            }
            2 -> t1.d_2(p1 as Map<*, *>)
            // Identity: the argument is returned unchanged.
            3 -> p1
            4 -> {
                with(p1 as UiState<*>) {
                    // The r0_2.u test runs first and wins over the error case, and only a UiError
                    // wrapping NoSuchElementException gives the comment empty state; every other
                    // state maps to NONE.
                    when {
                        r0_2.u(this) -> EmptyMessageType.LOADING
                        (this is UiError<*>) && this.throwable is NoSuchElementException -> CommentEmptyState.emptyState
                        else -> EmptyMessageType.NONE
                    }
                }
            }
            5 -> (p1 as AppBadgeStatus).hasNewGift
            6 -> (p1 as AppBadgeStatus).hasNewMessage
            7 -> (p1 as AppBadgeStatus).hasNewActivity
            8 -> {
                // The list is read and walked while holding the monitor of u1.l.c, and each
                // observer is called with p1 in list order.
                synchronized(u1.l.c) {
                    val observers = u1.l.i
                    // The size is read once before the loop, so the loop bound stays fixed even if
                    // the list changes during the calls.
                    val size = (observers as Collection<*>).size
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        ((observers as List<*>)[index] as (Any?) -> Any?).invoke(p1)
                    }
                }
                Unit
            }
            9 -> {
                u1.l.a
                Unit
            }
            // Kinds 10 to 12 ignore their argument and return Unit.
            10 -> Unit
            11 -> Unit
            12 -> Unit
            13 -> {
                val ex = p1 as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex)
                // Logs the exception under the FirebaseSessions tag, then returns yk.h_2.b.
                yk.h_2.b
            }
            14 -> {
                val element = p1 as v6.c_2
                // Pairs the element's runtime class with its key.
                Pair(element::class, element.key)
            }
            15, 16 -> {
                // Enter and exit are built from the same q(700, 6, null) spec, and kinds 15 and 16
                // share this branch, so both give equal results.
                val enter = z.l0_2.a(a0.e_2.q(700, 6, null))
                val exit = z.l0_2.b(a0.e_2.q(700, 6, null))
                z.y_2(enter, exit)
            }
            17 -> {
                EventDuplicationValidatorDataStoreProvider.Companion.d(p1 as Map.Entry<*, *>)
            }
            18 -> {
                val builder = p1 as tz.a_2
                tz.a_2.a(builder, "JsonPrimitive", wz.p_2(wq.b_2(3)))
                tz.a_2.a(builder, "JsonNull", wz.p_2(wq.b_2(4)))
                tz.a_2.a(builder, "JsonLiteral", wz.p_2(wq.b_2(5)))
                tz.a_2.a(builder, "JsonObject", wz.p_2(wq.b_2(6)))
                tz.a_2.a(builder, "JsonArray", wz.p_2(wq.b_2(7)))
                Unit
            }
            19 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as wz.m
                // Produces "key:value", with the key written through xz.j0_2.a and the value
                // appended via its string form.
                buildString {
                    xz.j0_2.a(this, key)
                    append(':')
                    append(value)
                }
            }
            20 -> {
                val offset = p1 as c2.b_2
                val packed = offset.a_5
                // The masked bit pattern marks an unspecified offset.
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    // The high 32 bits hold x and the low 32 bits hold y; for example, packed
                    // 0x3F80000040000000 gives x = 1.0f and y = 2.0f.
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((0xffffffffL and offset.a_5).toInt())
                    a0.q_2(x, y)
                } else {
                    x0.c0_2.a
                }
            }
            21 -> {
                val vector = p1 as a0.q_2
                val x = vector.a
                val y = vector.b
                // Inverse of kind 20: x's raw bits go to the high word and y's to the low word.
                // The y value is masked to 32 bits so a negative bit pattern cannot sign-extend
                // over x.
                c2.b_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }
            // Kinds 22 to 26 pass the p7.a_2 argument straight to the matching DAO helper.
            22 -> SessionDao_Impl.executeSessionQuery(p1 as p7.a_2)
            23 -> SessionDao_Impl.executeSessionStatement(p1 as p7.a_2)
            24 -> SingleSignOnInfoDao_Impl.executeSingleSignOnQuery(p1 as p7.a_2)
            25 -> SingleSignOnInfoDao_Impl.executeSingleSignOnStatement(p1 as p7.a_2)
            26 -> WufNotificationDao_Impl.executeWufNotificationStatement(p1 as p7.a_2)
            27 -> {
                val settings = p1 as DownloadSettings
                // Builds two settings rows: a Wi-Fi-only download switch whose state comes from
                // downloadOnlyWifi, and a delete row labelled with the downloaded size.
                fa.e_2.h(
                    SettingsMenu(
                        GeneralEventType.DOWNLOAD_WIFI,
                        SettingsSection.SWITCH
                    ).apply {
                        values.put(FieldKey.STATE, settings.downloadOnlyWifi)
                    },
                    SettingsMenu(
                        GeneralEventType.DOWNLOAD_DELETE,
                        SettingsSection.DN_DELETE
                    ).apply {
                        // The byte count is formatted through toFileSizeString before it is stored
                        // as text.
                        values.put(FieldKey.TEXT, settings.downloadedFileSize.toFileSizeString())
                    },
                    Instance.INSTANCE
                )
            }
            // Kind 28 ignores its argument.
            28 -> true
            else -> {
                // Configures the t0_2 argument in place and returns Unit rather than the builder.
                with(p1 as a0.t0_2) {
                    a = 1332
                    a(0, 0f).b = y0.y_2.b
                    a(666, 290f)
                }
                Unit
            }
        }
    }

}
