/*
 * Robolectric tests for the ad paths of the details screen and the ad helper classes. They check
 * that confirming the watch-video dialog shows a loaded rewarded ad once and then toasts, and that
 * a failed load clears the stored ad. They also check that the binder proxies send their arguments
 * in a fixed order and reject a wrong token, and that MultiTypeDelegate forwards banner loads and
 * ad events. The shared counter records how often a full-screen ad reports being shown.
 */
package in.dorlevex.ranobem;

import static org.junit.Assert.*;

import adloader.AdHolder;
import adrequest.BannerLoader;
import ads.remote.*;
import android.app.Dialog;
import android.content.Intent;
import app.database.MultiTypeDelegate;
import app.details.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.*;
import in.dorlevex.ranobem.ui.details.DetailsActivity;
import java.util.Arrays;
import model.Manga;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import wrapper.*;

// Ads: watch-video sheet, rewarded ad loads, the ads binder proxies and MultiTypeDelegate's ad roles.
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  /**
   * Incremented only by counter. JUnit builds a new test instance per test, so it starts at zero
   * in each test.
   */
  int shown;
  final FullScreenContentCallback counter = new FullScreenContentCallback() {
    public void onAdShowedFullScreenContent() { shown++; }
  };

  /**
   * Opens the details screen for a manga with id "1", then drains the main looper so that pending
   * main-thread work, such as the ad load the tests read through loadedAd, has run.
   */
  DetailsActivity open() {
    Manga m = new Manga();
    m.id = "1";
    DetailsActivity a = Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("manga", m)).setup().get();
    ShadowLooper.idleMainLooper();
    return a;
  }

  /**
   * Taps the watch button, then the dialog's positive button (android.R.id.button1), and expects
   * the dialog to close. It reads the latest dialog, so the tap must have shown one.
   */
  void confirm(DetailsActivity a) {
    a.findViewById(R.id.watchButton).performClick();
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    d.findViewById(android.R.id.button1).performClick();
    assertFalse(d.isShowing());
  }

  @Test
  public void confirmShowsLoadedAdOrToasts() {
    DetailsActivity a = open();
    // With the counter swapped in, the first confirm shows the ad and the count becomes 1. The
    // second confirm finds no ad, toasts and leaves the count at 1. After idling, loadedAd is
    // non-null again.
    a.loadedAd.callbackHolder.callback = counter;
    confirm(a);
    assertEquals(1, shown);
    confirm(a);
    assertEquals("No video available yet", ShadowToast.getTextOfLatestToast());
    assertEquals(1, shown);
    ShadowLooper.idleMainLooper();
    assertNotNull(a.loadedAd);
  }

  @Test
  public void loadStoresAdWithCallbackAndFailureClears() {
    DetailsActivity a = open();
    // The stored ad carries the activity's own content callback. A further load with an empty unit
    // id, routed through AdLoadCallback, fails and leaves loadedAd null.
    assertSame(a.adContentCallback, a.loadedAd.callbackHolder.callback);
    RewardedAd.load(a, "", new AdLoadCallback(a));
    ShadowLooper.idleMainLooper();
    assertNull(a.loadedAd);
  }

  static Object value(RemoteHandle h) {
    return ((LocalHandle) h).value;
  }

  @Test
  public void proxiesReachServiceInOrder() throws Exception {
    String p = "com.google.android.gms.ads.dynamite";
    LocalHandle x = new LocalHandle("x"), y = new LocalHandle("y");
    AdsServiceProxy s = new AdsServiceProxy(new AdsServiceStub("s", false), "s", 0);
    // Each reply is the list the stub recorded: a call code, the handle's value, the package
    // string, then the other arguments. The boolean true is sent as 1, so loadAdWithTimeout(x,
    // true, 9) gives [7, "x", p, 1, 9L].
    assertEquals(Arrays.asList(4, "x", p, 5), value(s.createBannerAd(x, 5)));
    assertEquals(Arrays.asList(7, "x", p, 1, 9L), value(s.loadAdWithTimeout(x, true, 9)));
    assertEquals(Arrays.asList(2, "x", p, 3), value(s.createRewardedAd(x, 3)));
    assertEquals(Arrays.asList(8, "x", p, 6, "y"), value(s.createNativeAd(x, 6, y)));
    AdsSecondaryProxy t = new AdsSecondaryProxy(new AdsServiceStub("t", true), "t", 0);
    assertEquals(Arrays.asList(2, "x", p, 1, "y"), value(t.createPrimaryAd(x, 1, y)));
    // A null handle comes back as null in the same position.
    assertEquals(Arrays.asList(3, null, p, 0, "y"), value(t.createSecondaryAd(null, 0, y)));
  }

  @Test(expected = SecurityException.class)
  public void serviceRefusesOtherToken() throws Exception {
    // The proxy is made with token "other" while the stub expects "s", so the first call throws
    // SecurityException.
    new AdsServiceProxy(new AdsServiceStub("s", false), "other", 0).createBannerAd(null, 0);
  }

  @Test
  public void bannerLoadAndHolderListener() throws Exception {
    Object cfg = new Object();
    // The banner loader's future yields the type name and the very config object passed in.
    Object[] ad = (Object[]) new MultiTypeDelegate(0, new BannerLoader(cfg)).load().get();
    assertEquals("BANNER", ad[0]);
    assertSame(cfg, ad[1]);
    AdHolder h = new AdHolder();
    MultiTypeDelegate d = new MultiTypeDelegate(0, h);
    // The first event reaches a holder with no listener and counts nothing. Once the listener is
    // set, the same event reaches onAdShowedFullScreenContent exactly once.
    d.onAdEvent("e", 0, "", false);
    h.listener = counter;
    d.onAdEvent("e", 0, "", false);
    assertEquals(1, shown);
  }
}
