/*
 * Robolectric tests for byte reading helpers and for several roles of MultiTypeDelegate, whose
 * behaviour depends on its constructor arguments and the object it wraps. They check line reading
 * and prefix selection over SegmentBuffer, and forwarding of permission results. They also cover
 * cascading-menu hover timing, window insets padding, config building, and the connection pool,
 * thread pool and cache that some constructors build.
 */
package in.dorlevex.ranobem;
import static org.junit.Assert.*;
import android.graphics.Insets;
import android.os.SystemClock;
import android.view.WindowInsets;
import androidx.fragment.app.*;
import app.database.MultiTypeDelegate;
import okhttp3.internal.connection.RealConnectionPool;
import config.*;
import insets.InsetsAwareLayout;
import io.bytes.ByteUtils;
import java.util.*;
import java.util.concurrent.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import streams.*;
import widget.ConfigBuilder;
@RunWith(RobolectricTestRunner.class)
public class BytesRolesTest {
	/**
	 * Builds a SegmentBuffer holding s, with seg as its constructor argument. The tests vary seg
	 * so that reads cross different segment boundaries.
	 */
	static SegmentBuffer buf(String s, int seg) {
		return new SegmentBuffer(seg).write(s.getBytes());
	}
	@Test
	public void readLineSkipsLfAndCrlf() {
		// Lines end at LF or CRLF and the terminator is consumed. "ab\r\ncde\n\nf" reads "ab",
		// then "cde", then "" for the empty line, leaving only "f", size 1.
		SegmentBuffer b = buf("ab\r\ncde\n\nf", 3);
		assertEquals("ab", ByteUtils.readLine(3, b));
		assertEquals("cde", ByteUtils.readLine(3, b));
		assertEquals("", ByteUtils.readLine(0, b));
		assertEquals(1, b.size);
	}
	@Test
	public void selectPrefixAcrossSegments() {
		// Options by index are 0 "abcd", 1 "ab", 2 "xyz" and 3 "abcde". Input "abcde" yields 0,
		// not 3, and "abce" yields 1. With the flag true, "abc" yields -2 while still a prefix of
		// option 0, and "xa" matches nothing and yields -1.
		SelectOptions o = new SelectOptions("abcd".getBytes(), "ab".getBytes(), "xyz".getBytes(), "abcde".getBytes());
		for (int seg = 1; seg < 4; seg++) {
			assertEquals(0, ByteUtils.selectPrefix(buf("abcde", seg), o, false));
			assertEquals(2, ByteUtils.selectPrefix(buf("xyz", seg), o, true));
			assertEquals(1, ByteUtils.selectPrefix(buf("abce", seg), o, false));
			assertEquals(-2, ByteUtils.selectPrefix(buf("abc", seg), o, true));
			assertEquals(-1, ByteUtils.selectPrefix(buf("xa", seg), o, true));
		}
	}
	@Test
	public void permissionResultTakesPendingRequest() {
		FragmentManager fm = new FragmentManager(null);
		fm.mFragmentStore.put("chapters", new manga.chapters.ChapterListFragment());
		fm.mRequestPermissions.addAll(List.of(new LaunchedFragmentInfo("chapters", 1), new LaunchedFragmentInfo("gone", 2)));
		MultiTypeDelegate d = new MultiTypeDelegate(0, fm);
		// Three results meet two pending requests. The first goes to "chapters", and the second
		// names a fragment not in the store and logs an unknown-fragment message. The third finds
		// none pending and logs that no permissions were requested, so each result uses up one
		// request.
		for (int i = 0; i < 3; i++) d.onResult(Map.of("android.permission.CAMERA", true));
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FragmentManager");
		assertEquals(2, logs.size());
		assertTrue(logs.get(0).msg.endsWith("unknown Fragment gone"));
		assertTrue(logs.get(1).msg.startsWith("No permissions were requested"));
	}
	@Test
	public void hoverSchedulesNextMenuTaskAndExitCancelsIt() {
		MenuModel parent = new MenuModel(RuntimeEnvironment.getApplication());
		CascadingPopup popup = new CascadingPopup();
		ShownMenu next = new ShownMenu(parent);
		popup.shownMenus.addAll(List.of(new ShownMenu(parent), next));
		MenuEntry entry = new MenuEntry();
		entry.subMenu = parent;
		MultiTypeDelegate d = new MultiTypeDelegate(0, popup);
		// Hovering posts a task for 200 ms from now on the popup's handler, tokened by parent, and
		// exit removes it. Hovering again and letting 200 ms pass replaces the menu that followed
		// the hovered one.
		d.onItemHoverEnter(parent, entry);
		assertEquals(SystemClock.uptimeMillis() + 200, Shadows.shadowOf(popup.handler.getLooper()).getNextScheduledTaskTime().toMillis());
		d.onItemHoverExit(parent, entry);
		assertFalse(popup.handler.hasMessages(0, parent));
		d.onItemHoverEnter(parent, entry);
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		assertNotSame(next, popup.shownMenus.get(1));
	}
	@Test
	public void insetsPadTheLayout() {
		InsetsAwareLayout l = new InsetsAwareLayout(RuntimeEnvironment.getApplication(), null);
		// System bar insets of 1, 2, 3 and 4 pad left, top and right, but bottom padding stays 0.
		l.dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
		assertEquals(List.of(1, 2, 3, 0), List.of(l.getPaddingLeft(), l.getPaddingTop(), l.getPaddingRight(), l.getPaddingBottom()));
	}
	@Test
	public void provideBuildsConfigAndFireRunsOwner() {
		ConfigBuilder b = new ConfigBuilder();
		b.quaternaryEntry = new entries.ConfigEntry();
		b.endPart = new ConfigPart();
		// provide puts the builder's entry and end part into the matching fields of a
		// CompositeConfig, and fire calls the wrapped P_2's a method once.
		CompositeConfig c = (CompositeConfig) new MultiTypeDelegate(0, b).provide();
		assertSame(b.quaternaryEntry, c.fourth);
		assertSame(b.endPart, c.end);
		int[] fired = {0};
		new MultiTypeDelegate(0, new P_2() {
			public void a() {
				fired[0]++;
			}
		}).fire();
		assertEquals(1, fired[0]);
	}
	@Test
	public void constructorsMakePoolExecutorAndCache() throws Exception {
		RealConnectionPool p = (RealConnectionPool) new MultiTypeDelegate(10, (byte) 0).target;
		// With 10 the target is a pool whose keep-alive is 300 s, stored as 300_000_000_000 ns,
		// with a named cleanup task. A thread factory gives an executor of 0 to Integer.MAX_VALUE
		// threads that are named by the factory.
		assertEquals(300_000_000_000L, p.keepAliveDurationNs);
		assertEquals("OkHttp ConnectionPool", ((pool.CleanupTask) p.cleanupTask).name);
		ThreadPoolExecutor e = (ThreadPoolExecutor) new MultiTypeDelegate(new httputil.NamedThreadFactory("io", true)).target;
		assertEquals(List.of(0, Integer.MAX_VALUE), List.of(e.getCorePoolSize(), e.getMaximumPoolSize()));
		assertEquals("io", e.submit(() -> Thread.currentThread().getName()).get());
		Map cache = (Map) new MultiTypeDelegate(21, (byte) 0).target;
		// 501 entries go in and key 0, the oldest, must be gone, so the map built with 21 evicts.
		for (int i = 0; i <= 500; i++) cache.put(i, i);
		assertFalse(cache.containsKey(0));
	}
}
