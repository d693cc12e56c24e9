/*
 * Profile header view holder that counts rapid taps on its image, restarting the count at 1
 * whenever 500 ms or more pass since the previous tap.
 */
package app.resources17

import app.binding5.ProfileHeaderBinding

internal class ActionsViewHolder(
    val binding: ProfileHeaderBinding,
    val eventActions: SettingsEventActions,
) : BaseViewHolder(binding.root) {
    var lastClickTime: Long = 0
    var clickCount = 0
    val debounceMillis = 500L

    init {
        binding.imageView.setOnClickListener {
            val now = System.currentTimeMillis()
            // Taps at t, t+300 and t+900 ms give counts 1, 2 and 1.
            if (now - lastClickTime < debounceMillis) {
                clickCount++
            } else {
                clickCount = 1
            }
            lastClickTime = now
        }
    }
}
