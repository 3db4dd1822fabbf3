/*
 * Stand-in (stubs/) for the ad-config server: GET /ad?positionId=..&sourceId=.. answers the
 * position's waterfall as a JSON array of {"type","advertiser","code"}, in the order that the data
 * file lists it, and [] for a position the file lacks. The data file has a line an entry:
 * positionId,type,advertiser,code (lines starting with # are skipped).
 * Run: java stubs/adconfig/AdConfigServer.java <port> <data file>
 */
package adconfig;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdConfigServer {

    /** Starts the server on 127.0.0.1:port (0 picks a free port) and answers the started server. */
    public static HttpServer start(int port, String dataFile) throws IOException {
        Map<String, StringBuilder> waterfalls = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split(",", -1);
            StringBuilder list = waterfalls.computeIfAbsent(f[0].trim(), k -> new StringBuilder());
            list.append(list.length() == 0 ? "" : ",").append("{\"type\":").append(f[1].trim())
                    .append(",\"advertiser\":").append(f[2].trim()).append(",\"code\":\"")
                    .append(f[3].trim().replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ad", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String position = query.getOrDefault("positionId", "");
            StringBuilder list = waterfalls.get(position);
            byte[] body = ("[" + (list == null ? "" : list) + "]").getBytes(StandardCharsets.UTF_8);
            System.out.println("ad config: position " + position + " source " + query.get("sourceId")
                    + " -> " + new String(body, StandardCharsets.UTF_8));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("ad config server on port " + server.getAddress().getPort());
    }
}
