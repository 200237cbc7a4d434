/*
 * Reflection-driven serializer for VersionedParcelable objects on top of ParcelImpl. A value of
 * class com.a.B is written as the name of its companion class com.a.BParcelizer, followed by
 * whatever that class's static write(B, ZalriNex) emits into a child parcel. Reading loads the
 * named class and calls its static read(ZalriNex). The int and Parcelable helpers wrap each value
 * in an id-tagged field via hasField and setOutputField. Parcelizer classes and their methods are
 * cached in three maps that every child parcel shares.
 */
package com.zalrinex;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ZalriNex {
    /**
     * Target class name to its Parcelizer class.
     */
    public final ArrayMap classCache;
    /**
     * Parcelizer class name to its static read method.
     */
    public final ArrayMap readMethods;
    /**
     * Target class name to its Parcelizer's static write method.
     */
    public final ArrayMap writeMethods;

    public abstract ParcelImpl createSubParcel();

    public abstract boolean hasField(int i);

    public abstract void setOutputField(int i);

    public ZalriNex(ArrayMap readMethods, ArrayMap writeMethods, ArrayMap classCache) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classCache = classCache;
    }

    public final VersionedParcelable readVersionedParcelable() {
        // Every method here casts this to ParcelImpl, so any other subclass throws
        // ClassCastException.
        String readString = ((ParcelImpl) this).parcel.readString();
        // A null name is the marker that writeVersionedParcelable writes for a null value.
        if (readString == null) {
            return null;
        }
        ParcelImpl createSubParcel = createSubParcel();
        try {
            // The child parcel starts at the current position, right after the name, so the read
            // method sees the object's own fields.
            return (VersionedParcelable) getReadMethod(readString).invoke(null, createSubParcel);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("ZalriNex encountered IllegalAccessException", e);
        } catch (InvocationTargetException e2) {
            // Runtime exceptions thrown inside read are rethrown unchanged; checked ones are
            // wrapped.
            if (e2.getCause() instanceof RuntimeException) {
                throw ((RuntimeException) e2.getCause());
            }
            throw new RuntimeException("ZalriNex encountered InvocationTargetException", e2);
        } catch (NoSuchMethodException e3) {
            throw new RuntimeException("ZalriNex encountered NoSuchMethodException", e3);
        } catch (ClassNotFoundException e4) {
            throw new RuntimeException("ZalriNex encountered ClassNotFoundException", e4);
        }
    }

    public final Parcelable readParcelable(Parcelable parcelable, int i) {
        if (hasField(i)) {
            return ((ParcelImpl) this).parcel.readParcelable(ParcelImpl.class.getClassLoader());
        }
        return parcelable;
    }

    public final void writeParcelable(Parcelable parcelable, int i) {
        // Opens field i before writing; the flags argument passed to the parcel is 0.
        setOutputField(i);
        ((ParcelImpl) this).parcel.writeParcelable(parcelable, 0);
    }

    public final void writeVersionedParcelable(VersionedParcelable versionedParcelable) {
        if (versionedParcelable == null) {
            ((ParcelImpl) this).parcel.writeString(null);
            return;
        }
        try {
            ((ParcelImpl) this).parcel.writeString(getParcelizerClass(versionedParcelable.getClass()).getName());
            ParcelImpl createSubParcel = createSubParcel();
            try {
                getWriteMethod(versionedParcelable.getClass()).invoke(null, versionedParcelable, createSubParcel);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("ZalriNex encountered IllegalAccessException", e);
            } catch (InvocationTargetException e2) {
                if (e2.getCause() instanceof RuntimeException) {
                    throw ((RuntimeException) e2.getCause());
                }
                throw new RuntimeException("ZalriNex encountered InvocationTargetException", e2);
            } catch (NoSuchMethodException e3) {
                throw new RuntimeException("ZalriNex encountered NoSuchMethodException", e3);
            } catch (ClassNotFoundException e4) {
                throw new RuntimeException("ZalriNex encountered ClassNotFoundException", e4);
            }
            // Closes the sub-parcel's open field by writing its size at the field start.
            int currentField = createSubParcel.currentField;
            // This is needed because setOutputField only sizes a field when the next one opens, so
            // the child's last field would otherwise keep its 0 placeholder.
            if (currentField >= 0) {
                int fieldStart = createSubParcel.fieldOffsets.get(currentField);
                Parcel parcel = createSubParcel.parcel;
                int dataPosition = parcel.dataPosition();
                parcel.setDataPosition(fieldStart);
                parcel.writeInt(dataPosition - fieldStart);
                parcel.setDataPosition(dataPosition);
            }
        } catch (ClassNotFoundException e5) {
            throw new RuntimeException(versionedParcelable.getClass().getSimpleName() + " does not have a Parcelizer", e5);
        }
    }

    /**
     * Arguments are default value first, then field id. For example, readInt(-1, 3) returns -1
     * when field 3 is absent.
     */
    public final int readInt(int i, int i2) {
        if (hasField(i2)) {
            return ((ParcelImpl) this).parcel.readInt();
        }
        return i;
    }

    public final Class getParcelizerClass(Class cls) throws ClassNotFoundException {
        Class<?> cls2 = (Class) this.classCache.get(cls.getName());
        if (cls2 == null) {
            // Loaded without initializing it, through the target's own class loader; com.a.B maps
            // to com.a.BParcelizer.
            Class<?> cls3 = Class.forName(String.format("%s.%sParcelizer", cls.getPackage().getName(), cls.getSimpleName()), false, cls.getClassLoader());
            this.classCache.put(cls.getName(), cls3);
            return cls3;
        }
        return cls2;
    }

    /**
     * Needs a static write(cls, ZalriNex) declared on the Parcelizer; cached by the full
     * class name.
     */
    public final Method getWriteMethod(Class cls) throws ClassNotFoundException, NoSuchMethodException {
        Method method = (Method) this.writeMethods.get(cls.getName());
        if (method == null) {
            Class parcelizerClass = getParcelizerClass(cls);
            System.currentTimeMillis();
            Method declaredMethod = parcelizerClass.getDeclaredMethod("write", cls, ZalriNex.class);
            this.writeMethods.put(cls.getName(), declaredMethod);
            return declaredMethod;
        }
        return method;
    }

    /**
     * str is the Parcelizer name read from the parcel. It is loaded and initialized through this
     * class's loader and needs a static read(ZalriNex).
     */
    public final Method getReadMethod(String str) throws ClassNotFoundException, NoSuchMethodException, ClassNotFoundException {
        Method method = (Method) this.readMethods.get(str);
        if (method == null) {
            System.currentTimeMillis();
            Method declaredMethod = Class.forName(str, true, ZalriNex.class.getClassLoader()).getDeclaredMethod("read", ZalriNex.class);
            this.readMethods.put(str, declaredMethod);
            return declaredMethod;
        }
        return method;
    }

    /**
     * Value first, then field id, mirroring readInt's default-then-id order.
     */
    public final void writeInt(int i, int i2) {
        setOutputField(i2);
        ((ParcelImpl) this).parcel.writeInt(i);
    }
}
