package app.callback

import X3.a_2
import X3.c
import app.support.Preconditions
import com.google.android.gms.internal.firebase_auth_api.m_2
import com.google.android.gms.internal.firebase_auth_api.n
import com.google.android.gms.internal.firebase_auth_api.o_2
import com.google.android.gms.internal.firebase_auth_api.r_2
import com.google.android.gms.internal.firebase_auth_api.x_2
import com.google.android.gms.internal.firebase_auth_api.zzyi
import com.google.gson.internal.ObjectConstructor
import functions.BiResultCallback
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.TreeSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONException

open class JsonHttpClient : ObjectConstructor<Any> {
    override fun construct(): Any {
        // A new, empty set is built on every call.
        return TreeSet<Any>();
    }

    companion object {
        @JvmField
        var counter: Int = 0

        @JvmStatic
        fun addToList(obj1: Any?, obj2: Any?): Any? {
            // Accumulates values. Null plus x gives x alone, and an ArrayList gets x appended in
            // place. Any other value is wrapped with x in a new list, which means a lone value
            // that is itself an ArrayList is appended to, not wrapped.
            if (obj1 == null) {
                return obj2;
            }
            if (obj1 is kotlin.collections.ArrayList<*>) {
                (obj1 as kotlin.collections.ArrayList<Any?>).add(obj2);
                return obj1;
            } else {
                val arrayList = kotlin.collections.ArrayList<Any?>(4);
                arrayList.add(obj1);
                arrayList.add(obj2);
                return arrayList;
            }
        }

        @JvmStatic
        fun BiResultCallback.createCoroutine(obj: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
            // An a_2 receiver builds its own continuation. Otherwise the builder used depends on
            // whether the caller's context is EmptyCoroutineContext.
            if (this is a_2) {
                return this.create(obj, continuation);
            }
            val context = continuation.context;
            if (context == EmptyCoroutineContext) {
                return kotlin.coroutines.intrinsics.b_2(this, obj, continuation);
            }
            return kotlin.coroutines.intrinsics.c(continuation, context, this, obj);
        }

        @JvmStatic
        fun intercept(continuation: Continuation<Any?>): Continuation<Any?> {
            var continuationImpl: c? = null;
            val impl = continuation as? c;
            continuationImpl = impl;
            // Falls back to the continuation itself when it is not a c or has no intercepted form.
            if (continuationImpl != null) {
                val result = continuationImpl!!.intercepted();
                if (result != null) {
                    return result;
                }
            }
            return continuation;
        }

        @JvmStatic
        fun markSuspended() {
            val suspended = COROUTINE_SUSPENDED
        }

        @JvmStatic
        fun postJson(str: String?, n: n?, callback: x_2, cls: Class<*>, configurer: r_2) {
            try {
                val body = n;
                // A null body must fail before any connection is opened.
                Preconditions.checkNotNull(body);
                val url = URL(str);
                val httpr = url.openConnection() as HttpURLConnection;
                httpr.setDoOutput(true);

                val json = body!!.zza();
                // The length is counted in encoded bytes, not characters, because fixed-length
                // streaming requires exactly this many bytes to be written.
                val bytes = json.toByteArray(Charset.defaultCharset());
                val length = bytes.size;

                httpr.setFixedLengthStreamingMode(length);
                httpr.setRequestProperty("Content-Type", "application/json");
                // 60000 ms, a 60 second connect timeout.
                httpr.setConnectTimeout(60000);
                // Runs after the defaults above, so the configurer can replace them.
                configurer.a(httpr);

                // The request body stream is closed before the response is read.
                BufferedOutputStream(httpr.getOutputStream(), length).use {
                    it.write(bytes, 0, length);
                };
                readResponse(httpr, callback, cls);
            }
            catch (e: SocketTimeoutException) {
                callback.zza("TIMEOUT");
                return;
            }
            catch (e: UnknownHostException) {
                callback.zza("<<Network Error>>");
                return;
            }
            catch (e: IOException) {
                callback.zza(e.message);
                return;
            }
            catch (e: JSONException) {
                callback.zza(e.message);
                return;
            }
            catch (e: NullPointerException) {
                callback.zza(e.message);
                return;
            }
        }

        @JvmStatic
        fun readResponse(httpr: HttpURLConnection, callback: x_2, cls: Class<*>) {
            try {
                val code = httpr.getResponseCode();
                // A 2xx response reads the normal stream, and any other code reads the error
                // stream.
                val iS = if (code >= 200 && code < 300) httpr.getInputStream() else httpr.getErrorStream();
                val sb = StringBuilder();
                BufferedReader(InputStreamReader(iS, "UTF-8")).use {
                    var str: String?;
                    while (true) {
                        str = it.readLine();
                        if (str == null) {
                            break;
                        }
                        // Lines are joined with no separator, so line breaks in the body are
                        // dropped.
                        sb.append(str);
                    }
                };
                val json = sb.toString();

                if (code >= 200 && code < 300) {
                    // A success body is parsed into cls. An error body is parsed as a plain
                    // String.
                    callback.b(m_2.a(cls, json) as o_2);
                    return;
                }
                callback.zza(m_2.a(String::class.java, json) as String);
                return;
            }
            catch (e: SocketTimeoutException) {
                callback.zza("TIMEOUT");
                return;
            }
            catch (e: IOException) {
                callback.zza(e.message);
                return;
            }
            catch (e: zzyi) {
                callback.zza(e.message);
                return;
            } finally {
                // Disconnects on every path, including callback failures and exceptions not caught
                // here.
                httpr.disconnect();
            }
        }
    }
}
