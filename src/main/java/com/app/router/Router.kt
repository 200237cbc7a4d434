/*
 * Resolves app URIs to registered routes and opens them. route derives a route key from the URI in
 * one of three ways: from a relative path, from the path on a known web host, or from host plus
 * path on a custom scheme. If none applies, route offers the request to the global interceptors.
 * navigate looks the key up in the registry that the generated loaders fill at init, and lets the
 * route's named handlers claim the request. Otherwise it runs a Callback class or starts an
 * Activity with the merged extras. openExternal hands a URI to any outside app that resolves it.
 */
package com.app.router

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.app.services.RouteOptions
import com.fendarel.RouteRegistry
import com.fendarel.loader.generated.RouteLoader_main
import com.fendarel.loader.generated.RouteLoader_sb
import com.fendarel.loader.generated.RouteLoader_user
import com.fendarel.loader.generated.RouteLoader_video
import com.app.router.Callback as RouteCall
import com.app.router.RouteInterceptor as RouterInterceptor
import com.app.router.RouteRequest as RouterRequest

object Router {
    private val registry = RouteRegistry()

    /**
     * Hosts listed in webHosts route by path when reached over http or https. For schemes listed
     * here, host plus path forms the route key.
     */
    private val customSchemes = mutableSetOf<String>()
    private val webHosts = mutableSetOf<String>()

    // 自定义拦截器,全局生效
    private val interceptors = mutableListOf<RouterInterceptor>()
    /**
     * Handlers are looked up by the names a route lists, and the first one that returns true
     * claims the request before the route's class is used.
     */
    private val namedHandlers = mutableMapOf<String, RouterInterceptor>()

    init {
        // Each module's generated loader adds its routes.
        RouteLoader_main().load(registry)
        RouteLoader_user().load(registry)
        RouteLoader_video().load(registry)
        RouteLoader_sb().load(registry)
    }

    /**
     * Returns false for an unknown route, and also when the route's class is neither a Callback
     * nor an Activity. Otherwise it returns true once a handler, callback or activity has taken
     * the request.
     */
    private fun navigate(request: RouterRequest, route: String): Boolean {

        with(registry.access(route)){
            if(this==null){
                return false
            }

            // 路由参数写入请求的 Bundle
            second?.map { request.extras.putString(it.key, it.value) }

            // 命名拦截器
            first.interceptors?.forEach {
                // A name with no registered handler makes the lookup null, and the name is then
                // skipped.
                if (namedHandlers[it]?.accept(request) == true) {
                    return true
                }
            }

            val clazz = first.clazz
            if (RouteCall::class.java.isAssignableFrom(clazz)) {
                //去处理硬核的业务
                try {
                    // A new instance is made on every call, so the class needs a no-argument
                    // constructor. Failures are only logged, and the route still counts as
                    // handled.
                    val instance = clazz.newInstance() as RouteCall
                    instance.call(request)
                } catch (e: ClassNotFoundException) {
                    Log.w("OoO.router", "There is no handler in module: $clazz.")
                } catch (e: Exception) {
                    Log.w("OoO.router", e.message.toString())
                }
                return true
            } else if (Activity::class.java.isAssignableFrom(clazz)) {
                val request1 = request
                //系统Router机制处理 处理通用页面业务
                val intent = request1.intent ?: Intent()
                val parent = request1.context
                val uri = request1.uri
                intent.component = ComponentName(parent, clazz)
                val args = request1.extras
                intent.putExtras(args)
                val queryParameterNames = uri.queryParameterNames
                val bundle = Bundle()
                // For the query ?id=1&tag=a&tag=b, id is stored as the string "1" and tag as the
                // array ["a","b"].
                for (name in queryParameterNames) {
                    val values = uri.getQueryParameters(name)
                    if (values.size > 1) {
                        bundle.putStringArray(name, values.toTypedArray())
                    } else if (values.size == 1) {
                        bundle.putString(name, values[0])
                    }
                }
                // This is added after the request extras, so a query value replaces a route or
                // caller extra that has the same key.
                intent.putExtras(bundle)
                intent.addFlags(first.flags)
                if (parent is Activity) {
                    parent.startActivity(intent, null)
                } else {
                    // Android requires a new task when an activity is started from a context that
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    parent.startActivity(intent, null)
                }
                return true
            }
            return false
        }

    }


    /**
     * Shorthand for route with no intent and the same default options that navigate falls back to.
     */
    fun open(context: Context, uri: Uri, bundle: Bundle? = null): Boolean {
        return route(
            context, uri, bundle, null, RouteOptions(19)
        )
    }

    /**
     * The route helpers' entry: options of another type than RouteOptions (or none) mean the
     * default options.
     */
    @JvmStatic
    fun navigate(context: Context, uri: Uri, bundle: Bundle?, intent: Intent?, options: Any?): Boolean =
        route(context, uri, bundle, intent, options as? RouteOptions ?: RouteOptions(19))

    fun openExternal(context: Context, uri: Uri): Boolean {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        // Checking resolution first avoids ActivityNotFoundException and reports false when no app
        // can open the URI.
        if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        }
        return false
    }


    fun route(
        context: Context, uri: Uri, bundle: Bundle?, intent: Intent?, options: RouteOptions
    ): Boolean {

        // The rules below are tried in order, and the first one that matches decides the result.
        if (uri.path.isNullOrBlank() && uri.host.isNullOrBlank()) {
            return false
        }

        val request = RouterRequest(context, uri, bundle ?: Bundle(), intent)

        if (uri.isRelative) {
            return navigate(request, uri.path!!)
        }
        if ((uri.scheme in setOf("http", "https")) && (uri.host in webHosts)) {
            val route = uri.path?.removePrefix("/") ?: return false
            return navigate(request, route)
        }
        if (uri.scheme in customSchemes) {
            return navigate(request, uri.host + uri.path)
        }


        // Reached only when no routing rule matched, and the first interceptor that accepts the
        // request ends the search.
        for (interceptor in interceptors) {
            if (interceptor.accept(request)) {
                return true
            }
        }

        return false
    }


}
