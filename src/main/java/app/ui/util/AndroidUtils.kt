/*
 * Gathers static helpers for the UI layer with an abstract base class that turns a row of barcode
 * modules into a bitmap and answers temporal queries. Barcode output goes through l, which asks a
 * subclass for the module pattern via encodeContents and for the margin via getDefaultMargin, then
 * scales and centres that pattern into a BitMatrix. The resource helpers load a referenced
 * resource through AppCompatResources first and fall back to the TypedArray's own value. The
 * layout helpers compute padding for ellipsized lines. The list, index, buffer and arithmetic
 * routines throw on out-of-range input, and the buffer helpers return new arrays rather than
 * changing the one passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.lantania.model.series.Comment
import com.lantania.ui.widget.ReadMoreTextView
import com.lantania.ui.widget.SeriesGenreView
import java.io.BufferedReader
import java.io.Closeable
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.math.RoundingMode
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.collections.builders.ListBuilder
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.lantania.ui.widget.EngagementType
import com.lantania.ui.widget.SeriesStatView
import kotlin.coroutines.coroutineContext
import org.threeten.bp.temporal.UnsupportedTemporalTypeException
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalField
import org.threeten.bp.temporal.TemporalQueries
import org.threeten.bp.temporal.TemporalQuery
import org.threeten.bp.temporal.ValueRange
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix

/**
 * Subclasses supply encodeContents and may override getDefaultMargin. As a TemporalAccessor they
 * must also supply isSupported and getLong, which get and range build on.
 */
abstract class AndroidUtils() : TemporalAccessor {

    /**
     * Ignores its argument and behaves like the no-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") variant: Int) : this()

    /**
     * Quiet-zone width in modules, which l uses when the hints have no MARGIN entry.
     */
    open fun getDefaultMargin(): Int = 10

    /**
     * Reads the value through getLong and narrows it to Int only after range confirms it is a
     * valid int value, so an out-of-range value throws instead of being truncated.
     */
    override fun get(field: TemporalField): Int = range(field).checkValidIntValue(getLong(field), field)

    /**
     * Scales the module pattern into a bitmap that is at least 200 pixels wide and always 200
     * high, and draws each true module as a bar of full height.
     */
    fun l(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        val defaultMargin = getDefaultMargin()
        val margin = EncodeHintType.MARGIN
        // A MARGIN hint is parsed from its string form, so a non-numeric value throws
        // NumberFormatException.
        val sidesMargin = if (hints.containsKey(margin)) Integer.parseInt(hints[margin]!!.toString()) else defaultMargin
        val code = encodeContents(contents)
        val inputWidth = code.size
        // The margin is added once to the pattern length, so 95 modules with margin 10 give a
        // fullWidth of 105.
        val fullWidth = sidesMargin + inputWidth
        val outputWidth = Math.max(200, fullWidth)
        val outputHeight = Math.max(1, 200)
        // Integer pixels per module. With a fullWidth of 60, 200 / 60 gives 3. With 105 it gives
        // 1. Once fullWidth passes 200, outputWidth equals it and multiple is 1.
        val multiple = outputWidth / fullWidth
        // Centres the scaled pattern. For 95 modules at a multiple of 1, the bars start at (200 -
        // 95) / 2 = 52.
        var leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        var inputX = 0
        // Moves left to right and advances x by one module width whether or not a bar is drawn, so
        // false modules leave gaps of that width.
        while (inputX < inputWidth) {
            if (code[inputX]) {
                output.setRegion(leftPadding, 0, multiple, outputHeight)
            }
            inputX++
            leftPadding += multiple
        }
        return output
    }

    /**
     * Zone, chronology and precision queries answer null here. Every other query is handed back to
     * the query object, which reads fields through this accessor.
     */
    override fun <R> query(query: TemporalQuery<R>): R? {
        if (query !== TemporalQueries.zoneId() && query !== TemporalQueries.chronology() && query !== TemporalQueries.precision()) {
            return query.queryFrom(this)
        }
        return null
    }

    /**
     * Fields of type ChronoField must be supported, or UnsupportedTemporalTypeException is thrown. Any
     * other field computes its own range against this object.
     */
    override fun range(field: TemporalField): ValueRange {
        if (field is ChronoField) {
            if (!isSupported(field)) {
                throw UnsupportedTemporalTypeException("Unsupported field: $field")
            }
            return field.range()
        }
        return field.rangeRefinedBy(this)
    }

    /**
     * Must return one boolean per module, true for a bar. l rejects empty contents before it calls
     * this, and appendPattern can fill such an array one run at a time.
     */
    abstract fun encodeContents(contents: String): BooleanArray

    companion object {

        @JvmField
        var methodFetched: Boolean = false

        @JvmField
        var cachedMethod: Method? = null

        const val DEFAULT_FLAGS = 0

        const val DEFAULT_MODE = 0

        const val DEFAULT_STATE = 0

        const val DEFAULT_STYLE = 0

        const val DEFAULT_TYPE = 0

        /** The string resource [id] in the composition's resources. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun resolveString(@androidx.annotation.StringRes id: Int): String =
            androidx.compose.ui.res.stringResource(id)

        /**
         * Climbs from the view towards the root and returns the first SavedStateRegistryOwner
         * stored under the registry tag, or null if no view on the path has one.
         * getParentOrViewTreeDisjointParent lets the walk continue through a disjoint parent when
         * the normal parent is missing.
         */
        @JvmStatic
        fun findViewTreeSavedStateRegistryOwner(view: View): SavedStateRegistryOwner? {
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner)
                // A tag of any other type is ignored, and the walk carries on upward.
                val owner = if (tag is SavedStateRegistryOwner) tag else null
                if (owner != null) {
                    return owner
                }
                val parent = current.getParentOrViewTreeDisjointParent()
                // A parent that is not a View ends the loop.
                current = if (parent is View) parent else null
            }
            return null
        }

        /**
         * Loads a referenced color resource through AppCompatResources. It falls back to the
         * wrapper's own lookup when the attribute is absent, holds an inline color (resource id
         * 0), or the load returns null.
         */
        @JvmStatic
        fun getTintedColorStateList(context: Context, attributes: TintTypedArray, index: Int): ColorStateList? {
            val array = attributes.wrappedTypeArray
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = AppCompatResources.getColorStateList(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        @JvmStatic
        fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = AppCompatResources.getColorStateList(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return array.getColorStateList(index)
        }

        @JvmStatic
        fun getDimensionPixelSize(context: Context, array: TypedArray, index: Int, defaultValue: Int): Int {
            val value = TypedValue()
            // A theme attribute reference is resolved against the current theme
            if (array.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                // The referenced attribute id is in value.data. The one-element styled array is
                // recycled before the result is returned.
                val themeArray = context.theme.obtainStyledAttributes(intArrayOf(value.data))
                val dimensionPixelSize = themeArray.getDimensionPixelSize(0, defaultValue)
                themeArray.recycle()
                return dimensionPixelSize
            }
            // Plain dimensions and missing values go straight to the array, which returns
            // defaultValue when nothing is set.
            return array.getDimensionPixelSize(index, defaultValue)
        }

        @JvmStatic
        fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = AppCompatResources.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        @JvmStatic
        fun getEllipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                // Distance from the line's left edge to where the ellipsis begins.
                val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val ellipsizedWidth = paint.measureText("\u2026") + ellipsisOffset
                val abs: Float
                val offset: Float
                if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                    abs = Math.abs(lineLeft)
                    offset = (layout.width - ellipsizedWidth) / 2.0f
                } else {
                    abs = Math.abs(lineLeft)
                    offset = layout.width - ellipsizedWidth
                }
                return offset + abs
            }
            return 0.0f
        }

        @JvmStatic
        fun getEllipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val ellipsisOffset = layout.getLineRight(line) - primaryHorizontal
                    val ellipsizedWidth = paint.measureText("\u2026") + ellipsisOffset
                    val overflow: Float
                    val offset: Float
                    if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                        overflow = layout.width - layout.getLineRight(line)
                        offset = (layout.width - ellipsizedWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        offset = layout.width - ellipsizedWidth
                    }
                    return overflow - offset
                }
            }
            return 0.0f
        }

        @JvmStatic
        fun indicesOf(collection: Collection<*>): IntRange = IntRange(0, collection.size - 1)

        @JvmStatic
        fun lastIndex(list: List<*>): Int = list.size - 1

        @JvmStatic
        fun getUnscaledLineHeight(context: Context, textAppearance: Int): Int {
            if (textAppearance != 0) {
                val array = context.obtainStyledAttributes(
                    textAppearance,
                    com.google.android.material.R.styleable.MaterialTextAppearance,
                )
                val value = TypedValue()
                val hasLineHeight = array.getValue(
                    com.google.android.material.R.styleable.MaterialTextAppearance_lineHeight,
                    value,
                )
                val found = if (!hasLineHeight) {
                    array.getValue(
                        com.google.android.material.R.styleable.MaterialTextAppearance_android_lineHeight,
                        value,
                    )
                } else {
                    hasLineHeight
                }
                array.recycle()
                if (found) {
                    // Sp values are multiplied by density rather than by a font-scaled density.
                    // For example, 20sp at density 2.0 gives 40 at any user font scale.
                    if (value.complexUnit == TypedValue.COMPLEX_UNIT_SP) {
                        return Math.round(
                            TypedValue.complexToFloat(value.data) * context.resources.displayMetrics.density,
                        )
                    }
                    // Other units use the standard conversion, which rounds the result and keeps a
                    // nonzero size at one pixel or more.
                    return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
                }
            }
            return 0
        }

        @JvmStatic
        fun getWrappedDatabase(refHolder: m5.WrappedDatabaseHolder, database: SQLiteDatabase): r7.WrappedDatabase {
            // The holder's field is cast to the wrapper type, so a holder that stores any other
            // type throws ClassCastException.
            val existing = refHolder.database as r7.WrappedDatabase?
            if (existing != null && existing.database.equals(database)) {
                return existing
            }
            val wrapped = r7.WrappedDatabase(database)
            refHolder.database = wrapped
            return wrapped
        }

        // Five-bit slice of the index starting at the given shift
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = index shr shift and 0x1f

        /**
         * True at 130% font scale or larger; exactly 1.3 counts.
         */
        @JvmStatic
        fun isFontScaleAtLeast1_3(context: Context): Boolean =
            context.resources.configuration.fontScale >= 1.3f

        @JvmStatic
        fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

        /**
         * Uses the default synchronized mode, so the initializer runs at most once even when
         * several threads read the value.
         */
        @JvmStatic
        fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

        /**
         * Returns an immutable one-element list.
         */
        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

        @JvmStatic
        fun <T> listOfElements(vararg elements: T): List<T> {
            if (elements.size > 0) {
                return elements.asList()
            }
            return emptyList()
        }

        // Base-2 logarithm of a positive power of two; anything else throws
        @JvmStatic
        fun log2Exact(x: Int): Int {
            // With the mode set to UNNECESSARY, 8 passes the check and returns 3, while 12 throws
            // ArithmeticException.
            val mode = RoundingMode.UNNECESSARY
            if (x <= 0) {
                throw IllegalArgumentException("x ($x) must be > 0")
            }
            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    // (x - 1) and x clears the lowest set bit, so the result is zero exactly when
                    // x has a single bit set.
                    if (!((x > 0) and (((x - 1) and x) == 0))) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                }
                RoundingMode.DOWN, RoundingMode.FLOOR -> {}
                // Ceiling form: 32 minus the leading zeros of x - 1. For example, 12 gives 32 - 28
                // = 4.
                RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x).inv().inv() ushr 31)
                }
                else -> throw AssertionError()
            }
            // For a power of two, the index of the highest set bit is the exponent. For example, 8
            // has 28 leading zeros, giving 31 - 28 = 3.
            return 31 - Integer.numberOfLeadingZeros(x)
        }

        @JvmStatic
        fun <T> mutableListOfElements(vararg elements: T): ArrayList<T> {
            if (elements.isEmpty()) {
                return ArrayList()
            }
            return ArrayList(elements.asList())
        }

        @JvmStatic
        fun <T> optimizeReadOnlyList(list: List<T>): List<T> {
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    return list
                }
                return singletonListOf(list[0])
            }
            return emptyList()
        }

        @JvmStatic
        fun readVersion(resourceName: String, logger: ga.DebugLogger?): String? {
            try {
                val classLoader = AndroidUtils::class.java.classLoader
                val stream = classLoader?.getResourceAsStream(resourceName) ?: return null
                val reader = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192)
                // use closes the reader, and the stream with it, even when readLine throws.
                return reader.use { it.readLine()?.trim() }
            } catch (e: Exception) {
                logger?.debug("Failed to read version from $resourceName: $e")
                return null
            }
        }

        @JvmStatic
        fun setViewTreeSavedStateRegistryOwner(view: View, owner: SavedStateRegistryOwner?) {
            view.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun stringResource(id: Int, composer: Composer): String =
            (composer.consume(LocalContext) as Context).resources.getString(id)

        @JvmStatic
        fun createDefaultExecutor(isTaskExecutor: Boolean): ExecutorService {
            val threadFactory = DefaultThreadFactory(isTaskExecutor)
            val service = Executors.newFixedThreadPool(
                Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                threadFactory,
            )
            return service
        }

        @JvmStatic
        fun throwCountOverflow() {
            throw ArithmeticException("Count overflow has happened.")
        }

        @JvmStatic
        fun insertEntryAtIndex(buffer: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val newBuffer = arrayOfNulls<Any?>(buffer.size + 2)
            buffer.copyInto(newBuffer, endIndex = index)
            buffer.copyInto(newBuffer, index + 2, index, buffer.size)
            newBuffer[index] = key
            newBuffer[index + 1] = value
            return newBuffer
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun removeEntryAtIndex(index: Int, buffer: Array<Any?>): Array<Any?> {
            val newBuffer = arrayOfNulls<Any?>(buffer.size - 2)
            buffer.copyInto(newBuffer, endIndex = index)
            buffer.copyInto(newBuffer, index, index + 2, buffer.size)
            return newBuffer
        }

        @JvmStatic
        fun removeNodeAtIndex(index: Int, buffer: Array<Any?>): Array<Any?> {
            val newBuffer = arrayOfNulls<Any?>(buffer.size - 1)
            buffer.copyInto(newBuffer, endIndex = index)
            buffer.copyInto(newBuffer, index, index + 1, buffer.size)
            return newBuffer
        }

        // Writes alternating runs of the given widths and returns the total width written
        @JvmStatic
        fun appendPattern(target: BooleanArray, pos: Int, pattern: IntArray, startColor: Boolean): Int {
            var position = pos
            var color = startColor
            var numAdded = 0
            // Each width writes that many cells of the current color and then flips the color. For
            // example, pattern [1, 2] from pos 0 starting with true writes true, false, false and
            // returns 3. target must have room from pos for the sum of the widths.
            for (len in pattern) {
                var j = 0
                while (j < len) {
                    target[position] = color
                    j++
                    position++
                }
                numAdded += len
                color = !color
            }
            return numAdded
        }

        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            for (i in 0 until count) {
                builder.append("?")
                if (i < count - 1) {
                    builder.append(",")
                }
            }
        }

        @JvmStatic
        fun <T> arrayListOfElements(vararg elements: T): ArrayList<T> {
            if (elements.isEmpty()) {
                return ArrayList()
            }
            return ArrayList(elements.asList())
        }

        /** Waits until no pointer of the current event is pressed (static as awaitAllPointersUp(scope, pass)). */
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllPointersUp(pass: PointerEventPass) {
            // Starts from the event already in scope, so it returns at once if nothing is pressed
            // there. Otherwise it suspends for each following event in the given pass.
            var changes: List<PointerInputChange> = currentEvent.changes
            while (true) {
                var anyPressed = false
                for (index in 0 until changes.size) {
                    if (changes[index].pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                val event = awaitPointerEvent(pass)
                changes = event.changes
            }
        }

        @JvmStatic
        suspend fun awaitEachGesture(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
            scope.awaitEachGesture(block)
        }

        @JvmStatic
        fun binarySearch(list: ArrayList<*>, element: Comparable<*>?): Int {
            val toIndex = list.size
            val size = list.size
            var low = 0
            if (toIndex < 0) {
                throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
            var high = toIndex - 1
            while (low <= high) {
                // The unsigned shift gives the right midpoint even when low + high overflows Int.
                val mid = (low + high) ushr 1
                val cmp = compareValues(list[mid] as Comparable<*>?, element)
                if (cmp < 0) {
                    low = mid + 1
                    continue
                }
                if (cmp <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        fun setCommentBody(view: View, comment: Comment?) {
            if (comment != null) {
                // The !! after the when throws NullPointerException if the chosen text is null.
                val body = when {
                    comment.blocked -> view.resources.getString(com.lantania.R.string.comment_body_blocked)
                    comment.reported -> view.resources.getString(com.lantania.R.string.comment_body_reported)
                    else -> comment.body
                }!!
                if (view is TextView) {
                    view.text = body
                } else {
                    // A view of any other type returns here, before isEnabled is changed.
                    if (view !is ReadMoreTextView) {
                        return
                    }
                    view.setContentText(body)
                }
                view.isEnabled = !comment.reported && !comment.blocked
            }
        }

        @JvmStatic
        fun setNovelGenre(view: SeriesGenreView, isNovelGenre: Boolean) {
            view.setNovelGenre(isNovelGenre)
        }

        @JvmStatic
        fun finishListBuilder(builder: MutableList<Any?>): List<Any?> = (builder as ListBuilder<Any?>).build()

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        @JvmStatic
        fun createListBuilder(): MutableList<Any?> = ListBuilder(10)

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            val constructor = try {
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
            if (!Modifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            try {
                val instance = constructor.newInstance()!!
                return instance as ViewModel
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun currentThreadId(): Long = Thread.currentThread().id

        @JvmStatic
        fun divideRoundingUp(p: Int, q: Int): Int {
            // Ceiling division. 7 / 2 gives div 3, rem 1 and signum 1, so the result is 4. -7 / 2
            // gives div -3, rem -1 and signum -1, so there is no increment and the result is -3.
            // An exact quotient returns early.
            val mode = RoundingMode.CEILING
            if (q == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Integer division truncates toward zero, so rounding up needs a correction only when
            // the true quotient is positive.
            val div = p / q
            val rem = p - q * div
            if (rem == 0) {
                return div
            }
            // 1 when p and q share a sign, -1 otherwise
            val signum = (p xor q) shr 31 or 1
            val increment = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (rem != 0) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = Math.abs(rem)
                    val cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem)
                    cmpRemToHalfDivisor > 0
                }
                else -> throw AssertionError()
            }
            return if (increment) div + signum else div
        }

        @JvmStatic
        fun equal(a: Any?, b: Any?): Boolean = a === b || a != null && a.equals(b)

        /** Binding adapter: marks the genre view as a novel genre (or not). */
        @JvmStatic
        fun bindNovelGenre(view: SeriesGenreView, isNovelGenre: Boolean) = setNovelGenre(view, isNovelGenre)

        /** Binding adapter: a comment's body, or the blocked/reported text. */
        @JvmStatic
        fun setCommentText(view: View, comment: Comment?) = setCommentBody(view, comment)

        /** Binding adapter: shows [count] on the stat view as the given engagement [type]. */
        @JvmStatic
        fun resolveStatView(view: SeriesStatView, type: EngagementType, count: Int) {
            view.type = type
            view.value = count
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

        /** The view that shows the toolbar's action item [itemId] (null when it is not shown as an action). */
        @JvmStatic
        fun getActionItemView(toolbar: Toolbar, itemId: Int): View? = toolbar.findViewById(itemId)

        @JvmStatic
        fun getEntryPoint(context: Context, entryPoint: Class<*>): Any? =
            EntryPointAccessors.fromApplication(context.applicationContext, entryPoint)
    }
}

/** Threads of the default executor: "WM.task-N" for the task executor, "androidx.work-N" otherwise. */
private class DefaultThreadFactory(private val isTaskExecutor: Boolean) : ThreadFactory {
    /**
     * Shared by every thread this factory creates, so numbering starts at 1 and does not repeat
     * within the pool.
     */
    private val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, (if (isTaskExecutor) "WM.task-" else "androidx.work-") + threadCount.incrementAndGet())
}
