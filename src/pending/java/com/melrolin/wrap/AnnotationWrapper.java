/*
 * Adapts a single annotation to the ElementSource interface by holding it in a public field.
 */
package com.melrolin.wrap;

import com.source.ElementSource;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements ElementSource
{
    public final Annotation annotation;
    
    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
