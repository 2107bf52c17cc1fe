/*
 * Mutable pair of ints with value equality on x and y. hashCode is 31*x + y, so (1, 0) and (0, 31)
 * both hash to 31 while staying unequal. Changing x or y after the object is used as a hash key
 * changes its hash.
 */
package app.nightmode;

public final class Coordinate {
    public int x;
    public int y;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Coordinate)) {
            return false;
        }
        Coordinate otherCoordinate = (Coordinate) other;
        if (this.x != otherCoordinate.x) {
            return false;
        }
        return this.y == otherCoordinate.y;
    }

    @Override
    public final int hashCode() {
        return (this.x * 31) + this.y;
    }

    @Override
    public final String toString() {
        return "Coordinate(x=" + this.x + ", y=" + this.y + ")";
    }
}
