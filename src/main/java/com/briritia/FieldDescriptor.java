/*
 * Immutable field identity: a name plus a property map, compared by value so equal descriptors can
 * serve as map keys.
 */
package com.briritia;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Builds a descriptor with an empty property map, so it equals any other property-less
     * descriptor with the same name.
     */
    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) obj;
        // The name and properties must be non-null, because both are dereferenced here and in
        // hashCode.
        return this.name.equals(other.name) && this.properties.equals(other.properties);
    }

    public int hashCode() {
        return this.name.hashCode() * 31 + this.properties.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FieldDescriptor{name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", properties=");
        // Only the map's values are printed, not its keys.
        stringBuilder.append(this.properties.values());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
