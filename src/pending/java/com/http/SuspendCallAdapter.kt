/*
 * Turns a service method invocation into a suspend call. It builds the Call, takes the caller's
 * Continuation from the argument array and starts the matching await helper on it. The return
 * value is either the helper's result or the suspended marker.
 */
package com.http

import com.vellano.CallFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuspendCallAdapter(
    requestSpec: RequestSpec, factory: CallFactory, config: DataSourceConfig,
    val callFactory: CallProvider, val isUnit: Boolean
) : ServiceInvoker(requestSpec, factory, config) {
    override fun adapt(factory: RequestInfo, args: Array<Any?>): Any? {
        val call: Call<Any?> = callFactory.create(factory) as Call<Any?>
        // 最后一个参数是挂起函数的 Continuation
        val continuation = args[args.size - 1] as Continuation<Any?>
        // Failures thrown while starting the helper are not thrown straight to the caller.
        // Non-fatal ones go through suspendError, so the coroutine resumes with them later.
        return try {
            // isUnit selects awaitVoid, for methods that have no body to return.
            if (isUnit) {
                (TypeUtils.Companion::awaitVoid).startCoroutineUninterceptedOrReturn(call as Call<Unit?>, continuation)
            } else {
                (TypeUtils.Companion::awaitBody).startCoroutineUninterceptedOrReturn(call, continuation)
            }
        } catch (e: Throwable) {
            // VirtualMachineError, ThreadDeath and LinkageError propagate at once instead of
            // reaching suspendError.
            TypeUtils.rethrowFatal(e)
            (TypeUtils.Companion::suspendError).startCoroutineUninterceptedOrReturn(e, continuation)
        }
    }
}
