/*
 * Wraps a Kotlin Function1 so that it can be registered as a LiveData Observer and exposed through
 * FunctionAdapter. Values arriving through onChanged go to invoke, which passes them to the
 * wrapped function and discards the function's result. Equality and hashing both come from the
 * wrapped function alone, so two wrappers around equal functions are interchangeable whatever
 * their caseIndex. Every switch on caseIndex runs the same statement in each branch, so no
 * method's result depends on that field.
 */
package com.app.startup;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import com.jvm.FunctionAdapter;
import com.lannolin.Keyed;

/**
 * The class implements Keyed and FunctionAdapter itself, so one instance passes the type checks in
 * another instance's equals. The class is final, so no subclass can change these methods.
 */
public final class CaseDelegate implements Keyed, Observer<Object>, FunctionAdapter {
    /**
     * Set by the caller and never changed after construction. Every branch that reads it does the
     * same thing, so any int behaves identically, including negative values and values above 20
     * that land in default.
     */
    public final int caseIndex;
    /**
     * All calls go to this function. It must be non-null, because equals, hashCode and invoke call
     * methods on it directly and would throw NullPointerException otherwise. It is public and
     * final, so callers can read it but not replace it.
     */
    public final Function1 delegate;

    /**
     * Takes the function first and the index second, the reverse of the field order. Neither
     * argument is checked here, so a null function only fails later, when a method uses it.
     */
    public CaseDelegate(Function1 delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    /**
     * Equal when the other object is both Keyed and FunctionAdapter and this delegate's equals
     * accepts the other object's getDelegate result; caseIndex is not compared. For example,
     * wrappers built with caseIndex 0 and 7 around the same function are equal. This agrees with
     * hashCode, which returns the function's hash for both.
     */
    @Override
    public final boolean equals(Object other) {
        switch (this.caseIndex) {
            case 0:
                // Both interfaces are required: an object that is only a FunctionAdapter, or only
                // Keyed, is never equal, even if it holds the same function. Null fails instanceof
                // and returns false here.
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate = this.delegate;
                // The comparison runs one way, through this delegate's equals, so symmetry with
                // another FunctionAdapter depends on that object's own equals. Comparing an
                // instance with itself passes both checks and asks the function whether it equals
                // itself.
                return delegate.equals(((FunctionAdapter) other).getDelegate());

            case 1:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate2 = this.delegate;
                return delegate2.equals(((FunctionAdapter) other).getDelegate());

            case 2:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate3 = this.delegate;
                return delegate3.equals(((FunctionAdapter) other).getDelegate());

            case 3:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate4 = this.delegate;
                return delegate4.equals(((FunctionAdapter) other).getDelegate());

            case 4:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate5 = this.delegate;
                return delegate5.equals(((FunctionAdapter) other).getDelegate());

            case 5:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate6 = this.delegate;
                return delegate6.equals(((FunctionAdapter) other).getDelegate());

            case 6:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate7 = this.delegate;
                return delegate7.equals(((FunctionAdapter) other).getDelegate());

            case 7:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate8 = this.delegate;
                return delegate8.equals(((FunctionAdapter) other).getDelegate());

            case 8:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate9 = this.delegate;
                return delegate9.equals(((FunctionAdapter) other).getDelegate());

            case 9:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate10 = this.delegate;
                return delegate10.equals(((FunctionAdapter) other).getDelegate());

            case 10:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate11 = this.delegate;
                return delegate11.equals(((FunctionAdapter) other).getDelegate());

            case 11:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate12 = this.delegate;
                return delegate12.equals(((FunctionAdapter) other).getDelegate());

            case 12:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate13 = this.delegate;
                return delegate13.equals(((FunctionAdapter) other).getDelegate());

            case 13:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate14 = this.delegate;
                return delegate14.equals(((FunctionAdapter) other).getDelegate());

            case 14:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate15 = this.delegate;
                return delegate15.equals(((FunctionAdapter) other).getDelegate());

            case 15:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate16 = this.delegate;
                return delegate16.equals(((FunctionAdapter) other).getDelegate());

            case 16:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate17 = this.delegate;
                return delegate17.equals(((FunctionAdapter) other).getDelegate());

            case 17:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate18 = this.delegate;
                return delegate18.equals(((FunctionAdapter) other).getDelegate());

            case 18:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate19 = this.delegate;
                return delegate19.equals(((FunctionAdapter) other).getDelegate());

            case 19:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate20 = this.delegate;
                return delegate20.equals(((FunctionAdapter) other).getDelegate());

            case 20:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate21 = this.delegate;
                return delegate21.equals(((FunctionAdapter) other).getDelegate());

            // Reached for any caseIndex outside 0 to 20, such as -1 or 21, and gives the same
            // answer as the numbered cases.
            default:
                if (!(other instanceof Keyed) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                Function1 delegate22 = this.delegate;
                return delegate22.equals(((FunctionAdapter) other).getDelegate());
        }
    }

    /** LiveData hands each new value on to invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    /**
     * Forwards one value to the wrapped function; whatever the function returns is discarded
     * because this method is void. Exceptions thrown by the function propagate to the caller,
     * which for onChanged is whatever dispatched the LiveData value.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Each numbered case and the default make this same call, so a value reaches the
                // function exactly once per invoke.
                this.delegate.invoke(obj);
                return;
            case 1:
                this.delegate.invoke(obj);
                return;
            case 2:
                this.delegate.invoke(obj);
                return;
            case 3:
                this.delegate.invoke(obj);
                return;
            case 4:
                this.delegate.invoke(obj);
                return;
            case 5:
                this.delegate.invoke(obj);
                return;
            case 6:
                this.delegate.invoke(obj);
                return;
            case 7:
                this.delegate.invoke(obj);
                return;
            case 8:
                this.delegate.invoke(obj);
                return;
            case 9:
                this.delegate.invoke(obj);
                return;
            case 10:
                this.delegate.invoke(obj);
                return;
            case 11:
                this.delegate.invoke(obj);
                return;
            case 12:
                this.delegate.invoke(obj);
                return;
            case 13:
                this.delegate.invoke(obj);
                return;
            case 14:
                this.delegate.invoke(obj);
                return;
            case 15:
                this.delegate.invoke(obj);
                return;
            case 16:
                this.delegate.invoke(obj);
                return;
            case 17:
                this.delegate.invoke(obj);
                return;
            case 18:
                this.delegate.invoke(obj);
                return;
            case 19:
                this.delegate.invoke(obj);
                return;
            case 20:
                this.delegate.invoke(obj);
                return;
            default:
                this.delegate.invoke(obj);
                return;
        }
    }

    /**
     * Returns the wrapped function's hash unchanged, which matches equals: any two instances that
     * compare equal through their delegates also hash alike, provided the functions themselves
     * keep the equals and hashCode contract.
     */
    @Override
    public final int hashCode() {
        // No branch mixes caseIndex into the hash, so instances that differ only in caseIndex get
        // the same hash.
        switch (this.caseIndex) {
            case 0:
                return this.delegate.hashCode();
            case 1:
                return this.delegate.hashCode();
            case 2:
                return this.delegate.hashCode();
            case 3:
                return this.delegate.hashCode();
            case 4:
                return this.delegate.hashCode();
            case 5:
                return this.delegate.hashCode();
            case 6:
                return this.delegate.hashCode();
            case 7:
                return this.delegate.hashCode();
            case 8:
                return this.delegate.hashCode();
            case 9:
                return this.delegate.hashCode();
            case 10:
                return this.delegate.hashCode();
            case 11:
                return this.delegate.hashCode();
            case 12:
                return this.delegate.hashCode();
            case 13:
                return this.delegate.hashCode();
            case 14:
                return this.delegate.hashCode();
            case 15:
                return this.delegate.hashCode();
            case 16:
                return this.delegate.hashCode();
            case 17:
                return this.delegate.hashCode();
            case 18:
                return this.delegate.hashCode();
            case 19:
                return this.delegate.hashCode();
            case 20:
                return this.delegate.hashCode();
            default:
                return this.delegate.hashCode();
        }
    }

    /**
     * Exposes the wrapped function to other FunctionAdapter instances. Their equals reads it from
     * here, so returning anything other than the field would break the agreement between equals
     * and hashCode.
     */
    @Override // com.jvm.FunctionAdapter
    public final Function1 getDelegate() {
        // All 22 branches return the same field, so the result is the constructor's function for
        // any caseIndex.
        switch (this.caseIndex) {
            case 0:
                return this.delegate;
            case 1:
                return this.delegate;
            case 2:
                return this.delegate;
            case 3:
                return this.delegate;
            case 4:
                return this.delegate;
            case 5:
                return this.delegate;
            case 6:
                return this.delegate;
            case 7:
                return this.delegate;
            case 8:
                return this.delegate;
            case 9:
                return this.delegate;
            case 10:
                return this.delegate;
            case 11:
                return this.delegate;
            case 12:
                return this.delegate;
            case 13:
                return this.delegate;
            case 14:
                return this.delegate;
            case 15:
                return this.delegate;
            case 16:
                return this.delegate;
            case 17:
                return this.delegate;
            case 18:
                return this.delegate;
            case 19:
                return this.delegate;
            case 20:
                return this.delegate;
            default:
                return this.delegate;
        }
    }
}
