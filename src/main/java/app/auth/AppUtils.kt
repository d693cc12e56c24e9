/*
 * Static helpers callable from Java through @JvmStatic, with no state shared between them. The
 * helpers fall into three groups: a close routine that picks a release call by the runtime type of
 * its argument, string helpers that concatenate a fixed sequence of parts, and small builders for
 * maps, sets and pairs. The rest are thin wrappers over dependency-injection, metrics, LiveData
 * and reporting calls. Several string helpers append into a StringBuilder the caller passes in, so
 * that builder keeps the appended text after the call.
 */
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
    /**
     * Releases a resource by type, testing AutoCloseable first, then ExecutorService, TypedArray
     * and MediaMetadataRetriever; the first matching branch wins. For an executor it blocks the
     * calling thread until the executor has terminated.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun close(resource: Any?) {
        if (resource is AutoCloseable) {
            resource.close()
        } else if (resource is ExecutorService) {
            val executor: ExecutorService = resource
            // The shared ForkJoinPool common pool is skipped, because calling shutdown on it has
            // no effect and waiting for it to terminate would never finish.
            if (executor === ForkJoinPool.commonPool()) return
            var terminated = executor.isTerminated
            if (!terminated) {
                executor.shutdown()

                var interrupted = false
                // Waits in one-day steps until termination. A timeout only repeats the loop, so
                // the method returns only once the executor's tasks have ended.
                while (!terminated) {
                    try {
                        terminated =
                            executor.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        // Only the first interrupt escalates to shutdownNow, which interrupts
                        // running tasks; later interrupts just repeat the wait.
                        if (!interrupted) {
                            executor.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                // Restores the interrupt status swallowed by the catch, so callers still see that
                // the thread was interrupted.
                if (interrupted) Thread.currentThread().interrupt()
            }
        } else if (resource is TypedArray) {
            resource.recycle()
        } else if (resource is MediaMetadataRetriever) {
            resource.release()
        } else {
            // Any other type, including null, is rejected with no message.
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun bundleContainsKey(bundle: Bundle, paramName: String, clazz: Class<*>?, key: String?): Boolean {
        // Sets the bundle's class loader from the class before the lookup, so the bundle's
        // contents can be unparcelled with that loader; a null clazz throws NullPointerException.
        bundle.classLoader = clazz!!.classLoader
        return bundle.containsKey(key)
    }

    /**
     * Same result as bundleContainsKey for the same arguments.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, paramName: String, clazz: Class<*>?, key: String?): Boolean =
        bundleContainsKey(bundle, paramName, clazz, key)

    @JvmStatic
    fun getFromEnd(fromEnd: Int, list: ArrayList<*>): Any? {
        // fromEnd counts from the end: fromEnd = 1 gives the last element; fromEnd = 0 or
        // fromEnd > size throws IndexOutOfBoundsException.
        return list[list.size - fromEnd]
    }

    @JvmStatic
    fun appendCharSuffix(suffix: Char, prefix: String, text: String): String {
        return StringBuilder(prefix)
            .append(text)
            .append(suffix)
            .toString()
    }

    /**
     * Throws StringIndexOutOfBoundsException when dropStart + dropEnd exceeds the length or either
     * value is negative.
     */
    @JvmStatic
    fun substringTrimEnd(dropEnd: Int, dropStart: Int, text: String): String {
        // Drops dropStart chars from the start and dropEnd from the end: (1, 2, "abcdef") gives "cde".
        return text.substring(dropStart, text.length - dropEnd)
    }

    @JvmStatic
    fun joinWithInts(first: Int, second: Int, prefix: String, separator: String): String {
        return StringBuilder(prefix)
            .append(first)
            .append(separator)
            .append(second)
            .toString()
    }

    @JvmStatic
    fun appendIntToString(value: Int, prefix: String): String {
        return StringBuilder(prefix)
            .append(value)
            .toString()
    }

    /**
     * Appends to the caller's builder and returns its whole contents, including any earlier text:
     * with sb holding "a", text "b" and value 3, the result is "ab3" and sb keeps "ab3".
     */
    @JvmStatic
    fun appendStringAndInt(value: Int, text: String, sb: StringBuilder): String {
        sb.append(text)
        sb.append(value)
        return sb.toString()
    }

    @JvmStatic
    fun concatLongBetween(value: Long, prefix: String, suffix: String): String {
        return StringBuilder(prefix)
            .append(value)
            .append(suffix)
            .toString()
    }

    /**
     * Returns a new random UUID in its 36-character text form on each call.
     */
    @JvmStatic
    fun generateUuid(str: String): String {
        return UUID.randomUUID().toString()
    }

    @JvmStatic
    fun concatIntAndChar(prefix: String, value: Int, suffix: Char): String {
        return StringBuilder(prefix)
            .append(value)
            .append(suffix)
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

    /**
     * Null objects are appended as the text "null", so ("p", null, "-", 2) gives "pnull-2".
     */
    @JvmStatic
    fun concatTwoObjects(prefix: String, first: Any?, separator: String, second: Any?): String {
        return StringBuilder(prefix)
            .append(first)
            .append(separator)
            .append(second)
            .toString()
    }

    @JvmStatic
    fun concatObject(prefix: String, value: Any?): String {
        return StringBuilder(prefix)
            .append(value)
            .toString()
    }

    /**
     * Like appendStringAndInt, this helper and appendFour extend the passed builder and return
     * everything it now holds.
     */
    @JvmStatic
    fun appendThree(sb: StringBuilder, str: String, str2: String, str3: String): String {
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

    /**
     * The list is appended through its toString, so [1, 2] with '!' appends "[1, 2]!".
     */
    @JvmStatic
    fun appendListAndChar(sb: StringBuilder, list: List<*>, c: Char): String {
        sb.append(list)
        sb.append(c)
        return sb.toString()
    }

    /**
     * Returns the builder itself rather than a String, so the caller can keep appending to it.
     */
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

    /**
     * Returns a new mutable map holding the single entry cls to value.
     */
    @JvmStatic
    fun singletonHashMap(cls: Class<*>, value: Any?): HashMap<Class<*>, Any?> {
        val hashMap: HashMap<Class<*>, Any?> = HashMap<Class<*>, Any?>()
        hashMap[cls] = value
        return hashMap
    }

    /**
     * Stores value under key, replacing any earlier value for that key, and returns a new empty
     * insertion-ordered set.
     */
    @JvmStatic
    fun putAndCreateSet(
        linkedHashMap: LinkedHashMap<String, Any?>,
        key: String,
        value: Any?,
    ): LinkedHashSet<Any> {
        linkedHashMap[key] = value
        return LinkedHashSet()
    }

    /**
     * Copies the map before wrapping it, so later changes to the source map are not visible
     * through the result; keys and values are shared, not copied.
     */
    @JvmStatic
    fun <K, V> unmodifiableCopy(hashMap: HashMap<K, V>): Map<K, V> {
        return Collections.unmodifiableMap(HashMap(hashMap))
    }

    @JvmStatic
    fun createBoundedFlow(appComponent: app.di.AppComponent, id: Int): dagger.internal.Provider<*> {
        // Dagger's DoubleCheck provider creates the factory's object on the first get and returns
        // that same instance on every later get.
        return dagger.internal.DoubleCheck.provider<Any>(app.di.DependencyFactory(appComponent, id))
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
    fun putColorRgb(red: Int, green: Int, blue: Int, hashMap: HashMap<String, Int>, name: String) {
        // Color.rgb packs the channels with alpha 255, so (255, 0, 0) stores 0xFFFF0000, which is
        // -65536 as an Int; an existing entry under name is replaced.
        hashMap[name] = Color.rgb(red, green, blue)
    }

    @JvmStatic
    fun recordTimerDuration(
        timer: com.google.firebase.perf.util.Timer,
        durationMetric: app.metrics.DurationMetric,
        like: app.metrics.DurationMetric,
    ) {
        // Records into durationMetric first and logs the third argument afterwards; the null
        // assertions throw NullPointerException on null input from Java callers.
        durationMetric.record(timer!!.a())
        app.metrics.MetricsLogger.logMetric(like!!)
    }

    @JvmStatic
    fun postEvent(unit: Unit, liveData: androidx.lifecycle.MutableLiveData<Event<Unit>>) {
        // Assigning LiveData.value must happen on the main thread; wrapping the Unit in a new
        // Event gives observers a fresh object on each post.
        liveData.value = Event(unit)
    }

    @JvmStatic
    fun reportMessage(messageStart: String, messageEnd: String, tag: String) {
        // The message is messageStart followed by messageEnd; tag goes first as the separate argument.
        app.logging.Reporter.report(tag, StringBuilder(messageStart).append(messageEnd).toString())
    }

    @JvmStatic
    fun addPair(list: ArrayList<Pair<String, String>>, first: String, second: String) {
        list.add(Pair(first, second))
    }
}
