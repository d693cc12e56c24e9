package markdown.parser;

import blocks.BlockParser;
import syntax.QuoteRule;
import syntax.Rule;

public final class BlockQuoteParser extends BlockParser {
    public final QuoteRule quoteState = new QuoteRule();

    public static boolean isQuoteMarker(PlayerStateListener playerStateListener, int i) {
        CharSequence charSequence = playerStateListener.text;
        // Only '>' at i counts as a marker, and only when indent is under 4 and i is inside the
        // text.
        return playerStateListener.indent < 4 && i < charSequence.length() && charSequence.charAt(i) == '>';
    }

    @Override
    public final Rule getRule() {
        return this.quoteState;
    }

    @Override
    public final ParseResult tryStart(PlayerStateListener playerStateListener) {
        int i = playerStateListener.nextNonSpace;
        if (isQuoteMarker(playerStateListener, i)) {
            // Content starts just past the marker. For example, nextNonSpace 2 plus
            // 1 gives 3, or 4 if a space follows.
            int i2 = playerStateListener.nextNonSpace + 1;
            CharSequence charSequence = playerStateListener.text;
            int i3 = i + 1;
            if (i3 < charSequence.length()) {
                char charAt = charSequence.charAt(i3);
                // One tab or space after the marker belongs to the marker.
                if (charAt == '\t' || charAt == ' ') {
                    i2++;
                }
            }
            // The content start goes in nextIndex, with index -1 and consumed false. No marker
            // yields null.
            return new ParseResult(-1, i2, false);
        }
        return null;
    }
}
