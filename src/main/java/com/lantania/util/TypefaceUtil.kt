/*
 * Loads a font resource through TypefaceLoader and returns Typeface.DEFAULT on null,
 * NullPointerException or a missing resource.
 */
package com.lantania.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import font.TypefaceLoader

object TypefaceUtil {

    fun getTypeface(context: Context, fontId: Int): Typeface {
        return try {
            TypefaceLoader.load(context, fontId) ?: Typeface.DEFAULT
        } catch(e: NullPointerException) {
            Typeface.DEFAULT
        } catch(e: Resources.NotFoundException) {
            Typeface.DEFAULT
        }
    }

}
