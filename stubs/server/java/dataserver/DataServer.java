// Stand-in for the app's data server (not available): serves the settings tree, the data JSON and the database files on 127.0.0.1.
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * GET /PATH.json answers the node PATH of data/settings.json, as the realtime database's REST API
 * does ("null" for a missing node); GET /files/NAME answers data/files/NAME, or the database
 * NAME built at start from data/sql/NAME-without-.db.sql. In both, {{BASE}} becomes this server's
 * address, so the addresses it hands out point back at it, and {{SIZE:NAME}} the size of file NAME.
 * Run alone: see the README (it needs org.json and sqlite-jdbc on the class path).
 */
public final class DataServer {

    public static final Path DATA = Paths.get("stubs/server/data");

    public final HttpServer http;
    public final Path databases;

    private DataServer(HttpServer http, Path databases) {
        this.http = http;
        this.databases = databases;
    }

    /** Builds the databases, then starts on 127.0.0.1 at the given port, or a free one for 0. */
    public static DataServer start(int port) throws IOException {
        try {
            // registers the driver for this class loader (each Robolectric sandbox has its own)
            Class.forName("org.sqlite.JDBC");
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
        Path databases = Files.createTempDirectory("dataserver");
        try (DirectoryStream<Path> scripts = Files.newDirectoryStream(DATA.resolve("sql"), "*.sql")) {
            for (Path script : scripts) {
                String name = script.getFileName().toString().replaceFirst("\\.sql$", ".db");
                try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + databases.resolve(name));
                     Statement statement = db.createStatement()) {
                    for (String sql : new String(Files.readAllBytes(script), StandardCharsets.UTF_8).split(";\\s*\\n")) {
                        if (!sql.trim().isEmpty()) {
                            statement.executeUpdate(sql);
                        }
                    }
                } catch (SQLException e) {
                    throw new IOException(script + ": " + e.getMessage(), e);
                }
            }
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        DataServer server = new DataServer(http, databases);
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
                Path file = file(path.substring("/files/".length()));
                if (file == null) {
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

    /** A served file: a built database or a file of data/files; null when there is none. */
    private Path file(String name) {
        for (Path folder : new Path[]{databases, DATA.resolve("files")}) {
            Path file = folder.resolve(name).normalize();
            if (file.startsWith(folder) && Files.isRegularFile(file)) {
                return file;
            }
        }
        return null;
    }

    private byte[] withBase(String text) throws IOException {
        Matcher size = Pattern.compile("\\{\\{SIZE:([^}]+)}}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (size.find()) {
            Path file = file(size.group(1));
            size.appendReplacement(out, file == null ? "0" : String.valueOf(Files.size(file)));
        }
        size.appendTail(out);
        return out.toString().replace("{{BASE}}", baseUrl()).getBytes(StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        DataServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8047);
        System.out.println("Data server at " + server.baseUrl());
    }
}
