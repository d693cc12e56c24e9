/*
 * Records a container, its depth, a listener, a leaf flag and a parent link. It also has mutable
 * open and closed flags, which start true and false.
 */
package markdown.parser;

import syntax.Container;

public final class BlockState {
    public final Container container;
    public final BlockListener listener;
    public final BlockState parent;
    public final boolean leaf;
    public final int depth;
    public boolean open = true;
    public boolean closed = false;

    public BlockState(Container container, int depth, BlockState parent, BlockListener listener, boolean leaf) {
        this.container = container;
        this.depth = depth;
        this.leaf = leaf;
        this.parent = parent;
        this.listener = listener;
    }
}
