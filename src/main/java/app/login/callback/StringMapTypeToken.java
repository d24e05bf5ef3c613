/*
 * Captures Map<String, String> as a type Gson can deserialize JSON into.
 */
package app.login.callback;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

class StringMapTypeToken extends TypeToken<Map<String, String>> {
    public StringMapTypeToken() {
    }
}
