/*
 * Plugs Moshi's reflective Kotlin adapter factory into the app's Moshi for kind 0 only; every
 * other kind declines every type.
 */
package com.jsonfactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Adapter factory of the app's Moshi; kind 0 builds the adapters of the Kotlin data classes (their
 * constructors, default values and nullability).
 */
public final class AdapterFactory implements JsonAdapter.Factory {
    private final int kind;
    private final JsonAdapter.Factory kotlinFactory = new KotlinJsonAdapterFactory();

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Null tells Moshi this factory has no adapter for the type, so Moshi asks its next
        // factory.
        return kind == 0 ? kotlinFactory.create(type, annotations, moshi) : null;
    }
}
