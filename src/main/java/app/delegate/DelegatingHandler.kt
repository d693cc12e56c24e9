/*
 * Gathers many unrelated callback roles into one class. Each instance holds an integer kind and a
 * target object, and each role's methods cast target to the type that role needs and delegate to
 * it. The roles cover byte reading for image headers, ProfileInstaller result logging, WebView
 * provider boundary wrapping, floating-button measuring, EBML element handling for a media
 * extractor, Firebase Performance trace building, SharedPreferences and Parcel helpers,
 * Crashlytics settings reading, library empty-state actions, window insets and Compose lazy-layout
 * prefetch. Callers must pair a method with a target of the matching type, or the cast throws
 * ClassCastException. Only onAction branches on kind.
 */
package app.delegate

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import callback.ListenerHolder
import com.bumptech.glide.load.resource.bitmap.`DefaultImageHeaderParser$Reader$EndOfFileException`
import com.google.android.exoplayer2.ParserException
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import com.kakaoent.billing.db.BillingDatabase
import com.lantania.ui.library.freeepisode.LibraryFreeEpisodeFragment
import com.lantania.ui.library.liked.LibraryLikedEpisodeFragment
import com.lantania.ui.library.subscribed.LibrarySubscribedFragment
import com.lantania.ui.widget.FloatingButtonSize
import com.lantania.ui.widget.OnActionListener
import com.lantania.ui.widget.StatusInfo
import com.lantania.ui.widget.button.ReloadFloatingButton
import common.LibraryDestination
import common.LibraryStatus
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.UUID
import library.LibraryEvent
import library.LibraryViewModel
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * One object implements every listed interface, so whichever interface method is called decides
 * the role, and target must already hold the object that role casts to.
 */
class DelegatingHandler :
    q9.a_2,
    FloatingButtonSize,
    f7.c_2,
    f8.q_2,
    fd.i_2,
    OnActionListener,
    u4.u_2,
    a8.a_2,
    kh.g_2 {

    /** Selects which of the implemented roles this instance serves. */
    @JvmField
    val kind: Int

    /** The object the active role works on. */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so a role method called before target is set fails at its cast.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Combines two bytes big-endian: the left h() runs first and becomes the high byte, so bytes
     * 0x12 then 0x34 give 0x1234 (4660); either read throws at end of stream.
     */
    @Throws(IOException::class)
    override fun a(): Int = h().toInt() shl 8 or h().toInt()

    /**
     * A null drawable goes on as null inside the e9.g_2 wrapper; a non-null one is converted by
     * painter.j first, and the result is handed to painter.k.
     */
    override fun b(drawable: Drawable?) {
        val painter = target as e9.l
        painter.k(e9.g_2(if (drawable != null) painter.j(drawable) else null))
    }

    override fun c() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Asks the factory target for the WebView's provider and passes it, with the boundary
     * interface class, to d00.b_2.h; getProfileStore, getStatics and getWebkitToCompatConverter
     * use the same pattern.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        return d00.b_2.h(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view),
        ) as WebViewProviderBoundaryInterface
    }

    override fun getOffsetX(): Int = (target as ReloadFloatingButton).offsetX

    /**
     * Keeps reading until byteCount bytes are in buffer or the stream ends, and returns the count,
     * which may be short: with byteCount 10 and four bytes left it reads 4, sees -1 and returns 4.
     */
    @Throws(IOException::class)
    override fun e(byteCount: Int, buffer: ByteArray): Int {
        val stream = target as InputStream
        var totalRead = 0
        var lastRead = 0
        while (totalRead < byteCount) {
            lastRead = stream.read(buffer, totalRead, byteCount - totalRead)
            if (lastRead == -1) {
                break
            }
            totalRead += lastRead
        }
        // Throws only when the stream ended before any byte arrived; with byteCount 0 the loop
        // never runs, lastRead stays 0 and 0 is returned without throwing.
        if (totalRead == 0 && lastRead == -1) {
            throw `DefaultImageHeaderParser$Reader$EndOfFileException`()
        }
        return totalRead
    }

    /**
     * Turns a ProfileInstaller result code into its name for logging; code 9 and any unlisted code
     * log an empty message, but the code is still passed on to the receiver.
     */
    override fun f(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 go to the error log with data as the attached Throwable; every other
        // code is a debug message.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun g(): Array<String> = (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    override fun getHeight(): Int = (target as ReloadFloatingButton).measuredHeight

    /**
     * Both dimensions are -2, ViewGroup.LayoutParams.WRAP_CONTENT, so the button is sized by its
     * own measurement.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams = ViewGroup.LayoutParams(-2, -2)

    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        return d00.b_2.h(
            ProfileStoreBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).profileStore,
        ) as ProfileStoreBoundaryInterface
    }

    override fun getRoot(): View = target as View

    override fun getStatics(): StaticsBoundaryInterface {
        return d00.b_2.h(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics,
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return d00.b_2.h(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter,
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * Width is the measured width without horizontal padding, plus radius and offsetX:
     * measuredWidth 120, paddings 8 and 8, radius 20, offsetX 4 give 120 - 16 + 20 + 4 = 128.
     */
    override fun getWidth(): Int {
        val reloadFloatingButton = target as ReloadFloatingButton
        return reloadFloatingButton.measuredWidth - reloadFloatingButton.paddingStart - reloadFloatingButton.paddingEnd + reloadFloatingButton.radius + reloadFloatingButton.offsetX
    }

    /**
     * InputStream.read returns 0 to 255 or -1, so the Short is never negative; end of stream
     * throws instead.
     */
    @Throws(IOException::class)
    override fun h(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw `DefaultImageHeaderParser$Reader$EndOfFileException`()
        }
        return read.toShort()
    }

    /**
     * Handles binary EBML elements for the extractor held in target. Block elements (ids 161 and
     * 163) run a state machine kept in extractor.G: 0 means nothing read yet, 1 means the leading
     * varint is read, 2 means the header is parsed and samples are due. Because the state lives on
     * the extractor, a block can be resumed across calls. Other ids store raw element bytes on the
     * current track or extractor, and an id not listed throws ParserException.
     */
    @Throws(ParserException::class)
    fun readBinaryElement(id: Int, contentSize: Int, input: af.l) {
        val extractor = target as gf.d_2
        val varintReader = extractor.b
        val tracks = extractor.c
        val seekEntryIdBytes = extractor.i
        val scratch = extractor.g
        if (id == 161 || id == 163) {
            // Reads the leading varint (at most 8 bytes) into M and its byte length into N, which
            // the size arithmetic below subtracts from contentSize.
            if (extractor.G == 0) {
                extractor.M = varintReader.b(input, false, true, 8).toInt()
                extractor.N = varintReader.c
                extractor.I = -9223372036854775807L
                extractor.G = 1
                scratch.x(0)
            }
            val track = tracks.get(extractor.M) as gf.c_2?
            if (track == null) {
                // No entry in tracks for M: skips what is left of the element (content minus the
                // varint already read) and goes back to state 0.
                input.p(contentSize - extractor.N)
                extractor.G = 0
                return
            }
            track.X!!
            if (extractor.G == 1) {
                // After this call the code reads header bytes 0 to 2 from scratch.c: two timecode
                // bytes and a flags byte.
                extractor.i(input, 3)
                // Bits 1 and 2 of the flags byte give a lacing value of 0 to 3: flags 0x02 give 1
                // (Xiph), 0x04 give 2 (fixed), 0x06 give 3 (EBML).
                val lacing = (scratch.c[2].toInt() and 6) shr 1
                if (lacing == 0) {
                    extractor.K = 1
                    var sizes = extractor.L
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    extractor.L = sizes
                    // Without lacing there is one sample filling the rest of the block:
                    // contentSize 100 and N 1 give 100 - 1 - 3 = 96.
                    sizes[0] = contentSize - extractor.N - 3
                } else {
                    extractor.i(input, 4)
                    // The fourth header byte holds the sample count minus one, so byte value 2
                    // means 3 samples.
                    val sampleCount = (scratch.c[3].toInt() and 0xff) + 1
                    extractor.K = sampleCount
                    var sizes = extractor.L
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        // The sizes array is reused across blocks and only replaced when too
                        // small, at double its length or sampleCount if that is larger.
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    extractor.L = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            var lastIndex: Int
                            while (true) {
                                lastIndex = extractor.K - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                extractor.L[sampleIndex] = 0
                                while (true) {
                                    val nextHeaderSize = headerSize + 1
                                    extractor.i(input, nextHeaderSize)
                                    val byteValue = scratch.c[headerSize].toInt() and 0xff
                                    extractor.L[sampleIndex] += byteValue
                                    val sampleSize = extractor.L[sampleIndex]
                                    // A byte below 255 closes the current size: lace bytes 255
                                    // then 10 give 265.
                                    if (byteValue != 255) {
                                        totalSize += sampleSize
                                        sampleIndex++
                                        headerSize = nextHeaderSize
                                        break
                                    }
                                    headerSize = nextHeaderSize
                                }
                            }
                            // The last sample takes what the laced sizes leave: contentSize 300, N
                            // 1, lace bytes 255 and 10 (headerSize 6, total 265) give 300 - 1 - 6
                            // - 265 = 28.
                            extractor.L[lastIndex] = contentSize - extractor.N - headerSize - totalSize
                        } else {
                            if (lacing != 3) {
                                throw ParserException.a("Unexpected lacing value: $lacing", null)
                            }
                            // EBML lacing: first size is a varint, later ones are signed varint differences.
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            var lastIndex: Int
                            while (true) {
                                lastIndex = extractor.K - 1
                                if (sampleIndex >= lastIndex) {
                                    break
                                }
                                extractor.L[sampleIndex] = 0
                                var position = headerSize + 1
                                extractor.i(input, position)
                                // A zero first byte has no marker bit, so the varint length cannot
                                // be known.
                                if (scratch.c[headerSize].toInt() == 0) {
                                    throw ParserException.a("No valid varint length mask found", null)
                                }
                                var maskIndex = 0
                                var end: Int
                                var readValue: Long
                                while (true) {
                                    if (maskIndex >= 8) {
                                        readValue = 0L
                                        end = position
                                        break
                                    }
                                    // maskIndex counts the zero bits before the first set bit,
                                    // which is the number of extra varint bytes to read.
                                    val lengthMask = 1 shl (7 - maskIndex)
                                    if ((scratch.c[headerSize].toInt() and lengthMask) == 0) {
                                        maskIndex++
                                        continue
                                    }
                                    end = position + maskIndex
                                    extractor.i(input, end)
                                    // The marker bit is cleared and the following bytes appended
                                    // big-endian: a single byte 0x81 gives 1.
                                    readValue = (scratch.c[headerSize].toInt() and 0xff and lengthMask.inv()).toLong()
                                    while (position < end) {
                                        readValue = (readValue shl 8) or (scratch.c[position].toInt() and 0xff).toLong()
                                        position++
                                    }
                                    if (sampleIndex > 0) {
                                        // Every size after the first is a signed difference stored
                                        // with a bias of 2^(7*length - 1) - 1; for a one-byte
                                        // varint the bias is 63, so 0x81 gives 1 - 63 = -62.
                                        readValue -= (1L shl (maskIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // The difference must fit in an Int before being added to the
                                // previous size.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw ParserException.a("EBML lacing sample size out of range.", null)
                                }
                                var sampleSize = readValue.toInt()
                                val sampleSizes = extractor.L
                                if (sampleIndex != 0) {
                                    // Differences are added to the previous sample size: a first
                                    // size 500 followed by -62 gives 438.
                                    sampleSize += sampleSizes[sampleIndex - 1]
                                }
                                sampleSizes[sampleIndex] = sampleSize
                                totalSize += sampleSize
                                sampleIndex++
                                headerSize = end
                            }
                            // As with Xiph lacing, the last sample gets the bytes left after the
                            // header and the earlier sizes.
                            extractor.L[lastIndex] = contentSize - extractor.N - headerSize - totalSize
                        }
                    } else {
                        // Fixed lacing divides the payload evenly and any remainder is dropped:
                        // contentSize 100, N 1, K 3 give (100 - 1 - 4) / 3 = 31 each.
                        val payloadSize = contentSize - extractor.N - 4
                        val count = extractor.K
                        Arrays.fill(sizes, 0, count, payloadSize / count)
                    }
                }
                val header = scratch.c
                // The first header byte is signed, so the timecode is a signed 16-bit value: bytes
                // 0xFF and 0xFE give -2.
                val high = header[0].toInt() shl 8
                val relativeTimecode = (header[1].toInt() and 0xff) or high
                val clusterTimecode = extractor.B
                // The block time is the converted relative timecode plus B, which
                // readIntegerElement sets for id 231.
                extractor.H = extractor.k(relativeTimecode.toLong()) + clusterTimecode
                // O becomes 1 when track.d is 2, or when this is id 163 and the top flags bit is
                // set; otherwise 0.
                extractor.O = if (track.d != 2 && (id != 163 || (scratch.c[2].toInt() and 0x80) != 128)) 0 else 1
                extractor.G = 2
                extractor.J = 0
            }
            // Id 163 writes each sample at once, offsetting its time by J * track.e / 1000 (J 2
            // and e 20000 add 40), then returns to state 0 for the next block.
            if (id == 163) {
                while (true) {
                    val sampleIndex = extractor.J
                    if (sampleIndex >= extractor.K) {
                        break
                    }
                    val sampleSize = extractor.l(input, track, extractor.L[sampleIndex], false)
                    val blockTime = extractor.H
                    extractor.f(track, extractor.J * track.e / 1000 + blockTime, extractor.O, sampleSize, 0)
                    extractor.J++
                }
                extractor.G = 0
                return
            }
            // For other block ids each sample is only read, and the value returned by l replaces
            // its size; the state stays 2, which the id 165 case requires.
            while (true) {
                val sampleIndex = extractor.J
                if (sampleIndex >= extractor.K) {
                    return
                }
                val sizes = extractor.L
                sizes[sampleIndex] = extractor.l(input, track, sizes[sampleIndex], true)
                extractor.J++
            }
        }
        when (id) {
            165 -> {
                // Id 165 is used only while a block is in state 2; for a track with codec "V_VP9"
                // and P equal to 4 the data is kept in extractor.n, and otherwise it is skipped.
                if (extractor.G == 2) {
                    val track = tracks.get(extractor.M) as gf.c_2?
                    val blockAdditionId = extractor.P
                    val supplementalData = extractor.n
                    if (blockAdditionId == 4 && "V_VP9" == track!!.b) {
                        supplementalData.x(contentSize)
                        input.readFully(supplementalData.c, 0, contentSize)
                        return
                    }
                    input.p(contentSize)
                    return
                }
            }
            16877 -> {
                extractor.e(id)
                val track = extractor.u
                val codecId = track.g
                // The content is kept only when track.g, set through readIntegerElement id 16871,
                // is one of two exact values; otherwise it is skipped.
                if (codecId != 1685485123 && codecId != 1685480259) {
                    input.p(contentSize)
                    return
                }
                val bytes = ByteArray(contentSize)
                track.N = bytes
                input.readFully(bytes, 0, contentSize)
            }
            16981 -> {
                extractor.e(id)
                val bytes = ByteArray(contentSize)
                extractor.u.i = bytes
                input.readFully(bytes, 0, contentSize)
            }
            18402 -> {
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize)
                // Unlike its neighbours, this case reads the bytes before calling e(id).
                extractor.e(id)
                extractor.u.j = af.v_2(1, bytes, 0, 0)
            }
            21419 -> {
                // Zeroes the buffer and reads the content right-aligned into its first four bytes,
                // so a two-byte value 01 02 becomes 00 00 01 02; this assumes contentSize is at
                // most four.
                Arrays.fill(seekEntryIdBytes.c, 0.toByte())
                input.readFully(seekEntryIdBytes.c, 4 - contentSize, contentSize)
                seekEntryIdBytes.A(0)
                extractor.w = seekEntryIdBytes.r().toInt()
            }
            25506 -> {
                extractor.e(id)
                val bytes = ByteArray(contentSize)
                extractor.u.k = bytes
                input.readFully(bytes, 0, contentSize)
            }
            30322 -> {
                extractor.e(id)
                val bytes = ByteArray(contentSize)
                extractor.u.v = bytes
                input.readFully(bytes, 0, contentSize)
            }
            else -> throw ParserException.a("Unexpected id: $id", null)
        }
    }

    /**
     * Converts the Trace in target into a metric: name, start, duration, counters by name, nested
     * subtraces, attributes and sessions. Each subtrace is wrapped in a new handler of kind 18 and
     * converted recursively, so the nesting depth follows the trace tree.
     */
    fun buildTraceMetric(): ok.v0_2 {
        val builder = ok.v0_2.z()
        builder.r((target as Trace).d)
        builder.p((target as Trace).k.a)
        val trace = target as Trace
        builder.q(trace.k.b(trace.l))
        for (counter in (target as Trace).e.values as Collection<Counter>) {
            val name = counter.a
            builder.n(counter.b.get(), name)
        }
        val subtraces = (target as Trace).h
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces as ArrayList<Trace>) {
                builder.k(DelegatingHandler(subtrace, 18).buildTraceMetric())
            }
        }
        builder.m((target as Trace).attributes)
        val sessionTrace = target as Trace
        // Copies the session list while holding its lock so other threads cannot change it
        // mid-copy; null entries are left out and the copy cannot be modified.
        val sessions = synchronized(sessionTrace.g) {
            val nonNullSessions = ArrayList<PerfSession>()
            for (session in sessionTrace.g as List<PerfSession?>) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }
        val perfSessions = PerfSession.b(sessions)
        // Sessions are added only when PerfSession.b returns a non-null array.
        if (perfSessions != null) {
            builder.h(Arrays.asList(*perfSessions))
        }
        return builder.build() as ok.v0_2
    }

    /**
     * Runs c(true) on the editor and the lookup by key inside one lock on the cache, so both
     * happen as one step; a found entry is wrapped in g9.f_2, a missing one gives null.
     */
    fun commitAndGet(): g9.f_2? {
        val editor = target as androidx.compose.foundation.lazy.layout.g1_2
        val cache = editor.d as g9.d_2
        val entry: g9.b_2? = synchronized(cache) {
            editor.c(true)
            cache.h((editor.b as g9.a_2).a)
        }
        if (entry != null) {
            return g9.f_2(entry)
        }
        return null
    }

    /**
     * Runs the work through androidx.room.r0_2.C on the billing DAO's database, passing the flags
     * false and true and a value built from id.
     */
    suspend fun runDaoQuery(id: Long) {
        androidx.room.r0_2.C(
            (target as BillingDatabase).billingDao().db,
            false,
            true,
            androidx.compose.runtime.d_2(id, 20),
        )
    }

    /**
     * Kind picks which fragment target holds: 4 is the free-episode library, 16 the liked-episode
     * library and any other kind the subscribed library. Each case reacts to just one empty status
     * and ignores the rest.
     */
    override fun onAction(view: View, status: StatusInfo) {
        when (kind) {
            4 -> {
                if (status == LibraryStatus.emptyNoSubUpdated) {
                    val value = (target as LibraryFreeEpisodeFragment).viewModelLazy.value as LibraryViewModel
                    // The destination is set before the event is sent, so the event is handled
                    // with inbox already selected.
                    value.setDestination(LibraryDestination.inbox)
                    value.sendEvent(LibraryEvent(0, null))
                }
                return
            }

            16 -> {
                if (status == LibraryStatus.emptyWaitUntilFree) {
                    ((target as LibraryLikedEpisodeFragment).viewModelLazy.value as LibraryViewModel).setDestination(LibraryDestination.home)
                }
                return
            }

            else -> {
                if (status == LibraryStatus.emptySubscribed) {
                    ((target as LibrarySubscribedFragment).viewModelLazy.value as LibraryViewModel).setDestination(LibraryDestination.home)
                }
                return
            }
        }
    }

    /**
     * commit() writes synchronously; its result is dropped, so a failed write goes unreported.
     */
    fun remove(key: String) {
        (target as SharedPreferences).edit().remove(key).commit()
    }

    override fun o(view: View, insets: u4.d2_2): u4.d2_2 {
        val impl = insets.a
        val layout = target as CoordinatorLayout
        // Work is done only when the insets differ from those stored in layout.n, so repeated
        // identical dispatches do not trigger a relayout.
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            val topInset = insets.d()
            val hasTopInset = topInset > 0
            layout.o = hasTopInset
            // The layout keeps drawing while there is a top inset or a background; with neither it
            // is marked as not drawing.
            layout.setWillNotDraw(if (hasTopInset || layout.background != null) false else true)
            if (!impl.s()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    u4.u0_2.a
                    if (child.fitsSystemWindows && (child.layoutParams as h4.d_2).a != null && impl.s()) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        // The same insets are returned, so they pass on to children unconsumed.
        return insets
    }

    fun writeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    /** Writes the unit type as a byte (0, 1 or 2), followed by the value unless the type is 0. */
    fun writeTextUnit(value: Long) {
        // Type codes: 0 for the zero type, 1 and 2 for the two compared types; any other non-zero
        // type still writes 0 and then the float.
        val type = u3.o_2.b(value)
        val isTypeZero = u3.p_2.a(type, 0L)
        var typeCode = 0
        if (!isTypeZero) {
            if (u3.p_2.a(type, 4294967296L)) {
                typeCode = 1
            } else if (u3.p_2.a(type, 8589934592L)) {
                typeCode = 2
            }
        }
        writeByte(typeCode.toByte())
        // The float is written for every non-zero type, so readers must know the type byte to tell
        // whether a float follows.
        if (!u3.p_2.a(u3.o_2.b(value), 0L)) {
            writeFloat(u3.o_2.c(value))
        }
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return (target as SharedPreferences).getLong(key, defaultValue)
    }

    /**
     * Skips up to total bytes and returns how many were skipped; a negative total gives 0, and
     * with total 10 and six bytes left the result is 6.
     */
    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        val stream = target as InputStream
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            var skipped = stream.skip(remaining)
            // A skip of zero can mean end of stream or a stall, so one byte is read to tell them
            // apart: -1 ends the loop, otherwise the byte counts as skipped.
            if (skipped <= 0L) {
                if (stream.read() == -1) {
                    break
                }
                skipped = 1L
            }
            remaining -= skipped
        }
        return total - remaining
    }

    @Throws(ParserException::class)
    fun readIntegerElement(id: Int, value: Long) {
        val extractor = target as gf.d_2
        when (id) {
            20529 -> if (value != 0L) {
                throw ParserException.a("ContentEncodingOrder $value not supported", null)
            }
            20530 -> if (value != 1L) {
                throw ParserException.a("ContentEncodingScope $value not supported", null)
            }
            131 -> {
                extractor.e(id)
                extractor.u.d = value.toInt()
            }
            136 -> {
                extractor.e(id)
                extractor.u.V = value == 1L
            }
            155 -> extractor.I = extractor.k(value)
            159 -> {
                extractor.e(id)
                extractor.u.O = value.toInt()
            }
            176 -> {
                extractor.e(id)
                extractor.u.m = value.toInt()
            }
            179 -> {
                extractor.d(id)
                extractor.C.a(extractor.k(value))
            }
            186 -> {
                extractor.e(id)
                extractor.u.n = value.toInt()
            }
            215 -> {
                extractor.e(id)
                extractor.u.c = value.toInt()
            }
            231 -> extractor.B = extractor.k(value)
            238 -> extractor.P = value.toInt()
            // Only the first value is recorded; E stays true afterwards, so later ones are
            // ignored.
            241 -> if (!extractor.E) {
                extractor.d(id)
                extractor.D.a(value)
                extractor.E = true
            }
            251 -> extractor.Q = true
            16871 -> {
                extractor.e(id)
                extractor.u.g = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ParserException.a("ContentCompAlgo $value not supported", null)
            }
            17029 -> if (value < 1L || value > 2L) {
                throw ParserException.a("DocTypeReadVersion $value not supported", null)
            }
            17143 -> if (value != 1L) {
                throw ParserException.a("EBMLReadVersion $value not supported", null)
            }
            18401 -> if (value != 5L) {
                throw ParserException.a("ContentEncAlgo $value not supported", null)
            }
            18408 -> if (value != 1L) {
                throw ParserException.a("AESSettingsCipherMode $value not supported", null)
            }
            // Stored as value plus q, an offset kept on the extractor.
            21420 -> extractor.x = value + extractor.q
            21432 -> {
                val mode = value.toInt()
                extractor.e(id)
                // Values are remapped 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other value leaves
                // u.w unchanged.
                when (mode) {
                    0 -> extractor.u.w = 0
                    1 -> extractor.u.w = 2
                    3 -> extractor.u.w = 1
                    15 -> extractor.u.w = 3
                }
            }
            21680 -> {
                extractor.e(id)
                extractor.u.o = value.toInt()
            }
            21682 -> {
                extractor.e(id)
                extractor.u.q = value.toInt()
            }
            21690 -> {
                extractor.e(id)
                extractor.u.p = value.toInt()
            }
            21930 -> {
                extractor.e(id)
                extractor.u.U = value == 1L
            }
            21998 -> {
                extractor.e(id)
                extractor.u.f = value.toInt()
            }
            22186 -> {
                extractor.e(id)
                extractor.u.R = value
            }
            22203 -> {
                extractor.e(id)
                extractor.u.S = value
            }
            25188 -> {
                extractor.e(id)
                extractor.u.P = value.toInt()
            }
            30114 -> extractor.R = value
            30321 -> {
                extractor.e(id)
                when (value.toInt()) {
                    0 -> extractor.u.r = 0
                    1 -> extractor.u.r = 1
                    2 -> extractor.u.r = 2
                    3 -> extractor.u.r = 3
                }
            }
            2352003 -> {
                extractor.e(id)
                extractor.u.e = value.toInt()
            }
            2807729 -> extractor.r = value
            21945 -> {
                extractor.e(id)
                when (value.toInt()) {
                    // 1 and 2 are swapped; other values leave u.A unchanged.
                    1 -> extractor.u.A = 2
                    2 -> extractor.u.A = 1
                }
            }
            21946 -> {
                extractor.e(id)
                // 1, 6 and 7 all map to 3, 16 to 6 and 18 to 7; other values map to -1 and leave
                // u.z unchanged.
                val transfer = when (value.toInt()) {
                    1, 6, 7 -> 3
                    16 -> 6
                    18 -> 7
                    else -> -1
                }
                if (transfer != -1) {
                    extractor.u.z = transfer
                }
            }
            21947 -> {
                extractor.e(id)
                // u.x is set even when the lookup below gives -1 and u.y is left unchanged.
                extractor.u.x = true
                val colorSpace = sg.b_2.a(value.toInt())
                if (colorSpace != -1) {
                    extractor.u.y = colorSpace
                }
            }
            21948 -> {
                extractor.e(id)
                extractor.u.B = value.toInt()
            }
            21949 -> {
                extractor.e(id)
                extractor.u.C = value.toInt()
            }
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): kj.c_2 {
        val version = json.getInt("settings_version")
        val transform: kj.e_2
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $version. Using default settings values.",
                null,
            )
            transform = uj.d_2(22)
        } else {
            transform = y8.e_2(22)
        }
        return transform.g(target as y8.e_2, json)
    }

    override fun getRadius(): Int = (target as ReloadFloatingButton).radius

    fun putLong(value: Long, key: String): Boolean {
        return (target as SharedPreferences).edit().putLong(key, value).commit()
    }

    /** Reads the cached settings file, or returns null when it is missing or unreadable. */
    fun readCachedSettings(): JSONObject? {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so these messages are built only when that
        // level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            return JSONObject(cj.f_2.i(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // Runs on every path, including the missing-file return where stream is still null.
            cj.f_2.b(stream, "Error while closing settings cache file.")
        }
    }

    /**
     * Target must be the rg.p_2 made by the no-argument constructor. Its weak reference to this
     * activity is removed, then the frame-metrics listener is detached from the activity's window.
     */
    fun stopTracking(activity: Activity) {
        val aggregator = target as rg.p_2
        val activities = aggregator.d as ArrayList<Any?>
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val reference = iterator.next() as WeakReference<*>
            if (reference.get() === activity) {
                // Breaks right after removing, because continuing with the iterator after a direct
                // list removal would throw ConcurrentModificationException.
                activities.remove(reference)
                break
            }
        }
        activity.window.removeOnFrameMetricsAvailableListener(aggregator.e as j4.g_2)
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(context: Context) {
        kind = 11
        // Builds the database through com.bumptech.glide.d_2.j with the database class and a fixed
        // name, and keeps it as the target for runDaoQuery.
        target = com.bumptech.glide.d_2.j(context, BillingDatabase::class.java, "kbox-billing-db").b() as BillingDatabase
    }

    constructor(context: Context, logger: ga.DebugLogger, holder: ListenerHolder) {
        kind = 9
        // Keeps holder as the target with kind 9.
        target = holder
    }

    constructor(settingsPaths: ij.b_2) {
        kind = 25
        // The settings file sits in the directory from settingsPaths.d; readCachedSettings reads
        // it.
        target = File(settingsPaths.d as File, "com.crashlytics.settings.json")
    }

    constructor(uuid: UUID, version: Int, data: ByteArray) {
        kind = 21
        target = uuid
    }

    constructor() {
        kind = 20
        // Creates the aggregator that stopTracking casts target to.
        target = rg.p_2()
    }

    companion object {
        @JvmStatic
        fun schedulePrefetch(handler: DelegatingHandler, index: Int): androidx.compose.foundation.lazy.layout.m0_2 {
            val state = handler.target as j0.q_2
            val snapshot = u1.p_2.f()
            val readObserver: sy.c_2? = if (snapshot != null) snapshot.e() else null
            val previous = u1.p_2.k(snapshot)
            val layoutInfo = try {
                (state.f as androidx.compose.runtime.y2).value as j0.l
            } finally {
                // In finally, so n runs with the saved snapshot, previous value and observer even
                // when reading the layout info throws.
                u1.p_2.n(snapshot, previous, readObserver)
            }
            val prefetchState = state.p
            val constraints = layoutInfo.j
            val isHighPriority = state.d
            val requestFactory = im.a0_2(index, layoutInfo)
            val scheduler = prefetchState.c
            if (scheduler != null) {
                val owner = prefetchState.b
                val executor = scheduler.d as androidx.compose.foundation.lazy.layout.h1_2
                val isBatched = executor is androidx.compose.foundation.lazy.layout.b_2
                val request = androidx.compose.foundation.lazy.layout.f1_2(scheduler, index, owner, requestFactory)
                request.d = u3.a_2(constraints)
                if (isBatched) {
                    // A batched executor gets the request tagged 1 when state.d is set and 0
                    // otherwise; the batch is posted only when its c flag was false, so many
                    // requests share one post.
                    if (isHighPriority) {
                        val batch = executor as androidx.compose.foundation.lazy.layout.b_2
                        batch.b.add(androidx.compose.foundation.lazy.layout.k1_2(1, request))
                        if (!batch.c) {
                            batch.c = true
                            batch.a.post(batch)
                        }
                    } else {
                        val batch = executor as androidx.compose.foundation.lazy.layout.b_2
                        batch.b.add(androidx.compose.foundation.lazy.layout.k1_2(0, request))
                        if (!batch.c) {
                            batch.c = true
                            batch.a.post(batch)
                        }
                    }
                } else {
                    // Non-batched executors take the request directly through a.
                    executor.a(request)
                }
                rz.e_2.J(index, "compose:lazy:schedule_prefetch:index")
                return request
            }
            return androidx.compose.foundation.lazy.layout.g_2.a
        }
    }
}
