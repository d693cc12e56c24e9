/*
 * Creates a PlayerHolder for a given View.
 */
package app.text.input

import android.view.View

object ViewInputFactory : (View) -> PlayerHolder {
    override fun invoke(view: View): PlayerHolder = PlayerHolder(view)
}
