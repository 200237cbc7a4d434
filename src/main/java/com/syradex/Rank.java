/*
 * Orders ranks by number, each with a nullable flag, and lets one rank test whether it covers
 * another.
 */
package com.syradex;

public final class Rank {

    public static final Rank NONE = new Rank( 0, false);
    public static final Rank LOW;
    public static final Rank MEDIUM;
    public static final Rank ELEVATED;
    public static final Rank HIGH;
    public static final Rank[] VALUES;

    public final int rank;
    public final boolean nullable;

    static {
        LOW = new Rank(2, false);
        MEDIUM = new Rank(4, false);
        ELEVATED = new Rank(6, false);
        HIGH = new Rank(9, true);

        // Position equals rank for 0 through 10; rank 10 appears twice, plain at position 10 and
        // nullable at 11.
        VALUES = new Rank[]{
                NONE,
                new Rank(1, true),
                LOW,
                new Rank(3, true),
                MEDIUM,
                new Rank(5, true),
                ELEVATED,
                new Rank(7, true),
                new Rank(8, false),
                HIGH,
                new Rank(10, false),
                new Rank(10, true)
        };
    }

    public Rank(int rank, boolean nullable) {
        this.rank = rank;
        this.nullable = nullable;
    }

    /**
     * A lower number always covers a higher one, so LOW (2) covers MEDIUM (4), and a higher number
     * never does. Equal numbers cover only when this rank is not nullable or is HIGH, so new
     * Rank(1, true) does not cover an equal rank.
     */
    public final boolean covers(Rank rank) {
        int ownRank = this.rank;
        int otherRank = rank.rank;
        if (ownRank >= otherRank) {
            return ownRank == otherRank && (!this.nullable || this.HIGH == this);
        }
        return true;
    }
}
