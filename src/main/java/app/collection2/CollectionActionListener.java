package app.collection2;

import app.series.ActionDirections;

/**
 * Declares nothing of its own; implementers take on only what ActionDirections declares.
 */
public interface CollectionActionListener extends ActionDirections {
}
