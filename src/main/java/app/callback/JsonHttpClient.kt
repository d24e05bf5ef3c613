package app.callback

import com.google.gson.internal.ObjectConstructor
import java.util.TreeSet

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

    }
}
