/*
 * Sends the current cursor and text geometry to the input method. Callers store the latest text
 * field value, layout result, offset mapping and two rectangles in mutable fields.
 * updateCursorAnchorInfo then turns them into a CursorAnchorInfo and passes it to the host's
 * InputMethodManager. Nothing is sent unless the IME is active for the host view and all five
 * inputs are set. Four boolean fields choose which sections are added. Handwriting bounds also
 * need API 33, and visible line bounds need API 34. The builder and both matrices are reused
 * across calls, so every call starts by resetting them.
 */
package app.text.input

import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo

import androidx.compose.runtime.y2

import c2.c_2

import d2.b0_2
import d2.g0_2

import h3.m0_2
import h3.o0_2

import m3.p_2
import m3.v_2

import app.resources13.q1

import ui.brush.j_2

import u2.w_2

// Builds the CursorAnchorInfo for the active input method from the current text layout.
class CursorAnchorInfoUpdater(
    val composeState: LayoutStateOwner,
    val host: PlayerHolder
) {
    val lock = Any()
    /**
     * One builder is shared across calls; reset() below clears the data from the previous update.
     */
    val anchorInfoBuilder = CursorAnchorInfo.Builder()
    val transformMatrix = g0_2.a()
    val matrix = Matrix()

    var showInsertionMarker: Boolean = false
    var showComposing: Boolean = false
    /**
     * Cleared only after an update is actually sent; the early returns leave it unchanged.
     */
    var updatePending: Boolean = false
    var needsLayout: Boolean = false
    var handwritingEnabled: Boolean = false
    var includeVisibleLines: Boolean = false

    /**
     * All five of these must be non-null or updateCursorAnchorInfo builds nothing.
     */
    var textFieldValue: v_2? = null
    var textLayout: m0_2? = null
    var offsetMapping: p_2? = null
    var visibleRect: c_2? = null
    var cursorRect: c_2? = null

    fun updateCursorAnchorInfo() {
        val inputMethodManager = host.inputMethodManager()
        val view = host.view as View

        // The fields are copied into locals so the null checks and later uses see one snapshot,
        // and Kotlin can smart-cast them, which it cannot do on var properties.
        val tfv = textFieldValue
        val layoutResult = textLayout
        val om = offsetMapping
        val visibleRect = visibleRect
        val cursorRect = cursorRect

        if (!inputMethodManager.isActive(view)) {
            return
        }

        if (tfv != null && om != null && layoutResult != null && visibleRect != null && cursorRect != null) {
            val m = transformMatrix
            g0_2.d(m)
            val layoutCoords =
                ((composeState.layoutState.coordinatesState as y2<*>).value as w_2?)?.takeIf { it.f() }
            layoutCoords?.let {
                it.G(m)
            }
            // Translates by the negated left and top of cursorRect, for example by (-10, -20) for
            // a rect starting at (10, 20).
            g0_2.f(m, -cursorRect.a_5, -cursorRect.b)

            val matrix = matrix
            // The result is copied into an android.graphics.Matrix, because setMatrix takes that
            // type.
            b0_2.t(matrix, m)
            val textFieldValue = tfv
            val offsetMapping = om
            val textLayoutResult = layoutResult
            val innerTextFieldBounds = visibleRect
            val selection = textFieldValue.b
            val composition = textFieldValue.c
            val textLayout = textLayoutResult.b
            val visibleBottom = innerTextFieldBounds.d
            val visibleTop = innerTextFieldBounds.b
            val showInsertionMarker = showInsertionMarker
            val showComposing = showComposing
            val handwritingEnabled = handwritingEnabled
            val collectTextInfo = includeVisibleLines
            val builder = anchorInfoBuilder

            builder.reset()
            builder.setMatrix(matrix)

            // SELECTION INFO
            val selectionStartInRootCoordinates = o0_2.f(selection)
            val selectionEndInRootCoordinates = o0_2.e(selection)
            builder.setSelectionRange(
                selectionStartInRootCoordinates, selectionEndInRootCoordinates
            )

            // INSERTION MARKER
            if (showInsertionMarker && selectionStartInRootCoordinates >= 0) {
                val characterIndexOfSelectionStart = offsetMapping.w(selectionStartInRootCoordinates)
                val cursorRect = textLayoutResult.c(characterIndexOfSelectionStart)
                val clampedX =
                    q1.j(cursorRect.a_5, 0f, (textLayoutResult.c shr 32).toInt().toFloat())
                val startContainsCursor =
                    BgmMode.contains(innerTextFieldBounds, clampedX, cursorRect.b)
                val endContainsCursor =
                    BgmMode.contains(innerTextFieldBounds, clampedX, cursorRect.d)
                // A cursor with only one end inside the bounds gets both the visible and the
                // invisible region flags.
                val isCursorVisible = startContainsCursor || endContainsCursor
                val isTopVisible = startContainsCursor
                val isBottomVisible = endContainsCursor
                val characterBoxFlags = run {
                    val isRtl =
                        textLayoutResult.a(characterIndexOfSelectionStart) == j_2.Rtl
                    val insertionMarkerFlags = run {
                        var insertionMarkerFlags = 0

                        insertionMarkerFlags = if (isCursorVisible) {
                            insertionMarkerFlags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                        } else {
                            insertionMarkerFlags
                        }

                        insertionMarkerFlags = if (!isTopVisible || !isBottomVisible) {
                            insertionMarkerFlags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                        } else {
                            insertionMarkerFlags
                        }

                        insertionMarkerFlags = if (isRtl) {
                            insertionMarkerFlags or CursorAnchorInfo.FLAG_IS_RTL
                        } else {
                            insertionMarkerFlags
                        }

                        insertionMarkerFlags
                    }
                    insertionMarkerFlags
                }
                // cursorRect.d fills both the baseline and the bottom arguments.
                builder.setInsertionMarkerLocation(
                    clampedX,
                    cursorRect.b,
                    cursorRect.d,
                    cursorRect.d,
                    characterBoxFlags
                )
            }

            // COMPOSING TEXT
            if (showComposing) {
                // A null composition gives -1 for both ends, and a composition whose start equals
                // its end also fails the check below, so no composing text is sent.
                val compositionStart = composition?.let { o0_2.f(it.a) } ?: -1
                val compositionEnd = composition?.let { o0_2.e(it.a) } ?: -1

                val isValidCompositionSelection =
                    compositionStart >= 0 && compositionStart < compositionEnd

                if (isValidCompositionSelection) {
                    // The composing text is cut with untransformed offsets, while the character
                    // rectangles come from offsets mapped through offsetMapping.w.
                    val composingText = textFieldValue.a.b.subSequence(
                        compositionStart, compositionEnd
                    )
                    builder.setComposingText(compositionStart, composingText)
                    val compositionRectsStart =
                        offsetMapping.w(compositionStart)
                    val compositionRectsEnd =
                        offsetMapping.w(compositionEnd)

                    // Four values (left, top, right, bottom) per transformed character
                    val compositionRects =
                        FloatArray((compositionRectsEnd - compositionRectsStart) * 4).also {
                            textLayout.a(
                                it,
                                h3.g0_2.b(
                                    compositionRectsStart,
                                    compositionRectsEnd
                                )
                            )
                        }

                    for (srcOffset in compositionStart until compositionEnd) {
                        val compositionRectStartingOffset =
                            offsetMapping.w(srcOffset)
                        // Example: a character mapped to 7 with a range start of 5 reads floats 8
                        // to 11.
                        val rectIndex = (compositionRectStartingOffset - compositionRectsStart) * 4

                        val left = compositionRects[rectIndex]
                        val top = compositionRects[rectIndex + 1]
                        val right = compositionRects[rectIndex + 2]
                        val bottom = compositionRects[rectIndex + 3]

                        var compositionRectFlags = 0
                        // The rect overlaps the visible area.
                        val isVisible =
                            (innerTextFieldBounds.a_5 < right)
                                .and(left < innerTextFieldBounds.c)
                                .and(visibleTop < bottom)
                                .and(top < visibleBottom)

                        if (isVisible) {
                            compositionRectFlags = compositionRectFlags or
                                    CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                        }
                        // Checks the top-left and bottom-right corners, so a partly clipped
                        // character carries both the visible and invisible flags.
                        if (!BgmMode.contains(innerTextFieldBounds, left, top) ||
                            !BgmMode.contains(innerTextFieldBounds, right, bottom)
                        ) {
                            compositionRectFlags = compositionRectFlags or
                                    CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                        }
                        // Direction is looked up at the mapped offset, not the source offset.
                        if (textLayoutResult
                                .a(compositionRectStartingOffset) == j_2.Rtl
                        ) {
                            compositionRectFlags = compositionRectFlags or
                                    CursorAnchorInfo.FLAG_IS_RTL
                        }

                        // The index reported to the IME is the untransformed source offset.
                        builder.addCharacterBounds(
                            /* index = */ srcOffset,
                            /* left = */ left,
                            /* top = */ top,
                            /* right = */ right,
                            /* bottom = */ bottom,
                            /* flags = */ compositionRectFlags
                        )
                    }
                }
            }

            // EDITOR BOUNDS FOR HANDWRITING IME
            if (Build.VERSION.SDK_INT >= 33) {
                if (handwritingEnabled) {
                    // Editor and handwriting bounds are both the same cursorRect, converted by
                    // b0_2.x.
                    builder.setEditorBoundsInfo(
                        EditorBoundsApi.newBuilder()
                            .setEditorBounds(b0_2.x(cursorRect))
                            .setHandwritingBounds(b0_2.x(cursorRect))
                            .build()
                    )
                }
            }

            // VISIBLE LINE BOUNDS
            if (Build.VERSION.SDK_INT >= 34) {
                if (collectTextInfo) {
                    // Skipped entirely when f() on the bounds returns true.
                    if (!innerTextFieldBounds.f()) {
                        // coerceAtLeast keeps lastLine at 0 even for a layout whose f is 0, so the
                        // clamped range stays valid.
                        val lastLine = (textLayout.f - 1).coerceAtLeast(0)
                        val startLine =
                            q1.k(
                                textLayout.e(visibleTop),
                                0,
                                lastLine
                            )
                        val endLine =
                            q1.k(
                                textLayout.e(visibleBottom),
                                0,
                                lastLine
                            )
                        for (currentLine in startLine..endLine) {
                            e7.c_2.u(
                                builder,
                                textLayoutResult.d(currentLine),
                                textLayout.f(currentLine),
                                textLayoutResult.e(currentLine),
                                textLayout.b(currentLine)
                            )
                        }
                    }
                }
            }

            val cursorAnchorInfo = builder.build()
            // The manager is fetched again from host rather than reusing the one checked above.
            host.inputMethodManager().updateCursorAnchorInfo(
                view,
                cursorAnchorInfo
            )

            updatePending = false
        }
    }
}
