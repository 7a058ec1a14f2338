// Stand-in for the system WebView provider's support factory: raw provider objects behind the boundary.
package webview;

import android.webkit.WebView;
import java.util.*;
import org.chromium.support_lib_boundary.*;

public final class SystemProvider implements WebViewProviderFactoryBoundaryInterface {
    public final String[] features;
    public final Set<String> allowlist = new HashSet<>();
    public SystemProvider(String... features) {
        this.features = features;
    }
    public String[] getSupportedFeatures() {
        return features.clone();
    }
    public Object createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) webView::getWebViewClient;
    }
    public Object getStatics() {
        // Hosts are stored unchecked and true is always reported, while a real provider reports
        // false for malformed hosts.
        return (StaticsBoundaryInterface) (hosts, callback) -> {
            allowlist.clear();
            allowlist.addAll(hosts);
            if (callback != null) callback.onReceiveValue(true);
        };
    }
}
