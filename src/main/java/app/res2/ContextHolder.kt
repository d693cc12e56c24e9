/*
 * Wraps an Android Context in a class of its own.
 */
package app.res2

import android.content.Context

class ContextHolder(val context: Context)
