package app.login.callback;

import java.util.Map;

import typeinfo.TypeCapture;

/**
 * Subclassing records Map<String, String> in type, which Gson needs to parse into a string map.
 */
class StringMapTypeToken extends TypeCapture<Map<String, String>> {
    public StringMapTypeToken() {
    }
}
