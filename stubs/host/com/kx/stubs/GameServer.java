// Stand-in for the game's own server (login check and pay check), not the real one: an HTTP server on
// 127.0.0.1 that answers from the request's own values.
package com.kx.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class GameServer {
    private final HttpServer server;

    private GameServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // login check: ok:<type>:<userId>:<token> when openid, token and sign are given
        server.createContext("/sdk/login/ysdk", exchange -> {
            Map<String, String> q = query(exchange);
            boolean ok = has(q, "openid") && has(q, "token") && has(q, "sign");
            answer(exchange, ok ? "ok:" + q.get("type") + ":" + q.get("openid") + ":" + q.get("token") : "fail");
        });
        // pay check: pay success when billno, openid and amt are given
        server.createContext("/sdk/pay/ysdk", exchange -> {
            Map<String, String> q = query(exchange);
            answer(exchange, has(q, "billno") && has(q, "openid") && has(q, "amt") ? "pay success" : "fail");
        });
        server.start();
    }

    // port 0 takes a free one
    public static GameServer start(int port) throws IOException {
        return new GameServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static boolean has(Map<String, String> q, String key) {
        return q.get(key) != null && !q.get(key).isEmpty();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
