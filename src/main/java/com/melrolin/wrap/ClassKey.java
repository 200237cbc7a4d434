/*
 * Pairs a class with its Kotlin class header but identifies the pair by the class alone. Because
 * equals and hashCode ignore the header, two keys for one class are interchangeable in maps and
 * sets.
 */
package com.melrolin.wrap;

import com.checks.Checks;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.text.StringsKt;

public final class ClassKey
{
    public final Class clazz;
    public final KotlinClassHeader key;
    
    public ClassKey(Class clazz, KotlinClassHeader key) {
        this.clazz = clazz;
        this.key = key;
    }
    
    @Override
    public final boolean equals(Object o) {
        ClassKey classKey;
        return o instanceof ClassKey && Checks.areEqual(this.clazz, (classKey = (ClassKey)o).clazz);
    }
    
    @Override
    public final int hashCode() {
        return this.clazz.hashCode();
    }
    
    public final String resourcePath() {
        // Turns the class name into a resource path, so java.lang.String becomes
        // java/lang/String.class; nested classes keep their $ in the name.
        return StringsKt.replace(this.clazz.getName(), '.', '/', false).concat(".class");
    }
    
    @Override
    public final String toString() {
        return ClassKey.class.getName() + ": " + this.clazz;
    }
}
