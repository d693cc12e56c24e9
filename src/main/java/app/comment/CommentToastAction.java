/*
 * No-argument callback that posts a one-shot toast event on the view model. Action type 0 posts
 * the comment-edited message, and any other value, such as 1, posts the comment-reported message.
 * It returns Kotlin's Unit so that it can be passed wherever a Function0 is expected.
 */
package app.comment;

import com.lantania.util.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import listeners.ToastMessage;

public final class CommentToastAction implements Function0 {
    public final int actionType;
    public final CommentViewModel viewModel;

    public CommentToastAction(CommentViewModel commentViewModel, int actionType) {
        this.actionType = actionType;
        this.viewModel = commentViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so a new action type would fall into the reported branch.
        switch (this.actionType) {
            case 0:
                this.viewModel.getToastEvent().setValue(new Event<>(new ToastMessage(StringResources.toast_comment_edited, null, null, null, 0)));
                return Unit.INSTANCE;
            default:
                this.viewModel.getToastEvent().setValue(new Event<>(new ToastMessage(StringResources.toast_comment_reported, null, null, null, 0)));
                return Unit.INSTANCE;
        }
    }
}
