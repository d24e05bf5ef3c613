package com.franmontiel.persistentcookiejar.cache;

// Stand-in for the PersistentCookieJar library: the in-memory cookie store.

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);

    void clear();
}
