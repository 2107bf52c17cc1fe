/*
 * Declares a final subclass of f_2 that adds no members of its own.
 */
package app.views;

import H5.f_2;

public final class TileView extends f_2 {
}
