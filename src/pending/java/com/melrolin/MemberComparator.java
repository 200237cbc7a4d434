/*
 * Compares two objects by a rule that kind selects. Kind 0 orders reflected Methods by name, and
 * kind 1 orders members by name. Other kinds use TypeDescriptorOrder, and a null result counts as
 * equal.
 */
package com.melrolin;

import java.lang.reflect.Method;
import java.util.Comparator;

import com.compare.Comparisons;
import com.descriptors.TypeDescriptor;
import com.elements.NamedElement;
import com.ordering.OrderKind;
import com.ranking.TypeDescriptorOrder;

/**
 * Orders methods, members or type descriptors; {@code kind} selects which of them are compared.
 */
public final class MemberComparator implements Comparator {
    public final int kind;

    public MemberComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                return Comparisons.compareValues(((Method) first).getName(), ((Method) second).getName());
            case 1:
                // Each argument is cast first to NamedElement, then to Member, so it must be both,
                // or a ClassCastException is thrown.
                return Comparisons.compareValues(((Member) (NamedElement) first).getName(), ((Member) (NamedElement) second).getName());
            default:
                {
                    TypeDescriptor firstType = (TypeDescriptor) first;
                    TypeDescriptor secondType = (TypeDescriptor) second;
                    OrderKind order = OrderDefaults.DEFAULT;
                    // A null result means the pair has no defined order. Returning 0 makes the
                    // pair tie when sorting.
                    Integer result = TypeDescriptorOrder.compareOrNull(firstType, secondType);
                    return result != null ? result.intValue() : 0;
                }
        }
    }
}
