/*
 * Static runtime helpers: null checks, array conversion of collections, a null-safe equality test,
 * an int comparison and string concatenation. Each failing check builds its exception, passes it
 * to sanitizeStackTrace to drop this class's frames, then throws it, so the trace starts at the
 * caller. For parameter and argument checks, parameterNullMessage walks the live stack to name the
 * calling method. toTypedArray and toObjectArray copy elements through the iterator rather than
 * trusting size(), growing or trimming the array when the counts disagree.
 */
package com.ixtafen;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class RuntimeChecks {
    /**
     * Zero-length array that toObjectArray returns for empty collections, so every empty result is
     * this same instance.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public static String parameterNullMessage(String parameterName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String name = RuntimeChecks.class.getName();
        int i;
        // skip the frames below this class, then the frames of this class, to reach the caller
        for (i = 0; !stackTrace[i].getClassName().equals(name); i++) {}
        for (; stackTrace[i].getClassName().equals(name); i++) {}
        // For a stack like Thread.getStackTrace, parameterNullMessage, checkParameterNotNull,
        // Foo.bar, this picks Foo.bar, the method whose parameter was null.
        StackTraceElement element = stackTrace[i];
        return "Parameter specified as non-null is null: method " + element.getClassName() + "."
                + element.getMethodName() + ", parameter " + parameterName;
    }

    /**
     * Uses comparisons instead of subtraction, so compare(Integer.MIN_VALUE, 1) correctly gives -1
     * where first minus second would overflow.
     */
    public static int compare(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Follows the Collection.toArray(T[]) contract: it fills the given array when it is large
     * enough; otherwise it creates one of the same component type.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            if (array.length > 0) {
                // For an empty collection, the first slot is nulled so a caller reading up to the
                // first null sees no elements.
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    // Sized from size(); the loop below still grows or trims it if the iterator
                    // yields a different count.
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    result = (Object[]) created;
                }
                while (true) {
                    int count = index + 1;
                    result[index] = iterator.next();
                    if (count >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // grow by about half, capped just below the largest array size
                        int newSize = count * 3 + 1 >>> 1;
                        // When growth would not exceed count, the size jumps to the 2147483645
                        // cap, and an array already at the cap cannot grow further.
                        if (newSize <= count) {
                            newSize = 2147483645;
                            if (count >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // When the caller's array had spare room, the slot after the last element
                        // is nulled to mark the end.
                        if (result == array) {
                            array[count] = null;
                            return array;
                        }
                        // If size() reported 5 but the iterator stopped after 3, the allocated
                        // array is trimmed to length 3.
                        return Arrays.copyOf(result, count);
                    }
                    index = count;
                }
            }
            // A non-zero size with an iterator that yields nothing is treated like an empty
            // collection.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Throws NullPointerException with a message naming the calling method and the parameter.
     */
    public static void checkParameterNotNull(Object value, String parameterName) {
        if (value == null) {
            NullPointerException e = new NullPointerException(parameterNullMessage(parameterName));
            sanitizeStackTrace(e, RuntimeChecks.class.getName());
            throw e;
        }
    }

    /**
     * Throws a message-less KotlinNullPointerException with this class's frames dropped; it never
     * returns normally.
     */
    public static void throwUnreachable() {
        kotlin.KotlinNullPointerException exception = new kotlin.KotlinNullPointerException();
        sanitizeStackTrace(exception, RuntimeChecks.class.getName());
        throw exception;
    }

    /**
     * For propertyName "adapter", the message reads "lateinit property adapter has not been
     * initialized".
     */
    public static void throwUninitializedProperty(String propertyName) {
        String message = "lateinit property " + propertyName + " has not been initialized";
        kotlin.UninitializedPropertyAccessException exception = new kotlin.UninitializedPropertyAccessException(message);
        sanitizeStackTrace(exception, RuntimeChecks.class.getName());
        throw exception;
    }

    /**
     * Unlike toTypedArray, this always returns a plain Object[] with no null end marker:
     * exact-length results or EMPTY_ARRAY.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        Object[] empty = EMPTY_ARRAY;
        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result = new Object[size];
                int index = 0;
                while (true) {
                    int count = index + 1;
                    result[index] = iterator.next();
                    if (count >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // grow by about half, capped just below the largest array size
                        int newSize = count * 3 + 1 >>> 1;
                        if (newSize <= count) {
                            newSize = 2147483645;
                            if (count >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        return Arrays.copyOf(result, count);
                    }
                    index = count;
                }
            }
        }
        return empty;
    }

    // drops every frame up to and including the last one from the given class
    public static void sanitizeStackTrace(RuntimeException e, String className) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        int length = stackTrace.length;
        int last = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                last = index;
            }
        }
        // With no matching frame, last goes from -1 to 0 and the whole trace is kept;
        // [RuntimeChecks.x, Foo.bar] becomes [Foo.bar].
        last++;
        e.setStackTrace(Arrays.copyOfRange(stackTrace, last, length));
    }

    /**
     * Same message as checkParameterNotNull, but it throws IllegalArgumentException.
     */
    public static void checkArgumentNotNull(Object value, String parameterName) {
        if (value == null) {
            IllegalArgumentException e = new IllegalArgumentException(parameterNullMessage(parameterName));
            sanitizeStackTrace(e, RuntimeChecks.class.getName());
            throw e;
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            NullPointerException e = new NullPointerException();
            sanitizeStackTrace(e, RuntimeChecks.class.getName());
            throw e;
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            // For expression "foo()", the message is "foo() must not be null".
            NullPointerException e = new NullPointerException(expression.concat(" must not be null"));
            sanitizeStackTrace(e, RuntimeChecks.class.getName());
            throw e;
        }
    }

    /**
     * null equals only null; otherwise the result is first.equals(second), so an asymmetric equals
     * decides it.
     */
    public static boolean areEqual(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * The message is used verbatim, with nothing added.
     */
    public static void checkNotNullMessage(Object value, String message) {
        if (value == null) {
            NullPointerException e = new NullPointerException(message);
            sanitizeStackTrace(e, RuntimeChecks.class.getName());
            throw e;
        }
    }

    /**
     * Java string concatenation, so a null value appends "null" and concat("a", 1) gives "a1".
     */
    public static String concat(String text, Serializable value) {
        return text + value;
    }
}
