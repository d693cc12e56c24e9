/*
 * Wraps a text-input row binding and attaches one editor-action listener at creation.
 */
package app.resources17

import app.binding5.AbstractInputLayoutBinding

class InputTextViewHolder(
    val binding: AbstractInputLayoutBinding,
) : BaseViewHolder(binding.root) {

    init {
        binding.input.setOnEditorActionListener(InputEditorActionListener())
    }
}
