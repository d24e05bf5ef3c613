package com.zenmelor.android;

import org.junit.rules.ExternalResource;

import stub.server.StubServer;

/**
 * Starts the stub backend on a free port of this machine and points the app's base URLs at it
 * through their setting, the system property zenmelor.server. Each test gets a server fresh from
 * the seed data, always on the port the first one took, because the app builds its Retrofit
 * services once and keeps their base URL.
 */
public class StubServerRule extends ExternalResource {
    private static StubServer shared;
    private static int port;
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        synchronized (StubServerRule.class) {
            if (shared != null) {
                shared.stop();
            }
            shared = new StubServer(port);
            port = shared.start();
        }
        server = shared;
        // Retrofit hands its callbacks to the main thread only where it finds the device's VM; its
        // first use here takes the device's path, as the app's calls do on a phone.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        System.setProperty("zenmelor.server", "http://127.0.0.1:" + port);
    }
}
