// Stand-in for the WebView provider's support-library factory boundary.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();
    Object createWebView(WebView webView);
    Object getStatics();
}
