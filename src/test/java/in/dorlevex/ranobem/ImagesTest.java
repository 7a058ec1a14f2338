/*
 * Robolectric tests of image loading through the app's Glide setup. They check that a cover served
 * over HTTP appears on the details screen and on a manga card, that content, file and asset images
 * decode, and that a resource id streams its raw bytes. They also check how ModelLoaderRegistry
 * picks and combines loaders. shows waits for Glide's executor and the main looper before looking
 * for a bitmap.
 */
package in.dorlevex.ranobem;

import static org.junit.Assert.*;
import adapters.MangaAdapter;
import android.content.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.widget.*;
import app.database.MultiTypeDelegate;
import app.loader.*;
import app.pool.ObjectPool;
import com.bumptech.glide.*;
import com.sun.net.httpserver.HttpServer;
import in.dorlevex.ranobem.ui.details.DetailsActivity;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.util.List;
import javax.imageio.ImageIO;
import model.Manga;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Encodes a 3 by 2 image to PNG bytes; type 1 is BufferedImage.TYPE_INT_RGB.
     */
    static byte[] png() throws IOException {
        var out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, 1), "png", out);
        return out.toByteArray();
    }
    /**
     * Starts a load into v only when model is non-null; with null it just waits for loads already
     * started. It returns whether v ends with a bitmap drawable, which needs the work finished on
     * Glide's executor and then the main looper drained.
     */
    boolean shows(ImageView v, Object model) throws Exception {
        var g = Glide.with(ctx).glide;
        if (model != null) new RequestBuilder(g, null, Drawable.class, ctx).load(model).into(v);
        g.executor.submit(() -> {}).get();
        ShadowLooper.idleMainLooper();
        return v.getDrawable() instanceof BitmapDrawable;
    }
    @Test
    public void httpCoverShowsOnDetailsAndCards() throws Exception {
        byte[] png = png();
        var s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /covers/a.png is served. A request for /covers/b.png gets the server's not-found
        // reply and leaves the view without a bitmap.
        s.createContext("/covers/a.png", x -> { x.sendResponseHeaders(200, png.length); x.getResponseBody().write(png); x.close(); });
        s.start();
        var m = new Manga();
        m.id = "1";
        m.coverUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/covers/a.png";
        var a = Robolectric.buildActivity(DetailsActivity.class, new Intent(ctx, DetailsActivity.class).putExtra("manga", m)).setup().get();
        // Binding the card starts its cover load, and the calls to shows below wait for it.
        var cards = new MangaAdapter(List.of(m), null, 0);
        var card = cards.onCreateViewHolder(new FrameLayout(ctx), 0);
        cards.onBindViewHolder(card, 0);
        assertTrue(shows((ImageView) a.binding.coverImage, null));
        assertTrue(shows(card.itemView.findViewById(R.id.cover), null));
        assertFalse(shows(new ImageView(ctx), m.coverUrl.replace("/a", "/b")));
        s.stop(0);
    }
    @Test
    public void localImagesLoadThroughTheirFactories() throws Exception {
        var content = Uri.parse("content://covers/1");
        Shadows.shadowOf(ctx.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(png()));
        var file = File.createTempFile("cover", ".png");
        new FileOutputStream(file).write(png());
        // A content Uri, a file URI string and an android_asset path each go through their own
        // loader factory and must decode to a bitmap.
        for (Object m : List.of(content, Uri.fromFile(file).toString(), "file:///android_asset/images/clock_font.png"))
            assertTrue(shows(new ImageView(ctx), m));
        // No bitmap resource in the app: compare bytes.
        var in = Glide.with(ctx).glide.registry.buildLoader(Integer.class, InputStream.class).fetcher(R.layout.manga_card).open();
        assertArrayEquals(ctx.getResources().openRawResource(R.layout.manga_card).readAllBytes(), in.readAllBytes());
    }
    @Test
    public void registryRules() {
        var r = new ModelLoaderRegistry(new ObjectPool());
        // With a single matching entry the registry returns that factory's loader. After a second
        // Uri to InputStream entry, buildLoader combines them, so both content and android_asset
        // Uris get a fetcher.
        r.entries.add(new ModelEntry(Uri.class, InputStream.class, new MultiTypeDelegate(22, null)));
        assertTrue(r.buildLoader(Uri.class, InputStream.class) instanceof UriModelLoader);
        r.entries.add(new ModelEntry(Uri.class, InputStream.class, new MultiTypeDelegate(20, null)));
        r.entries.add(new ModelEntry(Uri.class, File.class, new MultiTypeDelegate(22, null)));
        var both = r.buildLoader(Uri.class, InputStream.class);
        assertNotNull(both.fetcher(Uri.parse("content://a")));
        assertNotNull(both.fetcher(Uri.parse("file:///android_asset/a")));
        // No entry for String models throws NoModelLoaderAvailableException. getLoaders counts
        // every Uri entry whatever its data class, and getDataClasses lists each data class once,
        // in insertion order.
        assertThrows(Registry.NoModelLoaderAvailableException.class, () -> r.buildLoader(String.class, InputStream.class));
        assertEquals(3, r.getLoaders(Uri.class).size());
        assertTrue(r.getLoaders(String.class).isEmpty());
        assertEquals(List.of(InputStream.class, File.class), r.getDataClasses(Uri.class));
        // Its own entry in progress, the resource loader gets the empty loader for Uris.
        r.entries.clear();
        r.entries.add(new ModelEntry(Integer.class, InputStream.class, new ResourceUriLoaderFactory(ctx.getResources())));
        // The fetcher is null because the only Uri loader available at that point yields none.
        assertNull(r.buildLoader(Integer.class, InputStream.class).fetcher(R.layout.manga_card));
    }
}
