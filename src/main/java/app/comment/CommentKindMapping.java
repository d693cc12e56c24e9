/*
 * Maps each CommentKind ordinal to a case number, 1 for COMMENT and 2 for REPLY, filled once when
 * the class loads.
 */
package app.comment;

// Ordinal lookup table for switches over CommentKind.
public abstract class CommentKindMapping {
    public static final int[] $SwitchMap$comment$CommentKind;

    static {
        int[] iArr = new int[CommentKind.values().length];
        // Each slot is guarded on its own, so a missing constant leaves its slot at 0 instead of
        // failing class loading.
        try {
            iArr[CommentKind.COMMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CommentKind.REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$comment$CommentKind = iArr;
    }
}
