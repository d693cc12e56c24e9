package app.auth

import android.content.res.TypedArray
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.Pair
import com.lantania.util.Event
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

object AppUtils {
    @JvmStatic
    @Throws(Exception::class)
    fun close(resource: Any?) {
        // Checked in this order, so a type that is both AutoCloseable and an ExecutorService is
        // closed, not shut down.
        if (resource is AutoCloseable) {
            (resource as AutoCloseable?)!!.close()
        } else if (resource is ExecutorService) {
            val executor = resource as ExecutorService?
            if (executor === ForkJoinPool.commonPool()) return
            var terminated = executor!!.isTerminated
            if (!terminated) {
                executor.shutdown()

                var interrupted = false
                // Waits a day at a time and keeps waiting until termination; it only returns once
                // every task has finished.
                while (!terminated) {
                    try {
                        terminated =
                            executor.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        // Only the first interrupt escalates to shutdownNow; later interrupts just
                        // continue the wait.
                        if (!interrupted) {
                            executor.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                // Restores the interrupt status swallowed in the loop so callers still see it.
                if (interrupted) Thread.currentThread().interrupt()
            }
        } else if (resource is TypedArray) {
            (resource as TypedArray?)!!.recycle()
        } else if (resource is MediaMetadataRetriever) {
            (resource as MediaMetadataRetriever?)!!.release()
        } else {
            // Any other type is rejected rather than silently left open.
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun bundleContainsKey(bundle: Bundle, str: String, clazz: Class<*>?, key: String?): Boolean {
        // The class loader is set before the lookup so custom classes stored in the bundle can be
        // resolved.
        bundle.classLoader = clazz!!.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun hasArgument(bundle: Bundle, str: String, clazz: Class<*>?, key: String?): Boolean =
        bundleContainsKey(bundle, str, clazz, key)

    @JvmStatic
    fun getFromEnd(i: Int, list: ArrayList<*>): Any? {
        // i counts from the end: i = 1 gives the last element; i = 0 or i > size throws
        // IndexOutOfBoundsException.
        return list[list.size - i]
    }

    @JvmStatic
    fun appendCharSuffix(c: Char, str: String, str2: String): String {
        return StringBuilder(str)
            .append(str2)
            .append(c)
            .toString()
    }

    @JvmStatic
    fun substringTrimEnd(i: Int, i2: Int, str: String): String {
        // Drops i2 chars from the start and i from the end: ("abcdef", 1, 2) gives "cde".
        return str.substring(i2, str.length - i)
    }

    @JvmStatic
    fun joinWithInts(i: Int, i2: Int, str: String, str2: String): String {
        return StringBuilder(str)
            .append(i)
            .append(str2)
            .append(i2)
            .toString()
    }

    @JvmStatic
    fun appendIntToString(i: Int, str: String): String {
        return StringBuilder(str)
            .append(i)
            .toString()
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text after return.
     */
    @JvmStatic
    fun appendStringAndInt(i: Int, str: String, sb: StringBuilder): String {
        sb.append(str)
        sb.append(i)
        return sb.toString()
    }

    @JvmStatic
    fun concatLongBetween(j: Long, str: String, str2: String): String {
        return StringBuilder(str)
            .append(j)
            .append(str2)
            .toString()
    }

    @JvmStatic
    fun generateUuid(str: String): String {
        return UUID.randomUUID().toString()
    }

    @JvmStatic
    fun concatIntAndChar(str: String, i: Int, c: Char): String {
        return StringBuilder(str)
            .append(i)
            .append(c)
            .toString()
    }

    @JvmStatic
    fun concatFive(str: String, str2: String, str3: String, str4: String, str5: String): String {
        return StringBuilder(str)
            .append(str2)
            .append(str3)
            .append(str4)
            .append(str5)
            .toString()
    }

    @JvmStatic
    fun concatTwoObjects(str: String, obj: Any?, str2: String, obj2: Any?): String {
        return StringBuilder(str)
            .append(obj)
            .append(str2)
            .append(obj2)
            .toString()
    }

    @JvmStatic
    fun concatObject(str: String, obj: Any?): String {
        return StringBuilder(str)
            .append(obj)
            .toString()
    }

    @JvmStatic
    fun appendThree(sb: StringBuilder, str: String, str2: String, str3: String): String {
        // Mutates the passed builder, not a copy.
        sb.append(str)
        sb.append(str2)
        sb.append(str3)
        return sb.toString()
    }

    @JvmStatic
    fun appendFour(
        sb: StringBuilder,
        str: String,
        str2: String,
        str3: String,
        str4: String,
    ): String {
        sb.append(str)
        sb.append(str2)
        sb.append(str3)
        sb.append(str4)
        return sb.toString()
    }

    @JvmStatic
    fun appendListAndChar(sb: StringBuilder, list: List<*>, c: Char): String {
        sb.append(list)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun buildStringBuilder(
        str: String,
        str2: String,
        str3: String,
        str4: String,
        str5: String,
    ): StringBuilder {
        return StringBuilder(str)
            .append(str2)
            .append(str3)
            .append(str4)
            .append(str5)
    }

    @JvmStatic
    fun singletonHashMap(cls: Class<*>, obj: Any?): HashMap<Class<*>, Any?> {
        val hashMap: HashMap<Class<*>, Any?> = HashMap<Class<*>, Any?>()
        hashMap[cls] = obj
        return hashMap
    }

    @JvmStatic
    fun putAndCreateSet(
        linkedHashMap: LinkedHashMap<String, Any?>,
        str: String,
        obj: Any?,
    ): LinkedHashSet<Any> {
        linkedHashMap[str] = obj
        return LinkedHashSet()
    }

    @JvmStatic
    fun <K, V> unmodifiableCopy(hashMap: HashMap<K, V>): Map<K, V> {
        // Copies first, so later changes to the source map do not show through the returned view.
        return Collections.unmodifiableMap(HashMap(hashMap))
    }

    @JvmStatic
    fun createBoundedFlow(appComponent: app.di.AppComponent, i: Int): dagger.internal.Provider<*> {
        return dagger.internal.DoubleCheck.provider<Any>(app.di.DependencyFactory(appComponent, i))
    }

    @JvmStatic
    fun checkAllInts(i: Int, i2: Int, i3: Int, i4: Int, i5: Int) {
        app.input.KeyEventUtils.checkInt(i)
        app.input.KeyEventUtils.checkInt(i2)
        app.input.KeyEventUtils.checkInt(i3)
        app.input.KeyEventUtils.checkInt(i4)
        app.input.KeyEventUtils.checkInt(i5)
    }

    @JvmStatic
    fun putColorRgb(i: Int, i2: Int, i3: Int, hashMap: HashMap<String, Int>, str: String) {
        // Color.rgb sets alpha to 255: (255, 0, 0) stores 0xFFFF0000.
        hashMap[str] = Color.rgb(i, i2, i3)
    }

    @JvmStatic
    fun recordTimerDuration(
        timer: com.google.firebase.perf.util.Timer,
        durationMetric: app.metrics.DurationMetric,
        like: app.metrics.DurationMetric,
    ) {
        durationMetric.record(timer!!.a())
        app.metrics.MetricsLogger.logMetric(like!!)
    }

    @JvmStatic
    fun postEvent(unit: Unit, liveData: androidx.lifecycle.MutableLiveData<Event<Unit>>) {
        liveData.value = Event(unit)
    }

    @JvmStatic
    fun reportMessage(str: String, str2: String, str3: String) {
        // The message is str followed by str2; str3 goes first as the separate argument.
        app.logging.Reporter.report(str3, StringBuilder(str).append(str2).toString())
    }

    @JvmStatic
    fun addPair(list: ArrayList<Pair<String, String>>, str: String, str2: String) {
        list.add(Pair(str, str2))
    }
}
