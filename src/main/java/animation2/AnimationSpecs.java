/*
 * Builds a few animation values once in the static initializer: a t2_2 from two CommentStatType
 * constants, and three specs from e_2.p that all share the arguments 0 and 400. The two factory
 * methods wrap a given spec in a SortChangedEvent inside an AnimationWrapper, then return that
 * wrapper in a result object.
 */
package animation2;

import app.lantania.coroutine.d0_2;
import app.lantania.coroutine.e_2;
import app.lantania.coroutine.p1_2;
import app.lantania.coroutine.s2;
import app.lantania.coroutine.t2_2;

public abstract class AnimationSpecs {

    public static final t2_2 vectorConverter;
    public static final p1_2 defaultSpring;
    public static final p1_2 offsetSpring;
    public static final p1_2 sizeSpring;

    public static DismissEvent toAnimation(d0_2 animationSpec) {
        AnimationWrapper animationWrapper = new AnimationWrapper(new SortChangedEvent(animationSpec), null, null, 126);
        return new DismissEvent(animationWrapper);
    }


    public static AuthTypeMapping toFloatAnimation(s2 animationSpec) {
        AnimationWrapper animationWrapper = new AnimationWrapper(new SortChangedEvent(animationSpec), null, null, 126);
        return new AuthTypeMapping(animationWrapper);
    }

    static {
        // Mask for the low 32 bits. It is used below to pack two ints into one long.
        long vectorConverterOffset = 0xFFFFFFFFL;
        CommentStatType first = CommentStatType.first;
        CommentStatType second = CommentStatType.second;
        vectorConverter = new t2_2(first, second);
        defaultSpring = e_2.p(0.0f, 400.0f, null, 5);
        e_2.p(0.0f, 400.0f, null, 5);
        // visibility threshold of 1 in both packed dimensions
        long size = 1;
        // The 1 goes into both the high half and the low half, so value is (1L << 32) | 1, which
        // is 4294967297.
        long value = size & vectorConverterOffset | size << 32;
        offsetSpring = e_2.p(0.0f, 400.0f, new u3.j_2(value), 1);
        // offsetSpring and sizeSpring carry the same packed value but wrap it in different types,
        // u3.j_2 and u3.l.
        sizeSpring = e_2.p(0.0f, 400.0f, new u3.l(value), 1);
    }


}
