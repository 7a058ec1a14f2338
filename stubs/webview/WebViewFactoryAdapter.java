// Stand-in for the WebView support library's provider factory, as seen by the app.
package webview;

import android.webkit.WebView;
import org.chromium.support_lib_boundary.*;

public interface WebViewFactoryAdapter {
    String[] getSupportedFeatures();
    WebViewProviderBoundaryInterface createWebView(WebView webView);
    StaticsBoundaryInterface getStatics();
}
