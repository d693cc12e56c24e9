/*
 * Wraps an ink-earning binding, giving its root to the base holder and keeping the binding for
 * filling the row.
 */
package ads

import app.store.databinding.AbstractInkEarningBinding

public class InviteViewHolder(binding: AbstractInkEarningBinding) : BaseAdViewHolder(binding.root) {
    public final val binding: AbstractInkEarningBinding

    init {
        this.binding = binding
    }
}
