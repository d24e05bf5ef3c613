package net;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

/** The GET request's URL as buildUrl makes it from the request's parameters. */
public class HttpRequestTest {

    @Test
    public void noParametersLeaveTheUrlAsItIs() throws Exception {
        assertEquals("https://example.test/settings", HttpRequest.buildUrl("https://example.test/settings", new HashMap()));
    }
}
