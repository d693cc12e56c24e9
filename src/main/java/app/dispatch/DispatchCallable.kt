/*
 * Runs one of many unrelated actions chosen by an integer kind, using a single stored target
 * object as its input, so callers can keep one Producer type and pick the work with a number. Each
 * branch casts the target to the type it expects and either hands it to another method or runs a
 * short lookup. Kind 2 is the heavy path: it reads the image bounds and EXIF orientation from
 * peeked copies of one buffered stream, picks a bitmap config and sampling, decodes once, then
 * flips or rotates into a new bitmap. Other branches return parent fragments, navigation
 * controllers, a reflection check on window extensions or a BigInteger built from three parts.
 */
package app.dispatch

import android.app.Activity
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.support.v4.media.session.u_2
import android.view.View

import authui.AuthIds

import billingdao.BillingDaoImpl

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.internal.t_2
import com.braze.managers.d1_2
import com.braze.managers.g0_2
import com.braze.managers.h1_2
import com.braze.managers.j_2
import com.braze.managers.l0_2
import com.braze.managers.v0_2
import com.braze.models.Banner
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.ContentCardsFragment
import com.bumptech.glide.NavigationUtils
import com.google.android.gms.tasks.Task
import com.kakaoent.billing.db.BillingDatabase_Impl
import com.lantania.ui.auth.AuthActivity
import com.lantania.ui.auth.RemoveSingleSignOnAccountDialog
import com.lantania.ui.event.EventListActivity
import com.lantania.ui.library.menu.LibraryMenuFragment
import com.lantania.ui.support.SupportActivity
import com.lantania.ui.tag.SeriesByTagActivity
import com.lantania.ui.tag.SeriesByTagFilterSheetFragment
import com.tapjoy.TapjoyCache

import decode.BitmapDecoder
import decode.CatchingSource
import decode.DecodeOutput
import decode.ExifInputStream
import decode.ExifMimeTypes
import decode.ExifTools
import decode.OrientationData
import decode.OrientationPolicy
import decode.ResourceMetadata

import dimension.Dimensions

import embedded.EmbeddedFragment

import eventui.EventListIds

import exif.ExifReader

import function.Producer

import holder.ValueHolder

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.math.BigInteger

import navigation.NavLookupStep
import navigation.NavigationController

import nested.NestedFragment

import numeric.WideNumber

import pending.PendingCall

import sequences.SequenceUtils

import size.ScaleMode
import size.TargetSize

import stream.StreamAdapter

import supportui.SupportIds

import tagui.SeriesByTagIds

import util.Utils

import windowext.ExtensionsChecker

/**
 * Pairs a target with a kind number, and the two must match: each branch casts target to its own
 * type, so the wrong pairing throws ClassCastException when invoke runs.
 */
public class DispatchCallable(val target: Any, val kind: Int) : Producer {
    /**
     * Every kind from 0 to 28 has its own branch, and any other value, negative ones included,
     * falls into the last branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return UriAction.d(target as ResolveInfo)
            1 -> {
                // requireParentFragment throws IllegalStateException when the fragment is not
                // attached as a child of another fragment, so this branch never returns null.
                val fragment = (target as NestedFragment).requireParentFragment()
                return fragment
            }

            2 -> {
                // Decodes the source into a BitmapDrawable, returned as a DecodeOutput together
                // with a flag that is true when the pixels were sampled down or scaled.
                val decoder = target as BitmapDecoder
                val options: BitmapFactory.Options = BitmapFactory.Options()
                val decodeOptions = decoder.options
                val decodeSource = decoder.source
                // The wrapper keeps any read failure in its error field, because BitmapFactory
                // only reports a failed decode by returning null; that is why error is checked
                // after each pass below.
                val catchingSource = CatchingSource(decodeSource.source())
                val bufferedSource = Utils.buffer(catchingSource)
                // Read only the bounds from a peeked copy of the stream.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(StreamAdapter(bufferedSource.peekSource(), 1), null, options)
                // Any error seen while reading the bounds is thrown here, before orientation or
                // sizing use outWidth, outHeight or outMimeType.
                val boundsError = catchingSource.error as Exception?
                if (boundsError != null) {
                    throw boundsError
                }
                // Reset so that the final decodeStream call returns pixels and not just bounds.
                options.inJustDecodeBounds = false
                val mimeType: String? = options.outMimeType
                // With RESPECT_PERFORMANCE, EXIF is read only for MIME types in the supported set,
                // and an unknown type (null) skips it. IGNORE never reads it, and RESPECT_ALL
                // always does.
                val policy = decoder.exifPolicy
                val orientation: OrientationData = run {
                    when (policy) {
                        OrientationPolicy.RESPECT_PERFORMANCE -> {
                            if (mimeType == null || !ExifMimeTypes.supported.contains(mimeType)) {
                                return@run OrientationData.NONE
                            }
                        }

                        OrientationPolicy.IGNORE -> return@run OrientationData.NONE
                        OrientationPolicy.RESPECT_ALL -> {}
                    }
                    // The EXIF read also uses a peeked copy, so the full decode later still starts
                    // at the first byte.
                    val exifReader = ExifReader(ExifInputStream(StreamAdapter(bufferedSource.peekSource(), 1)))
                    val code = exifReader.readOrientation()
                    // EXIF orientation codes 2, 4, 5 and 7 are the mirrored ones; codes 1 and 3, 6
                    // and 8 only rotate or leave the image as is.
                    val flipped = code == 2 || code == 7 || code == 4 || code == 5
                    // Maps the code to clockwise degrees. For example, 7 is mirrored and turned
                    // 90, 4 is mirrored and turned 180, and any code outside 3 to 8 gives 0.
                    val degrees = when (exifReader.readOrientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    OrientationData(flipped, degrees)
                }
                val rotationDegrees: Int = orientation.rotationDegrees
                val isFlipped: Boolean = orientation.isFlipped
                // Any error raised while reading EXIF from the peeked stream is thrown here,
                // before the full decode starts.
                val exifError = catchingSource.error as Exception?
                if (exifError != null) {
                    throw exifError
                }
                options.inMutable = false
                val colorSpace = decodeOptions.colorSpace
                val context = decodeOptions.context
                val targetSize = decodeOptions.size
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                var requiredConfig: Bitmap.Config? = decodeOptions.config
                // A flip or rotation later draws the decoded bitmap onto a software Canvas, which
                // cannot take HARDWARE bitmaps, so a null or HARDWARE config becomes ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (requiredConfig == null || requiredConfig == Bitmap.Config.HARDWARE)) {
                    requiredConfig = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha channel, so when allowed, RGB_565 halves memory per pixel
                // without losing transparency.
                if (decodeOptions.allowRgb565 && requiredConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    requiredConfig = Bitmap.Config.RGB_565
                }
                // A source whose own config is RGBA_F16 keeps that wide config unless HARDWARE was
                // asked for.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && requiredConfig != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    requiredConfig
                }
                val metadata = decodeSource.metadata()
                // A resource kept at its original size is decoded with no sampling and scaled from
                // the resource density to the screen density, as Android does for drawables.
                if (metadata is ResourceMetadata && targetSize == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth: Int = options.outWidth
                    if (outWidth > 0) {
                        val outHeight: Int = options.outHeight
                        if (outHeight > 0) {
                            val srcWidth: Int
                            val srcHeight: Int
                            // For a 90 or 270 degree turn the stored width and height are swapped,
                            // so the sizes match the image as it will be shown.
                            if (rotationDegrees != 90 && rotationDegrees != 270) {
                                srcWidth = outWidth
                                srcHeight = outHeight
                            } else {
                                srcWidth = outHeight
                                srcHeight = outWidth
                            }
                            val scale = decodeOptions.scale
                            val dstWidth: Int = if (targetSize == TargetSize.ORIGINAL) {
                                srcWidth
                            } else {
                                Dimensions.toPx(targetSize.width, scale)
                            }
                            val dstHeight: Int = if (targetSize == TargetSize.ORIGINAL) {
                                srcHeight
                            } else {
                                Dimensions.toPx(targetSize.height, scale)
                            }
                            // highestOneBit rounds each ratio down to a power of two. For a
                            // 4000x3000 source and a 1000x1000 target the ratios 4 and 3 give 4
                            // and 2; FILL keeps the smaller value, 2, and FIT keeps the larger, 4.
                            val highestOneBit: Int = Integer.highestOneBit(srcWidth / dstWidth)
                            val highestOneBit2: Int = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize: Int = when (scale) {
                                ScaleMode.FILL -> Math.min(highestOneBit, highestOneBit2)
                                ScaleMode.FIT -> Math.max(highestOneBit, highestOneBit2)
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample: Double = sampleSize.toDouble()
                            // These are the scales still needed after sampling. With sample 2 from
                            // the example, 1000/(4000/2)=0.5 and 1000/(3000/2)≈0.667.
                            val widthScale: Double = dstWidth / (srcWidth / sample)
                            val heightScale: Double = dstHeight / (srcHeight / sample)
                            // FILL takes the larger scale so both sides reach the target (0.667
                            // above); FIT takes the smaller so both sides stay inside it (0.5).
                            var scaleFactor: Double = when (scale) {
                                ScaleMode.FILL -> Math.max(widthScale, heightScale)
                                ScaleMode.FIT -> Math.min(widthScale, heightScale)
                            }
                            // When an inexact size is allowed, the image is never enlarged past
                            // its sampled size, so any upscale is capped at 1.0.
                            if (decodeOptions.allowInexactSize && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }
                            val unscaled: Boolean = scaleFactor == 1.0
                            // BitmapFactory scales by inTargetDensity / inDensity. Using
                            // Int.MAX_VALUE on one side keeps the ratio as exact as integers
                            // allow.
                            options.inScaled = !unscaled
                            if (!unscaled) {
                                if (scaleFactor > 1.0) {
                                    // For example, a factor of 2.0 gives inDensity ≈
                                    // Int.MAX_VALUE/2 against a target of Int.MAX_VALUE, which
                                    // doubles each side.
                                    options.inDensity = Utils.roundToInt(Int.MAX_VALUE / scaleFactor)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    // A factor of 0.667 gives a target density of about two thirds
                                    // of Int.MAX_VALUE, so each side shrinks to about two thirds.
                                    options.inTargetDensity = Utils.roundToInt(Int.MAX_VALUE * scaleFactor)
                                }
                            }
                        } else {
                            // With an unknown width or height no ratio can be computed, so the
                            // image is decoded at full size and unscaled.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // This pass reads the buffered stream itself, not a peek, and use closes it when
                // the decode ends, even if it fails.
                val decoded: Bitmap? = bufferedSource.use {
                    BitmapFactory.decodeStream(StreamAdapter(bufferedSource, 1), null, options)
                }
                // A read failure during the full decode takes priority over the null check below,
                // so the real cause is thrown.
                val decodeError = catchingSource.error as Exception?
                if (decodeError != null) {
                    throw decodeError
                }
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmap: Bitmap = decoded
                // When inScaled is set, BitmapFactory gives the bitmap the Int.MAX_VALUE-based
                // target density, so this resets it to the screen density; otherwise
                // BitmapDrawable would resize it by that density ratio.
                bitmap.setDensity(context.resources.displayMetrics.densityDpi)
                // Apply the EXIF flip and rotation to a new bitmap.
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    // The flip and the rotation both pivot on the bitmap centre, and the flip is
                    // applied first.
                    val centerX: Float = bitmap.width / 2.0f
                    val centerY: Float = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    // Maps the bitmap bounds through the matrix to see where the transformed image
                    // lands.
                    val rectF = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rectF)
                    val left: Float = rectF.left
                    // Turning about the centre can move the image off the origin. A 100x50 bitmap
                    // turned 90 degrees maps to left 25 and top -25, so it is shifted by (-25,
                    // 25).
                    if (left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-left, -rectF.top)
                    }
                    // The new bitmap takes the source config, or ARGB_8888 when that is null, and
                    // swaps its sides for 90 and 270 degrees.
                    val createBitmap: Bitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(createBitmap).drawBitmap(bitmap, matrix, ExifTools.paint)
                    bitmap.recycle()
                    bitmap = createBitmap
                }
                val resources: Resources = context.resources
                val bitmapDrawable = BitmapDrawable(resources, bitmap)
                // Reports whether the pixels differ from the source size, either from sampling or
                // from density scaling.
                val isSampled: Boolean = options.inSampleSize > 1 || options.inScaled
                return DecodeOutput(bitmapDrawable, isSampled)
            }

            3 -> return BillingDaoImpl(target as BillingDatabase_Impl)
            4 -> {
                val activity = target as SupportActivity
                // Looks up the NavController of the nav host view with this id inside the
                // activity.
                return NavigationUtils.findNavController(activity, SupportIds.nav_host_support)
            }

            5 -> return TapjoyCache.a(target as TapjoyCache)
            6 -> return kotlin.jvm.internal.l.a(target as Array<Any?>)
            7 -> {
                val fragment2 = (target as EmbeddedFragment).requireParentFragment()
                return fragment2
            }

            8 -> {
                val checker = target as ExtensionsChecker
                // Both loadClass and getDeclaredMethod throw when the class or method is missing,
                // so this branch fails instead of returning false.
                val clazz: Class<*> = checker.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val method: Method = clazz.getDeclaredMethod("getWindowExtensions")
                val clazz2: Class<*> = checker.classLoader.loadClass("androidx.window.extensions.WindowExtensions")
                // True only when getWindowExtensions is public and declared to return exactly the
                // WindowExtensions class from the same loader.
                return method.returnType == clazz2 && Modifier.isPublic(method.modifiers)
            }

            9 -> return com.braze.managers.c_2.a(target as com.braze.managers.c_2)
            10 -> return g0_2.b(target as com.braze.models.dust.g_2)
            11 -> return g0_2.a(target as com.braze.models.dust.f_2)
            12 -> return g0_2.a(target as com.braze.events.internal.h_2)
            13 -> return h1_2.a(target as d1_2)
            14 -> return h1_2.a(target as t_2)
            15 -> return j_2.c(target as Banner)
            16 -> return j_2.a(target as j_2)
            17 -> return l0_2.a(target as Task<*>)
            18 -> return v0_2.a(target as com.braze.models.push.a_2)
            19 -> return ContentCardsFragment.r(target as ContentCardsUpdatedEvent)
            20 -> {
                val fragment3 = (target as LibraryMenuFragment).requireParentFragment()
                return fragment3
            }

            21 -> return (target as u_2).d(":memory:")
            22 -> {
                val call = target as PendingCall
                // Passes the stored argument to the stored target's handle method and returns that
                // result unchanged.
                return call.target.handle(call.argument)
            }

            23 -> {
                val number = target as WideNumber
                // Builds high·2^64 + middle·2^32 + low. For example, high 1, middle 0 and low 5
                // give 18446744073709551621.
                return BigInteger.valueOf(number.high).shiftLeft(32).or(BigInteger.valueOf(number.middle)).shiftLeft(32).or(BigInteger.valueOf(number.low.toLong()))
            }

            24 -> {
                val activity2 = target as EventListActivity
                return NavigationUtils.findNavController(activity2, EventListIds.nav_host_event_list)
            }

            // Returns the value of a snapshot taken at the moment of the call.
            25 -> return (target as ValueHolder).snapshot().value
            26 -> {
                val activity3: Activity = target as AuthActivity
                val auth = AuthIds.nav_host_auth
                // requireViewById throws IllegalArgumentException when no view with this id
                // exists, so a missing nav host fails before the lookup.
                val requireViewById: View = activity3.requireViewById(auth)
                // Walk up the view tree until a view carrying a NavController is found.
                val navController = SequenceUtils.firstOrNull(
                    SequenceUtils.mapNotNull(SequenceUtils.generate(requireViewById, NavLookupStep(0)), NavLookupStep(1))
                ) as NavigationController?
                if (navController == null) {
                    throw IllegalStateException("Activity $activity3 does not have a NavController set on $auth")
                }
                return navController
            }

            27 -> {
                val fragment4 = (target as RemoveSingleSignOnAccountDialog).requireParentFragment()
                return fragment4
            }

            28 -> {
                val activity4 = target as SeriesByTagActivity
                return NavigationUtils.findNavController(activity4, SeriesByTagIds.nav_host_series_by_tag)
            }

            else -> {
                // Also reached for any kind above 28 or below 0, so a wrong kind ends in a
                // ClassCastException unless its target happens to be this fragment type.
                val fragment5 = (target as SeriesByTagFilterSheetFragment).requireParentFragment()
                return fragment5
            }
        }
    }
}
