// Stand-in for the image library's http loader (HttpURLConnection).
package com.bumptech.glide.load.data;

import app.loader.*;
import java.io.IOException;
import java.net.*;

public final class HttpLoader implements ModelLoader, ModelLoaderFactory {
    public ModelLoader build(ModelLoaderRegistry registry) { return this; }
    public DataFetcher fetcher(Object m) {
        return m instanceof String && ((String) m).matches("(?i)https?://.+") ? () -> {
            HttpURLConnection c = (HttpURLConnection) new URL((String) m).openConnection();
            // The library's own HTTP fetcher defaults to 2500 ms timeouts, while this one waits 15
            // seconds.
            c.setConnectTimeout(15000);
            c.setReadTimeout(15000);
            if (c.getResponseCode() / 100 != 2) throw new IOException("HTTP " + c.getResponseCode() + " for " + m);
            return c.getInputStream();
        } : null;
    }
}
