/*
 * Two icon sizes, each mapped to a size, a padding and a badge text style. getSize and getPadding
 * switch on the ordinal and return 16 or 18 and 4 or 5, widened to float. getShape reads the
 * matching style inside a replace group on the composer. Any ordinal other than 0 or 1 leads to
 * NoWhenBranchMatchedException in each method.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.text.TextStyle;

import app.theme.BadgeThemeKt;
import app.theme.BadgeTypography;

public enum IconSize {
    Small,
    Medium;

    /**
     * Built once from values() when the class loads, and private to this enum.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    IconSize() {
    }

    /**
     * Ordinal 0 (Small) keeps the default 16, and ordinal 1 (Medium) sets 18. The int is widened
     * on return, so Medium gives 18.0f.
     */
    public final float getSize() {
        int ordinal = ordinal();
        int size = 16;
        if (ordinal != 0) {
            if (ordinal == 1) {
                size = 18;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return size;
    }

    /**
     * Same switch as getSize: Small gives 4.0f and Medium gives 5.0f.
     */
    public final float getPadding() {
        int ordinal = ordinal();
        int padding = 4;
        if (ordinal != 0) {
            if (ordinal == 1) {
                padding = 5;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return padding;
    }

    /**
     * Reads the badge text style from the BadgeTypography supplied through
     * LocalTypographyStyle: smallBadgeText for Small and mediumBadgeText for Medium.
     */
    public final TextStyle getShape(Composer composer) {
        TextStyle textStyleConfig;
        int ordinal = ordinal();
        if (ordinal == 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Small and Medium each use their own group key, and consume runs between that
            // branch's start and end calls.
            composerImpl.startReplaceGroup(-2083556526);
            textStyleConfig = ((BadgeTypography) composerImpl.consume(BadgeThemeKt.getLocalTypographyStyle())).getSmallBadgeText();
            composerImpl.endReplaceGroup();
        } else if (ordinal == 1) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceGroup(-2083554765);
            textStyleConfig = ((BadgeTypography) composerImpl2.consume(BadgeThemeKt.getLocalTypographyStyle())).getMediumBadgeText();
            composerImpl2.endReplaceGroup();
        } else {
            // The group starts and ends before the throw, so this branch pairs its calls like the other
            // two.
            ComposerImpl composerImpl3 = (ComposerImpl) composer;
            composerImpl3.startReplaceGroup(-2083558103);
            composerImpl3.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        }
        return textStyleConfig;
    }
}
