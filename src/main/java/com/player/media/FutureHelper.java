/*
 * Static helpers that forward to CompletableFuture completion, blocking waits and callback
 * registration, plus socket and datagram channel binding. Every fail method calls
 * completeExceptionally, and the typed variants differ only in the parameter type they accept.
 * Futures are created by newFuture, completed by one helper and observed through awaitFuture,
 * onComplete or handleResultAsync. Raw types are used throughout, so callers cast any result they
 * read.
 */
package com.player.media;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SocketChannel;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.xbill.DNS.Message;
import org.xbill.DNS.WireParseException;

public abstract class FutureHelper {
    /**
     * Once a future has completed, further complete or completeExceptionally calls return false
     * and leave it unchanged, so only the first outcome is kept.
     */
    public static void failFuture(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }

    public static void completeFuture(CompletableFuture future, Object value) {
        future.complete(value);
    }

    /**
     * Per NIO, a null address binds to an automatically assigned local address.
     */
    public static void bindSocketChannel(SocketChannel channel, InetSocketAddress address) throws IOException {
        channel.bind(address);
    }

    public static void failWithTimeout(CompletableFuture future, SocketTimeoutException error) {
        future.completeExceptionally(error);
    }

    public static void failWithException(CompletableFuture future, Exception error) {
        future.completeExceptionally(error);
    }

    public static void completeWithMessage(CompletableFuture future, Message message) {
        future.complete(message);
    }

    /**
     * Blocks the calling thread for up to timeoutMs. It throws TimeoutException if still pending,
     * and ExecutionException wrapping the cause if the future failed.
     */
    public static Object awaitFuture(CompletableFuture future, long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeoutMs, TimeUnit.MILLISECONDS);
    }

    public static void bindDatagramChannel(DatagramChannel channel, InetSocketAddress address) throws IOException {
        channel.bind(address);
    }

    /**
     * The stage returned by whenComplete is dropped, so exceptions thrown by the action never
     * reach this caller.
     */
    public static void onComplete(CompletableFuture future, BiConsumer action) {
        future.whenComplete(action);
    }

    public static void failWithEof(CompletableFuture future, EOFException error) {
        future.completeExceptionally(error);
    }

    public static CompletableFuture newFuture() {
        return new CompletableFuture();
    }

    public static void failWithParseError(CompletableFuture future, WireParseException error) {
        future.completeExceptionally(error);
    }

    /**
     * Without an executor, handleAsync runs the callback on the default async executor. The
     * returned stage is discarded, so its result is lost unless the callback stores it.
     */
    public static void handleResultAsync(CompletionStage stage, BiFunction callback) {
        stage.handleAsync(callback);
    }

    public static void failWithIoError(CompletableFuture future, IOException error) {
        future.completeExceptionally(error);
    }
}
