// The coroutine base classes are internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delegate

import editing.OffsetMapping
import handlers.StateCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import session.SelectionController
import session.SessionRequest
import session.TextSession
import app.lantania.coroutine.LambdaRunner
import support.SessionCall
import text.TextRange
import text.TextRanges

/**
 * Suspend lambda with two modes chosen by kind, in which the same fields carry different meanings.
 * In kind 0, owner, first, second and density hold the style, UI state, contract and Job. In kind
 * 1 they hold the text, the current range, the selection controller and the offset mapping, value
 * holds the session, and timeMillis is what TextRange.isCollapsed and SessionRequest receive.
 */
class LoadTextCoroutine private constructor(
    val kind: Int,
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val timeMillis: Long,
    val density: Any?,
    c: Continuation<Any?>?,
) : SuspendLambda(2, c),
    Function2<Any?, Any?, Any?> {

    var label: Int = 0
    /**
     * Holds the create receiver in kind 0 and the TextSession in kind 1.
     */
    var value: Any? = null

    constructor(
        style: WufStyle,
        uiState: GenreUiState,
        contract: CollectionViewModelContract,
        timeMillis: Long,
        job: Job,
        c: Continuation<Any?>?,
    ) : this(0, style, uiState, contract, timeMillis, job, c)

    constructor(
        session: TextSession,
        text: String?,
        timeMillis: Long,
        range: TextRange,
        controller: SelectionController,
        mapping: OffsetMapping,
        c: Continuation<Any?>?,
    ) : this(1, text, range, controller, timeMillis, mapping, c) {
        value = session
    }

    /**
     * Kind 0 copies the receiver into the new instance; kind 1 ignores it, since value already
     * carries the session.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        when (kind) {
            0 -> {
                val obj = LoadTextCoroutine(
                    owner as WufStyle,
                    first as GenreUiState,
                    second as CollectionViewModelContract,
                    timeMillis,
                    density as Job,
                    continuation,
                )
                obj.value = value
                return obj
            }

            else -> {
                val obj = LoadTextCoroutine(
                    this.value as TextSession,
                    owner as String,
                    timeMillis,
                    first as TextRange,
                    second as SelectionController,
                    density as OffsetMapping,
                    continuation,
                )
                return obj
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as LoadTextCoroutine).invokeSuspend(Result.success(Unit))
    }

    // label records the suspension point to resume from.
    override fun invokeSuspend(o: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val selectionController = second as CollectionViewModelContract
                val uiState = first as GenreUiState
                val style = owner as WufStyle
                when (label) {
                    0 -> {
                        o.getOrThrow()
                        val graph = value as SeriesBottomBarRunnable
                        // style.current is resolved before tracking starts, so it is set even if
                        // tracking suspends.
                        style.current = GenreUiState.resolve(uiState, selectionController, timeMillis)
                        val job = density as Job
                        val lambdaRunner = LambdaRunner(uiState, style, job, graph)
                        val b2 = StateCallback(uiState, style, selectionController, 1)
                        // label is set before the call so a resumption lands in branch 1, which
                        // only rethrows a failure.
                        label = 1
                        if (style.track(lambdaRunner, b2, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> o.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val viewport = density as OffsetMapping
                val text = owner as String
                val controller = second as SelectionController
                val outcome: Any?
                when (label) {
                    0 -> {
                        o.getOrThrow()
                        val session = value as TextSession
                        label = 1
                        // A request is sent only when the text is non-empty and the range is not
                        // collapsed; otherwise the outcome is null and nothing below changes.
                        outcome = if (text.length != 0 && !TextRange.isCollapsed(timeMillis)) {
                            val request = SessionRequest(timeMillis, null, text, session)
                            suspend {
                                withContext(session.dispatcher, SessionCall(session, request, null))
                            }.startCoroutineUninterceptedOrReturn(this)
                        } else {
                            null
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> outcome = o.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null result from the session call also ends without changes.
                val range = outcome as TextRange?
                if (range != null) {
                    val packed = range.packedValue
                    // The packed result's high and low 32 bits are each mapped back to
                    // original-text offsets; with an identity mapping, a result of 4 to 9 stays 4
                    // to 9.
                    val mapped = TextRanges.textRange(
                        viewport.toOriginal((packed shr 32).toInt()),
                        viewport.toOriginal((packed and 0xffffffffL).toInt()),
                    )
                    // The change is applied only when the mapped range differs from the range
                    // captured at creation, the controller still shows the same text, and it still
                    // uses the same mapping instance. A result computed for older text or another
                    // mapping is therefore dropped.
                    if (!TextRange.packedEquals(mapped, first as TextRange) &&
                        controller.currentValue().value.text == text &&
                        viewport === controller.offsetMapping
                    ) {
                        controller.onValueChange.invoke(
                            SelectionController.withSelection(controller.currentValue().value, mapped),
                        )
                        // After onValueChange receives the value with the new selection, the
                        // mapped range is also stored as pendingRange.
                        controller.pendingRange = TextRange(mapped)
                    }
                }
                return Unit
            }
        }
    }
}
