/*
 * SwitchCallable is a single Producer whose invoke runs one of many unrelated actions, chosen by
 * caseId. Each case casts arg0 and arg1 to the types it needs, so a wrong pairing fails with
 * ClassCastException only when invoke runs. Cases that only cause effects return the shared Done
 * instance; the others return what they compute or what the called helper returns. Any caseId
 * outside 0 to 21, negatives included, falls to the last branch.
 */
package app.dispatch4

import analytics.AnalyticsEvent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.g3_2
import androidx.compose.runtime.y2
import com.braze.Braze
import com.braze.models.k_2
import com.braze.storage.p_2
import com.braze.storage.r2_2
import com.braze.storage.t3
import com.braze.storage.v1_2
import com.braze.storage.v2_2
import com.braze.storage.v3_2
import com.braze.storage.w2_2
import com.braze.storage.x1_2
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import common.Done
import coroutines.Launcher
import coroutines.StartMode
import coroutines.TaskScope
import descriptors.Descriptor
import app.serial.descriptors.EnumKind
import functions.Consumer
import functions.Producer
import geometry.Offset
import input.InputState
import json.AlternativeNames
import json.JsonFormat
import jsonnames.JsonNaming
import kotlinx.serialization.json.internal.JsonDecodingException
import launch.SuspendRunner
import layout.IntSize
import maps.EmptyMap
import maps.MapValues
import ranges.Ranges
import reflection.PropertyRef
import selection.SelectionManager
import suspending.SuspendBlock
import textfield.Handle
import transactions.WorkTransaction
import usecases.LoadPageUseCase
import workruntime.PushRegistrar
import workruntime.WorkScheduling
import java.io.File
import java.net.URL
import java.util.UUID

class SwitchCallable(
    val caseId: Int,
    val arg0: Any?,
    val arg1: Any?,
) : Producer {
    /**
     * Fixes caseId to 9. The cast to SuspendBlock happens here, so a block of another type fails
     * at construction rather than at invoke.
     */
    constructor(
        scope: TaskScope,
        block: Consumer,
    ) : this(9, scope, block as SuspendBlock)

    override fun invoke(): Any? {
        val done = Done.INSTANCE
        return when (caseId) {
            // Cases 0 to 8 forward both arguments to a helper and return its result unchanged.
            0 -> p_2.a(arg0 as kotlin.jvm.internal.c0_2, arg1 as p_2)
            1 -> r2_2.a(arg0 as Context, arg1 as r2_2)
            2 -> t3.a(arg0 as Context, arg1 as t3)
            3 -> v1_2.a(arg0 as Context, arg1 as v1_2)
            4 -> v2_2.a(arg0 as Context, arg1 as v2_2)
            5 -> v3_2.a(arg0 as Context, arg1 as v3_2)
            6 -> w2_2.a(arg0 as String, arg1 as Set<*>)
            7 -> x1_2.a(arg0 as x1_2, arg1 as k_2)
            8 -> x1_2.a(arg0 as x1_2, arg1 as Set<*>)
            9 -> {
                // UNDISPATCHED starts the block on the current thread until its first suspension;
                // the case returns Done without waiting for the block to finish.
                Launcher.launch(arg0 as TaskScope, null, StartMode.UNDISPATCHED, SuspendRunner(1, arg1 as Consumer, null), 1)
                done
            }

            10 -> {
                // Centre of the dragged handle's line, or an unspecified offset when it cannot be placed
                val manager = arg0 as SelectionManager
                // The packed IntSize holds the width in the high 32 bits and the height in the low
                // 32 bits.
                val fieldSize = ((arg1 as e1_2).value as IntSize).packedValue
                val dragPosition = manager.dragPosition()
                val center: Long =
                    run {
                        if (dragPosition != null) {
                            val position = dragPosition.packedValue
                            val text = manager.transformedText()
                            if (text != null && text.text.length != 0) {
                                val handle = (manager.draggingHandle as y2).value as Handle?
                                if (handle != null) {
                                    val originalOffset =
                                        when (handle) {
                                            // The packed selection keeps its start in the high 32
                                            // bits and its end in the low 32 bits, so the cursor
                                            // and the start handle read the start.
                                            Handle.Cursor, Handle.SelectionStart -> manager.value().selection shr 32
                                            Handle.SelectionEnd -> manager.value().selection and 0xffffffffL
                                        }.toInt()
                                    val state = manager.state
                                    if (state != null) {
                                        val layout = state.layoutResult()
                                        if (layout != null) {
                                            val currentState = manager.state
                                            if (currentState != null) {
                                                val fieldText = currentState.delegate.text
                                                if (fieldText != null) {
                                                    // Maps the offset into transformed text and clamps
                                                    // it, so offset 12 in a 10-character text becomes
                                                    // 10.
                                                    val offset =
                                                        Ranges.coerceIn(
                                                            manager.offsetMapping.originalToTransformed(originalOffset),
                                                            0,
                                                            fieldText.text.length,
                                                        )
                                                    // The drag x is the float whose bits sit in the high
                                                    // half of the packed inner position.
                                                    val dragX = Float.fromBits((layout.toInnerPosition(position) shr 32).toInt())
                                                    val textLayout = layout.result
                                                    val paragraph = textLayout.multiParagraph
                                                    val line = paragraph.lineForOffset(offset)
                                                    val lineLeft = textLayout.lineLeft(line)
                                                    val lineRight = textLayout.lineRight(line)
                                                    // Clamps the drag to the line's horizontal span;
                                                    // taking min and max keeps the range valid whichever
                                                    // edge is larger. For example, a line spanning 10 to
                                                    // 90 with the drag at 120 gives 90.
                                                    val centerX =
                                                        Ranges.coerceIn(
                                                            dragX,
                                                            Math.min(lineLeft, lineRight),
                                                            Math.max(lineLeft, lineRight),
                                                        )
                                                    // A zero field size always accepts the result.
                                                    // Otherwise the drag must be within half the width,
                                                    // using integer division. With width 200, a drag at
                                                    // 120 against a centre of 90 differs by 30, which is
                                                    // within 100, so the result is kept.
                                                    if (IntSize.packedEquals(fieldSize, 0L) ||
                                                        !(Math.abs(dragX - centerX) > (fieldSize shr 32).toInt() / 2)
                                                    ) {
                                                        val lineTop = paragraph.lineTop(line)
                                                        // The vertical midpoint of the line: with top 40 and
                                                        // bottom 60, this gives 50.
                                                        val centerY = (paragraph.lineBottom(line) - lineTop) / 2 + lineTop
                                                        // Packs the x float bits high and the y float bits
                                                        // low, the layout Offset decodes.
                                                        return@run (centerX.toRawBits().toLong() shl 32) or
                                                            (centerY.toRawBits().toLong() and 0xffffffffL)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Both coordinates NaN: the unspecified offset
                        9205357640488583168L
                    }
                Offset(center)
            }

            11 -> BrazeImageUtils.b(arg0 as Uri, arg1 as BitmapFactory.Options)
            12 -> BrazeImageUtils.t(arg0 as URL, arg1 as BitmapFactory.Options)
            13 -> BrazeImageUtils.j(arg0 as String, arg1 as Exception)
            14 -> IntentUtils.b(arg0 as ComponentName, arg1 as Intent)
            15 -> WebContentUtils.j(arg0 as File, arg1 as String)
            16 -> {
                // Maps every alternative name to its element index, rejecting names used twice
                val desc = arg0 as Descriptor
                val json = arg1 as JsonFormat
                val result = mutableMapOf<String, Int>()
                val configuration = json.configuration
                JsonNaming.namingStrategy(desc, json)
                for (i in 0 until desc.elementsCount()) {
                    // singleOrNull gives null when an element has no AlternativeNames annotation
                    // or more than one, so such an element adds no aliases.
                    val aliases = desc.elementAnnotations(i).filterIsInstance<AlternativeNames>().singleOrNull()
                    val aliasNames = aliases?.names()
                    aliasNames?.forEach { alias ->
                        val isEnum = desc.kind == EnumKind.INSTANCE
                        val entity = if (isEnum) "enum value" else "property"
                        // The first element to claim an alias keeps it. A later claim, even by the
                        // same element, throws. For example, if elements 0 and 2 both list "id",
                        // the error names element 2 and then element 0.
                        if (!result.containsKey(alias)) {
                            result[alias] = i
                        } else {
                            throw JsonDecodingException(
                                "The suggested name '" +
                                    alias + "' for " + entity + " " + desc.elementName(i) + " is already one of " +
                                    "the names for " + entity + " " +
                                    desc.elementName((MapValues.valueOf(alias, result) as Number).toInt()) + " in $desc",
                            )
                        }
                    }
                }
                // An empty result is replaced by the shared empty map instance.
                result.ifEmpty { EmptyMap.INSTANCE }
            }

            17 -> Braze.K(arg0 as Braze, arg1 as Context)
            18 -> com.braze.support.delegates.a_2.a(arg0, arg1 as PropertyRef)
            19 -> {
                // Ignores calls that come within 500 ms of the last accepted one
                val inputState = arg0 as g3_2
                val transform = arg1 as Consumer
                val currentTime = SystemClock.uptimeMillis()
                // lastInvokeTime is shared by every caller, so the throttle is global. Calls at
                // 1000 and 1501 run, while a call at 1400 is dropped. The time is recorded even
                // when the input state is null, and uptimeMillis is unaffected by wall-clock
                // changes.
                if (currentTime - AnalyticsEvent.lastInvokeTime > 500L) {
                    AnalyticsEvent.lastInvokeTime = currentTime
                    (inputState.value as InputState?)?.let { state ->
                        transform.invoke(state)
                    }
                }
                done
            }

            20 -> {
                arg0 as PushRegistrar
                val uuid = arg1 as UUID
                val db = arg0.workDatabase
                // The database change is committed in a transaction before scheduling runs, so the
                // schedulers read the updated rows.
                db.runInTransaction(LoadPageUseCase(8, arg0, uuid))
                WorkScheduling.schedule(arg0.configuration, arg0.workDatabase, arg0.schedulers)
                done
            }

            21 -> {
                // This case takes its arguments in the reverse order from case 20: the string
                // comes first and the registrar second.
                val accountUUID = arg0 as String
                arg1 as PushRegistrar
                val db = arg1.workDatabase
                db.runInTransaction(WorkTransaction(db, accountUUID, arg1, 9))
                WorkScheduling.schedule(arg1.configuration, db, arg1.schedulers)
                done
            }

            else -> {
                // Every caseId that has no branch above, negatives included, is routed here.
                com.braze.triggers.actions.g_2.a(
                    arg0 as com.braze.triggers.actions.g_2,
                    arg1 as com.braze.triggers.events.b_2,
                )
            }
        }
    }
}
