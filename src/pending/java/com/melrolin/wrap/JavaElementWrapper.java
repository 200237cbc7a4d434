/*
 * Adapts a JavaElement to ElementSource by storing it in a public field. The argument is passed
 * through Checks.checkParameter at construction, and toString names the wrapped element.
 */
package com.melrolin.wrap;

import com.checks.Checks;
import com.element.JavaElement;
import com.source.ElementSource;

public final class JavaElementWrapper implements ElementSource
{
    public final JavaElement javaElement;
    
    public JavaElementWrapper(final JavaElement javaElement2) {
        Checks.checkParameter(javaElement2, "javaElement");
        this.javaElement = javaElement2;
    }
    
    @Override
    public final String toString() {
        return JavaElementWrapper.class.getName() + ": " + this.javaElement;
    }
}
