package com.selrevel;

/**
 * Base class for scoring functions.
 */
public abstract class AbstractScorer implements Scorable {

    /** Current value. */
    protected int value;

    /**
     * Computes a score from the given context.
     * @return score
     */
    public abstract int evaluate(ScoringContext context);
}
