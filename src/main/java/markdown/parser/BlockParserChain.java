/*
 * Holds an array of block parsers and some progress fields. The index and end start at -1, and
 * finished starts false.
 */
package markdown.parser;

import blocks.BlockParser;

public final class BlockParserChain {
    public final BlockParser[] blockParsers;
    public int lastIndex = -1;
    public int lastEnd = -1;
    public boolean finished = false;

    public BlockParserChain(BlockParser... blockParsers) {
        this.blockParsers = blockParsers;
    }
}
