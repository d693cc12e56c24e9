/*
 * Compose content callback for CommonContentBookCoverCardView, with two modes chosen by the
 * constructor. Mode 0 reads the view's background color, image URLs, title and badge lists and
 * passes them to EarningStyles.EarningCard. Mode 1 hands off to the view's renderContent. Every
 * path returns c0_2.a.
 */
package ui.viewholder;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;

import app.ui.EarningStyles;

import badge.BadgeList;

import badgeimpl.EmptyBadgeList;

import com.lantania.ui.viewholder.CommonContentBookCoverCardView;

import app.serialization.marker.c0_2;

import graphics.Color2;
import graphics.ColorUtils;

public final class BookCoverCardContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final CommonContentBookCoverCardView cardView;

    public BookCoverCardContent(CommonContentBookCoverCardView view) {
        this.mode = 0;
        this.cardView = view;
    }

    /**
     * The int argument is ignored; using this constructor is what selects mode 1.
     */
    public BookCoverCardContent(CommonContentBookCoverCardView view, int ignored) {
        this.mode = 1;
        this.cardView = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c0_2 transform = c0_2.a;

        CommonContentBookCoverCardView view = this.cardView;

        switch (this.mode) {
            case 0:
                p_2 composer1 = (p_2) obj;
                int flags = (Integer) obj2;

                u_2 composer = (u_2) composer1;

                // The card is built only when R returns true for the low flag bit and for whether
                // the two low bits differ from 2. For example, flags 2 passes 0 and false, while
                // flags 3 passes 1 and true; otherwise only U is called.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // The Color2 is recomputed only when d returns true for the current background
                    // color or M returns the o_2.a marker, and the new value is then given to l0.
                    // Otherwise the value M returned is reused.
                    boolean shouldRecompute = composer.d(view.getBgColor());
                    Object remembered = composer.M();
                    if (shouldRecompute || remembered == androidx.compose.runtime.o_2.a) {
                        long colorLong = ColorUtils.toColor(view.getBgColor());
                        remembered = new Color2(colorLong);
                        composer.l0(remembered);
                    }

                    long colorLong = ((Color2) remembered).value;
                    String bgImageUrl = view.getBgImageUrl();
                    String bookCoverImageUrl = view.getBookCoverImageUrl();
                    String title = view.getTitle();

                    BadgeList topContent = view.getTopBadgeList();
                    final EmptyBadgeList emptyBadgeList = EmptyBadgeList.EMPTY;
                    // A null top badge list is replaced with EmptyBadgeList.EMPTY, and the bottom
                    // list gets the same treatment in the call below, so EarningCard never
                    // receives null lists.
                    if (topContent == null) {
                        topContent = emptyBadgeList;
                    }
                    BadgeList bottomContent = view.getBottomBadgeList();
                    int maskCount = 6;
                    EarningStyles.EarningCard(
                            colorLong,
                            bgImageUrl,
                            bookCoverImageUrl,
                            title,
                            topContent,
                            bottomContent == null ? emptyBadgeList : bottomContent,
                            composer,
                            maskCount
                    );
                    return transform;
                }
                composer.U();
                return transform;

            default:
                Integer i1 = (Integer) obj2;
                p_2 composer2 = (p_2) obj;
                // Throws a NullPointerException if the flags argument is null, before the view is
                // asked to render.
                i1.getClass();

                int retentionBitMask = CommonContentBookCoverCardView.DEFAULT_KEY;

                view.renderContent(androidx.compose.runtime.k_2.I(1), composer2);
                return transform;
        }
    }
}
