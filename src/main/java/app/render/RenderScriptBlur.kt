package app.render

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * An object that leverages the native power of RenderScript to perform blur on a bitmap.
 */
class RenderScriptBlur(val context: Context) {

    companion object {

        /**
         * Blurs [bitmap] in place. All RenderScript resources are released before returning,
         * also when the blur fails.
         */
        @JvmStatic
        fun blurBitmap(context: Context, bitmap: Bitmap) {
            // Declared outside the try so the finally block can destroy whatever was created
            // before a failure.
            var rs: RenderScript? = null
            var input: Allocation? = null
            var output: Allocation? = null
            var script: ScriptIntrinsicBlur? = null

            try {
                rs = RenderScript.create(context)
                rs.setMessageHandler(RenderScript.RSMessageHandler())
                input = Allocation.createFromBitmap(rs, bitmap)
                // Typed like the input, so the output matches the bitmap's size and pixel format.
                output = Allocation.createTyped(rs, input.type)
                script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                script.setInput(input)
                // ScriptIntrinsicBlur only accepts radii above 0 and up to 25 pixels.
                script.setRadius(8f)
                script.forEach(output)
                // Writes the result back into the caller's bitmap, so the blur is in place.
                output.copyTo(bitmap)
            } finally {
                rs?.destroy()
                input?.destroy()
                output?.destroy()
                script?.destroy()
            }
        }
    }
}
