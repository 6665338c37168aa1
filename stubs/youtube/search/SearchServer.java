/*
 * Local replacement of the one YouTube Data API endpoint the app calls, GET youtube/v3/search,
 * since that service cannot be reached here. It searches catalogue.json beside it by the words of
 * q (every word must be in the title), keeps the types asked for and at most maxResults items,
 * refuses a request without a key, and answers the JSON that YoutubeVideoSearchResult reads. The
 * thumbnail URLs of its results all get thumbnail.png beside it, one plain placeholder. It listens
 * on 127.0.0.1; the app reaches it through the umi.youtube.base_url system property.
 */
package youtube.search;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SearchServer {
    private final HttpServer mServer;
    private final Entry[] mCatalogue;
    private final byte[] mThumbnail;

    /** Binds 127.0.0.1 on the given port, or on a free one for 0. */
    public SearchServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                SearchServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            mCatalogue = new Gson().fromJson(reader, Entry[].class);
        }
        try (InputStream thumbnail = SearchServer.class.getResourceAsStream("thumbnail.png")) {
            mThumbnail = thumbnail.readAllBytes();
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/youtube/v3/search", this::search);
        mServer.createContext("/thumbnails/", this::thumbnail);
    }

    public void start() {
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** The base URL to give the app, ending in "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String key = query.get("key");
        if (key == null || key.isEmpty()) {
            answer(exchange, 400, error(400, "The request is missing a valid API key."));
            return;
        }
        int maxResults;
        try {
            maxResults = Integer.parseInt(query.getOrDefault("maxResults", "5"));
        } catch (NumberFormatException e) {
            answer(exchange, 400, error(400, "Invalid value for maxResults."));
            return;
        }
        List<String> types = Arrays.asList(query.getOrDefault("type", "video,playlist,channel")
                .replace(" ", "").split(","));
        String[] words = query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        JsonArray items = new JsonArray();
        for (Entry entry : mCatalogue) {
            if (items.size() < maxResults && types.contains(entry.kind) && entry.matches(words)) {
                items.add(entry.toItem(getBaseUrl()));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("kind", "youtube#searchListResponse");
        result.add("items", items);
        answer(exchange, 200, result);
    }

    private void thumbnail(HttpExchange exchange) throws IOException {
        answer(exchange, 200, "image/png", mThumbnail);
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], "UTF-8"),
                        parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private static void answer(HttpExchange exchange, int status, JsonObject body) throws IOException {
        answer(exchange, status, "application/json; charset=UTF-8",
                body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, int status, String contentType, byte[] bytes)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the replacement on its own: the first argument is the port, 0 or none for a free one. */
    public static void main(String[] args) throws IOException {
        SearchServer server = new SearchServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println("Search replacement at " + server.getBaseUrl()
                + " (run the app with -Dumi.youtube.base_url=" + server.getBaseUrl() + ")");
    }

    /** One video or playlist of the catalogue. */
    private static final class Entry {
        String kind;
        String id;
        String title;

        boolean matches(String[] words) {
            String lowerTitle = title.toLowerCase(Locale.ROOT);
            for (String word : words) {
                if (!lowerTitle.contains(word)) {
                    return false;
                }
            }
            return true;
        }

        JsonObject toItem(String baseUrl) {
            JsonObject id = new JsonObject();
            id.addProperty("kind", "youtube#" + kind);
            id.addProperty(kind.equals("video") ? "videoId" : "playlistId", this.id);
            JsonObject thumbnail = new JsonObject();
            thumbnail.addProperty("url", baseUrl + "thumbnails/" + this.id + ".png");
            JsonObject thumbnails = new JsonObject();
            thumbnails.add("default", thumbnail);
            JsonObject snippet = new JsonObject();
            snippet.addProperty("title", title);
            snippet.add("thumbnails", thumbnails);
            JsonObject item = new JsonObject();
            item.addProperty("kind", "youtube#searchResult");
            item.add("id", id);
            item.add("snippet", snippet);
            return item;
        }
    }
}
