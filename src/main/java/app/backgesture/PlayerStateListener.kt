package app.backgesture

import analytics.ScreenViewEvent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.EditText
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.g3_2
import androidx.compose.runtime.y2
import auth.AuthSwitchSpan
import auth.R
import auth.SuspendBlock
import authbinding.SignUpLogInBinding
import com.braze.BrazeUser
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.lantania.extensions.toAmountString
import com.lantania.model.auth.AuthType
import com.lantania.model.purchase.InkBalance
import com.lantania.model.search.SearchItem
import com.lantania.ui.auth.SignUpLogInFragment
import com.lantania.ui.search.SearchFragment
import com.lantania.ui.support.message.WriteSupportMessageFragment
import com.lantania.ui.widget.StatusInfo
import com.tapjoy.TJAdUnitJSBridge
import contentlist.ContentListFragment
import database.Record
import database.RecordDaoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch
import recyclerbinding.ContentListBinding
import recyclerbinding.ResultListBinding
import resultlist.ResultListFragment
import search.SearchHeaderItem
import search.SearchResultFragment
import search.SearchResultState
import searchbinding.FragmentSearchBinding
import searchbinding.FragmentSearchResultBinding
import supportbinding.WriteSupportMessageBinding
import uistate.Failure
import uistate.Idle
import uistate.Loading
import uistate.Success
import app.di.UiState
import java.util.NoSuchElementException
import java.util.WeakHashMap

/**
 * Runs one of several lambda bodies, chosen by [kind], on the two captured values.
 */
class PlayerStateListener(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * This constructor discards its first argument and takes kind last; both forms build the same
     * listener.
     */
    constructor(ignored: Any?, first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Each kind casts first, second and value to fixed types, so mismatched values throw
        // ClassCastException. Any kind outside 0..28 runs the last branch.
        when (kind) {
            0 -> {
                val dispatchers = first as g.b_2
                val callbacks = second as f.d_2

                val eventDispatcher = dispatchers.a
                if (eventDispatcher != null) {
                    x6.c_2.a(eventDispatcher, callbacks.b)
                } else {
                    // At least one of dispatchers.a and dispatchers.b must be non-null. a takes
                    // precedence, and with both null this throws.
                    val backPressedDispatcher = dispatchers.b ?: throw IllegalStateException("Unreachable")
                    backPressedDispatcher.b(callbacks.a)
                }
                return a0.q0_2(5, dispatchers, callbacks)
            }
            1 -> {
                val shape = first as d2.q0_2
                val brush = second as d1.p2_2
                val cacheScope = value as a2.f_2

                // The outline is computed once here from the cache scope's size and layout
                // direction. It is captured in a kind-2 listener that draws it with the brush.
                val outline = shape.a(cacheScope.a.d(), cacheScope.a.layoutDirection, cacheScope)
                val drawOutline = PlayerStateListener(2, outline, brush)
                return cacheScope.b(a2.e_2(drawOutline, 0))
            }
            2 -> {
                val outline = first as d2.b0_2
                val brush = second as d1.p2_2
                val drawScope = value as f2.d_2

                d2.b0_2.k(drawScope, outline, brush.a())
                return Unit
            }
            3 -> {
                val scaleState = first as g3_2<*>
                val sizeState = second as e1_2<c2.e_2>
                val size = value as c2.e_2

                val scale = (scaleState.value as Number).toFloat()
                // Width sits in the upper 32 bits, height in the lower 32 bits.
                val width = Float.fromBits((size.a_5 shr 32).toInt()) * scale
                val height = Float.fromBits((size.a_5 and 0xffffffffL).toInt()) * scale
                // The state is written only when the scaled size differs from the stored one. For
                // example, size 10×20 at scale 2 stores 20×40 once, and a repeat call with the
                // same input writes nothing.
                if (Float.fromBits(((sizeState.value as c2.e_2).a_5 shr 32).toInt()) != width ||
                    Float.fromBits(((sizeState.value as c2.e_2).a_5 and 0xffffffffL).toInt()) != height
                ) {
                    val widthBits = width.toRawBits().toLong()
                    // The height bits are masked before the OR because toLong() sign-extends. A
                    // negative height would otherwise fill the upper 32 bits and overwrite the
                    // width. With width 20f and height 40f, the packed value is
                    // 0x41A00000_42200000.
                    val packed = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                    sizeState.value = c2.e_2(packed)
                }
                return Unit
            }
            4 -> {
                val dao = first as RecordDaoImpl
                val record = second as Record
                val connection = value as p7.a_2

                dao.insertAdapter.a(connection, record)
                return Unit
            }
            5 -> {
                val bridge = first as TJAdUnitJSBridge
                val c = second as String
                val enabled = value as Boolean?

                return bridge.a(c, enabled)
            }
            6 -> {
                val stepData = first as StepData
                val user = value as BrazeUser?

                return SetCustomUserAttributeStep.a(stepData, second, user)
            }
            7 -> {
                val modifier = first as h0.x0_2
                val placeable = second as u2.f1_2
                val scope = value as u2.e1_2

                if (modifier.q) {
                    u2.e1_2.o(scope, placeable, scope.H(modifier.o), scope.H(modifier.p))
                } else {
                    u2.e1_2.g(scope, placeable, scope.H(modifier.o), scope.H(modifier.p))
                }

                return Unit
            }
            8 -> {
                val modifier = first as h0.z0
                val placeable = second as u2.f1_2
                val scope = value as u2.e1_2

                // The offset packs x in the upper 32 bits and y in the lower 32 bits, and toInt()
                // on the masked low half restores a negative y. For example, x = 3 and y = -1 is
                // 0x00000003_FFFFFFFF, which unpacks to (3, -1).
                val offset = (modifier.o.invoke(scope) as u3.j_2).a
                if (modifier.p) {
                    u2.e1_2.q(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt()
                    )
                } else {
                    u2.e1_2.r(
                        scope,
                        placeable,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt(),
                        null,
                        12
                    )
                }

                return Unit
            }
            9 -> {
                val modifier = first as h0.d1_2
                val placeable = second as u2.f1_2
                val scope = value as u2.e1_2

                if (modifier.s) {
                    u2.e1_2.o(scope, placeable, scope.H(modifier.o), scope.H(modifier.p))
                } else {
                    u2.e1_2.g(scope, placeable, scope.H(modifier.o), scope.H(modifier.p))
                }

                return Unit
            }
            10 -> {
                val insetsHolder = first as h0.z1_2
                val view = second as View

                val listener = insetsHolder.u
                // Only the first registration, while t is 0, installs the listener on the view.
                // Later calls only raise the count, so the view holds one listener however many
                // callers register.
                if (insetsHolder.t == 0) {
                    val animatorMap: WeakHashMap<*, *> = u4.u0_2.a
                    u4.m0_2.c(view, listener)
                    // Insets are requested at once only for an attached view. The same listener is
                    // also added as an attach-state listener to cover a view attached later.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    u4.u0_2.o(view, listener)
                }
                insetsHolder.t++
                return a0.q0_2(6, insetsHolder, view)
            }
            11 -> {
                val binding = first as WriteSupportMessageBinding
                val fragment = second as WriteSupportMessageFragment
                val balance = value as InkBalance

                binding.inkAmount.setText(balance.purchased.toAmountString())
                fragment.onInkBalanceUpdated()
                return Unit
            }
            12 -> {
                val fragment = first as SignUpLogInFragment
                val binding = second as SignUpLogInBinding
                val type = value as AuthType?

                val isInitialization = fragment.authType == null
                fragment.authType = type
                if (!isInitialization) {
                    fragment.onAuthTypeChanged()
                    fragment.sendScreenView(ScreenViewEvent("auth", fragment.screenName(), fragment.screenTitle()))
                }

                val tvAgreement = binding.agreement
                val tvExistingAccount = binding.existingAccount

                tvAgreement.visibility = if (type == AuthType.EMAIL_SIGNUP) View.VISIBLE else View.GONE

                // Only the two email types are supported. Null or any other type throws
                // IllegalArgumentException after authType has already been stored.
                when (type) {
                    AuthType.EMAIL_LOGIN -> {
                        val builder = SpannableStringBuilder()
                        builder.append(fragment.getString(R.string.dont_have_account_prefix))
                        val spans = arrayOf<Any>(
                            TextAppearanceSpan(fragment.context, R.style.TapasBoldText),
                            AuthSwitchSpan(fragment, 0)
                        )
                        // start is taken before the link word is appended, so the spans cover only
                        // that word and not the prefix. With SPAN_INCLUSIVE_EXCLUSIVE, text
                        // inserted at the span's start joins it, while text appended at its end
                        // does not.
                        val start = builder.length
                        builder.append(fragment.getString(R.string.sign_up))
                        for (span in spans) {
                            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        // SpannedString copies the builder into immutable text.
                        tvExistingAccount.text = SpannedString(builder)
                    }
                    AuthType.EMAIL_SIGNUP -> {
                        val builder = SpannableStringBuilder()
                        builder.append(fragment.getString(R.string.already_have_account_prefix))
                        val spans = arrayOf<Any>(
                            TextAppearanceSpan(fragment.context, R.style.TapasBoldText),
                            AuthSwitchSpan(fragment, 1)
                        )
                        val start = builder.length
                        builder.append(fragment.getString(R.string.log_in))
                        for (span in spans) {
                            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        tvExistingAccount.text = SpannedString(builder)
                    }
                    else -> {
                        throw IllegalArgumentException()
                    }
                }
                return Unit
            }
            13 -> {
                val handlerContext = first as HandlerContext
                val block = second as gw.a_2
                val cause = value as Throwable?

                return HandlerContext.h(handlerContext, block, cause)
            }
            14 -> {
                val resolver = first as l3.k_2
                val request = second as l3.b0_2
                val onAsyncCompletion = value as (Any?) -> Unit

                val fontListAdapter = resolver.d
                val fontLoader = resolver.a
                val loadFont = resolver.f
                val fontFamily = request.a
                var result: Any? = null
                if (fontFamily is l3.m) {
                    var fonts = fontFamily.c as List<l3.y_2>
                    val weight = request.b
                    val style = request.c

                    // In the exact pass, a font must have the requested weight and the request's
                    // style must be 0. When this finds nothing, the nearest weight is chosen by
                    // the rules below.
                    var matched: List<l3.y_2> = fonts.filter { it.b == weight && style == 0 }
                    if (matched.isEmpty()) {
                        val sameStyle = fonts.filter { style == 0 }
                        if (sameStyle.isNotEmpty()) {
                            fonts = sameStyle
                        }
                        val target = weight.a
                        if (weight.a(l3.t_2.b) < 0) {
                            // Lighter request: prefer the closest lighter weight.
                            val (lower, higher) = closestWeights(fonts, target) { true }
                            val chosen = lower ?: higher
                            matched = fonts.filter { it.b == chosen }
                        } else {
                            val bold = l3.t_2.c
                            if (weight.a(bold) > 0) {
                                // Heavier request: prefer the closest heavier weight.
                                val (lower, higher) = closestWeights(fonts, target) { true }
                                val chosen = higher ?: lower
                                matched = fonts.filter { it.b == chosen }
                            } else {
                                // Look among weights up to bold first, then among weights from bold up.
                                val (lower, higher) = closestWeights(fonts, target) { it.a <= bold.a }
                                val chosen = higher ?: lower
                                matched = fonts.filter { it.b == chosen }
                                // If no weight up to bold exists, the search repeats over weights
                                // from bold up.
                                if (matched.isEmpty()) {
                                    val minimum = l3.t_2.c
                                    val (lowerAbove, higherAbove) = closestWeights(fonts, target) {
                                        minimum == null || it.a >= minimum.a
                                    }
                                    val chosenAbove = higherAbove ?: lowerAbove
                                    matched = fonts.filter { it.b == chosenAbove }
                                }
                            }
                        }
                    }

                    val cache = fontListAdapter.a
                    val resolved: Pair<List<l3.y_2>?, Any?>
                    if (matched.size > 0) {
                        val font = matched[0]
                        var typeface: Any? = null
                        var cached = false
                        synchronized(cache.d as og.b_2) {
                            val key = l3.f_2(font)
                            var entry = (cache.b as x.s_2<l3.f_2, l3.e_2>).get(key)
                            if (entry == null) {
                                entry = (cache.c as x.h0_2<l3.f_2, l3.e_2>).g(key)
                            }
                            if (entry != null) {
                                typeface = entry.a
                                cached = true
                            }
                        }
                        if (!cached) {
                            // A loader exception is not propagated; loadFont(request) supplies the
                            // value instead, and the outcome, null included, is recorded below.
                            typeface = try {
                                fontLoader.a(font)
                            } catch (loadError: Exception) {
                                loadFont.invoke(request)
                            }
                            // The load runs outside the lock, which is held only to read the
                            // stores and then to record the result.
                            val key = l3.f_2(font)
                            synchronized(cache.d as og.b_2) {
                                // Null results go to the c store and non-null ones to the b store.
                                // Lookups check b first, then c.
                                if (typeface == null) {
                                    (cache.c as x.h0_2<l3.f_2, l3.e_2>).m(key, l3.e_2(null))
                                } else {
                                    (cache.b as x.s_2<l3.f_2, l3.e_2>).put(key, l3.e_2(typeface))
                                }
                            }
                        }
                        val loaded = typeface ?: loadFont.invoke(request)
                        resolved = Pair(null, va.a_2.E(request.d, loaded, font, request.b, request.c))
                    } else {
                        resolved = Pair(null, loadFont.invoke(request))
                    }

                    val pending = resolved.first
                    val typefaceResult = resolved.second
                    result = if (pending == null) {
                        l3.d0_2(typefaceResult, true)
                    } else {
                        val asyncLoader = l3.d_2(pending, typefaceResult, request, fontListAdapter.a, onAsyncCompletion, fontLoader)
                        val block = SuspendBlock(asyncLoader, null, 9) as suspend CoroutineScope.() -> Unit
                        fontListAdapter.b.launch(start = CoroutineStart.UNDISPATCHED, block = block)
                        l3.c0_2(asyncLoader)
                    }
                }

                // result is still null here only when the family is not an l3.m. A null family or
                // an l3.g_2 gets the default family, an l3.v_2 gets "sans-serif", and any other
                // family type throws.
                if (result == null) {
                    val interceptorState = resolver.e.b
                    val family = request.a
                    val fallbackStyle = request.c
                    val fallbackWeight = request.b
                    val fallback: l3.d0_2? = if (family == null || family is l3.g_2) {
                        l3.d0_2(sh.f_2.A(null, fallbackWeight, fallbackStyle), true)
                    } else if (family is l3.v_2) {
                        l3.d0_2(sh.f_2.A("sans-serif", fallbackWeight, fallbackStyle), true)
                    } else {
                        null
                    }
                    result = fallback ?: throw IllegalStateException("Could not load font")
                }
                return result
            }
            15 -> {
                val fontCache = first as android.support.v4.media.session.u_2
                val request = second as l3.b0_2
                val result = value as l3.e0_2

                synchronized(fontCache.b as og.b_2) {
                    // Results for which result.a() is true are kept under the request; any other
                    // result removes the stored entry for that request.
                    if (result.a()) {
                        (fontCache.c as x.s_2<l3.b0_2, l3.e0_2>).put(request, result)
                    } else {
                        (fontCache.c as x.s_2<l3.b0_2, l3.e0_2>).remove(request)
                    }
                }
                return Unit
            }
            16 -> {
                val manager = first as BrazeInAppMessageManager
                val c = second as String
                val message = value as IInAppMessage?

                return BrazeInAppMessageManager.l(manager, c, message)
            }
            17 -> {
                val selectionState = first as m0.r0_2
                val handleColor = second as d2.q_2
                val drawScope = value as w2.j0_2

                drawScope.b()
                // The handle is drawn only when either flag s or t is true.
                if ((selectionState.s as y2<*>).value as Boolean || (selectionState.t as y2<*>).value as Boolean) {
                    f2.d_2.n(drawScope, handleColor, 0L, 0L, 0.0f, null, 126)
                }
                return Unit
            }
            18 -> {
                val measurables = first as List<*>
                val measureResult = second as m0.t0_2
                val scope = value as u2.e1_2

                val placeables = m0.n0_2.m(measurables, measureResult.a)
                if (placeables != null) {
                    for (pair in placeables) {
                        pair as Pair<*, *>
                        val node = pair.first as u2.f1_2
                        val lambda = pair.second as Function0<*>?
                        val position = if (lambda != null) (lambda.invoke() as u3.j_2).a else 0L
                        u2.e1_2.m(scope, node, position)
                    }
                }

                return Unit
            }
            19 -> {
                val state = first as e1_2<*>
                val interactionSource = second as f0.i_2

                return a0.q0_2(7, state, interactionSource)
            }
            20 -> {
                val source = first as h3.f_2
                val flags = (second as m0.s0_2).b
                val scope = value as m0.w0_2

                val node = source.a as h3.n_2
                val base = node.a()?.a
                // Flag bits 1, 2 and 4 each add one piece from node.a(). Pieces are chained in
                // that order onto whatever came before, and absent pieces are skipped rather than
                // ending the chain.
                var chain = if ((flags.l() and 1) != 0) node.a()?.b else null
                if (base != null) {
                    chain = base.c(chain)
                }
                var next = if ((flags.l() and 2) != 0) node.a()?.c else null
                if (chain != null) {
                    next = chain.c(next)
                }
                var last: h3.h0_2? = null
                if ((flags.l() and 4) != 0) {
                    val connections = node.a()
                    if (connections != null) {
                        last = connections.d
                    }
                }
                if (next != null) {
                    last = next.c(last)
                }

                val ref = kotlin.jvm.internal.x_2()
                scope.b = scope.a.b(a0.a_2(ref, source, last))

                return Unit
            }
            21 -> {
                val selectionManager = first as m0.p1_2
                val anchor = second as h3.f_2
                val node = value as d2.n0_2

                val target = selectionManager.b
                val layoutState = selectionManager.a

                val layoutResult = (layoutState as y2<*>).value as h3.m0_2?
                val layoutTarget = layoutResult?.a?.a
                val highlightPath: d2.h_2? = if (target == layoutTarget) {
                    val currentResult = (layoutState as y2<*>).value as h3.m0_2?
                    if (currentResult != null) {
                        val paragraphs = currentResult.b
                        val range = m0.p1_2.c(anchor, currentResult)
                        if (range != null) {
                            val end = range.c
                            val start = range.b
                            val path = currentResult.h(start, end)
                            val startBox = currentResult.b(start)
                            // end is exclusive, so the last selected character sits at end - 1.
                            val lastIndex = end - 1
                            val endBox = currentResult.b(lastIndex)
                            // The smaller of the two boxes' a_5 values is used only when the first
                            // and last selected characters share a paragraph. Across paragraphs
                            // left is 0, so the path is shifted by top alone.
                            val left = if (paragraphs.d(start) == paragraphs.d(lastIndex)) {
                                Math.min(endBox.a_5, startBox.a_5)
                            } else 0.0f
                            val top = startBox.b
                            // For example, left 5f (0x40A00000) and top 10f (0x41200000) pack to
                            // 0x40A00000_41200000. The XOR with 0x80000000_80000000 yields
                            // 0xC0A00000_C1200000, which is (-5f, -10f).
                            val leftBits = left.toRawBits().toLong()
                            // Packs (left, top) and flips the sign bit of both halves to move by the negated offset.
                            path.i(((top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32)) xor (Long.MIN_VALUE or 0x80000000L))
                            path
                        } else null
                    } else null
                } else null

                if (highlightPath != null) {
                    val shape = m0.o1_2(highlightPath)
                    node.r(shape)
                    node.f(true)
                }

                return Unit
            }
            22 -> {
                val fixedPlaceables = first as List<*>?
                val lazyPlaceables = second as List<*>?
                val scope = value as u2.e1_2

                if (fixedPlaceables != null) {
                    for (pair in fixedPlaceables) {
                        pair as Pair<*, *>
                        val node = pair.first as u2.f1_2
                        val extent = (pair.second as u3.j_2).a
                        u2.e1_2.m(scope, node, extent)
                    }
                }

                if (lazyPlaceables != null) {
                    for (pair in lazyPlaceables) {
                        pair as Pair<*, *>
                        val node = pair.first as u2.f1_2
                        val lambda = pair.second as Function0<*>?
                        val position = if (lambda != null) (lambda.invoke() as u3.j_2).a else 0L
                        u2.e1_2.m(scope, node, position)
                    }
                }
                return Unit
            }
            23 -> {
                val destination = first as n6.x_2
                val controller = (second as n6.c0_2).b
                val options = value as n6.f0_2

                val anim = options.a
                anim.a = 0
                anim.b = 0
                if (destination is n6.z_2) {
                    val destinationConstant = n6.x_2.f
                    var inHierarchy = false
                    for (parent in va.a_2.p(destination)) {
                        val current = controller.f()
                        if (parent == current?.c) {
                            inHierarchy = true
                            break
                        }
                    }
                    // Pop up to the start destination when the current destination is outside this graph.
                    if (!inHierarchy) {
                        val graphConstant = n6.z_2.h
                        options.d = z7.a_2.w(controller.g()).b.e
                        options.e = true
                    }
                }

                return Unit
            }
            24 -> {
                val navigator = first as n6.p0_2
                val navOptions = second as n6.e0_2
                val backStackEntry = value as n6.l

                val arguments = backStackEntry.h
                val destination = backStackEntry.b
                var result: Any? = null
                if (destination != null) {
                    val navigated = navigator.c(destination, arguments.a(), navOptions)
                    if (navigated != null) {
                        // The same entry is returned when the navigator keeps the destination, and
                        // a different destination gets a new entry built from the arguments. A
                        // null from the navigator, or a null destination, returns null.
                        result = if (navigated == destination) {
                            backStackEntry
                        } else {
                            navigator.b().b(navigated, navigated.b(arguments.a()))
                        }
                    }
                }
                return result
            }
            25 -> {
                val binding = first as FragmentSearchBinding
                val fragment = second as SearchFragment
                val query = value as String?

                val searchView = binding.searchView
                // Equal queries are skipped, so the cursor stays where it is. After a change, the
                // selection is restored from fragment.querySelection, which must lie within the
                // new query's length.
                if (query != searchView.query) {
                    searchView.r(query)
                    searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
                        .setSelection(fragment.querySelection)
                }

                return Unit
            }
            26 -> {
                val binding = first as FragmentSearchResultBinding
                val fragment = second as SearchResultFragment
                val state = value as SearchResultState

                val statusLayout = binding.statusLayout
                val kResult = state.result
                val pagination = state.pagination
                val name = state.query

                statusLayout.setStatus(
                    when {
                        kResult is Idle -> StatusInfo.NONE
                        kResult is Loading -> StatusInfo.LOADING
                        // Only a NoSuchElementException failure shows the no-result message, with
                        // the query and the result type at typeIndex; typeIndex must index
                        // search_result_type. Other failures show NONE.
                        kResult is Failure -> if (kResult.error is NoSuchElementException) {
                            StatusInfo(
                                messageResId = search.R.string.format_search_no_result,
                                messageArgs = fa.e_2.h(
                                    fragment.resources.getStringArray(search.R.array.search_result_type)[fragment.typeIndex],
                                    name
                                )
                            )
                        } else {
                            StatusInfo.NONE
                        }
                        else -> StatusInfo.NONE
                    }
                )

                fragment.adapter.submitState(kResult)
                // Results are logged only when tracking is on and either typeIndex is 0 or the
                // page is at most 2. For typeIndex 0 the count excludes header items, so 5 items
                // with one header log 4; other types log -1.
                if (kResult is Success && (fragment.typeIndex == 0 || pagination.page <= 2) && fragment.tracksResults) {
                    val count = if (fragment.typeIndex == 0) {
                        (kResult.data as Iterable<*>).filter { item -> (item as SearchItem) !is SearchHeaderItem }.size
                    } else {
                        -1
                    }

                    fragment.logSearchResult(count, name)
                }
                // Under the same conditions, an empty result logs 0 for typeIndex 0 and -1
                // otherwise.
                if (kResult is Failure && kResult.error is NoSuchElementException &&
                    (fragment.typeIndex == 0 || pagination.page <= 2) && fragment.tracksResults
                ) {
                    fragment.logSearchResult(if (fragment.typeIndex == 0) 0 else -1, name)
                }

                return Unit
            }
            27 -> {
                val binding = first as ResultListBinding
                val fragment = second as ResultListFragment
                val state = value as UiState?

                val recyclerView = binding.recyclerView
                // The list is hidden with INVISIBLE, which keeps its layout space, only for a
                // NoSuchElementException failure. A null state counts as visible, and the state is
                // submitted either way.
                recyclerView.visibility =
                    if (state !is Failure || state.error !is NoSuchElementException) View.VISIBLE else View.INVISIBLE

                fragment.adapter.submitState(state)
                return Unit
            }
            28 -> {
                val binding = first as ContentListBinding
                val fragment = second as ContentListFragment
                val state = value as UiState?

                val recyclerView = binding.recyclerView
                // This follows the same visibility rule as the result list, with the state
                // submitted regardless.
                recyclerView.visibility =
                    if (state !is Failure || state.error !is NoSuchElementException) View.VISIBLE else View.INVISIBLE

                fragment.adapter.submitState(state)
                return Unit
            }
            else -> {
                val state = first as g3_2<*>
                val entry = second as p6.i_2

                return a0.q0_2(10, state, entry)
            }
        }
    }

    /**
     * Returns the closest accepted weights below and above [target]; an exact match is returned as both.
     */
    private fun closestWeights(
        fonts: List<l3.y_2>,
        target: Int,
        accept: (l3.t_2) -> Boolean
    ): Pair<l3.t_2?, l3.t_2?> {
        var lower: l3.t_2? = null
        var higher: l3.t_2? = null
        for (font in fonts) {
            val candidate = font.b
            if (!accept(candidate)) {
                continue
            }
            // For example, weights 300, 500 and 700 with target 400 give lower 300 and higher 500.
            // With target 500 both are 500 and the scan stops. Rejected fonts are skipped without
            // affecting either side.
            val weight = candidate.a
            if (weight < target) {
                if (lower == null || weight > lower.a) {
                    lower = candidate
                }
            } else if (weight > target) {
                if (higher == null || weight < higher.a) {
                    higher = candidate
                }
            } else {
                lower = candidate
                higher = candidate
                break
            }
        }
        return Pair(lower, higher)
    }
}
