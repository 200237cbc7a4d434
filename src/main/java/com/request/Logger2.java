/*
 * Turns any supported owner into a coroutine scope and builds an ApiCall over the Retrofit call in
 * that scope. request does the work, while the other start methods only forward to it with a Unit
 * callback, and scopeOf picks the scope. log forwards to the logger of the same name in
 * com.alvanex.
 */
package com.request;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.ib2.ApiCall;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import retrofit2.Call;

/**
 * Starts an API call in its owner's coroutine scope (a lifecycle owner such as an activity or
 * fragment, a view model, a scope or a coroutine context): the returned ApiCall hands the body
 * to onSuccess and takes the caller's onError.
 */
public final class Logger2 {
    private Logger2() {
    }

    /**
     * Every start method ends here, and an owner with no scope throws from scopeOf before the
     * ApiCall exists.
     */
    public static <T> ApiCall<T> request(Call<T> call, Object owner, Function1<? super T, ?> onSuccess) {
        return new ApiCall<>(call, scopeOf(owner), onSuccess);
    }

    /**
     * This method and the next five only narrow the callback to Unit for Java callers and forward
     * to request.
     */
    public static <T> ApiCall<T> observe(Call<T> call, Object owner, Function1<? super T, Unit> onSuccess) {
        return request(call, owner, onSuccess);
    }

    public static <T> ApiCall<T> bind(Call<T> call, Object owner, Function1<? super T, Unit> onSuccess) {
        return request(call, owner, onSuccess);
    }

    public static <T> ApiCall<T> subscribe(Call<T> call, Object owner, Function1<? super T, Unit> onSuccess) {
        return request(call, owner, onSuccess);
    }

    public static <T> ApiCall<T> collect(Call<T> call, Object owner, Function1<? super T, Unit> onSuccess) {
        return request(call, owner, onSuccess);
    }

    public static <T> ApiCall<T> enqueue(Call<T> call, Object owner, Function1<? super T, Unit> onSuccess) {
        return request(call, owner, onSuccess);
    }

    public static <T> ApiCall<T> requestOn(Call<T> call, Object owner, Function1<? super T, Unit> onSuccess) {
        return request(call, owner, onSuccess);
    }

    /** A debug line, as com.alvanex.Logger2 writes it. */
    public static void log(String message) {
        com.alvanex.Logger2.log(message);
    }

    /**
     * Order matters for an owner of several kinds: one that is itself a CoroutineScope uses
     * itself, even when it is also a lifecycle owner or a view model.
     */
    private static CoroutineScope scopeOf(Object owner) {
        if (owner instanceof CoroutineScope) {
            return (CoroutineScope) owner;
        }
        if (owner instanceof LifecycleOwner) {
            return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) owner);
        }
        if (owner instanceof ViewModel) {
            return ViewModelKt.getViewModelScope((ViewModel) owner);
        }
        if (owner instanceof CoroutineContext) {
            // A new scope is made over the context on every call, and kotlinx adds a Job when the
            // context has none.
            return CoroutineScopeKt.CoroutineScope((CoroutineContext) owner);
        }
        // A null owner ends here too, because null fails every instanceof test.
        throw new IllegalArgumentException("No coroutine scope for " + owner);
    }
}
