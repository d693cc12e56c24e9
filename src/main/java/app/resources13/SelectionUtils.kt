/*
 * Standalone helpers with no shared state: a composable that draws one text-field selection handle
 * sized to its line, walkers over two slot tables that gather entries into a GroupCollector, a
 * recursive directory delete, a null check, and a lookup of the display's rounded corner.
 */
package app.resources13

import android.os.Build
import android.view.Display
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.g2_2
import androidx.compose.runtime.k2_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.w_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import b00.FileSystem
import b00.Path
import c0.ObserverPointerInputHandler
import d3.DisplayApi31
import h3.MultiParagraphs
import h3.TextRanges
import java.io.FileNotFoundException
import java.io.IOException
import app.auth.StringConcat
import kotlin.math.min
import rz.SelectionHandle
import ui.brush.ResolvedTextDirection
import u4.RoundedCornerInfo
import v1.GroupCollector
import x0.HandleDragObserver
import x0.HandleOffsetProvider
import x0.TextFieldSelectionManager

@Composable
fun TextFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager,
) {
    // Both objects are remembered per handle side and manager, so a new manager or a switch
    // between start and end rebuilds them. The pointer handler below is keyed on the observer in
    // turn.
    val observer = remember(isStartHandle, manager) { HandleDragObserver(manager, isStartHandle) }
    val offsetProvider = remember(isStartHandle, manager) { HandleOffsetProvider(manager, isStartHandle) }
    val isReversed = TextRanges.isReversed(manager.value.selection)
    // The selection is packed as (start shl 32) or end
    val packedOffset = manager.value.selection
    // For a selection packed from start 3 and end 7, the start handle reads 3 from the high half
    // and the end handle reads 7 from the low half.
    val offset = (if (isStartHandle) packedOffset shr 32 else packedOffset and 0xFFFFFFFFL).toInt()
    val state = manager.state
    // Stays 0 when there is no state, no layout, a negative offset, empty text, or an offset past
    // the end of the clamped line.
    var lineHeight = 0.0f

    if (state != null) {
        val holder = state.layoutResult
        if (holder != null) {
            val layout = holder.value
            if (offset >= 0) {
                val layoutInput = layout.layoutInput
                val paragraphMetrics = layout.multiParagraph
                if (layoutInput.text.text.length != 0) {
                    val line = min(
                        paragraphMetrics.getLineForOffset(offset),
                        min(paragraphMetrics.maxLines - 1, paragraphMetrics.lineCount - 1)
                    )
                    if (offset <= paragraphMetrics.getLineEnd(line, false)) {
                        paragraphMetrics.requireLineIndexInRange(line)
                        val paragraphInfoList = paragraphMetrics.paragraphInfoList
                        val paragraphInfo =
                            paragraphInfoList[MultiParagraphs.findParagraphByLineIndex(line, paragraphInfoList)]
                        val paragraph = paragraphInfo.paragraph
                        val end = line - paragraphInfo.startLineIndex
                        val textLayout = paragraph.layout
                        lineHeight = textLayout.getLineBottom(end) - textLayout.getLineTop(end)
                    }
                }
            }
        }
    }

    val pointerHandler = remember(observer) { ObserverPointerInputHandler(observer, 6) }
    SelectionHandle(
        offsetProvider,
        isStartHandle,
        direction,
        isReversed,
        0L,
        lineHeight,
        Modifier.pointerInput(observer, pointerHandler)
    )
}

/**
 * Builds entries for startPosition and for each group reached from it through parent, each entry
 * linked to a value taken from the group added before it. Returns an empty list when writer.w is
 * set or writer.p() is 0.
 */
fun collectGroups(
    writer: o2_2,
    startIndex: Int?,
    startPosition: Int,
    node: Int?
): List<Any?> {
    var child: Any? = startIndex
    if (!writer.w && writer.p() != 0) {
        val collector = GroupCollector(writer)
        var parent: Int
        if (node != null) {
            parent = node
        } else {
            parent = writer.v
            if (parent < 0) {
                parent = writer.G(startPosition, writer.b)
            }
        }

        if (startIndex == null) {
            val dataStart = writer.i - writer.P(writer.r(startPosition), writer.b)
            val pending = writer.s?.get(startPosition)?.size ?: 0
            child = dataStart + pending
        }

        var group = startPosition
        var current: Int
        val groups = writer.b
        // When this test fails, the walk starts one level up: the starting parent becomes the
        // current group, and the parent found for it moves into parent.
        if (writer.r(group) * 5 < groups.size) {
            current = writer.s(group)
        } else {
            val grandParent = if (parent >= 0) writer.G(parent, groups) else parent
            current = writer.s(parent)
            group = parent
            parent = grandParent
        }

        // Walk up the parent chain, recording each group
        while (group >= 0) {
            val address = writer.r(group)
            val objectKey = if (writer.b[address * 5 + 1] and 0x20000000 != 0) {
                writer.t(group)
            } else {
                Composer.Empty
            }
            collector.add(current, objectKey, writer.Q(group), child)
            child = writer.b(group)
            // With a non-negative parent, the walk shifts up one level. Otherwise group takes the
            // negative parent and the loop ends after this entry.
            if (parent >= 0) {
                val grandParent = writer.G(parent, writer.b)
                current = writer.s(parent)
                group = parent
                parent = grandParent
                continue
            }
            group = parent
        }

        return collector.items
    }
    return emptyList()
}

/**
 * Throws NullPointerException with name as its message when value is null, and returns normally
 * otherwise.
 */
fun checkNotNull(value: Any?, name: String) {
    if (value == null) {
        throw NullPointerException(name)
    }
}

/**
 * Deletes the contents of directory depth first but leaves directory itself in place. A directory
 * that is missing when listed counts as already empty. Every entry is tried even after a failure,
 * and only the first IOException is rethrown at the end.
 */
fun deleteRecursively(
    fileSystem: FileSystem,
    directory: Path
) {
    val files = try {
        fileSystem.list(directory)
    } catch (e: FileNotFoundException) {
        return
    }
    var firstException: IOException? = null
    for (file in files) {
        try {
            if (fileSystem.metadata(file).isDirectory) {
                deleteRecursively(fileSystem, file)
            }
            fileSystem.delete(file)
        } catch (e: IOException) {
            if (firstException == null) {
                firstException = e
            }
        }
    }
    if (firstException != null) {
        throw firstException
    }
}

/**
 * Depth-first search of table from startIndex up to endIndex. Returns the index of the first entry
 * that passes the checks and whose nested holder's a equals observer, or null when none matches.
 */
fun findGroupIndex(table: k2_2, observer: y_2, startIndex: Int, endIndex: Int): Int? {
    val slots = table.b
    var currentIndex = startIndex
    while (true) {
        if (currentIndex >= endIndex) {
            return null
        }
        // Entries are read with a stride of 5 slots, and slot 3 plus the index gives the next
        // index. So at index 2 with slots[13] equal to 4, the loop jumps to 6, and any recursion
        // covers 3 up to 6.
        val number = slots[currentIndex * 5 + 3] + currentIndex
        if (table.j(currentIndex) && table.i(currentIndex) == 206 &&
            table.p(currentIndex, slots) == w_2.e) {
            val holder = table.h(currentIndex, 0) as? g2_2
            val scope = holder?.a
            val contextHolder = scope as? r_2
            if (contextHolder != null && contextHolder.a == observer) {
                return currentIndex
            }
        }
        if (table.d(currentIndex)) {
            val groupIndex = findGroupIndex(table, observer, currentIndex + 1, number)
            if (groupIndex != null) {
                return groupIndex
            }
        }
        currentIndex = number
    }
}

fun getRoundedCornerInfo(position: Int, display: Display): RoundedCornerInfo? {
    // Below API 31 the result is null, as it is when no corner is reported for position.
    if (Build.VERSION.SDK_INT < 31) return null

    val roundedCornerPosition = DisplayApi31.getRoundedCorner(position, display)
    return if (roundedCornerPosition != null) {
        // Positions 0 to 3 are copied into RoundedCornerInfo unchanged, along with radius and
        // center. Any other value throws IllegalArgumentException with a message built from that
        // number.
        when (roundedCornerPosition.position) {
            0 -> {
                val radius = roundedCornerPosition.radius
                val center = roundedCornerPosition.center
                RoundedCornerInfo(0, radius, center)
            }
            1 -> {
                val radius = roundedCornerPosition.radius
                val center = roundedCornerPosition.center
                RoundedCornerInfo(1, radius, center)
            }
            2 -> {
                val radius = roundedCornerPosition.radius
                val center = roundedCornerPosition.center
                RoundedCornerInfo(2, radius, center)
            }
            3 -> {
                val radius = roundedCornerPosition.radius
                val center = roundedCornerPosition.center
                RoundedCornerInfo(3, radius, center)
            }
            else -> {
                val appendedText = StringConcat.appendIntToString(roundedCornerPosition.position, "Invalid position: ")
                throw IllegalArgumentException(appendedText)
            }
        }
    } else null
}

/**
 * Walks from index through successive results of table.q, adding one entry per index. Each entry's
 * child is the value table.a gave for the previous index, and key is the child for the first.
 * Example: if q(7) is 3 and q(3) is -1, entries are added for 7 and then 3 before the loop ends.
 */
fun collectParentScopes(table: k2_2, index: Int, key: Int?): ArrayList<Any?> {
    var child: Any? = key
    val collector = GroupCollector(table)
    var parentIndex = table.q(index)
    var scope = table.a(index)
    var currentIndex = index

    while (currentIndex >= 0) {
        val value = if (table.k(currentIndex)) {
            table.p(currentIndex, table.b)
        } else {
            Composer.Empty
        }

        collector.add(table.i(currentIndex), value, table.a.g(currentIndex), child)

        if (parentIndex >= 0) {
            val newScope = table.a(parentIndex)
            val nextParentIndex = table.q(parentIndex)
            val previousScope = scope
            scope = newScope
            currentIndex = parentIndex
            parentIndex = nextParentIndex
            child = previousScope
            continue
        }
        currentIndex = parentIndex
        child = scope
    }
    return collector.items
}
