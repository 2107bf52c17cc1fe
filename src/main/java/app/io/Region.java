/*
 * Immutable position and length pair, with EMPTY as the zero/zero value; QueueInputStream uses it
 * to locate and bound a read, and toString yields text such as Region[position = 4, length = 10].
 */
package app.io;

import strings.StringBuilders;

public final class Region {
    public static final Region EMPTY = new Region(0, 0);
    public final int length;
    public final int position;

    public Region(int position, int length) {
        this.position = position;
        this.length = length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Region.class.getSimpleName());
        sb.append("[position = ");
        sb.append(this.position);
        sb.append(", length = ");
        return StringBuilders.appendAndBuild(sb, this.length, "]");
    }
}
