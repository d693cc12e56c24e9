/*
 * Layout measure policy for children, some of which are flagged as the current target through
 * BooleanState parent data. The intrinsic queries a, c, d and f return the largest value any child
 * reports for the given extent, or 0 when there are no children. b measures the flagged children
 * first and records the last one's size as the target, then measures the rest with the same
 * constraints. When receiver.C() is true the layout takes the target size. Otherwise it takes the
 * widest and the tallest child and stores that size into state.sizeState. Placement is delegated
 * to EpisodeItemBindingBase.
 */
package animation2;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.y2;

import app.ui.util.AndroidUtils;

import collections.u_2;

import java.util.List;

import u2.f1_2;

public final class IntrinsicMeasurePolicy implements u2.q0_2 {
    @Override
    public final int a(u2.r_2 measureScope, List list, int i) {
        Integer maxValue;
        if (list.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = ((u2.p0_2) list.get(0)).c(i);
            // lastIndex is size - 1, so a single-child list skips the loop and returns the first
            // child's value.
            int lastIndex = AndroidUtils.getLastIndex(list);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer value = ((u2.p0_2) list.get(index)).c(i);
                    if (value.compareTo(maxValue) > 0) {
                        maxValue = value;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (maxValue != null) {
            return maxValue;
        }
        return 0;
    }

    @Override
    public final u2.r0_2 b(u2.s0_2 receiver, List measurables, long j) {
        int size = measurables.size();
        f1_2[] placeables = new f1_2[size];
        int count = measurables.size();
        long targetSize = 0L;
        int i = 0;
        int heightIndex;
        f1_2 tallest;
        while (true) {
            // childData, tallest and heightIndex are reset on each iteration. tallest and
            // heightIndex are only read after the loop, where they seed the height search from
            // index 1.
            BooleanState childData = null;
            tallest = null;
            heightIndex = 1;
            if (i >= count) {
                break;
            }
            u2.p0_2 measurable = (u2.p0_2) measurables.get(i);
            Object parentData = measurable.q();
            if (parentData instanceof BooleanState) {
                childData = (BooleanState) parentData;
            }
            // children that are the current target are measured first and define the target size
            if (childData != null && (Boolean) ((y2) childData.state).getValue()) {
                f1_2 placeable = measurable.R(j);
                int width = placeable.a;
                // Packs width into the high 32 bits and height into the low 32. If several
                // children are flagged, the last one wins. A 200 by 80 child packs to (200L << 32)
                // | 80.
                targetSize = placeable.b & 0xffffffffL | (long) width << 32;
                placeables[i] = placeable;
            }
            i++;
        }
        // Measures only the children the first pass skipped, so each child is measured exactly
        // once per call.
        int remaining = measurables.size();
        for (int i2 = 0; i2 < remaining; i2++) {
            u2.p0_2 measurable = (u2.p0_2) measurables.get(i2);
            if (placeables[i2] == null) {
                placeables[i2] = measurable.R(j);
            }
        }
        int width;
        // When C() is true, width is the high half of targetSize. It is 0 if no child was flagged.
        if (receiver.C()) {
            width = (int) (targetSize >> 32);
        } else {
            f1_2 widest;
            // Otherwise this picks the placeable with the largest width. On ties the earliest one
            // wins because the comparison is strict, so widths 120, 300, 300 pick index 1. No
            // children gives width 0.
            if (size == 0) {
                widest = null;
            } else {
                widest = placeables[0];
                int lastIndex = size - 1;
                if (lastIndex != 0) {
                    int maxWidth = widest != null ? widest.a : 0;
                    if (1 <= lastIndex) {
                        int widthIndex = 1;
                        while (true) {
                            f1_2 candidate = placeables[widthIndex];
                            int candidateWidth;
                            if (candidate != null) {
                                candidateWidth = candidate.a;
                            } else {
                                candidateWidth = 0;
                            }
                            if (maxWidth < candidateWidth) {
                                widest = candidate;
                                maxWidth = candidateWidth;
                            }
                            if (widthIndex == lastIndex) {
                                break;
                            }
                            widthIndex++;
                        }
                    }
                }
            }
            if (widest != null) {
                width = widest.a;
            } else {
                width = 0;
            }
        }
        int height;
        if (receiver.C()) {
            // Low half of targetSize, which is the height of the last flagged child, or 0 if none
            // was flagged.
            height = (int) (targetSize & 0xffffffffL);
        } else {
            // Same scan as for width, now over heights. It starts at heightIndex 1 as left by the
            // measurement loop, and the earliest tallest child wins ties.
            if (size != 0) {
                tallest = placeables[0];
                int lastIndex = size - 1;
                if (lastIndex != 0) {
                    int maxHeight = tallest != null ? tallest.b : 0;
                    if (1 <= lastIndex) {
                        while (true) {
                            f1_2 candidate = placeables[heightIndex];
                            int candidateHeight;
                            if (candidate != null) {
                                candidateHeight = candidate.b;
                            } else {
                                candidateHeight = 0;
                            }
                            if (maxHeight < candidateHeight) {
                                tallest = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (heightIndex == lastIndex) {
                                break;
                            }
                            heightIndex++;
                        }
                    }
                }
            }
            if (tallest != null) {
                height = tallest.b;
            } else {
                height = 0;
            }
        }

        // The measured size is written to state.sizeState only when C() is false, packed like
        // targetSize. A pass where C() is true leaves the stored size untouched.
        if (!receiver.C()) {
            e1_2 sizeState = this.state.sizeState;
            u3.l measuredSize = new u3.l((long) width << 32 | height & 0xffffffffL);
            ((y2) sizeState).setValue(measuredSize);
        }
        // The placement block gets every placeable, this policy and the chosen size. M then builds
        // the result with that width and height and u_2.a.
        EpisodeItemBindingBase placementBlock = new EpisodeItemBindingBase(placeables, this, width, height);
        return receiver.M(width, height, u_2.a, placementBlock);
    }

    @Override
    public final int c(u2.r_2 measureScope, List list, int i) {
        Integer maxValue;
        if (list.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = ((u2.p0_2) list.get(0)).J(i);
            int lastIndex = AndroidUtils.getLastIndex(list);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer value = ((u2.p0_2) list.get(index)).J(i);
                    if (value.compareTo(maxValue) > 0) {
                        maxValue = value;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (maxValue != null) {
            return maxValue;
        }
        return 0;
    }

    @Override
    public final int d(u2.r_2 measureScope, List list, int i) {
        Integer maxValue;
        if (list.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = ((u2.p0_2) list.get(0)).N(i);
            int lastIndex = AndroidUtils.getLastIndex(list);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer value = ((u2.p0_2) list.get(index)).N(i);
                    if (value.compareTo(maxValue) > 0) {
                        maxValue = value;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (maxValue != null) {
            return maxValue;
        }
        return 0;
    }

    @Override
    public final int f(u2.r_2 measureScope, List list, int i) {
        Integer maxValue;
        if (list.isEmpty()) {
            maxValue = null;
        } else {
            maxValue = ((u2.p0_2) list.get(0)).y(i);
            int lastIndex = AndroidUtils.getLastIndex(list);
            int index = 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer value = ((u2.p0_2) list.get(index)).y(i);
                    if (value.compareTo(maxValue) > 0) {
                        maxValue = value;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (maxValue != null) {
            return maxValue;
        }
        return 0;
    }

    /**
     * Shared object whose sizeState receives the width and height measured in b.
     */
    public final LoadPageUseCase state;

    public IntrinsicMeasurePolicy(LoadPageUseCase intrinsicState) {
        this.state = intrinsicState;
    }

}
