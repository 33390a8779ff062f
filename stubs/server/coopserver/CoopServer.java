/*
 * Stand-in for the cooperative's server, which cannot be had here: its two endpoints that the
 * app's sync posts to, preseason/save/ and preseason/activity/save/. It keeps pre-seasons by
 * preseason_reference and activities by reference, so a repeated sync updates and never
 * duplicates, prints what it keeps, and answers as the app reads it:
 * {"status":"OK","response":"..."}, {"status":"ERROR","response":"..."}, or field errors with no
 * status, e.g. {"name":["..."]}. Run by itself: mvn -q test-compile exec:java (port 8000, or
 * -Dexec.args=PORT); tests start it in-process.
 */
package coopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class CoopServer {

    public final Map<String, JsonObject> preSeasons = new LinkedHashMap<>();
    public final Map<String, JsonObject> activities = new LinkedHashMap<>();
    private final HttpServer server;

    public CoopServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/preseason/save/", exchange -> answer(exchange, savePreSeasons(read(exchange, "preSeason"))));
        server.createContext("/preseason/activity/save/", exchange -> answer(exchange, saveActivities(read(exchange, "preSeasonActivity"))));
        server.start();
    }

    /** The base address that the app's wacu.server setting takes. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    protected synchronized JsonObject savePreSeasons(JsonArray posted) {
        for (JsonElement element : posted) {
            JsonObject preSeason = element.getAsJsonObject();
            for (Map.Entry<String, JsonObject> kept : preSeasons.entrySet()) {
                if (!kept.getKey().equals(reference(preSeason, "preseason_reference"))
                        && kept.getValue().get("name").equals(preSeason.get("name"))) {
                    JsonArray messages = new JsonArray();
                    messages.add("A pre-season named " + preSeason.get("name").getAsString() + " already exists.");
                    JsonObject errors = new JsonObject();
                    errors.add("name", messages);
                    return errors;
                }
            }
        }
        for (JsonElement element : posted) {
            preSeasons.put(reference(element.getAsJsonObject(), "preseason_reference"), element.getAsJsonObject());
        }
        System.out.println("pre-seasons kept: " + preSeasons.values());
        return answer("OK", posted.size() + " pre-season(s) saved");
    }

    protected synchronized JsonObject saveActivities(JsonArray posted) {
        for (JsonElement element : posted) {
            String preSeason = reference(element.getAsJsonObject(), "preseason_reference");
            if (!preSeasons.containsKey(preSeason)) {
                return answer("ERROR", "No pre-season has the reference " + preSeason + ".");
            }
        }
        for (JsonElement element : posted) {
            activities.put(reference(element.getAsJsonObject(), "reference"), element.getAsJsonObject());
        }
        System.out.println("activities kept: " + activities.values());
        return answer("OK", posted.size() + " activity(ies) saved");
    }

    private static String reference(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }

    private static JsonObject answer(String status, String response) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("response", response);
        return answer;
    }

    private static JsonArray read(HttpExchange exchange, String key) {
        JsonObject body = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        return body.getAsJsonArray(key);
    }

    private static void answer(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        CoopServer server = new CoopServer(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        System.out.println("Cooperative server stand-in at " + server.address());
    }
}
