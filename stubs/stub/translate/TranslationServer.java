// Stand-in for the public translation service (not reachable here): a small HTTP server on
// 127.0.0.1 that answers GET /translate_a/single?sl=..&tl=..&q=.. in that service's format,
// [[["translation","source",null,null,1]],null,"sl"], translating word by word from the
// glossary file stubs/glossary.tsv (Bengali<TAB>English, used both ways; unknown words pass
// through). Started by the launcher and the tests, never by the app.
package stub.translate;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TranslationServer {
    private final HttpServer server;
    private final Map<String, String> bengaliToEnglish = new HashMap<>();
    private final Map<String, String> englishToBengali = new HashMap<>();

    private TranslationServer(String glossary) throws IOException {
        for (String line : Files.readAllLines(Paths.get(glossary), StandardCharsets.UTF_8)) {
            String[] pair = line.split("\t");
            if (pair.length != 2) continue;
            bengaliToEnglish.put(pair[0].trim(), pair[1].trim());
            englishToBengali.put(pair[1].trim().toLowerCase(Locale.ROOT), pair[0].trim());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/translate_a/single", this::answer);
        server.start();
    }

    /** Starts a server over the given glossary file on a free port of 127.0.0.1. */
    public static TranslationServer start(String glossary) throws IOException {
        return new TranslationServer(glossary);
    }

    /** The base URL to give TranslationTask as the system property "translate.url". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = part.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String source = query.getOrDefault("q", "");
        String from = query.getOrDefault("sl", "");
        Map<String, String> glossary = "bn".equals(from) ? bengaliToEnglish : englishToBengali;
        StringBuilder out = new StringBuilder();
        for (String word : source.trim().split("\\s+")) {
            if (out.length() > 0) out.append(' ');
            out.append(glossary.getOrDefault(glossary == englishToBengali ? word.toLowerCase(Locale.ROOT) : word, word));
        }
        List<Object> sentence = Arrays.asList(out.toString(), source, null, null, 1);
        byte[] body = new Gson().toJson(Arrays.asList(List.of(sentence), null, from)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}
