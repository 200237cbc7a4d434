/*
 * Configures a MethodBuilder passed in as the lambda argument, with $opcode choosing which
 * parameters and return type it gets. Each branch null-checks the builder under the name
 * $this$function, makes one to four builder calls, and returns Unit, never the builder. typeName
 * is the first argument to every addParameter and setReturnTypeAnnotated call. Many opcodes
 * produce identical calls, so editing one branch leaves its look-alikes unchanged.
 */
package com.galvibex;

import com.core.Unit;
import com.melrirex.Function1;
import com.internal.Intrinsics;
import com.welnezo.Type;

// Applies the parameter and return qualifiers selected by $opcode to a method builder for the given type.
public final class FunctionSpec implements Function1 {
    /**
     * Fixed at construction, so one instance applies the same shape on every invoke.
     */
    public final int $opcode;
    /**
     * Passed unchanged to each builder call except setReturnType(Type.BOOLEAN).
     */
    public final String typeName;

    public FunctionSpec(String str, int i) {
        this.$opcode = i;
        this.typeName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same Unit instance, so the result carries nothing; the work is
        // the calls on the builder.
        Unit unit = Unit.INSTANCE;
        String str = this.typeName;
        int i = this.$opcode;
        // The cast runs before any branch, so a non-MethodBuilder argument throws
        // ClassCastException whatever the opcode. A null passes the cast but fails the check in
        // the chosen branch.
        MethodBuilder methodBuilder = (MethodBuilder) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                // One addParameter call carrying two OBJECT values; case 27 instead makes two
                // calls with one OBJECT each, which need not mean the same thing to the builder.
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT, DataSourceConfig.OBJECT);
                return unit;
            // Opcodes 1, 2, 5, 6 and 25 are identical: one addParameter with a single OBJECT.
            case 1:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                return unit;
            // Opcodes 3, 4, 7, 8, 9 and 10 are identical: only the return type is set, annotated
            // with OBJECT, and no parameter is added.
            case 3:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.OBJECT);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.OBJECT);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.OBJECT);
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.OBJECT);
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.OBJECT);
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.OBJECT);
                return unit;
            // One addParameter call with three OBJECT values; case 15 passes four.
            case 11:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT, DataSourceConfig.OBJECT, DataSourceConfig.OBJECT);
                return unit;
            // Opcodes 12, 13, 16 and 18 match: two single-OBJECT parameters, then a return type
            // annotated with UNIT.
            case 12:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.UNIT);
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.UNIT);
                return unit;
            // Three single-OBJECT parameters and a plain BOOLEAN return; setReturnType takes a
            // Type and no typeName, unlike the annotated variant.
            case 14:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.setReturnType(Type.BOOLEAN);
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT, DataSourceConfig.OBJECT, DataSourceConfig.OBJECT, DataSourceConfig.OBJECT);
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.UNIT);
                return unit;
            // Unlike case 24, the two OBJECT values go into one addParameter call before the
            // BOOLEAN return.
            case 17:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT, DataSourceConfig.OBJECT);
                methodBuilder.setReturnType(Type.BOOLEAN);
                return unit;
            case 18:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.UNIT);
                return unit;
            // Opcodes 19 to 21 bring in NULLABLE_OBJECT. Case 19 annotates the return with OBJECT
            // then NULLABLE_OBJECT, case 20 with NULLABLE_OBJECT alone, and case 21 passes both
            // values to one parameter call.
            case 19:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.OBJECT, DataSourceConfig.NULLABLE_OBJECT);
                return unit;
            case 20:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.NULLABLE_OBJECT);
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT, DataSourceConfig.NULLABLE_OBJECT);
                return unit;
            // Sets only a UNIT-annotated return and adds no parameters.
            case 22:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.UNIT);
                return unit;
            // Cases 23 and 24 differ only in the number of single-OBJECT parameters, one versus
            // two, before the BOOLEAN return.
            case 23:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.setReturnType(Type.BOOLEAN);
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.setReturnType(Type.BOOLEAN);
                return unit;
            case 25:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                return unit;
            // Two OBJECT values in one return annotation, mirroring case 0 on the return side.
            case 26:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.OBJECT, DataSourceConfig.OBJECT);
                return unit;
            case 27:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                return unit;
            // One parameter plus an OBJECT-annotated return; the default branch adds a second
            // parameter to the same shape.
            case 28:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.OBJECT);
                return unit;
            // Any opcode not listed, including negative values and values above 28, lands here:
            // two single-OBJECT parameters and an OBJECT-annotated return.
            default:
                Intrinsics.checkNotNullParameter(methodBuilder, "$this$function");
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.addParameter(str, DataSourceConfig.OBJECT);
                methodBuilder.setReturnTypeAnnotated(str, DataSourceConfig.OBJECT);
                return unit;
        }
    }
}
