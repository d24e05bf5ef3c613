package com.zenmelor.android;

import org.junit.rules.ExternalResource;

import stub.server.StubServer;

/**
 * Starts the stub backend on a free port of this machine for one test class and points the app's
 * base URLs at it through their setting, the system property zenmelor.server.
 */
public class StubServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer(0);
        System.setProperty("zenmelor.server", "http://127.0.0.1:" + server.start());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("zenmelor.server");
    }
}
