/*
 * Runs a JDK HttpServer on a free loopback port that records each request's method and "sign"
 * header and answers 200 with a small JSON body. A plain GET is then sent through the app's shared
 * OkHttpClient. After the server stops, the assertions check that exactly one GET arrived and that
 * it carried a sign header.
 */
package com.zalravia.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A plain GET to a host other than the project's goes out as a GET, with the signed headers. */
@RunWith(RobolectricTestRunner.class)
public class HeadsInterceptorTest {

    @Test
    public void aGetToAnotherHostStaysAGet() throws Exception {
        List<String> methods = new ArrayList<>();
        List<String> signs = new ArrayList<>();
        // Port 0 lets the system choose a free port; the real port is read back from getAddress()
        // when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            methods.add(ex.getRequestMethod());
            signs.add(ex.getRequestHeaders().getFirst("sign"));
            byte[] reply = "{\"status\":\"1001\"}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The declared length must equal the bytes written, and close() ends the exchange so
            // the client's read completes.
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/words/lookup?word=run";
            // Try-with-resources closes the response, releasing the connection before the server
            // is stopped.
            try (Response reply = NetWorkConfig.INSTANCE.getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(200, reply.code());
            }
        } finally {
            // The finally block stops the server even when the call or assertion fails; 0 means no
            // grace delay.
            server.stop(0);
        }
        // A one-element list means exactly one request arrived, and its method was not turned into
        // anything else.
        assertEquals(List.of("GET"), methods);
        assertNotNull(signs.get(0));
    }
}
