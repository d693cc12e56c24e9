/*
 * Holds three untyped slots b, c and d plus a flag a, which each constructor fills for a different
 * role. The methods cast the slots to the types their matching constructor stored, so each method
 * only fits instances built that way. As a cache editor it locks the owning cache, marks slots as
 * written and commits or aborts through the cache. As a Glide registry supplier it blocks
 * re-entrant building. As a Tapjoy listener it resumes one continuation once, and as a spatializer
 * wrapper it tests audio formats.
 */
package androidx.compose.foundation.lazy.layout

import ads3.OfferWallManager
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.Spatializer
import android.opengl.Matrix
import android.os.Trace
import com.lantania.exception.TapasException
import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import fj.t1_2
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import u2.p1_2

class g1_2 : sd.g_2, TJPlacementListener {

    @JvmField
    val b: Any?

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var a: Boolean = false

    /**
     * Kind 9 allocates two 16-float arrays, room for 4x4 matrices, and an n_2 built with 4; any
     * other kind stores a plain lock object and two empty lists and starts with a set to true.
     */
    constructor(kind: Int) {
        when (kind) {
            9 -> {
                b = FloatArray(16)
                c = FloatArray(16)
                d = com.google.android.material.textfield.n_2(4)
            }
            else -> {
                b = Any()
                c = ArrayList<Any?>()
                d = ArrayList<Any?>()
                a = true
            }
        }
    }

    constructor(glide: com.bumptech.glide.c_2, modules: List<*>, appModule: md.a_2) {
        b = glide
        c = modules
        d = appModule
    }

    constructor(resumed: kotlin.jvm.internal.c0_2, continuation: hz.m<*>, preloadOnly: Boolean, onDismiss: Function1<*, *>) {
        b = resumed
        c = continuation
        a = preloadOnly
        d = onDismiss
    }

    constructor(factory: sd.f_2, value: ld.p_2) {
        d = co.a_2(this, 1)
        c = factory
        b = value
    }

    /**
     * b starts unmarked around a key store sized 8192 when useLargeLimit is true and 1024
     * otherwise; c stays null until g installs a pending task.
     */
    constructor(owner: ij.b_2, useLargeLimit: Boolean) {
        d = owner
        c = AtomicReference<Any?>(null)
        a = useLargeLimit
        val keys = ej.e_2(if (useLargeLimit) 8192 else 1024)
        b = AtomicMarkableReference(keys, false)
    }

    constructor(first: z_2, second: p1_2, third: h1_2) {
        b = first
        c = second
        d = third
        a = true
    }

    constructor(cache: g9.d_2, entry: g9.a_2) {
        d = cache
        b = entry
        c = BooleanArray(2)
    }

    constructor(cache: sc.c_2, entry: sc.b_2) {
        d = cache
        b = entry
        // Flags are only kept while entry.e is false, one per slot (cache.g of them); a set entry
        // gets null, and f then skips marking.
        c = if (entry.e) null else BooleanArray(cache.g)
    }

    constructor(spatializer: Spatializer) {
        b = spatializer
        // a records whether the spatializer reports an immersive level other than 0.
        a = spatializer.immersiveAudioLevel != 0
    }

    companion object {
        // Builds a rotation about the Y axis from the x and z components of the matrix's third column.
        @JvmStatic
        fun d(rotationMatrix: FloatArray, rotation: FloatArray) {
            Matrix.setIdentityM(rotationMatrix, 0)
            val m22 = rotation[10]
            val m02 = rotation[8]
            // The divisor is the length of the pair (rotation[8], rotation[10]), so the written
            // terms form a unit vector; for example 3 and 4 give 5, so entries 0 and 10 become
            // 0.8, entry 2 becomes 0.6 and entry 8 becomes -0.6.
            val sqrtEpsilon = Math.sqrt((m02 * m02 + m22 * m22).toDouble()).toFloat()
            val normalizedZ = rotation[10] / sqrtEpsilon
            rotationMatrix[0] = normalizedZ
            val xComponent = rotation[8]
            rotationMatrix[2] = xComponent / sqrtEpsilon
            rotationMatrix[8] = -xComponent / sqrtEpsilon
            rotationMatrix[10] = normalizedZ
        }
    }

    @Throws(IOException::class)
    fun a() {
        // Passes false as the outcome flag, together with this editor, to the cache's static d.
        sc.c_2.d(this.d as sc.c_2, this, false)
    }

    fun b(format: ve.k0_2, audioAttributes: xe.d_2): Boolean {
        val mimeType = format.l
        val channels = format.y
        // A 16-channel audio/eac3-joc format is tested as 12 channels; every other format keeps
        // its own channel count.
        val channelCount = if ("audio/eac3-joc" == mimeType && channels == 16) 12 else channels
        val channelMask = AudioFormat.Builder().setEncoding(2).setChannelMask(rg.x_2.l(channelCount))
        val sampleRate = format.z
        // A rate of -1 means none is known, so the builder keeps its default.
        if (sampleRate != -1) {
            channelMask.setSampleRate(sampleRate)
        }
        val spatializer = this.b as Spatializer
        return spatializer.canBeSpatialized(audioAttributes.a().a as AudioAttributes, channelMask.build())
    }

    fun c(success: Boolean) {
        val cache = this.d as g9.d_2
        synchronized(cache) {
            // Once a is set the editor is closed, so a second c or any later e on it throws.
            if (this.a) {
                throw IllegalStateException("editor is closed")
            }
            // The outcome only reaches the cache while the entry still names this editor as g; a
            // replaced editor just marks itself closed.
            if ((this.b as g9.a_2).g == this) {
                g9.d_2.d(cache, this, success)
            }
            this.a = true
        }
    }

    fun f(): File {
        val cache = this.d as sc.c_2
        synchronized(cache) {
            val entry = this.b as sc.b_2
            // Only the entry's current editor may get the file; a stale editor gets
            // IllegalStateException.
            if (entry.f !== this) {
                throw IllegalStateException()
            }
            if (!entry.e) {
                (this.c as BooleanArray)[0] = true
            }
            // Slot 0 is the only file handed out, and mkdirs runs on every call so the directory
            // exists before the caller writes.
            val file = entry.d[0]
            (this.d as sc.c_2).a.mkdirs()
            return file
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun g() {
        // A task is queued only when none is pending: compare-and-set installs it while c is null,
        // and if another thread set c first the loop exits because c is no longer null.
        val task = com.google.firebase.messaging.y_2(this, 25)
        val pending = this.c as AtomicReference<Any?>
        do {
            if (pending.compareAndSet(null, task)) {
                ((this.d as ij.b_2).d as dj.e_2).b.a(task)
                return
            }
        } while (pending.get() == null)
    }

    fun e(index: Int): b00.b0_2 {
        val cache = this.d as g9.d_2
        synchronized(cache) {
            if (this.a) {
                throw IllegalStateException("editor is closed")
            }
            (this.c as BooleanArray)[index] = true
            val path = (this.b as g9.a_2).d[index] as b00.b0_2
            val fileSystem = cache.p
            if (!fileSystem.p(path)) {
                t9.f_2.a(fileSystem.P(path))
            }
            return path
        }
    }

    override fun get(): Any? {
        // a is set while building, so a call to get made from inside t1_2.o fails with this
        // message instead of recursing.
        if (this.a) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        Trace.beginSection(s5.e_2.l("Glide registry"))
        this.a = true
        try {
            return t1_2.o(this.b as com.bumptech.glide.c_2, this.c as List<*>, this.d as md.a_2)
        } finally {
            // The flag is cleared and the trace section ended even when building throws, so a
            // later get can try again.
            this.a = false
            Trace.endSection()
        }
    }

    /**
     * The callback receives OfferWallManager.userId, which onContentReady sets to the current time
     * in milliseconds just before showing content.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onContentDismiss(placement: TJPlacement?) {
        (this.d as Function1<Any?, Any?>).invoke(OfferWallManager.userId)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onContentReady(placement: TJPlacement?) {
        // The shared AtomicBoolean in b lets only the first of onContentReady and onRequestFailure
        // resume the continuation; any later call does nothing.
        if (!((this.b as kotlin.jvm.internal.c0_2).a as AtomicBoolean).getAndSet(true)) {
            val continuation = this.c as hz.m<Any?>
            var result: Result<Unit> = Result.success(Unit)
            // A preload-only request succeeds without showing anything; otherwise content is shown
            // only when the placement exists and has content, and any other case resumes with a
            // TapasException.
            if (this.a) {
                // Only keep the placement so it can be shown later.
                OfferWallManager.placement = placement
            } else if (placement != null && placement.isContentAvailable) {
                OfferWallManager.userId = System.currentTimeMillis()
                placement.showContent()
            } else {
                result = Result.failure(TapasException("Tapjoy.getPlacement#onContentReady() but placement(name : ${placement?.name}) is null or isContentAvailable = false"))
            }
            continuation.resumeWith(result)
        }
    }

    override fun onContentShow(placement: TJPlacement?) {
    }

    override fun onPurchaseRequest(placement: TJPlacement?, request: TJActionRequest?, productId: String?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRequestFailure(placement: TJPlacement?, error: TJError?) {
        if (!((this.b as kotlin.jvm.internal.c0_2).a as AtomicBoolean).getAndSet(true)) {
            val continuation = this.c as hz.m<Any?>
            // A missing error gives code 0 in the exception and null in its message.
            val failure = Result.failure<Unit>(TapasException(error?.code ?: 0, "Tapjoy.getPlacement#onRequestFailure(code = ${error?.code}) = ${error?.message}"))
            continuation.resumeWith(failure)
        }
    }

    /**
     * Request success is not treated as completion; the continuation waits for onContentReady or
     * onRequestFailure.
     */
    override fun onRequestSuccess(placement: TJPlacement?) {
    }

    override fun onRewardRequest(placement: TJPlacement?, request: TJActionRequest?, itemId: String?, quantity: Int) {
    }
}
