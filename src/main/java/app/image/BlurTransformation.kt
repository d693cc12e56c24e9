/*
 * Produces a blurred, downscaled copy of an image for Glide's bitmap pipeline. transform draws the
 * source at 1/sampling size into a pooled ARGB_8888 bitmap, then blurBitmap runs a RenderScript
 * intrinsic blur in place on that bitmap. updateDiskCacheKey, equals and hashCode depend only on
 * radius and sampling, so instances with equal values share cache entries whatever context they
 * hold.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.nio.ByteBuffer
import java.security.MessageDigest

class BlurTransformation(
    private val context: Context,
    private val radius: Int,
    private val sampling: Int
) : BitmapTransformation() {

    /**
     * Draws the image scaled down by [sampling] into a pooled bitmap and blurs that by [radius].
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division sets the size, so a 1000x600 source with sampling 4 gives a 250x150
        // bitmap; sampling must be positive because it is the divisor.
        val bitmap = pool.get(toTransform.width / sampling, toTransform.height / sampling, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            // Scaling the canvas by the same factor makes the whole source fit the smaller bitmap,
            // and the filter flag smooths the downscale.
            scale(1f / sampling, 1f / sampling)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        // The blur writes back into this same bitmap, so the pooled bitmap is the one returned.
        blurBitmap(context, bitmap, radius)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        // Radius and sampling are written as 4-byte big-endian ints after the identifier bytes, so
        // changing either one changes the disk cache key.
        messageDigest.update(ByteBuffer.allocate(Int.SIZE_BYTES).putInt(radius).array())
        messageDigest.update(ByteBuffer.allocate(Int.SIZE_BYTES).putInt(sampling).array())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is BlurTransformation) {
            (radius == other.radius && sampling == other.sampling)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + sampling
        result = 31 * result + radius
        // fixed constant term of the hash
        return 31 * result + -287478131
    }

    companion object {
        private const val ID = "com.kakaopage.kakaowebtoon.framework.image.BlurTransformation"
        private val idBytes: ByteArray = ID.toByteArray(Key.CHARSET)

        @JvmStatic
        fun blurBitmap(context: Context, bitmap: Bitmap, radius: Int) {
            // Each handle starts null so the finally block destroys only what was created before
            // any failure.
            var rs: RenderScript? = null
            var input: Allocation? = null
            var output: Allocation? = null
            var blur: ScriptIntrinsicBlur? = null
            try {
                rs = RenderScript.create(context)
                rs.setMessageHandler(RenderScript.RSMessageHandler())
                input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
                // Output gets the same type as input, and U8_4 matches the four bytes per pixel of
                // ARGB_8888; the blur reads input, writes output, and output is then copied back
                // over the bitmap.
                output = Allocation.createTyped(rs, input.type)
                blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                blur.setInput(input)
                blur.setRadius(radius.toFloat())
                blur.forEach(output)
                output.copyTo(bitmap)
            } finally {
                rs?.destroy()
                input?.destroy()
                output?.destroy()
                blur?.destroy()
            }
        }
    }
}
