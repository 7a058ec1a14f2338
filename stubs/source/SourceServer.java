// Stand-in for the manga web source: pages, searches and filters the JSON data file it is handed.
package source;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class SourceServer {
    final File file;
    HttpServer server;

    public SourceServer(File dataFile) { file = dataFile; }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() { server.stop(0); }

    void handle(HttpExchange x) throws IOException {
        int code = 404;
        String path = x.getRequestURI().getPath(), raw = x.getRequestURI().getRawQuery(), base = "http://" + x.getRequestHeaders().getFirst("Host");
        byte[] body;
        try {
            Map<String, String> q = new HashMap<>();
            if (raw != null) for (String p : raw.split("&")) q.put(p.split("=")[0], URLDecoder.decode(p.substring(p.indexOf('=') + 1), "UTF-8"));
            JSONObject data = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8")), rule = null;
            JSONArray manga = data.getJSONArray("manga"), filters = data.getJSONArray("filters"), out = new JSONArray();
            String s = q.get("q"), f = q.get("filter"), id = q.get("id");
            for (int i = 0; i < filters.length(); i++) {
                JSONObject r = filters.getJSONObject(i);
                if (r.getString("name").equals(f)) rule = r;
                if (path.equals("/filters")) out.put(r.getString("name"));
            }
            if (f != null && rule == null) throw new IllegalArgumentException("Unknown filter " + f);
            int size = data.getInt("pageSize"), skip = (Integer.parseInt(q.getOrDefault("page", "1")) - 1) * size;
            for (int i = 0; i < manga.length(); i++) {
                JSONObject m = manga.getJSONObject(i);
                JSONArray c = m.getJSONArray("chapters");
                if (path.equals("/chapters") && m.getString("id").equals(id)) {
                    code = 200;
                    for (int n = 0; n < c.length(); n++) out.put(new JSONObject().put("title", c.get(n)).put("url", base + "/read/" + id + "/" + (n + 1)));
                }
                if (!path.equals("/manga") || out.length() == size || s != null && !m.getString("title").toLowerCase().contains(s.toLowerCase())
                        || rule != null && !rule.getString("value").equals(m.optString(rule.getString("field"))) || skip-- > 0) continue;
                m = new JSONObject(m.toString());
                m.remove("chapters");
                out.put(m.put("coverUrl", base + "/covers/" + m.remove("cover")).put("url", base + "/chapters?id=" + m.getString("id")));
            }
            body = out.toString().getBytes("UTF-8");
            File cover = new File(file.getParentFile(), path.replaceFirst("/covers/", ""));
            if (path.matches("/(manga|filters)")) code = 200;
            if (path.startsWith("/covers/") && cover.getName().equals(path.substring(8)) && cover.isFile()) {
                code = 200;
                body = Files.readAllBytes(cover.toPath());
            }
        } catch (Exception e) {
            code = 400;
            body = String.valueOf(e).getBytes("UTF-8");
        }
        x.sendResponseHeaders(code, body.length);
        x.getResponseBody().write(body);
        x.close();
    }
}
