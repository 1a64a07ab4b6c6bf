/*
 * Stand-in for the app server http://app.example:8286, which cannot be had here: serves
 * stubs/server/config.json and the pages, prints each request. Run from the project folder.
 */
package appserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppServer {
    /** Each request as printed. */
    public static final List<String> received = Collections.synchronizedList(new ArrayList<>());

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8286, Paths.get("stubs/server/config.json"));
    }

    public static HttpServer start(int port, Path config) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body);
            System.out.println(request);
            received.add(request);
            String path = exchange.getRequestURI().getPath();
            byte[] answer = path.equals("/config") ? Files.readAllBytes(config)
                    : path.startsWith("/page/") ? ("<h1>" + path.substring(6) + "</h1>").getBytes(StandardCharsets.UTF_8)
                    : "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }
}
