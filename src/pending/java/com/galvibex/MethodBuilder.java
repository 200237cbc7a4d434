/*
 * Builds up the description of one method: its name and owner, an ordered list of parameter type
 * entries, and a return type entry that starts as "V" with no annotation. Each addParameter call
 * appends a TypeEntry whose annotation is made from keyed annotation values, or is null when none
 * are passed. The return type can be replaced at any time, either from a descriptor or with
 * annotations.
 */
package com.galvibex;

import com.checks.NullChecks;
import com.collections.CollectionUtils;
import com.collections.KeyedValue;
import com.collections.MapUtils;
import com.functions.ArrayFunction;
import com.welnezo.TypeEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MethodBuilder {
    public final String name;
    public final String owner;
    /**
     * Holds TypeEntry objects in the order addParameter was called.
     */
    public final ArrayList parameters;
    public TypeEntry returnType;

    public MethodBuilder(com.builders.ClassScope declaring, String name, String owner) {
        this.name = name;
        this.owner = owner;
        this.parameters = new ArrayList<>();
        // Defaults to a void return type without annotation
        this.returnType = new TypeEntry("V", null);
    }

    /**
     * Replaces the return type with the descriptor string and drops any earlier annotation; a null
     * descriptor fails the value check.
     */
    public final void setReturnType(com.descriptors.DescriptorType type) {
        NullChecks.checkParameter(type, "type");
        String desc = type.getDesc();
        NullChecks.checkValue(desc, "getDesc(...)");
        this.returnType = new TypeEntry(desc, null);
    }

    public final void addParameter(String type, AnnotationValue... values) {
        NullChecks.checkParameter(type, "type");
        ArrayList parametersList = this.parameters;
        TypeAnnotation annotation;
        // With no values, the annotation stays null, so a plain parameter carries no empty map.
        if (values.length != 0) {
            com.keyed.KeyedIterable seq = new com.keyed.KeyedIterable(new ArrayFunction(values, 9), 2);
            int capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(seq, 10));
            // The map's starting capacity is taken from the sequence size but never set below 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
            Iterator iterator = seq.iterator();
            // Collects the keyed values into the annotation map
            while (true) {
                com.keyed.KeyedIterator it = (com.keyed.KeyedIterator) iterator;
                // The loop stops when the underlying source runs out.
                if (!it.source.hasNext()) {
                    break;
                }
                KeyedValue entry = (KeyedValue) it.next();
                // LinkedHashMap keeps insertion order; for a repeated key, the later value wins
                // but stays in the first key's position.
                map.put(entry.key, (AnnotationValue) entry.value);
            }
            annotation = new TypeAnnotation(map);
        } else {
            annotation = null;
        }
        // The parameter is appended, so its position matches the call order.
        parametersList.add(new TypeEntry(type, annotation));
    }

    /**
     * Unlike addParameter, this always builds an annotation, with an empty map when no values are
     * given, and replaces the current return type.
     */
    public final void setReturnTypeAnnotated(String type, AnnotationValue... values) {
        NullChecks.checkParameter(type, "type");
        com.keyed.KeyedIterable seq = new com.keyed.KeyedIterable(new ArrayFunction(values, 9), 2);
        int capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(seq, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        Iterator iterator = seq.iterator();
        while (true) {
            com.keyed.KeyedIterator it = (com.keyed.KeyedIterator) iterator;
            if (!it.source.hasNext()) {
                break;
            }
            KeyedValue entry = (KeyedValue) it.next();
            map.put(entry.key, (AnnotationValue) entry.value);
        }
        TypeAnnotation annotation = new TypeAnnotation(map);
        this.returnType = new TypeEntry(type, annotation);
    }
}
