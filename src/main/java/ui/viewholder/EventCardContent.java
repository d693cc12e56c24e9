/*
 * Compose content callback for CommonContentEventCardView, shaped like the comic card. Mode 0
 * passes the background color, image URLs, title and badge lists to com.bumptech.glide.d_2.a, and
 * mode 1 hands off to the view's renderContent. Both modes return c0_2.a.
 */
package ui.viewholder;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;

import badge.BadgeList;

import badgeimpl.EmptyBadgeList;

import com.lantania.ui.viewholder.CommonContentEventCardView;

import app.serialization.marker.c0_2;

import graphics.ColorUtils;

public final class EventCardContent implements kotlin.jvm.functions.Function2 {
    public final int mode;

    public final CommonContentEventCardView cardView;

    public EventCardContent(CommonContentEventCardView view) {
        this.mode = 0;
        this.cardView = view;
    }

    /**
     * The int argument is ignored; using this constructor is what selects mode 1.
     */
    public EventCardContent(CommonContentEventCardView view, int ignored) {
        this.mode = 1;
        this.cardView = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c0_2 returnValue = c0_2.a;
        CommonContentEventCardView view = this.cardView;
        switch(this.mode) {
            case 0: {
                p_2 composer = (p_2) obj;
                int flags = (Integer) obj2;

                // Builds the card only when R returns true for the low flag bit and for whether
                // the two low bits differ from 2; otherwise it calls U.
                if (((u_2) composer).R(flags & 1, (flags & 3) != 2)) {
                    long colorLong = ColorUtils.toColor(view.getBgColor());
                    String bgImageUrl = view.getBgImageUrl();
                    String titleImageUrl = view.getTitleImageUrl();
                    String title = view.getTitle();

                    BadgeList topContent = view.getTopBadgeList();

                    final EmptyBadgeList emptyBadgeList = EmptyBadgeList.EMPTY;
                    // A null top badge list becomes EmptyBadgeList.EMPTY, and a null bottom list
                    // is swapped in the call below, so neither list argument is null.
                    if (topContent == null) {
                        topContent = emptyBadgeList;
                    }
                    BadgeList bottomContent = view.getBottomBadgeList();

                    int maskCount = 6;

                    com.bumptech.glide.d_2.a(
                            colorLong,
                            bgImageUrl,
                            titleImageUrl,
                            title,
                            topContent,
                            bottomContent == null ? emptyBadgeList : bottomContent,
                            (u_2) composer,
                            maskCount
                    );
                } else {
                    ((u_2) composer).U();
                }
                return returnValue;
            }

            default:
                Integer i1 = (Integer) obj2;
                p_2 composer = (p_2) obj;
                // Throws a NullPointerException if the flags argument is null, before
                // renderContent runs.
                i1.getClass();

                int retentionBitMask = CommonContentEventCardView.DEFAULT_KEY;
                view.renderContent(androidx.compose.runtime.k_2.I(1), composer);
                return returnValue;
        }
    }
}
