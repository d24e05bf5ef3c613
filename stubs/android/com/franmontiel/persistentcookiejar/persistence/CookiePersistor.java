package com.franmontiel.persistentcookiejar.persistence;

// Stand-in for the PersistentCookieJar library: where cookies outlive the process.

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {
    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
