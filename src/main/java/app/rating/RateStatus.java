/*
 * Five rating levels ordered AWFUL to GREAT, preceded by EMPTY at ordinal 0.
 */
package app.rating;

public enum RateStatus {
    EMPTY,
    AWFUL,
    BAD,
    OKAY,
    GOOD,
    GREAT;

}
