// Stand-in for the app's data server (not available): serves the settings tree and the data files on 127.0.0.1.
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * GET /PATH.json answers the node PATH of data/settings.json, as the realtime database's REST API
 * does ("null" for a missing node); GET /files/NAME answers data/files/NAME. In both, {{BASE}}
 * becomes this server's address, so the addresses it hands out point back at it.
 * Run alone: java stubs/server/java/dataserver/DataServer.java [port] (needs org.json on the class path).
 */
public final class DataServer {

    public static final Path DATA = Paths.get("stubs/server/data");

    public final HttpServer http;

    private DataServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on 127.0.0.1 at the given port, or a free one for 0. */
    public static DataServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        DataServer server = new DataServer(http);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        try {
            if (path.startsWith("/files/")) {
                Path file = DATA.resolve("files").resolve(path.substring("/files/".length())).normalize();
                if (!file.startsWith(DATA.resolve("files")) || !Files.isRegularFile(file)) {
                    throw new java.io.FileNotFoundException(path);
                }
                body = Files.readAllBytes(file);
                if (file.toString().endsWith(".json")) {
                    body = withBase(new String(body, StandardCharsets.UTF_8));
                }
            } else if (path.endsWith(".json")) {
                Object node = new JSONTokener(new String(Files.readAllBytes(DATA.resolve("settings.json")), StandardCharsets.UTF_8)).nextValue();
                for (String key : path.substring(1, path.length() - ".json".length()).split("/")) {
                    if (key.isEmpty()) {
                        continue;
                    }
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
                body = withBase(node == null ? "null" : node instanceof String ? JSONObject.quote((String) node) : node.toString());
            } else {
                throw new java.io.FileNotFoundException(path);
            }
        } catch (java.io.FileNotFoundException e) {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            body = e.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private byte[] withBase(String text) {
        return text.replace("{{BASE}}", baseUrl()).getBytes(StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        DataServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8047);
        System.out.println("Data server at " + server.baseUrl());
    }
}
