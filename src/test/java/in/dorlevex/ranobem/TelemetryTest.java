/*
 * Robolectric checks of three pieces. The first is the telemetry API's client builder and the
 * service client it produces: descriptor, start action, feature, minimum APK version and binder
 * wrapping. The second is the binder proxy's transact, which gives back the reply parcel or
 * rethrows the exception written into it. The third is the WebView delegate, which passes
 * features, WebView clients and allowlists through to a provider, and a boundary proxy that lets
 * its target's exception surface as is.
 */
package in.dorlevex.ranobem;

import static org.junit.Assert.*;

import android.os.*;
import android.webkit.*;
import app.database.MultiTypeDelegate;
import app.telemetry.*;
import java.util.Set;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    @Test public void apiBuildsServiceClient() {
        var s = ((ClientBuilder) new TelemetryClient(null, TelemetryClient.API, null, null).api.builder)
                .buildClient(null, Looper.getMainLooper(), null, new service.TelemetryOptions(), null, null);
        String d = s.getServiceDescriptor();
        assertTrue(d.endsWith("IClientTelemetryService") && s.getStartServiceAction().endsWith("service.START"));
        assertEquals("CLIENT_TELEMETRY", s.getApiFeatures()[0].name);
        assertEquals(203400000, s.getMinApkVersion());
        Binder b = new Binder();
        // With no local interface attached, createServiceInterface wraps the binder in a proxy
        // whose asBinder gives the same binder back. Once attachInterface registers an object for
        // the descriptor, that object itself is returned, and a null binder gives null.
        assertSame(b, s.createServiceInterface(b).asBinder());
        var local = new TelemetryServiceProxy(b, d, 1);
        b.attachInterface(local, d);
        assertSame(local, s.createServiceInterface(b));
        assertNull(s.createServiceInterface(null));
    }

    @Test public void transactGivesReplyOrRemoteException() throws Exception {
        var p = new app.ipc.ServiceBinderProxy(new Binder() {
            @Override protected boolean onTransact(int code, Parcel in, Parcel out, int f) {
                // Code 2 writes an exception into the reply. Any other code echoes the request
                // string with "!" appended, so "hi" comes back as "hi!".
                if (code == 2) out.writeException(new SecurityException("denied"));
                else { out.writeNoException(); out.writeString(in.readString() + "!"); }
                return true;
            }
        });
        Parcel a = Parcel.obtain(), b = Parcel.obtain();
        a.writeString("hi");
        b.writeString("hi");
        assertEquals("hi!", p.transact(a, 1).readString());
        assertEquals("denied", assertThrows(SecurityException.class, () -> p.transact(b, 2)).getMessage());
        // The test expects transact to leave both request parcels empty, with a data size of 0,
        // after the success and after the failure.
        assertEquals(0, a.dataSize() + b.dataSize());
    }

    @Test public void webViewRolesReachTargets() {
        var p = new webview.SystemProvider("F");
        MultiTypeDelegate d = new MultiTypeDelegate(0, p);
        // The delegate built on the provider reports exactly the provider's single feature "F".
        assertArrayEquals(new String[]{"F"}, d.getSupportedFeatures());
        var v = new WebView(RuntimeEnvironment.getApplication());
        WebViewClient c = new WebViewClient();
        v.setWebViewClient(c);
        // createWebView must give back a view that still carries the client set on v.
        assertSame(c, d.createWebView(v).getWebViewClient());
        d.getStatics().setSafeBrowsingAllowlist(Set.of("a.org"), null);
        // The allowlist set through getStatics has to reach the provider's allowlist field
        // unchanged.
        assertEquals(Set.of("a.org"), p.allowlist);
        var s = (StaticsBoundaryInterface) boundary.BoundaryProxies.wrap(StaticsBoundaryInterface.class,
                (StaticsBoundaryInterface) (h, cb) -> { throw new IllegalStateException("closed"); });
        assertEquals("closed", assertThrows(IllegalStateException.class, () -> s.setSafeBrowsingAllowlist(Set.of(), null)).getMessage());
    }
}
