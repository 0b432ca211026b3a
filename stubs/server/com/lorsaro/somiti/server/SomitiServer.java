// A stand-in for the Somiti app's PHP server: an in-memory JSON store over the JDK HttpServer.
package com.lorsaro.somiti.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SomitiServer {
    private static final String[] TABLES = {"members", "users", "savings", "loans"};
    private static final Map<String, String> ROUTES = Map.of(
            "POST add_member.php", "members", "POST add_user.php", "users",
            "POST sync_savings.php", "savings", "POST sync_loans.php", "loans",
            "GET get_members.php", "members", "GET get_users.php", "users",
            "GET get_savings.php", "savings", "GET get_loans.php", "loans");
    private final Gson gson = new Gson();
    private final Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
    private final HttpServer server;

    public SomitiServer(int port, String dataFile) throws IOException {
        for (String t : TABLES) tables.put(t, new LinkedHashMap<>());
        if (dataFile != null) {
            try (Reader r = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
                JsonElement root = gson.fromJson(r, JsonElement.class);
                for (String t : TABLES) {
                    if (root != null && root.isJsonObject() && root.getAsJsonObject().has(t)) {
                        for (JsonElement row : root.getAsJsonObject().getAsJsonArray(t)) put(t, row);
                    }
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private synchronized JsonObject put(String table, JsonElement element) {
        JsonObject row = element.getAsJsonObject().deepCopy();
        Map<Long, JsonObject> rows = tables.get(table);
        JsonElement idEl = row.get("id");
        long id = idEl == null || idEl.isJsonNull() ? 0 : idEl.getAsLong();
        if (id == 0) {
            for (long k : rows.keySet()) id = Math.max(id, k);
            id++;
        }
        row.addProperty("id", id);
        rows.put(id, row);
        return row.deepCopy();
    }

    private synchronized JsonArray all(String table) {
        JsonArray out = new JsonArray();
        for (JsonObject row : tables.get(table).values()) out.add(row.deepCopy());
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String route = ex.getRequestMethod() + " " + path.substring(path.lastIndexOf('/') + 1);
            String t = ROUTES.get(route);
            if (t == null) {
                send(ex, 404, "{\"error\":\"not found\"}");
                return;
            }
            JsonElement answer;
            if (route.startsWith("GET ")) {
                answer = all(t);
            } else {
                JsonElement body = gson.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class);
                if (route.startsWith("POST add_")) {
                    answer = put(t, body);
                } else {
                    JsonArray out = new JsonArray();
                    for (JsonElement row : body.getAsJsonArray()) out.add(put(t, row));
                    answer = out;
                }
            }
            send(ex, 200, gson.toJson(answer));
        } catch (RuntimeException e) {
            send(ex, 400, "{\"error\":\"bad request\"}");
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        SomitiServer s = new SomitiServer(port, args.length > 1 ? args[1] : null);
        s.start();
        System.out.println("Somiti stand-in server on http://127.0.0.1:" + s.getPort() + "/");
    }
}
