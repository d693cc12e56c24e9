/*
 * Static layout helpers for a Compose-style UI. Most methods build a Modifier2 element and chain
 * it on with then, and the padding variants turn mask bits into zero defaults. box and emptyLayout
 * emit layout nodes through the composer, and startPadding and endPadding map start and end to
 * left and right by layout direction. measureRow measures children along one axis: it sizes
 * unweighted children first, then shares the leftover space among weighted children, then sizes
 * the layout and hands positions to the policy for placement.
 */
package layout;

import java.util.List;

import checks.Preconditions;
import com.lantania.ui.widget.IndexedLambda;
import composable.ComposableLambda;
import foundation.InspectorCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import insets.Insets;
import measure.Layouts;
import measure.Measurable;
import measure.MeasurePolicy;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;
import modifier.Alignment;
import modifier.Alignments;
import modifier.BiasAlignment;
import modifier.ComposedModifiers;
import modifier.Modifier2;
import node.NodeApplier;
import node.NodeFactory;
import node.NodeSetters;
import units.Constraints;
import units.LayoutDirection;

public abstract class LayoutUtils {
    public static final ClockEventActions CLOCK_ONE;
    public static final ClockEventActions CLOCK_TWO;
    public static final DefaultItem DEFAULT_ITEM;
    public static final int OFFSET_1;
    public static final int OFFSET_2;
    public static final int OFFSET_3;
    public static final int OFFSET_4;
    public static final int OFFSET_5;

    static {
        OFFSET_1 = 9;
        OFFSET_2 = 6;
        OFFSET_3 = 10;
        OFFSET_4 = 5;
        OFFSET_5 = 15;
        CLOCK_ONE = new ClockEventActions(1);
        CLOCK_TWO = new ClockEventActions(2);
        DEFAULT_ITEM = new DefaultItem();
    }

    public static final void box(Modifier2 modifier, Alignment alignment, ComposableLambda content, androidx.compose.runtime.p_2 composer, int changed) {
        androidx.compose.runtime.u_2 composerImpl = (androidx.compose.runtime.u_2) composer;
        composerImpl.c0(380139498);
        // Merges the caller's change bits with composer checks. When changed has no bits in 6, the
        // modifier slot gets 4 if composerImpl.f(modifier) is true and 2 otherwise. When changed
        // has no bits in 0xc00, the content slot gets 2048 or 1024 from composerImpl.h(content).
        // Bits 0x1b0 are always set.
        int dirty = ((changed & 6) == 0 ? (composerImpl.f(modifier) ? 4 : 2) | changed : changed) | 0x1b0;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(content) ? 2048 : 1024;
        }
        // The second argument is false only when the bits under mask 0x493 equal exactly 1170. In
        // that case the measure and layout work is left to the else branch.
        if (composerImpl.R(dirty & 1, (dirty & 0x493) != 1170)) {
            BiasAlignment defaultAlignment = Alignments.DEFAULT;
            alignment = defaultAlignment;
            // The policy always comes from the default bias alignment, and that alignment is also
            // what gets recorded at 459.
            MeasurePolicy measurePolicy = BoxMeasurePolicies.forAlignment(defaultAlignment, false);
            boolean contentChanged = (dirty & 0x1c00) == 2048;
            boolean invalid = composerImpl.f(measurePolicy) | contentChanged;
            Object cached = composerImpl.M();
            // The cached measure-and-content object is rebuilt when the policy compares different,
            // when content carries 2048, or when the stored slot equals o_2.a. Otherwise the
            // stored object is reused.
            if (invalid || cached == androidx.compose.runtime.o_2.a) {
                cached = new androidx.compose.foundation.lazy.layout.v_2(14, measurePolicy, content);
                composerImpl.l0(cached);
            }
            Layouts.layout(modifier, (Function2) cached, composerImpl, dirty & 0xe, 0);
        } else {
            composerImpl.U();
        }
        Alignment finalAlignment = alignment;
        // When s() returns a scope, its d field receives a b0_2 built from changed, the modifier,
        // the alignment and content.
        androidx.compose.runtime.v1_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.lazy.layout.b0_2(changed, 6, modifier, finalAlignment, content);
        }
    }

    /**
     * Both axes are zero, so all four sides of the result are 0.
     */
    public static Arrangement zeroPadding() {
        float horizontal = 0;
        float vertical = 0;
        return new Arrangement(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Arguments reach Arrangement in start, top, end, bottom order. Pass values in that order, not
     * as left and right.
     */
    public static final Arrangement paddingValuesOf(float start, float top, float end, float bottom) {
        return new Arrangement(start, top, end, bottom);
    }

    /**
     * Emits a node with EmptyMeasurePolicy. When composerImpl.S is true the node comes from
     * factory, otherwise o0 runs. The policy, locals, update block, materialized modifier and a
     * hash of composerImpl.T are then applied in that order before q(true) closes the node.
     */
    public static final void emptyLayout(androidx.compose.runtime.p_2 composer, Modifier2 modifier) {
        EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
        androidx.compose.runtime.u_2 composerImpl = (androidx.compose.runtime.u_2) composer;
        int hashCode = Long.hashCode(composerImpl.T);
        Modifier2 materialized = ComposedModifiers.materialize(composer, modifier);
        androidx.compose.runtime.q1 locals = composerImpl.l();
        NodeFactory factory = NodeSetters.CONSTRUCTOR;
        NodeApplier applier = composerImpl.a;
        composerImpl.e0();
        if (composerImpl.S) {
            composerImpl.k(factory);
        } else {
            composerImpl.o0();
        }
        androidx.compose.runtime.k_2.F(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
        androidx.compose.runtime.k_2.F(composer, locals, NodeSetters.SET_LOCALS);
        androidx.compose.runtime.k_2.B(composer, NodeSetters.UPDATE_BLOCK);
        androidx.compose.runtime.k_2.F(composer, materialized, NodeSetters.SET_MODIFIER);
        androidx.compose.runtime.k_2.t(composer, hashCode, NodeSetters.SET_COMPOSITE_HASH);
        composerImpl.q(true);
    }

    public static Modifier2 withFloat(Modifier2 modifier, float value) {
        return modifier.then(new FloatModifierElement(value));
    }

    /**
     * Start is left in Ltr and right otherwise. endPadding does the mirror, so in Rtl a spec with
     * left 4 and right 12 gives start 12 and end 4.
     */
    public static final float startPadding(PaddingSpec spec, LayoutDirection direction) {
        if (direction == LayoutDirection.Ltr) {
            return spec.calculateLeft(direction);
        }
        return spec.calculateRight(direction);
    }

    public static final float endPadding(PaddingSpec spec, LayoutDirection direction) {
        if (direction == LayoutDirection.Ltr) {
            return spec.calculateRight(direction);
        }
        return spec.calculateLeft(direction);
    }

    public static final Modifier2 withRule(Modifier2 modifier, ModifierRule rule) {
        return modifier.then(new RuleElement(rule));
    }

    /**
     * Parent data of any other type counts as no weight. weightOf turns null into 0, so such a
     * child is measured as unweighted.
     */
    public static final WeightData weightData(Measurable measurable) {
        Object parentData = measurable.getParentData();
        if (parentData instanceof WeightData) {
            return (WeightData) parentData;
        }
        return null;
    }

    public static final float weightOf(WeightData data) {
        if (data != null) {
            return data.weight;
        }
        return 0.0F;
    }

    /**
     * Both bounds are inclusive on each axis. With width limits 0..100, a width of 100 fits and
     * 101 does not.
     */
    public static final boolean fitsConstraints(int width, int height, long constraints) {
        int minWidth = Constraints.minWidth(constraints);
        if (width <= Constraints.maxWidth(constraints) && minWidth <= width) {
            int minHeight = Constraints.minHeight(constraints);
            if (height <= Constraints.maxHeight(constraints) && minHeight <= height) {
                return true;
            }
        }
        return false;
    }

    public static MeasureResult measureRow(AxisMeasurePolicy policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, MeasureScope scope, List list, Placeable[] placeables,
            int count) {
        // Kept as a long so that (weighted count - 1) * spacing at 588 is computed without int
        // overflow.
        long spacingLong = spacing;
        int[] childSizes = new int[count];
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        int fixedSpace = 0;
        int spaceAfterLast = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < count; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = weightOf(weightData(measurable));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                // Negative leftover space is clamped to 0 for the child's constraints, while an
                // unbounded row keeps Integer.MAX_VALUE. A placeable that was passed in is not
                // measured again.
                int remaining = mainAxisMax - fixedSpace;
                Placeable placeable = placeables[index];
                if (placeable == null) {
                    int available;
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        available = Integer.MAX_VALUE;
                    } else {
                        available = remaining < 0 ? 0 : remaining;
                    }
                    placeable = measurable.measure(policy.createConstraints(0, available, crossAxisMax, false));
                }
                int mainSize = policy.mainAxisSize(placeable);
                int crossSize = policy.crossAxisSize(placeable);
                childSizes[index] = mainSize;
                int left = remaining - mainSize;
                if (left < 0) {
                    left = 0;
                }
                // The gap after each child is trimmed to the space still free, so gaps never push
                // fixedSpace past mainAxisMax. Example: max 100, spacing 8, two children of 40
                // give 48, then 96, and 88 once the trailing gap is removed at 585.
                spaceAfterLast = Math.min(spacing, left);
                fixedSpace += mainSize + spaceAfterLast;
                crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            fixedSpace -= spaceAfterLast;
            weightedSpace = 0;
        } else {
            long totalSpacing = (weightChildrenCount - 1) * spacingLong;
            // An unbounded row shares mainAxisMin instead of the max. The share per unit of weight
            // is what remains after fixed children and the gaps between weighted children.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            float weightUnitSpace = remainingToTarget / totalWeight;
            for (int index = 0; index < count; index++) {
                // Subtracting each child's rounded share leaves only the rounding error. Example:
                // 10 pixels and three weights of 1 give a unit of 3.33 and shares of 3, leaving 1.
                // The first weighted child then gets 4 and the others 3, for a total of 10.
                remainingToTarget -= (long) Math.round(weightOf(weightData((Measurable) list.get(index))) * weightUnitSpace);
            }
            int weightedSum = 0;
            for (int index = 0; index < count; index++) {
                if (placeables[index] == null) {
                    Measurable measurable = (Measurable) list.get(index);
                    WeightData data = weightData(measurable);
                    float weight = weightOf(data);
                    // Every unweighted child was given a placeable in the first pass, so reaching
                    // here with weight 0 or less breaks that rule and is reported.
                    if (!(weight > 0.0F)) {
                        Preconditions.reportError("All weights <= 0 should have placeables");
                    }
                    // spreads the rounding remainder one pixel at a time
                    int signum = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) signum;
                    int childMainAxisSize = Math.max(0, Math.round(weight * weightUnitSpace) + signum);
                    // When fill is set, or the child has no weight data, the minimum equals the
                    // share, so the child must take exactly its share. Otherwise the minimum is 0
                    // and the child may be smaller.
                    Placeable placeable = measurable.measure(policy.createConstraints((data != null ? data.fill : true) && childMainAxisSize != Integer.MAX_VALUE ? childMainAxisSize : 0, childMainAxisSize,
                            crossAxisMax, true));
                    int mainSize = policy.mainAxisSize(placeable);
                    int crossSize = policy.crossAxisSize(placeable);
                    childSizes[index] = mainSize;
                    weightedSum += mainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    placeables[index] = placeable;
                }
            }
            // The gaps between weighted children are added back. The sum is clamped to 0 first and
            // then capped at the space fixed children left.
            weightedSpace = (int) (weightedSum + totalSpacing);
            int maxWeightedSpace = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > maxWeightedSpace) {
                weightedSpace = maxWeightedSpace;
            }
        }
        int totalSpace = weightedSpace + fixedSpace;
        // The row is never smaller than mainAxisMin, and its cross size is the tallest child,
        // raised to crossAxisMin and never below 0.
        int mainAxisLayoutSize = Math.max(totalSpace < 0 ? 0 : totalSpace, mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        int[] positions = new int[count];
        policy.populateMainAxisPositions(mainAxisLayoutSize, scope, childSizes, positions);
        return policy.placeHelper(placeables, scope, positions, mainAxisLayoutSize, crossAxisLayoutSize);
    }

    public static final Modifier2 offset(Modifier2 modifier, Function1 block) {
        return modifier.then(new OffsetElement(block, new InspectorCallback(block, 1)));
    }

    /**
     * The first size value is fixed at 0 and only the second comes from the caller, with both
     * recorded for inspection.
     */
    public static Modifier2 withSize(Modifier2 modifier, float value) {
        float zero = 0;
        return modifier.then(new SizeElement(zero, value, new TwoValueInspector(zero, value, 0)));
    }

    public static final Modifier2 withCallback(Modifier2 modifier, Function1 callback) {
        return modifier.then(new CallbackElement(callback));
    }

    public static final Modifier2 paddingFrom(Modifier2 modifier, PaddingSpec spec) {
        return modifier.then(new PaddingValuesElement(spec, new IndexedLambda(spec, 18)));
    }

    public static final Modifier2 paddingAll(Modifier2 modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all, new PaddingSetter(all)));
    }

    public static final Modifier2 paddingSymmetric(Modifier2 modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, new TwoValueInspector(horizontal, vertical, 1)));
    }

    /**
     * Mask bit 1 zeroes horizontal and bit 2 zeroes vertical, so mask 3 gives zero padding on both
     * axes.
     */
    public static Modifier2 paddingSymmetricDefault(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    public static final Modifier2 paddingEach(Modifier2 modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom, new PaddingValuesSetter(start, top, end, bottom)));
    }

    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom in turn. Mask 5 keeps only top and
     * bottom.
     */
    public static Modifier2 paddingEachDefault(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEach(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    public static final GroupAnchor toGroupAnchor(Insets insets) {
        return new GroupAnchor(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Joins parts with '+': appending "a" then "b" gives "a+b", with no leading separator.
     */
    public static final void appendPart(StringBuilder stringBuilder, String str) {
        if (stringBuilder.length() > 0) {
            stringBuilder.append('+');
        }
        stringBuilder.append(str);
    }

    public static final Modifier2 withPaddingSource(Modifier2 modifier, PaddingSource source) {
        return modifier.then(new PaddingSourceElement(source));
    }

    public static final Modifier2 withInsets(Modifier2 modifier, InsetsSource source) {
        return modifier.then(new InsetsElement(source));
    }

    public abstract int align(int size, int space, LayoutDirection layoutDirection);
}
