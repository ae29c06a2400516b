/*
 * Runs one of several actions chosen by an integer type, casting the two untyped arguments for
 * that branch. The largest branch sends a one-time install event. It reads a stored timestamp from
 * shared preferences, builds the post parameters and a request for the application's activities
 * path. It records the current time only when no earlier ping exists and the c field of
 * request.c()'s result is null. The other branches hand their arguments to single calls on the
 * types they are cast to.
 */
package app.dispatch2

import android.content.Context
import android.util.Log

import androidx.fragment.app.X_2

import com.facebook.GraphRequest
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import com.tonyodev.fetch2.fetch.FetchImpl

import java.util.Objects

import kotlin.Pair

import org.json.JSONException
import org.json.JSONObject

import Q0.l_2

class DispatchRunnable(val type: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (second as l_2).T(
                    (first as l_2.a_2).a, first.b
                )
            }
            1 -> {
                val context: Context = first as Context
                val applicationId: String = second as String
                val sdk = com.facebook.c_2.a
                if (!z7.a_2.b(sdk)) {
                    try {
                        val attributionIdentifiers = u7.a_2.a_3.a(context)
                        val prefs = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                        // For an applicationId of 123 the key is 123ping and the request path
                        // below is 123/activities. A missing key reads as 0.
                        val pingKey = applicationId + "ping"
                        val lastPing: Long = prefs.getLong(pingKey, 0L)

                        val postParams: JSONObject
                        try {
                            postParams = m7.h_2.a(
                                m7.h_2.a_2.MOBILE_INSTALL_EVENT,
                                attributionIdentifiers,
                                a7.o_2.a(context),
                                com.facebook.c_2.f(context),
                                context
                            )
                        } catch (e: JSONException) {
                            // The wrapped error leaves this inner block and reaches the outer
                            // catch clauses below.
                            throw Z6.h_2("An error occurred while publishing install.", e)
                        }

                        val installReferrer = a7.s_2.a_2.d()
                        if (installReferrer != null) {
                            postParams.put("install_referrer", installReferrer)
                        }

                        val request: GraphRequest = GraphRequest.c_2.h(
                            null,
                            String.format("%s/activities", applicationId),
                            postParams,
                            null
                        )

                        // The && short-circuits, so request.c() is evaluated only when no ping
                        // time is stored. Once a time is saved, later runs still build the request
                        // but never call c().
                        if (lastPing == 0L && request.c().c == null) {
                            val editor = prefs.edit()

                            // apply stores the change asynchronously. The saved non-zero time
                            // keeps every later run from reaching c().
                            editor.putLong(pingKey, System.currentTimeMillis())
                            editor.apply()

                            u7.s_2.a_2.a(
                                Z6.u_2.APP_EVENTS,
                                com.facebook.c_2.b,
                                "MOBILE_APP_INSTALL has been logged"
                            )
                        }
                    } catch (ex: Exception) {
                        // a failed install ping is ignored
                    } catch (th: Throwable) {
                        // Only Throwables that are not Exceptions reach here, since the earlier
                        // clause takes every Exception.
                        z7.a_2.a(sdk, th)
                    }
                }
            }
            2 -> {
                val transitionInfo = first as androidx.fragment.app.h_2.c_2
                val operation = second as X_2.b_2
                transitionInfo.a()
                if (Log.isLoggable("FragmentManager", 2)) {
                    Objects.toString(operation)
                }
            }
            3 -> {
                `RemoteConfigKt$configUpdates$1$registration$1`.a(first as lc.x_2<ConfigUpdate>, second as ConfigUpdate)
            }
            else -> {
                // Any type other than 0 to 3, including a negative one, ends here.
                FetchImpl.G0((first as Nb.m_2), second as Pair<*, Any?>)
            }
        }
    }
}
