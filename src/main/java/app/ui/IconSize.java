package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

import text.TextStyleConfig;

import app.ui.theme.ThemeDefaults;
import app.ui.theme.TypographyStyle;

public enum IconSize {
    Small,
    Medium;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    IconSize() {
    }

    /**
     * Small gives 16 and Medium gives 18. Any other ordinal throws, so a new constant needs its
     * own branch here.
     */
    public final float getSize() {
        int ordinal = ordinal();
        int i = 16;
        if (ordinal != 0) {
            if (ordinal == 1) {
                i = 18;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return i;
    }

    /**
     * Small gives 4 and Medium gives 5. As in getSize, a new constant needs its own branch.
     */
    public final float getPadding() {
        int ordinal = ordinal();
        int i = 4;
        if (ordinal != 0) {
            if (ordinal == 1) {
                i = 5;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return i;
    }

    /**
     * Reads the badge text style from the TypographyStyle supplied through
     * ThemeDefaults.darkProvider: smallBadgeText for Small and mediumBadgeText for Medium.
     */
    public final TextStyleConfig getShape(Composer composer) {
        TextStyleConfig textStyleConfig;
        int ordinal = ordinal();
        if (ordinal == 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.a0(-2083556526);
            textStyleConfig = ((TypographyStyle) composerImpl.j(ThemeDefaults.darkProvider)).smallBadgeText;
            composerImpl.q(false);
        } else if (ordinal == 1) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.a0(-2083554765);
            textStyleConfig = ((TypographyStyle) composerImpl2.j(ThemeDefaults.darkProvider)).mediumBadgeText;
            composerImpl2.q(false);
        } else {
            // a0 and q(false) run before the throw, so this branch pairs its calls like the other
            // two.
            ComposerImpl composerImpl3 = (ComposerImpl) composer;
            composerImpl3.a0(-2083558103);
            composerImpl3.q(false);
            throw new NoWhenBranchMatchedException();
        }
        return textStyleConfig;
    }
}
