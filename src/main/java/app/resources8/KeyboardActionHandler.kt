/*
 * Wraps a text-field submit as a one-argument function that ignores its argument, clears focus and
 * passes the captured input to onSubmit. Mode 0 submits only non-empty input, and any other mode
 * always submits.
 */
package app.resources8

import androidx.compose.ui.focus.FocusManager

class KeyboardActionHandler private constructor(
    private val mode: Int,
    private val focusManager: FocusManager,
    private val onSubmit: (String) -> Unit,
    private val input: String
) : (Any?) -> Unit {

    // Keyboard action: submits only a non-empty input.
    constructor(input: String, focusManager: FocusManager, onSubmit: (String) -> Unit) :
        this(0, focusManager, onSubmit, input)

    // Action receiving a Context: always submits.
    constructor(focusManager: FocusManager, onSubmit: (String) -> Unit, input: String) :
        this(1, focusManager, onSubmit, input)

    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 an empty string does nothing, so focus stays where it was.
                if (input.isNotEmpty()) {
                    focusManager.clearFocus()
                    onSubmit(input)
                }
            }
            else -> {
                focusManager.clearFocus()
                onSubmit(input)
            }
        }
    }
}
