/*
 * Supplies Gson with new TreeSet instances for deserialized collections, and offers a helper that
 * grows one value into a list as more values arrive.
 */
package app.callback

import com.google.gson.internal.ObjectConstructor
import java.util.TreeSet

open class JsonHttpClient : ObjectConstructor<Any> {
    override fun construct(): Any {
        return TreeSet<Any>();
    }

    companion object {
        @JvmField
        var counter: Int = 0

        /**
         * Builds up values without allocating a list for a single one: null then a gives a, a then
         * b gives [a, b] in a new list of capacity 4, and [a, b] then c appends to that same list.
         * An accumulated value that is itself an ArrayList is treated as the list and receives the
         * value.
         */
        @JvmStatic
        fun addToList(accumulated: Any?, value: Any?): Any? {
            if (accumulated == null) {
                return value;
            }
            if (accumulated is kotlin.collections.ArrayList<*>) {
                (accumulated as kotlin.collections.ArrayList<Any?>).add(value);
                return accumulated;
            } else {
                val arrayList = kotlin.collections.ArrayList<Any?>(4);
                arrayList.add(accumulated);
                arrayList.add(value);
                return arrayList;
            }
        }

    }
}
