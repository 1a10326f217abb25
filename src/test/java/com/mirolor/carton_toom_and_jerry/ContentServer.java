/*
 * Starts an in-process HTTP server that maps every request path to a file under stubs/content, so
 * tests exercise RemoteConfig.load and image loading over real HTTP. start() must run before
 * load(), because it rewrites the static URL that load() reads. The caller owns the returned
 * server and must stop it.
 */
package com.mirolor.carton_toom_and_jerry;

import com.mirolor.carton_toom_and_jerry.constants.AppConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

// Serves stubs/content on 127.0.0.1 in place of the content server, and points AppConfig.publicJsonUrl at it
public class ContentServer {

    public static HttpServer start() throws IOException {
        // Port 0 lets the OS pick a free port, which the next line reads back to build the base
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            File file = new File("stubs/content", exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            if (file.getName().endsWith(".json")) {
                // In JSON files the literal BASE is replaced by this server's address, so links
                // inside them resolve to the same random port.
                body = new String(body, StandardCharsets.UTF_8).replace("BASE", base).getBytes(StandardCharsets.UTF_8);
            }
            // A length of -1 tells HttpServer there is no body, because 0 would mean a chunked
            // body of unknown length; an empty file also sends no body.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AppConfig.publicJsonUrl = base + "/pub.json";
        return server;
    }
}
