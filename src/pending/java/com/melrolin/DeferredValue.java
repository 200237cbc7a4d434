/*
 * Produces its value only when invoked. Kind 0 has the ValueSource resolve using the source's own
 * kind. Any other kind takes a Type from the source's typeProvider and maps it through TypeMapper.
 */
package com.melrolin;

import java.lang.reflect.Type;

import com.ixtafen.Intrinsics;
import com.typemapping.TypeMapper;
import com.melrirex.Function0;

/**
 * Computes a value from its {@link ValueSource} when invoked; {@code kind} selects which value.
 */
public final class DeferredValue implements Function0 {
    public final int kind;
    public final ValueSource source;

    public DeferredValue(ValueSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ValueSource valueSource = source;
                    return valueSource.resolve(valueSource.kind);
                }
            default:
                Type type;
                label14:
                {
                    // A missing provider leaves type null, and that null value goes to the
                    // checkNotNull call before any mapping.
                    TypeProvider provider = source.typeProvider;

                     if (provider != null) {
                         type = (Type)provider.invoke();

                     } else {
                         type = null;
                     }

                     Intrinsics.checkNotNull(type);
                     break label14;
                }
                return TypeMapper.map(type);
        }
    }
}
