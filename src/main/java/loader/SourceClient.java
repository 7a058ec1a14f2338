// Client of the manga source: JSON over HTTP from the address in setting "source_url".
package loader;

import android.content.Context;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import model.Chapter;
import model.Manga;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SourceClient {
    public static JSONArray get(String path) throws Exception {
        // the tasks that call this hold no Context, so the application's is asked for
        Context c = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        // Each path is appended to the stored base address, with a local default when the setting
        // is absent; connect and read both time out after ten seconds.
        HttpURLConnection h = (HttpURLConnection) new URL(c.getSharedPreferences("settings", 0).getString("source_url", "http://127.0.0.1:8080") + path).openConnection();
        h.setConnectTimeout(10000);
        h.setReadTimeout(10000);
        // Any status other than 200 becomes an IOException, which callers turn into the result
        // value.
        if (h.getResponseCode() != 200) throw new IOException("Source answered " + h.getResponseCode());
        // The \A delimiter makes the whole body one token, which must parse as a JSON array; an
        // empty body makes next throw.
        try (Scanner in = new Scanner(h.getInputStream(), "UTF-8")) { return new JSONArray(in.useDelimiter("\\A").next()); }
    }

    /**
     * A null value leaves the parameter out; enc("q", "one piece") gives &q=one+piece, since
     * URLEncoder encodes spaces as +.
     */
    static String enc(String k, String v) throws IOException { return v == null ? "" : "&" + k + "=" + URLEncoder.encode(v, "UTF-8"); }

    public static List<Manga> page(int page, String q, String filter) throws Exception {
        // For page 2, no query and filter "Action", this asks for /manga?page=2&filter=Action.
        JSONArray a = get("/manga?page=" + page + enc("q", q) + enc("filter", filter));
        List<Manga> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            Manga m = new Manga();
            // the source's keys are the names of Manga's fields
            for (Field f : Manga.class.getFields()) if (o.has(f.getName())) f.set(m, f.getType() == int.class ? o.getInt(f.getName()) : o.getString(f.getName()));
            l.add(m);
        }
        return l;
    }

    public static List<Chapter> chapters(String id) throws Exception {
        JSONArray a = get("/chapters?id=" + URLEncoder.encode(id, "UTF-8"));
        List<Chapter> l = new ArrayList<>();
        // A missing title or url becomes an empty string through optString instead of failing.
        for (int i = 0; i < a.length(); i++) l.add(new Chapter(a.getJSONObject(i).optString("title"), a.getJSONObject(i).optString("url")));
        return l;
    }
}
