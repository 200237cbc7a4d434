package com.taltanex;

import com.function.BinaryFunction;
import com.matching.MatchUtils;
import com.model.Node;
import com.model.NodeMatcher;

// combines two matchers with AND logic:
// the first node must match the left matcher and the second node the right one
public final class AndPredicate implements BinaryFunction {
    public final NodeMatcher leftPredicate;
    public final NodeMatcher rightPredicate;

    public AndPredicate(NodeMatcher leftPredicate, NodeMatcher rightPredicate) {
        this.leftPredicate = leftPredicate;
        this.rightPredicate = rightPredicate;
    }

    @Override
    public final Object invoke(Object l, Object r) {
        // Both arguments are cast to Node, so a non-Node argument throws ClassCastException; the
        // right node is checked only if the left one matches.
        Node left = (Node) l;
        Node right = (Node) r;
        return MatchUtils.matches(left, leftPredicate) && MatchUtils.matches(right, rightPredicate);
    }
}
