/*
 * Dispatches one-argument calls from a single bound-reference class to many unrelated targets,
 * chosen by the integer kind fixed at construction. invoke casts the receiver and the argument to
 * the types its kind expects. It then either forwards the argument to one method or runs a small
 * inline body: broadcasting table invalidations, clamping an offset, handing on held elements,
 * handling a key event or rebuilding filter chips. Most kinds return Unit; kind 2 returns a Float,
 * kind 20 a Boolean, and kinds 21, 23 and 24 return mapError's result or the argument itself. A
 * receiver or argument of the wrong type fails with ClassCastException at the cast.
 */
package androidx.room

import account.settings.AccountRequestContinuation
import account.settings.AccountSettingsViewModel
import adapter.ItemListAdapter
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.Menu
import android.widget.ImageView
import app.ui.chip.MenuChip
import app.ui.chip.SwitchChip
import app.menu.chip.FilterChipType
import app.menu.chip.MenuChipData
import app.menu.chip.SwitchMenuChipData
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesNavigation
import com.lantania.model.user.User
import com.lantania.model.user.UserPrivate
import com.lantania.model.user.UserProfile
import com.lantania.ui.auth.AuthHomeFragment
import com.lantania.ui.auth.SignUpLogInFragment
import com.lantania.ui.episode.offline.OfflineEpisodeFragment
import com.lantania.ui.library.downloaded.DownloadedSeriesFragment
import com.lantania.ui.widget.ComicContentView
import downloaded.DownloadedSeriesBinding
import app.resources20.EpisodeViewState
import app.nav.UiEvent
import app.resources7.DrawableIds
import filter.FilterItem
import app.resources7.StringResources
import filtersheet.FilterSheetBinding
import kotlin.math.pow
import app.lambda.LambdaDispatcher
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseFilterSheetFragment
import app.ui.base2.BaseViewBindingFragment
import presentation.BaseViewModel
import app.ui.base2.ErrorInfo
import presentation.ScreenState
import app.ui.base2.StatefulViewModel
import app.ui.base2.TrackingViewModel
import app.ui.base2.ValueHolder
import app.ui.base2.ViewModelFragment
import app.recommendation.FavoriteGenreAdapter
import app.resources8.RedeemCodeViewModel
import app.resources2.ViewIds

/** Bound function reference whose target is selected by [kind]. */
class l(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    /**
     * Each branch reads receiver and p1 only through casts, so the kind chosen at construction
     * decides both the receiver type expected and the meaning of the returned value; any kind not
     * listed, including negative ones, falls to the final branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast does not check the set's element type; contains is later called with
                // the values held in each observer's obs.b.
                val tableIds = p1 as Set<Int>
                val tracker = receiver as n_2
                // The observer map is copied under tracker.e and the lock is released in finally
                // before any broadcast, so no remote call runs while it is held; observers added
                // or removed meanwhile are not seen in this pass.
                val lock = tracker.e
                lock.lock()
                val observers =
                    try {
                        tracker.d.values.toList()
                    } finally {
                        lock.unlock()
                    }
                observers.forEach { obs ->
                    val tableNames: Set<String> =
                        if (obs.b.isEmpty()) {
                            emptySet()
                        } else {
                            // With exactly one entry, the prebuilt obs.d set is reused whole when
                            // that id changed; with more, each matching position i of obs.b
                            // contributes obs.c[i]. Example: obs.b = [3, 7], obs.c = ["a", "b"]
                            // and changed ids {7} give {"b"}.
                            when (obs.b.size) {
                                1 -> {
                                    if (tableIds.contains(obs.b[0])) {
                                        obs.d
                                    } else {
                                        emptySet()
                                    }
                                }
                                else -> {
                                    buildSet {
                                        for ((i, tableId) in obs.b.withIndex()) {
                                            if (tableIds.contains(tableId)) {
                                                add(obs.c[i])
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    // Only observers that matched at least one changed id lead to a broadcast.
                    if (tableNames.isNotEmpty()) {
                        val client = obs.a.c as t_2
                        // When client.e reads true this observer is skipped; return@forEach moves
                        // to the next observer rather than leaving invoke.
                        if (client.e.get()) return@forEach
                        // A null client.g means no call is made, and a RemoteException is only
                        // logged, so one failed broadcast does not stop the remaining observers.
                        try {
                            val invalidationService = client.g
                            invalidationService?.u(client.f, tableNames.toTypedArray())
                        } catch (ex: RemoteException) {
                            Log.w("ROOM", "Cannot broadcast invalidation", ex)
                        }
                    }
                }
                // Kind 0 returns Unit once every observer has been visited.
                Unit
            }
            // The cast does not check the list's element type, so whatever the list holds reaches
            // submitItems.
            1 -> {
                (receiver as ItemListAdapter).submitItems(p1 as List<Nothing>)
                Unit
            }
            2 -> {
                // Adds the distance to the value stored in state.f, clamps the sum at zero and
                // returns only the part actually applied.
                val dist = (p1 as Number).toFloat()
                val state = receiver as b1.m
                // While state.c() is true the stored value is left alone and 0 is returned.
                if (state.c()) {
                    0f
                } else {
                    val currentValue = state.f.l()
                    // Example: current 10 and dist -15 give target -5, stored as 0, so the
                    // returned delta is -10 rather than -15.
                    val targetValue = currentValue + dist
                    val computedValue = if (targetValue < 0f) 0f else targetValue
                    val delta = computedValue - state.f.l()
                    state.f.m(computedValue)

                    // state.e gets a() unchanged while a() is at most b(); above that the ratio x
                    // = |a/b| - 1, clamped to 0..2, is eased by x - x²/4, so the result rises from
                    // b() toward a ceiling of 2·b(). Example: a = 2b gives x = 1 and 0.75b + b =
                    // 1.75b; a = 3b or more gives x = 2 and exactly 2b.
                    state.e.m(
                        if (state.a() <= state.b())
                            state.a()
                        else {
                            val ratio = Math.abs(state.a() / state.b()) - 1f
                            val x = (if (ratio < 0f) 0f else ratio).let { x ->
                                if (x > 2f) 2f else x
                            }
                            state.b() * (x - x.pow(2) / 4) + state.b()
                        }
                    )
                    delta
                }
            }
            3 -> {
                val shouldMoveToForeground = p1 as Boolean
                val clickable = receiver as c0.g_2
                val table = clickable.D
                // A true argument only calls X0(); the hand-off and reset below run for false.
                if (shouldMoveToForeground) clickable.X0()
                else {
                    // Stored elements and F are handed to hz.h0_2.B only when q is non-null, but
                    // table.a(), clearing F and Y0() run either way.
                    if (clickable.q != null) {
                        val elements = table.c
                        val metadata = table.a
                        // lastIndex is two below the metadata length, so a metadata array shorter
                        // than two skips the scan entirely.
                        val lastIndex = metadata.size - 2
                        // Walks the hash table's control bytes, eight slots per long; a byte below 0x80 marks a used slot.
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for every group before lastIndex and 7 at
                                    // lastIndex: there i - lastIndex is 0, its inverse is -1, and
                                    // the unsigned shift by 31 yields 1.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // Each step tests the low byte and then shifts right by 8,
                                        // so j walks the group's slots in order and (i shl 3) + j
                                        // is the matching index into elements.
                                        if ((slot and 0xffL) < 128L) {
                                            // Elements from used slots are passed with a final 0
                                            // to c0.e_2, while the separately held F below uses 1.
                                            val press = elements[(i shl 3) + j] as f0.l
                                            hz.h0_2.B(clickable.B0(), null, null, c0.e_2(clickable, press, null, 0), 3)
                                        }
                                        slot = slot shr 8
                                    }
                                    // A group shorter than 8 is the last one, so the scan stops
                                    // there.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        clickable.F?.let { press ->
                            hz.h0_2.B(clickable.B0(), null, null, c0.e_2(clickable, press, null, 1), 3)
                        }
                    }
                    table.a()
                    // F is set to null only after it has been handed on above.
                    clickable.F = null
                    clickable.Y0()
                }
                Unit
            }
            4, 5, 6 -> {
                // Kinds 4, 5 and 6 share one body and differ only in the name picked by kind - 4:
                // 4 gives "events", 5 "identifys" and 6 "identify_interceptor".
                val x = (p1 as Number).toLong()
                val storage = receiver as ca.e_2
                Unit.also {
                    // The check and the call to P run while holding storage's monitor, so they do
                    // not interleave with other code synchronizing on the same object.
                    synchronized(storage) {
                        // Kind 6 acts only when storage.d is at least 4; kinds 4 and 5 always call
                        // P.
                        if (kind != 6 || storage.d >= 4) {
                            storage.P(
                                x,
                                listOf("events", "identifys", "identify_interceptor")[kind - 4]
                            )
                        }
                    }
                }
            }
            7, 8 -> {
                // Kinds 7 and 8 behave the same: the view stops taking clicks and the drawable is
                // stretched to fill it with FIT_XY, ignoring its aspect ratio.
                val drawable = p1 as Drawable
                val view = receiver as ComicContentView
                Unit.also {
                    view.isClickable = false
                    view.scaleType = ImageView.ScaleType.FIT_XY
                    view.setImageDrawable(drawable)
                }
            }
            9 -> {
                // Nothing happens when userState holds no User; otherwise the new password is
                // saved with a profile copied from that user, the website passed through
                // withHttpScheme.
                val password = p1 as String
                val viewModel = receiver as AccountSettingsViewModel
                (viewModel.userState.d() as User?)?.let { user ->
                    val profile =
                        UserProfile(
                            user.displayName,
                            user.bio,
                            AccountSettingsViewModel.withHttpScheme(user.website),
                            user.privateBookmarks
                        )
                    val priv = UserPrivate(uname = user.uname, email = user.email, password = password)
                    viewModel.saveProfile(profile, priv)
                    // currentUser is set only after saveProfile has been called with that user's
                    // data.
                    viewModel.currentUser = user
                }
                Unit
            }
            10 -> {
                val countryCode = p1 as String
                val viewModel = receiver as AccountSettingsViewModel
                // The country code and view model go into an AccountRequestContinuation, which is
                // handed to hz.h0_2.B along with a value obtained from the view model.
                hz.h0_2.B(
                    androidx.lifecycle.z0.i(viewModel),
                    null,
                    null,
                    AccountRequestContinuation(
                        viewModel,
                        countryCode,
                        null,
                        0
                    ),
                    3
                )
                Unit
            }
            11 -> {
                // With the flag on, only the action_done item is visible; with it off, every item
                // except action_done is. A null binding or toolbar leaves the menu unchanged.
                val shouldShowEditItems = p1 as Boolean
                ((receiver as DownloadedSeriesFragment).binding as DownloadedSeriesBinding?)?.toolbar?.let { toolbar ->
                    val menu: Menu = toolbar.menu
                    for (i in 0 until menu.size()) {
                        val item = menu.getItem(i)
                        item.isVisible =
                            item.itemId.let {
                                if (it == ViewIds.action_done) shouldShowEditItems
                                else !shouldShowEditItems
                            }
                    }
                }
                Unit
            }
            12 -> {
                // Kinds 12 to 14 all forward their argument to the same OfflineEpisodeFragment
                // receiver: opening a series, rendering state or navigating.
                val series = p1 as Series
                (receiver as OfflineEpisodeFragment).openSeries(series)
                Unit
            }
            13 -> {
                val content = p1 as EpisodeViewState
                (receiver as OfflineEpisodeFragment).render(content)
                Unit
            }
            14 -> {
                val navigation = p1 as SeriesNavigation
                (receiver as OfflineEpisodeFragment).navigateToSeries(navigation)
                Unit
            }
            // Same as kind 1 but for a FavoriteGenreAdapter; the list's element type is again
            // unchecked.
            15 -> {
                (receiver as FavoriteGenreAdapter).submitItems(p1 as List<Nothing>)
                Unit
            }
            16 -> {
                val th = p1 as Throwable
                (receiver as hz.m1_2).k(th)
                Unit
            }
            17 -> {
                // Kinds 17 and 18 differ only in receiver type; both forward the provider string
                // unchanged.
                val authProvider = p1 as String
                (receiver as AuthHomeFragment).onAuthProviderClicked(authProvider)
                Unit
            }
            18 -> {
                val authProvider = p1 as String
                (receiver as SignUpLogInFragment).onAuthProviderClicked(authProvider)
                Unit
            }
            19 -> {
                val str = p1 as String
                (receiver as RedeemCodeViewModel).redeemCode(str)
                Unit
            }
            20 -> {
                // Returns true only when the key event is consumed; the argument carries the
                // platform KeyEvent in its a field.
                val keyEvent = (p1 as o2.b_2).a
                val keyInput = receiver as m0.d1_2
                val selectionState = keyInput.f
                val editable = keyInput.d

                // A printable key press becomes a text command; anything else goes through the key mapping.
                val typedCommand =
                    if (
                        keyEvent.action == KeyEvent.ACTION_DOWN &&
                            !Character.isISOControl(keyEvent.unicodeChar)
                    ) {
                        val deadKeyCombiner = keyInput.i
                        val unicodeChar = keyEvent.unicodeChar
                        // A combining accent is held back and merged with the next typed character.
                        val codePoint: Int? =
                            if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                                deadKeyCombiner.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                                null
                            } else {
                                val deadChar = deadKeyCombiner.a
                                if (deadChar != null) {
                                    deadKeyCombiner.a = null
                                    // getDeadChar returns 0 when the held accent and the character
                                    // do not combine; the plain character is then used and the
                                    // accent is dropped.
                                    val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                                    if (combined != 0) combined else unicodeChar
                                } else {
                                    unicodeChar
                                }
                            }
                        // A held-back accent yields no command, so that event falls through to the
                        // key-mapping branch below.
                        codePoint?.let { m3.a_2(StringBuilder().appendCodePoint(it).toString(), 1) }
                    } else {
                        null
                    }

                if (typedCommand != null) {
                    // A typed character counts as consumed only when editable; it is then applied
                    // and selectionState.a is cleared.
                    if (editable) {
                        keyInput.a(listOf(typedCommand))
                        selectionState.a = null
                        true
                    } else {
                        false
                    }
                } else if (o2.c_2.c(keyEvent) == 2) {
                    // No mapped command, or a command whose a() is true on a non-editable input,
                    // leaves the event unconsumed.
                    val command = keyInput.j.a(keyEvent)
                    if (command != null && (!command.a() || editable)) {
                        // consumed starts true and is passed into the executor, so the value
                        // returned is whatever it holds after execution.
                        val consumed = kotlin.jvm.internal.x_2()
                        consumed.a = true
                        val execute = a0.a_2(command, keyInput, consumed, 14)
                        val currentValue = keyInput.c
                        val preparedSelection = x0.h0_2(currentValue, keyInput.g, keyInput.a.d(), selectionState)
                        execute.invoke(preparedSelection)
                        // keyInput.k is called only when either compared pair differs after
                        // execution, so a command that changed nothing triggers no update.
                        if (!h3.o0_2.b(preparedSelection.f, currentValue.b) || preparedSelection.g != currentValue.a) {
                            keyInput.k.invoke(m3.v_2.a(currentValue, preparedSelection.g, preparedSelection.f, 4))
                        }
                        // keyInput.h.e is set whenever a mapped command runs, even if nothing
                        // changed.
                        keyInput.h?.e = true
                        consumed.a
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            // Unlike most kinds, this returns mapError's result instead of Unit.
            21 -> (receiver as BaseViewModel).mapError(p1 as ErrorInfo)
            22 -> {
                val items = p1 as List<FilterItem>
                val sheet = receiver as BaseFilterSheetFragment
                // An empty list leaves the existing chips in place; so does a null binding.
                if (items.isNotEmpty()) {
                    (sheet.binding as FilterSheetBinding?)?.let { binding ->
                        val filterChipGroup = binding.filterChipGroup
                        // The group is cleared before rebuilding, so each call replaces its
                        // contents rather than appending.
                        filterChipGroup.clearChips()
                        filterChipGroup.removeAllViews()
                        // Items that are neither MenuChipData nor SwitchMenuChipData are skipped.
                        items.forEach { item ->
                            when (item) {
                                is MenuChipData -> {
                                    filterChipGroup.addView(
                                        MenuChip(
                                            sheet.requireContext(),
                                            item.option.label(),
                                            item.checked,
                                            item.text,
                                            item.icon,
                                            item.enabled
                                        )
                                    )
                                }
                                is SwitchMenuChipData -> {
                                    val context = sheet.requireContext()
                                    val chip =
                                        when (item.type) {
                                            FilterChipType.SERIES_TYPE ->
                                                SwitchChip(
                                                    context, item.selection, item.enabled,
                                                    StringResources.comics, StringResources.novels,
                                                    DrawableIds.ico_comic_14, DrawableIds.ico_novel_14, 6
                                                )
                                            FilterChipType.SALE_TYPE ->
                                                SwitchChip(
                                                    context, item.selection, item.enabled,
                                                    StringResources.premium, StringResources.free_to_read,
                                                    0, 0, 390
                                                )
                                            FilterChipType.CREATOR_TYPE ->
                                                SwitchChip(
                                                    context, item.selection, item.enabled,
                                                    StringResources.hot_creators, StringResources.all_creators,
                                                    0, 0, 390
                                                )
                                        }
                                    // The checked state is bound before the listener is attached.
                                    chip.bindChecked(item.checked)
                                    chip.setListener(
                                        LambdaDispatcher(
                                            1,
                                            sheet,
                                            item
                                        )
                                    )
                                    filterChipGroup.addView(chip)
                                }
                                else -> {}
                            }
                        }

                        // sheet.behavior.L(4) runs once, after all chips are added.
                        sheet.behavior.L(4)
                    }
                }
                Unit
            }
            23 -> {
                // Kinds 23 and 24 only check the receiver's type through the cast and return the
                // ErrorInfo unchanged.
                val info = p1 as ErrorInfo
                receiver as StatefulViewModel
                info
            }
            24 -> {
                val info = p1 as ErrorInfo
                receiver as TrackingViewModel
                info
            }
            // Kinds 25 to 28 forward the argument to callbacks on a ViewModelFragment or a
            // BaseViewBindingFragment.
            25 -> {
                (receiver as ViewModelFragment).onValueChanged(p1 as ValueHolder)
                Unit
            }
            26 -> {
                (receiver as ViewModelFragment).onUiEvent(p1 as UiEvent)
                Unit
            }
            27 -> {
                (receiver as BaseViewBindingFragment).render(p1 as ScreenState)
                Unit
            }
            28 -> {
                (receiver as BaseViewBindingFragment).onUiEvent(p1 as UiEvent)
                Unit
            }
            else -> {
                (receiver as BaseBindingFragment).render(p1 as ScreenState)
                // The final branch handles every kind above 28, and any unlisted kind, as a
                // BaseBindingFragment render.
                Unit
            }
        }
    }
}
