/*
 * Block parser with two modes chosen by kind. Kind 0 holds a LeafRule, always continues, can
 * always interrupt, and starts a block at the state's start index. Kind 1 holds a ContainerRule,
 * leaves the continue and interrupt checks to BlockParser, and never starts a block.
 */
package markdown.parser;

import blocks.BlockParser;
import syntax.ContainerRule;
import syntax.LeafRule;
import syntax.Rule;

public final class SwitchBlockParser extends BlockParser {
    public final Rule block;
    public final int kind;

    public SwitchBlockParser(int i) {
        this.kind = i;
        // Kind 1 gets a ContainerRule and any other kind gets a LeafRule(1). The getRule method
        // casts it back by the same kind.
        switch (i) {
            case 1:
                this.block = new ContainerRule();
                return;
            default:
                this.block = new LeafRule(1);
                return;
        }
    }

    private final void consumeText(CharSequence charSequence) {
    }

    @Override
    public void addLine(CharSequence charSequence) {
        int i = this.kind;
    }

    @Override
    public boolean canContinue(Rule rule) {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.canContinue(rule);
        }
    }

    @Override
    public final Rule getRule() {
        switch (this.kind) {
            case 0:
                return (LeafRule) this.block;
            default:
                return (ContainerRule) this.block;
        }
    }

    @Override
    public boolean canInterrupt() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.canInterrupt();
        }
    }

    @Override
    public final ParseResult tryStart(PlayerStateListener playerStateListener) {
        // For kind 0, a start of 4 gives index 4 and nextIndex -1. Kind 1 returns null.
        switch (this.kind) {
            case 0:
                return ParseResult.atIndex(playerStateListener.start);
            default:
                return null;
        }
    }
}
