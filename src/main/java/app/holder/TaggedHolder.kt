// MutableVector.content and its constructor are internal to the Compose runtime, which this holder reads as the runtime does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.holder

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.Region
import android.os.Parcel
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.core.view.SoftwareKeyboardControllerCompat
import com.amplitude.common.Logger as AnalyticsComponent
import com.amplitude.common.android.LogcatLogger
import com.amplitude.core.Amplitude as AnalyticsSdk
import app.log.AppLogger
import kotlin.Lazy as LazyValue
import androidx.compose.runtime.collection.MutableVector as RequestHolder
import kotlinx.coroutines.CancellableContinuation as CancellableRequest
import seriesdata.SeriesDataHolder
import kotlinx.coroutines.flow.first
import app.data.DataHolder
import app.delegate.RequestInfo
import app.di.AppComponent
import com.lantania.data.di.NetworkModule
import androidx.compose.ui.graphics.Color as ColorDefaults
import androidx.compose.ui.geometry.Size
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource as DrawableResource
import com.bumptech.glide.load.engine.Resource as ImageResource
import com.bumptech.glide.load.Options as DecodeOptions
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as BitmapTranscoder
import app.navigation.NavigationViewModel
import androidx.compose.ui.graphics.vector.PathNode.ArcTo
import androidx.compose.ui.graphics.vector.PathNode.Close as ClosePath
import androidx.compose.ui.graphics.vector.PathNode.CurveTo as CubicTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import app.path.PathScanner
import androidx.compose.ui.graphics.vector.PathNode.QuadTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo as RelativeCubicTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import com.bumptech.glide.gifdecoder.GifHeaderParser as PooledEntry
import com.bumptech.glide.util.Util
import app.preferences.PreferenceReader
import app.preferences.ThemePreferences
import app.resources2.EmptyStates
import app.resources2.SwitchFlow as FlowMapper
import app.resources2.ViewIds
import app.resources2.SwitchFlow
import com.google.common.base.CharMatcher
import com.google.common.base.Splitter as SplitStrategy
import app.split.iterator.SplittingIterator
import androidx.viewbinding.ViewBinding as RootBinding
import com.google.android.material.chip.ChipGroup.OnCheckedStateChangeListener as ChipCheckedListener
import androidx.compose.ui.graphics.drawscope.DrawContext as ScalableViewListener
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.ui.base2.BaseActionViewModel
import com.lantania.ui.support.SupportFragment
import com.google.android.material.chip.ChipGroup
import com.lantania.TapasApplication
import com.lantania.data.db.di.DatabaseModule
import com.lantania.data.di.CacheModule
import com.lantania.data.di.RetrofitServiceModule
import com.lantania.model.app.NorleVexSignalsData
import com.lantania.ui.episode.offline.OfflineEpisodeFragment
import com.lantania.ui.library.downloaded.DownloadedSeriesFragment
import com.lantania.ui.library.recent.LibraryRecentFragment
import com.lantania.ui.widget.OnActionListener
import com.lantania.ui.widget.Performer
import com.lantania.ui.widget.StatusInfo
import com.lantania.ui.widget.button.ReloadFloatingButton
import com.lantania.ui.widget.chip.TagChip
import java.util.ArrayDeque
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import serialization.AppServiceLocator
import java.util.concurrent.CancellationException
import kotlin.math.min

/**
 * Holds one mutable target and a fixed kind. Every instance method casts target to the one type it
 * needs, so a call fails at the cast when target holds something else or is null. The secondary
 * constructors choose the target: null, a PreferenceReader, an object built by initialTarget, or a
 * Parcel decoded from Base64. Of the instance members, only onAction reads kind; the other methods
 * depend only on the target's runtime type.
 */
class TaggedHolder(target: Any?, val kind: Int) : OnActionListener, ChipCheckedListener, Performer,
    RootBinding, BitmapTranscoder<Bitmap, BitmapDrawable> {

    /**
     * This is public and mutable because parsePathData swaps in a larger FloatArray here when its
     * argument buffer fills. Any caller holding the old array must read target again after a
     * parse.
     */
    var target: Any? = target

    /**
     * The target starts as null, and every cast in this class is to a non-null type. So target
     * must be assigned before any instance method runs.
     */
    constructor(kind: Int, duplicateTree: Boolean) : this(null, kind)

    /**
     * The reader itself becomes the target, with kind 26. The signal load and save methods cast it
     * to ThemePreferences, so they succeed only if the reader is one.
     */
    constructor(preference: PreferenceReader) : this(preference, 26)

    /**
     * The target comes from initialTarget. Kinds 4, 12, 20 and 27 get their own objects, and every
     * other kind gets an empty RequestHolder.
     */
    constructor(kind: Int) : this(initialTarget(kind), kind)

    /**
     * The payload is decoded into a Parcel positioned at its start, with kind 16. readDimension
     * and readColor then consume that parcel strictly in call order.
     */
    constructor(payload: String) : this(parcelFrom(payload), 16)

    /**
     * The target must be an OfflineEpisodeFragment, and the performer callback goes straight to
     * its view model's retry.
     */
    override fun perform() {
        (target as OfflineEpisodeFragment).viewModel.retry()
    }

    /** Kind 15: SupportFragment's adapter rows (messages, supporters) hand their events to the fragment's view model. */
    operator fun invoke(event: Any) {
        // The view model is cast to accept Any. An event of a type it cannot handle is therefore
        // not caught here, only inside dispatch.
        @Suppress("UNCHECKED_CAST")
        ((target as SupportFragment).viewModel as BaseActionViewModel<Any>).dispatch(event)
    }

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        val chipGroup = target as ChipGroup
        if (chipGroup.isSingleSelection) {
            chipGroup.checkedChipId
            throw NullPointerException()
        }
    }

    /**
     * The target must be a RequestHolder whose used slots hold RequestInfo entries.
     */
    fun cancelRequests(cause: CancellationException?) {
        val requestHolder = target as RequestHolder<*>
        val count = requestHolder.size
        // Every continuation is copied into an array first. The cancel loop below then does not
        // read the holder's content while cancellations run.
        val requests = arrayOfNulls<CancellableRequest<*>>(count)
        for (i in 0 until count) {
            requests[i] = (requestHolder.content[i] as RequestInfo).continuation
        }
        for (request in requests) {
            request!!.cancel(cause)
        }
        // This method never removes entries itself. If any remain after cancelling, it logs a
        // warning and leaves them in place.
        if (requestHolder.size == 0) {
            return
        }
        AppLogger.logWarning("uncancelled requests present", arrayOf())
    }

    /**
     * Returns the button's collapsed padding, the same value getPaddingSize returns.
     */
    fun getPadding(): Int {
        return (target as ReloadFloatingButton).collapsedPadding
    }

    suspend fun load(): Any? {
        val state = (target as DataHolder).state
        // first() suspends until the wrapped flow emits, returns that one value and stops
        // collecting. If the flow completes without emitting, it throws NoSuchElementException.
        return FlowMapper(state, 2).first()
    }

    /** Reads a packed color value; color space ids from 16 upward are shifted by one. */
    fun readDimension(): Long {
        // read only for its side effect of loading ColorDefaults
        ColorDefaults.Unspecified
        // Reads eight bytes at the parcel's current position and advances past them.
        val readLong = (target as Parcel).readLong()
        // The low six bits hold the color space id; the bits above them pass through unchanged.
        val spaceId = 0x3fL and readLong
        if (spaceId < 16L) {
            return readLong
        }
        // Clears the low six bits and writes the id plus one. For example, raw 0x114 has id 0x14
        // (20) and comes back as 0x115 (id 21), while an id of 15 returns the raw value unchanged.
        return readLong and 0x3fL.inv() or (spaceId + 1L)
    }

    /**
     * Reads a one-byte unit type, followed by a float value for Sp and Em only.
     */
    fun readColor(): TextUnit {
        val parcel = target as Parcel
        val readByte = parcel.readByte().toInt()
        // Byte 1 selects Sp (1 shl 32) and byte 2 Em (2 shl 32). Any other byte gives Unspecified,
        // which returns UNSPECIFIED without consuming the float, so the parcel position then
        // differs by one float.
        val type = when (readByte) {
            1 -> TextUnitType.Sp
            2 -> TextUnitType.Em
            else -> TextUnitType.Unspecified
        }
        if (type == TextUnitType.Unspecified) {
            return TextUnit.Unspecified
        }
        // Pairs the float with the chosen unit. For example, byte 1 followed by 14.0f gives 14.sp.
        return TextUnit(parcel.readFloat(), type)
    }

    /**
     * Width and height both use collapsedSize, so the collapsed button is square.
     */
    fun getHeight(): Int {
        return (target as ReloadFloatingButton).collapsedSize
    }

    fun getLayoutParams(): ViewGroup.LayoutParams {
        val button = target as ReloadFloatingButton
        // Builds a square of collapsedSize on each side, matching getWidth and getHeight.
        return ViewGroup.LayoutParams(button.collapsedSize, button.collapsedSize)
    }

    /**
     * The target must be a TagChip, which serves as this binding's root view.
     */
    override fun getRoot(): View {
        return target as TagChip
    }

    fun getWidth(): Int {
        return (target as ReloadFloatingButton).collapsedSize
    }

    /**
     * The target must be the TapasApplication. Each call builds new cache, database and Retrofit
     * module instances, so a caller that wants one shared graph must keep the returned component.
     */
    fun createComponent(): AppComponent {
        val dependencies = SeriesDataHolder(target as TapasApplication)
        // NetworkModule is passed as an object reference, not as a newly created instance.
        val marker = NetworkModule
        return AppComponent(
            marker,
            dependencies,
            CacheModule(),
            DatabaseModule(),
            RetrofitServiceModule())
    }

    /**
     * The target must be a Lazy; kind 12 creates one wrapping a LogcatLogger. The first read of
     * value creates the logger, and later calls return the same cached instance.
     */
    fun getAnalytics(amplitude: AnalyticsSdk): AnalyticsComponent {
        return (target as LazyValue<*>).value as AnalyticsComponent
    }

    /** Shrinks the drawing size by the given insets and moves the origin to the top left inset. */
    fun adjustSize(left: Float, top: Float, right: Float, bottom: Float) {
        // The target must be a DrawContext, whose size and canvas are changed together.
        val scope = target as ScalableViewListener
        val transform = scope.canvas
        // Size packs the width's float bits in the high 32 bits and the height's in the low 32.
        // Each half is unpacked and reduced by the sum of the opposite insets.
        val width = Float.fromBits((scope.size.packedValue shr 32).toInt()) - (right + left)
        val height = Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt()) - (bottom + top)
        // Repacks the reduced width and height. The height is masked so its sign bits cannot spill
        // into the width half.
        val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        // Negative results fail this check, and so do NaN results, since NaN >= 0 is false. The
        // throw comes before both writes, so size and canvas stay unchanged.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f && Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        // For example, a 100 by 50 size with insets 10, 5, 10, 5 becomes 80 by 40, and the origin
        // then moves to (10, 5).
        scope.size = Size(size)
        // The translation is applied on top of any transform the canvas already has.
        transform.translate(left, top)
    }

    fun split(strategy: SplitStrategy, sequence: CharSequence): Iterator<*> {
        return SplittingIterator(target as CharMatcher, strategy, sequence)
    }

    override fun transcode(resource: ImageResource<Bitmap>, options: DecodeOptions): ImageResource<BitmapDrawable>? {
        val resources = target as Resources
        // Wraps the bitmap resource in a lazily created BitmapDrawable using the target Resources.
        // Glide's obtain returns null for a null bitmap resource, and this method passes that null
        // on.
        return DrawableResource.obtain(resources, resource)
    }

    /**
     * Kind 2 reacts only to the empty-downloaded status, and every other kind only to the
     * empty-recent status. In both cases the fragment's view model is told to post the home id;
     * any other status does nothing.
     */
    override fun onAction(view: View, type: StatusInfo) {
        when (kind) {
            2 -> if (type == EmptyStates.emptyDownloaded) {
                (target as DownloadedSeriesFragment).sharedViewModel
                    .postPosition(ViewIds.home)
            }
            else -> if (type == EmptyStates.emptyRecent) {
                (target as LibraryRecentFragment).activityViewModel
                    .postPosition(ViewIds.home)
            }
        }
    }

    /**
     * The target must be ThemePreferences. The result is null when the key is absent or the stored
     * JSON is the literal null.
     */
    fun loadNorleVexSignals(): NorleVexSignalsData? {
        val preferences = target as ThemePreferences
        var data: Any? = null
        val json = preferences.getString("norleVexSignalsData", null)
        if (json != null) {
            // Malformed or mismatched JSON makes decodeFromString throw a SerializationException,
            // which reaches the caller.
            val decoded = AppServiceLocator.json().decodeFromString<NorleVexSignalsData?>(json)
            if (decoded != null) {
                data = decoded
            }
        }
        // This cast cannot fail, because data is either null or the decoded NorleVexSignalsData.
        return data as NorleVexSignalsData?
    }

    /** Kind 26: stores the signals as JSON under the key that loadNorleVexSignals reads. */
    fun saveNorleVexSignals(data: NorleVexSignalsData) {
        (target as ThemePreferences).putString("norleVexSignalsData", AppServiceLocator.json().encodeToString(data))
    }

    /**
     * Locks on this holder because ArrayDeque is not thread-safe. Any code polling the same deque
     * needs the same lock.
     */
    @Synchronized
    fun recycle(entry: PooledEntry) {
        // Clearing before offering means an entry later taken from the queue carries no state from
        // its previous use.
        entry.clear()
        // The target must be the ArrayDeque that initialTarget builds for kind 20.
        @Suppress("UNCHECKED_CAST")
        (target as ArrayDeque<PooledEntry>).offer(entry)
    }

    /**
     * The target must be a RequestHolder of RequestInfo entries. Every continuation is resumed
     * with Unit from index 0 upward, and then the holder is cleared.
     */
    fun resumeAllRequests() {
        val requestHolder = target as RequestHolder<*>
        // For an empty holder the range is 0 until 0, so first is 0 and last is -1. The loop is
        // skipped and only clear runs.
        val range = 0 until requestHolder.size
        var index = range.first
        val last = range.last
        if (index <= last) {
            while (true) {
                @Suppress("UNCHECKED_CAST")
                ((requestHolder.content[index] as RequestInfo).continuation as CancellableRequest<Unit>).resumeWith(Result.success(Unit))
                // The bound is checked after each resume. For example, size 3 resumes indices 0, 1
                // and 2, then stops when index equals 2.
                if (index == last) {
                    break
                }
                index++
            }
        }
        // Clearing drops every entry, so a second call resumes nothing.
        requestHolder.clear()
    }

    /**
     * pivot packs the x float bits in its high 32 bits and the y float bits in its low 32 bits.
     */
    fun rotateAround(pivot: Long, angle: Float) {
        val transform = (target as ScalableViewListener).canvas
        val x = (pivot shr 32).toInt()
        val y = (pivot and 0xffffffffL).toInt()
        // Moves the origin to the pivot, rotates, then moves back, so the rotation turns around
        // the pivot. For example, with pivot (50, 20) at 90 degrees, the point (50, 20) stays
        // fixed.
        transform.translate(Float.fromBits(x), Float.fromBits(y))
        transform.rotate(angle)
        transform.translate(-Float.fromBits(x), -Float.fromBits(y))
    }

    fun scaleAround(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (target as ScalableViewListener).canvas
        val x = (pivot shr 32).toInt()
        val y = (pivot and 0xffffffffL).toInt()
        // Uses the same pattern as rotateAround. With pivot (10, 10) and scale 2, the point (10,
        // 10) stays put while (20, 10) moves to (30, 10).
        transform.translate(Float.fromBits(x), Float.fromBits(y))
        transform.scale(scaleX, scaleY)
        transform.translate(-Float.fromBits(x), -Float.fromBits(y))
    }

    /**
     * Adds to the canvas's current transform rather than replacing it.
     */
    fun translate(x: Float, y: Float) {
        (target as ScalableViewListener).canvas.translate(x, y)
    }

    /** Kind 27 (ValueHolder's keyboard below API 30, target the focused view): shows the soft keyboard. */
    fun show() {
        // A new compat controller is built on each call, so show and hide share no state between
        // calls.
        SoftwareKeyboardControllerCompat(target as View).show()
    }

    /** Kind 27: hides the soft keyboard from the target view's window. */
    fun hide() {
        SoftwareKeyboardControllerCompat(target as View).hide()
    }

    fun getPaddingSize(): Int {
        return (target as ReloadFloatingButton).collapsedPadding
    }

    companion object {

        /**
         * Any kind not listed gets a RequestHolder with 16 empty slots and size 0. That is the
         * shape cancelRequests and resumeAllRequests expect.
         */
        private fun initialTarget(kind: Int): Any? {
            return when (kind) {
                4 -> Region()
                // lazy delays creating the logger until getAnalytics first reads the value.
                12 -> lazy { LogcatLogger() }
                20 -> {
                    // Glide's Util queue: an empty ArrayDeque
                    Util.createQueue<Any>(0)
                }
                27 -> SwitchFlow(null, 23)
                else -> RequestHolder(arrayOfNulls<RequestInfo>(16), 0)
            }
        }

        private fun parcelFrom(payload: String): Parcel {
            val parcel = Parcel.obtain()
            // Base64.decode throws IllegalArgumentException if the payload is not valid Base64.
            val bytes = Base64.decode(payload, Base64.DEFAULT)
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the position at the end of the data, so it is reset to 0 before
            // any read.
            parcel.setDataPosition(0)
            return parcel
        }

        /**
         * Parses SVG path data into path nodes. The holder's target is used as the
         * float buffer for the arguments and is replaced when it has to grow.
         */
        @JvmStatic
        fun parsePathData(holder: TaggedHolder, pathData: String): ArrayList<Any> {
            // Precondition: holder.target must already be a FloatArray with at least one slot,
            // because the first argument is written before any growth.
            val list = ArrayList<Any>()
            var length = pathData.length
            var i = 0
            // Characters at or below space, such as tabs and newlines, are trimmed from both ends.
            while (i < length && pathData[i] <= ' ') {
                i++
            }
            while (length > i && pathData[length - 1] <= ' ') {
                length--
            }
            // index counts the arguments stored so far for the current command.
            var index = 0
            while (i < length) {
                var next: Int
                var command: Char
                // skip ahead to the next command letter; 'e' belongs to numbers
                do {
                    next = i + 1
                    command = pathData[i]
                    // Setting bit 0x20 folds ASCII upper case to lower case, so one range test
                    // covers both cases.
                    val lower = command.code or 0x20
                    // The product is at most zero exactly when lower lies between 97 and 122
                    // inclusive, the lowercase letter range.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    // If no letter appears before the end, command is set to NUL. i then becomes
                    // next, which is at or past length, so the outer loop ends and trailing
                    // non-letters are dropped.
                    if (next >= length) {
                        command = '\u0000'
                        break
                    }
                    i = next
                } while (true)
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // The close command reads no arguments. index keeps its earlier value, which
                    // the Z branch never uses.
                    if (lower != 122) {
                        while (next < length && pathData[next] <= ' ') {
                            next++
                        }
                        val isArc = lower == 97
                        // index restarts at 0 for each command, so coords always holds the current
                        // command's values from slot 0.
                        index = 0
                        var value: Float
                        do {
                            // the two arc flags may be written as single digits without separators
                            val packed = if (isArc && 3 <= index && index < 5) {
                                // While index is 3 or 4, the scanner sees at most one character,
                                // so flags written as 10 read as 1 and then 0.
                                PathScanner.read(next, min(next + 1, length), pathData)
                            } else {
                                PathScanner.read(next, length, pathData)
                            }
                            // The scanner's result packs the next position in the high 32 bits and
                            // the float bits in the low 32. A NaN means no number was read, which
                            // ends the argument loop.
                            next = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                val buffer = holder.target as FloatArray
                                val count = index + 1
                                buffer[index] = value
                                // The buffer always keeps one free slot for the next write. For
                                // example, with 4 slots, storing index 3 makes count 4 and copies
                                // the array to 8 slots.
                                if (count >= buffer.size) {
                                    holder.target = buffer.copyOf(count * 2)
                                }
                                index = count
                            }
                            // Commas and whitespace separate numbers, and any run of them is
                            // skipped.
                            while (next < length && (pathData[next] <= ' ' || pathData[next] == ',')) {
                                next++
                            }
                        } while (next < length && !value.isNaN())
                    }
                    // Only the first index entries belong to this command; later slots may still
                    // hold values from earlier commands.
                    val coords = holder.target as FloatArray
                    when (command) {
                        'A' -> {
                            // Each arc takes seven values. The loop emits one node per full group
                            // and ignores a trailing partial group, so index 9 gives one arc and
                            // drops two values.
                            val last = index - 7
                            var k = 0
                            while (k <= last) {
                                // A flag is true for any value whose compareTo with 0.0f is
                                // nonzero, including -0.0f.
                                list.add(
                                    ArcTo(
                                        coords[k],
                                        coords[k + 1],
                                        coords[k + 2],
                                        coords[k + 3].compareTo(0.0f) != 0,
                                        coords[k + 4].compareTo(0.0f) != 0,
                                        coords[k + 5],
                                        coords[k + 6]
                                    )
                                )
                                k += 7
                            }
                        }
                        'C' -> {
                            // Each cubic takes six values, so index 12 gives two nodes and index
                            // 11 gives one.
                            val last = index - 6
                            var k = 0
                            while (k <= last) {
                                list.add(
                                    CubicTo(
                                        coords[k],
                                        coords[k + 1],
                                        coords[k + 2],
                                        coords[k + 3],
                                        coords[k + 4],
                                        coords[k + 5]
                                    )
                                )
                                k += 6
                            }
                        }
                        'H' -> {
                            // Each single value becomes its own node, so H 1 2 3 yields three
                            // HorizontalTo nodes.
                            val last = index - 1
                            var k = 0
                            while (k <= last) {
                                list.add(HorizontalTo(coords[k]))
                                k++
                            }
                        }
                        'L' -> {
                            // Pairs become nodes; for example, index 5 gives last 3, k takes 0 and
                            // 2, and the fifth value is dropped.
                            val last = index - 2
                            var k = 0
                            while (k <= last) {
                                list.add(LineTo(coords[k], coords[k + 1]))
                                k += 2
                            }
                        }
                        'M' -> {
                            // Following SVG path rules, pairs after the first in a move become
                            // lines. So M 0 0 10 10 yields MoveTo(0, 0) followed by LineTo(10,
                            // 10).
                            val last = index - 2
                            if (last >= 0) {
                                list.add(MoveTo(coords[0], coords[1]))
                                var k = 2
                                while (k <= last) {
                                    list.add(LineTo(coords[k], coords[k + 1]))
                                    k += 2
                                }
                            }
                        }
                        'Q' -> {
                            val last = index - 4
                            var k = 0
                            while (k <= last) {
                                list.add(QuadTo(coords[k], coords[k + 1], coords[k + 2], coords[k + 3]))
                                k += 4
                            }
                        }
                        'S' -> {
                            val last = index - 4
                            var k = 0
                            while (k <= last) {
                                list.add(ReflectiveCurveTo(coords[k], coords[k + 1], coords[k + 2], coords[k + 3]))
                                k += 4
                            }
                        }
                        'T' -> {
                            val last = index - 2
                            var k = 0
                            while (k <= last) {
                                list.add(ReflectiveQuadTo(coords[k], coords[k + 1]))
                                k += 2
                            }
                        }
                        'V' -> {
                            val last = index - 1
                            var k = 0
                            while (k <= last) {
                                list.add(VerticalTo(coords[k]))
                                k++
                            }
                        }
                        'Z', 'z' -> {
                            // Adds exactly one ClosePath and reads no coordinates.
                            list.add(ClosePath)
                        }
                        'a' -> {
                            val last = index - 7
                            var k = 0
                            while (k <= last) {
                                list.add(
                                    RelativeArcTo(
                                        coords[k],
                                        coords[k + 1],
                                        coords[k + 2],
                                        coords[k + 3].compareTo(0.0f) != 0,
                                        coords[k + 4].compareTo(0.0f) != 0,
                                        coords[k + 5],
                                        coords[k + 6]
                                    )
                                )
                                k += 7
                            }
                        }
                        'c' -> {
                            val last = index - 6
                            var k = 0
                            while (k <= last) {
                                list.add(
                                    RelativeCubicTo(
                                        coords[k],
                                        coords[k + 1],
                                        coords[k + 2],
                                        coords[k + 3],
                                        coords[k + 4],
                                        coords[k + 5]
                                    )
                                )
                                k += 6
                            }
                        }
                        'h' -> {
                            val last = index - 1
                            var k = 0
                            while (k <= last) {
                                list.add(RelativeHorizontalTo(coords[k]))
                                k++
                            }
                        }
                        'l' -> {
                            val last = index - 2
                            var k = 0
                            while (k <= last) {
                                list.add(RelativeLineTo(coords[k], coords[k + 1]))
                                k += 2
                            }
                        }
                        'm' -> {
                            // Extra pairs after the first relative move become relative lines,
                            // just as in the absolute case.
                            val last = index - 2
                            if (last >= 0) {
                                list.add(RelativeMoveTo(coords[0], coords[1]))
                                var k = 2
                                while (k <= last) {
                                    list.add(RelativeLineTo(coords[k], coords[k + 1]))
                                    k += 2
                                }
                            }
                        }
                        'q' -> {
                            val last = index - 4
                            var k = 0
                            while (k <= last) {
                                list.add(RelativeQuadTo(coords[k], coords[k + 1], coords[k + 2], coords[k + 3]))
                                k += 4
                            }
                        }
                        's' -> {
                            val last = index - 4
                            var k = 0
                            while (k <= last) {
                                list.add(
                                    RelativeReflectiveCurveTo(coords[k], coords[k + 1], coords[k + 2], coords[k + 3])
                                )
                                k += 4
                            }
                        }
                        't' -> {
                            val last = index - 2
                            var k = 0
                            while (k <= last) {
                                list.add(RelativeReflectiveQuadTo(coords[k], coords[k + 1]))
                                k += 2
                            }
                        }
                        'v' -> {
                            val last = index - 1
                            var k = 0
                            while (k <= last) {
                                list.add(RelativeVerticalTo(coords[k]))
                                k++
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // next is just past the last consumed separator, where the search for the next
                    // command starts.
                    i = next
                } else {
                    i = next
                }
            }
            // An empty or all-whitespace string returns an empty list.
            return list
        }
    }
}
