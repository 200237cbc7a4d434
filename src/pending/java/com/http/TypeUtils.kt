/*
 * Gives reflection and coroutine helpers to an HTTP call layer: resolving generic types against a
 * declaring context, erasing, comparing and naming types, building method and parameter errors,
 * invoking interface default methods, and turning Call objects into suspend results. getSupertype
 * and resolveType work as a pair. getSupertype walks the interfaces and superclasses to find how a
 * raw class is parameterized, and resolveType uses that to replace type variables, rebuilding
 * arrays, parameterized types and wildcards only where something changed. The await helpers
 * enqueue a Call and link coroutine cancellation to Call.cancel. The Lookup constructor is cached
 * in a shared static after its first use.
 */
package com.http

import com.tasks.ContinuationTask
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.Objects
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TypeUtils {
    abstract fun apply(builder: RequestTemplate, value: Any?)

    companion object {
        // Null until invokeDefaultMethod first looks it up. Concurrent first calls may each
        // perform the lookup, and the last write is the one kept.
        @JvmField
        var lookupConstructor: Constructor<MethodHandles.Lookup>? = null

        // Zero-length, so one shared instance serves as the empty lower-bound list of every
        // rebuilt upper-bounded wildcard.
        @JvmField
        val EMPTY_TYPES = arrayOfNulls<Type>(0)

        // When false, isUnitType returns false for every type, including Unit.
        @JvmField
        var enabled: Boolean = true

        @JvmStatic
        fun isUnitType(type: Type): Boolean {
            // Compares by identity with Unit's class, so only the raw Unit class matches.
            return enabled && type === Unit::class.java
        }

        @JvmStatic
        fun getTypeArgument(index: Int, type: ParameterizedType): Type {
            val actualTypeArguments = type.actualTypeArguments
            // The index must be in [0, argument count). For example, index 2 on Map<K, V> throws
            // with the message "Index 2 not in range [0,2)" followed by the type.
            if (index < 0 || index >= actualTypeArguments.size) {
                throw IllegalArgumentException(
                    "Index " + index + " not in range ["
                            + "0," + actualTypeArguments.size + ") for " + type
                )
            }
            val targetType = actualTypeArguments[index]
            if (targetType is WildcardType) {
                val upperBounds = targetType.upperBounds
                return upperBounds[0]
            }
            return targetType
        }

        // 沿接口和父类链查找 supertype 对应的泛型父类型
        @JvmStatic
        fun getSupertype(context: Type, contextRawType: Class<*>, supertype: Class<*>): Type {
            if (supertype == contextRawType) return context
            // For an interface target, each directly implemented interface is checked in
            // declaration order. An exact match returns its generic declaration. Otherwise, the
            // first interface that extends the target is followed recursively, with its generic
            // form as the new context.
            if (supertype.isInterface) {
                val interfaces = contextRawType.interfaces
                var i = 0
                val length = interfaces.size
                while (i < length) {
                    if (interfaces[i] == supertype) {
                        // genericInterfaces runs parallel to interfaces, so index i gives the
                        // parameterized form, e.g. List<E> for ArrayList.
                        return contextRawType.genericInterfaces[i]
                    } else if (supertype.isAssignableFrom(interfaces[i])) {
                        return getSupertype(contextRawType.genericInterfaces[i], interfaces[i], supertype)
                    }
                    ++i
                }
            }

            // Interfaces have no superclass chain, so only classes walk upward, one superclass per
            // step, until Object.
            if (!contextRawType.isInterface) {
                var contextRawTypeCopy = contextRawType
                while (contextRawTypeCopy != Any::class.java) {
                    val rawSuperType: Class<*> = contextRawTypeCopy.superclass
                    if (rawSuperType == supertype) {
                        return contextRawTypeCopy.genericSuperclass
                    } else if (supertype.isAssignableFrom(rawSuperType)) {
                        return getSupertype(contextRawTypeCopy.genericSuperclass, rawSuperType, supertype)
                    }
                    contextRawTypeCopy = rawSuperType
                }
            }
            // The raw class carries no type arguments, so resolveType finds nothing in it to
            // substitute.
            return supertype
        }

        /**
         * 在 mapType 的上下文中解析 declaringClass 作为 Map 时的泛型父类型
         */
        @JvmStatic
        fun getMapValueType(mapType: Type, declaringClass: Class<*>): Type {
            if (!MutableMap::class.java.isAssignableFrom(declaringClass)) {
                throw IllegalArgumentException()
            }
            val mapSuperType = getSupertype(mapType, declaringClass, MutableMap::class.java)
            return resolveType(mapType, declaringClass, mapSuperType)
        }

        @JvmStatic
        fun typeName(type: Type): String {
            return if (type is Class<*>) {
                type.name
            } else {
                type.toString()
            }
        }

        @JvmStatic
        fun checkNotPrimitive(type: Type) {
            if (type is Class<*> && type.isPrimitive) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun parameterError(
            method: Method,
            cause: Exception?,
            p: Int,
            message: String,
            vararg args: Any?
        ): IllegalArgumentException {
            return methodError(
                method, cause,
                message + " (" + ReflectionSupport.instance.describeParameter(method, p) + ")",
                *args
            )
        }

        @JvmStatic
        fun methodError(
            method: Method,
            cause: Exception?,
            message: String,
            vararg args: Any?
        ): IllegalArgumentException {
            var message: String = java.lang.String.format(message, *args)
            message = """$message
    for method ${method.declaringClass.simpleName}.${method.name}"""
            return IllegalArgumentException(message, cause)
        }

        @JvmStatic
        fun hasTypeVariable(type: Type?): Boolean {
            if (type is Class<*>) {
                return false
            }
            if (type is ParameterizedType) {
                val typeArguments = type.actualTypeArguments
                for (typeArgument in typeArguments) {
                    if (hasTypeVariable(typeArgument)) {
                        return true
                    }
                }
                return false
            }
            if (type is GenericArrayType) {
                return hasTypeVariable(type.genericComponentType)
            }
            if (type is TypeVariable<*>) {
                return true
            }
            return if (type is WildcardType) {
                true
            } else {
                val className =
                    if (type == null) "null" else type.javaClass.name
                throw IllegalArgumentException(
                    "Expected a Class, ParameterizedType, or GenericArrayType, but <" + type
                            + "> is of type " + className
                )
            }
        }

        @JvmStatic
        fun parameterErrorNoCause(
            method: Method,
            p: Int,
            message: String,
            vararg args: Any?
        ): IllegalArgumentException {
            return methodError(
                method, null,
                message + " (" + ReflectionSupport.instance.describeParameter(method, p) + ")",
                *args
            )
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun invokeDefaultMethod(
            method: Method, declaringClass: Class<*>, `object`: Any?, args: Array<Any?>
        ): Any? {
            // Creates a Lookup for declaringClass through its declared (Class, int) constructor,
            // with the int argument -1. It then uses unreflectSpecial to bind method to object and
            // invokes it with args. Exceptions thrown by the method propagate.
            var lookupConstructor: Constructor<MethodHandles.Lookup>? = lookupConstructor
            if (lookupConstructor == null) {
                lookupConstructor = MethodHandles.Lookup::class.java
                    .getDeclaredConstructor(Class::class.java, Int::class.javaPrimitiveType)
                // The constructor is made accessible once and stored in the companion field, so
                // later calls skip the reflective lookup.
                lookupConstructor.isAccessible = true
                TypeUtils.lookupConstructor = lookupConstructor
            }
            return lookupConstructor.newInstance(declaringClass, -1)
                .unreflectSpecial(method, declaringClass).bindTo(`object`)
                .invokeWithArguments(*args)
        }

        @JvmStatic
        fun rethrowFatal(t: Throwable) {
            if (t is VirtualMachineError) {
                throw t
            }
            if (t is ThreadDeath) {
                throw t
            }
            if (t is LinkageError) {
                throw t
            }
        }

        @JvmStatic
        fun isAnnotationPresent(annotations: Array<Annotation>, cls: Class<*>): Boolean {
            for (annotation in annotations) {
                if (cls.isInstance(annotation)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getRawType(type: Type?): Class<*> {
            // A null type throws NullPointerException before any branch runs.
            Objects.requireNonNull(type, "type == null")
            if (type is Class<*>) {
                return type
            }
            if (type is ParameterizedType) {
                val rawType = type.rawType
                if (rawType !is Class<*>) {
                    throw IllegalArgumentException()
                }
                return rawType
            }
            if (type is GenericArrayType) {
                // Creates a zero-length array of the component's raw type only to get its array
                // class, e.g. List[] for List<String>[].
                return java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
            }
            if (type is TypeVariable<*>) {
                return Any::class.java
            }
            if (type !is WildcardType) {
                throw IllegalArgumentException(
                    "Expected a Class, ParameterizedType, or GenericArrayType, but <" + type
                            + "> is of type " + type!!.javaClass.name
                )
            }
            // Only the first upper bound is used, so ? super X erases to Object.
            return getRawType(type.upperBounds[0])
        }

        @JvmStatic
        fun typeEquals(a: Type?, b: Type?): Boolean {
            if (a === b) {
                return true
            }
            if (a is Class<*>) {
                return a == b
            }
            if (a is ParameterizedType) {
                if (b !is ParameterizedType) {
                    return false
                }
                val ownerA = a.ownerType
                val ownerB = b.ownerType
                // Owners match when both are null or equal. A null on only one side gives false.
                val ownersEqual = ownerA === ownerB || (ownerA != null && ownerA == ownerB)
                val rawTypesEqual = a.rawType == b.rawType
                // Each argument is compared with its own equals, not with typeEquals.
                val argumentsEqual = Arrays.equals(a.actualTypeArguments, b.actualTypeArguments)
                return ownersEqual && rawTypesEqual && argumentsEqual
            }
            if (a is GenericArrayType) {
                if (b !is GenericArrayType) {
                    return false
                }
                return typeEquals(a.genericComponentType, b.genericComponentType)
            }
            if (a is WildcardType) {
                if (b !is WildcardType) {
                    return false
                }
                return Arrays.equals(a.upperBounds, b.upperBounds)
                        && Arrays.equals(a.lowerBounds, b.lowerBounds)
            }
            if (a is TypeVariable<*>) {
                if (b !is TypeVariable<*>) {
                    return false
                }
                // Type variables match on the identity of the declaring element plus the name. Any
                // other pairing reaches the final false.
                if (a.genericDeclaration === b.genericDeclaration && a.name == b.name) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        suspend fun awaitBody(m: Call<Any?>): Any? = suspendCancellableCoroutine<Any?> { continuation ->
            continuation.invokeOnCancellation { m.cancel() }
            m.enqueue(ContinuationCallback(continuation, 0))
        }

        @JvmStatic
        suspend fun awaitResponse(m: Call<Any?>): Any? = suspendCancellableCoroutine<Any?> { continuation ->
            continuation.invokeOnCancellation { m.cancel() }
            m.enqueue(ContinuationCallback(continuation, 1))
        }

        @JvmStatic
        suspend fun awaitVoid(m: Call<Unit?>): Any? = suspendCancellableCoroutine<Any?> { continuation ->
            continuation.invokeOnCancellation { m.cancel() }
            m.enqueue(ContinuationTask(continuation, 25))
        }

        // 先挂起，再在 Default 调度器上以异常恢复
        @JvmStatic
        suspend fun suspendError(t: Throwable): Nothing {
            // Returning COROUTINE_SUSPENDED before the dispatched block runs means the error never
            // surfaces on the caller's current stack. It arrives through the intercepted
            // continuation.
            suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                Dispatchers.Default.dispatch(continuation.context, Runnable {
                    continuation.intercepted().resumeWithException(t)
                })
                COROUTINE_SUSPENDED
            }
        }

        /**
         * 在 type 的上下文中解析 contextType 里的类型变量
         */
        @JvmStatic
        fun resolveType(type: Type, ownerClass: Class<*>, contextType: Type): Type {
            var contextTypeCopy: Type = contextType
            // A type variable can resolve to another variable, e.g. HashMap's K mapped to a
            // subclass's own parameter. Resolution repeats until it reaches a non-variable or a
            // variable that cannot be resolved.
            while (contextTypeCopy is TypeVariable<*>) {
                val typeVariable = contextTypeCopy as TypeVariable<*>
                val typeDeclaration = typeVariable.genericDeclaration
                // Only variables declared by a class can be resolved. Method and constructor
                // variables keep resolved equal to the variable and are returned unchanged.
                val container: Class<*>? = if (typeDeclaration is Class<*>) {
                    typeDeclaration
                } else {
                    null
                }
                var resolved: Type = typeVariable
                if (container != null) {
                    val containerType = getSupertype(type, ownerClass, container)
                    // If the container is reached only as a raw class, there are no arguments to
                    // read, and the variable comes back unresolved.
                    if (containerType is ParameterizedType) {
                        val typeParameters = container.typeParameters
                        var i = 0
                        val size = typeParameters.size
                        while (i < size && typeVariable != typeParameters[i]) {
                            ++i
                        }
                        // The variable must be one of its declaring class's type parameters;
                        // otherwise NoSuchElementException is thrown.
                        if (i == size) {
                            throw NoSuchElementException()
                        }
                        resolved = containerType.actualTypeArguments[i]
                    }
                }
                if (resolved === typeVariable) {
                    return resolved
                }
                contextTypeCopy = resolved
            }

            // An array class has a Class component, which resolves to itself, so this branch
            // returns the same array class.
            if (contextTypeCopy is Class<*> && contextTypeCopy.isArray) {
                val componentType = contextTypeCopy.componentType
                val newComponentType = resolveType(type, ownerClass, componentType)
                // The original object is kept whenever its component is unchanged. The === checks
                // here and in the caller's recursion rely on that identity.
                return if (componentType === newComponentType) {
                    contextTypeCopy
                } else {
                    GenericArrayTypeImpl(newComponentType)
                }
            }
            if (contextTypeCopy is GenericArrayType) {
                val componentType = contextTypeCopy.genericComponentType
                val newComponentType = resolveType(type, ownerClass, componentType)
                return if (componentType === newComponentType) {
                    contextTypeCopy
                } else {
                    GenericArrayTypeImpl(newComponentType)
                }
            }
            if (contextTypeCopy is ParameterizedType) {
                val parameterizedType = contextTypeCopy
                val ownerType = parameterizedType.ownerType
                var newOwnerType: Type? = ownerType
                if (ownerType != null) {
                    newOwnerType = resolveType(type, ownerClass, ownerType)
                }
                // changed starts true if the owner resolved differently. When the owner is
                // unchanged, args is cloned at the first differing argument. A new
                // ParameterizedTypeImpl is built only if something changed; otherwise the original
                // object is returned.
                var changed = newOwnerType !== ownerType
                var args = parameterizedType.actualTypeArguments
                var index = 0
                val size = args.size
                while (index < size) {
                    val arg = resolveType(type, ownerClass, args[index])
                    if (arg !== args[index]) {
                        if (!changed) {
                            args = args.clone()
                            changed = true
                        }
                        args[index] = arg
                    }
                    ++index
                }
                return if (changed) {
                    ParameterizedTypeImpl(newOwnerType, parameterizedType.rawType, args)
                } else {
                    parameterizedType
                }
            }
            if (contextTypeCopy is WildcardType) {
                val wildcardType = contextTypeCopy
                val lowerBounds = wildcardType.lowerBounds
                val upperBounds = wildcardType.upperBounds
                // Only single-bound wildcards are rebuilt. A changed lower bound gives ? super X
                // with Object as its upper bound; otherwise a changed upper bound gives ? extends
                // X. Wildcards with several bounds fall through unchanged.
                if (lowerBounds.size == 1) {
                    val lowerBound: Type = resolveType(type, ownerClass, lowerBounds[0])
                    if (lowerBound !== lowerBounds[0]) {
                        return WildcardTypeImpl(arrayOf<Type>(Any::class.java), arrayOf<Type>(lowerBound))
                    }
                } else if (upperBounds.size == 1) {
                    val upperBound: Type = resolveType(type, ownerClass, upperBounds[0])
                    if (upperBound !== upperBounds[0]) {
                        return WildcardTypeImpl(arrayOf<Type>(upperBound), EMPTY_TYPES)
                    }
                }
            }
            // Non-array classes, unchanged structures and unresolvable variables are returned as
            // given.
            return contextTypeCopy
        }
    }
}
