package com.gardelia.expanded;

import kotlin.ranges.IntRange;

/**
 * Pair of ints tagged by type; type 2 alone has a custom text form.
 */
public final class Token {

    public int first;
    public int second;
    public final int type;

    public Token(int type) {
        this.type = type;
    }

    public Token(int first, int second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a {@link DataSourceConfig} from the first and second values.
     */
    public IntRange toRange() {
        return new IntRange(first, second);
    }

    /**
     * Maps the second value to its level.
     *
     * @return the level, or 0 when the second value has none
     */
    public int getLevel() {
        // Codes without a listed mapping give 0, so callers cannot tell an unknown code from a
        // real zero level.
        switch (second) {
            case 23:
                return 15;
            case 2:
                return 10;
            case 42:
                return 16;
            case 29:
                return 12;
            case 5:
                return 11;
            case 22:
                // This code alone maps to a single high bit, 2^30, not a small level number.
                return 1073741824;
            default:
                return 0;
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 2:
                // For example first 3 and second 7 print as <3 7>.
                return new StringBuilder().append('<').append(first).append(' ').append(second).append('>').toString();
            default:
                return super.toString();
        }
    }
}
