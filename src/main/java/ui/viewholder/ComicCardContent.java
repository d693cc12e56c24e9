/*
 * Compose content callback for CommonContentComicCardView, with two modes chosen by the
 * constructor. Mode 0 passes the view's background color, background and title image URLs, title
 * and badge lists to r0_2.b. Mode 1 hands off to the view's renderContent. Both modes return
 * c0_2.a.
 */
package ui.viewholder;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;
import androidx.room.r0_2;

import badge.BadgeList;

import badgeimpl.EmptyBadgeList;

import com.lantania.ui.viewholder.CommonContentComicCardView;

import app.serialization.marker.c0_2;

import graphics.ColorUtils;

public final class ComicCardContent implements kotlin.jvm.functions.Function2 {
    public final int mode;

    public final CommonContentComicCardView cardView;

    public ComicCardContent(CommonContentComicCardView view) {
        this.mode = 0;
        this.cardView = view;
    }

    /**
     * The int argument is ignored; using this constructor is what selects mode 1.
     */
    public ComicCardContent(CommonContentComicCardView view, int ignored) {
        this.mode = 1;
        this.cardView = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c0_2 returnValue = c0_2.a;
        CommonContentComicCardView view = this.cardView;

        switch (this.mode) {
            case 0: {
                p_2 composer = (p_2) obj;
                int flags = (Integer) obj2;

                // Builds the card only when R returns true for the low flag bit and for whether
                // the two low bits differ from 2; otherwise it calls U.
                if (((u_2) composer).R(flags & 1, (flags & 3) != 2)) {
                    // Unlike the book-cover card, the color is converted again on every call
                    // instead of being stored through the composer.
                    long colorLong = ColorUtils.toColor(view.getBgColor());
                    String bgImageUrl = view.getBgImageUrl();
                    String titleImageUrl = view.getTitleImageUrl();
                    String title = view.getTitle();

                    BadgeList topContent = view.getTopBadgeList();
                    BadgeList topResult = topContent;

                    final EmptyBadgeList emptyBadgeList = EmptyBadgeList.EMPTY;
                    // A null top badge list becomes EmptyBadgeList.EMPTY, and a null bottom list
                    // is replaced the same way in the call, so r0_2.b always receives both lists.
                    if (topResult == null) {
                        topResult = emptyBadgeList;
                    }
                    BadgeList bottomContent = view.getBottomBadgeList();
                    BadgeList maskResult = bottomContent;

                    int maskCount = 6;
                    r0_2.b(
                            colorLong,
                            bgImageUrl,
                            titleImageUrl,
                            title,
                            topResult,
                            maskResult == null ? emptyBadgeList : maskResult,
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

                // Throws a NullPointerException if the flags argument is null, before the view
                // renders.
                i1.getClass();
                int retentionBitMask = CommonContentComicCardView.DEFAULT_KEY;
                view.renderContent(androidx.compose.runtime.k_2.I(1), composer);
                return returnValue;
        }
    }
}
