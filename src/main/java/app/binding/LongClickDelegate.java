package app.binding;

import android.view.View;

import kotlin.jvm.functions.Function0;

import comment.binding.ItemReplyBinding;
import comment.binding.ReplyItemBinding;

/**
 * Long-click handler whose kind picks how target is cast: 0 for a Function0, 1 for
 * ReplyItemBinding, any other value for ItemReplyBinding. A kind that doesn't match the target
 * throws ClassCastException.
 */
public final class LongClickDelegate implements View.OnLongClickListener {

    public final int kind;
    public final Object target;

    public LongClickDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                ((Function0<?>) this.target).invoke();
                break;
            case 1:
                ((ReplyItemBinding) this.target).container.performLongClick();
                break;
            default:
                ((ItemReplyBinding) this.target).dislikeButton.performLongClick();
                break;
        }
        // Always reports the long click as consumed.
        return true;
    }
}
