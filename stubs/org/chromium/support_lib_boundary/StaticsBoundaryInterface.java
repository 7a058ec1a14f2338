// Stand-in for the WebView provider's static support boundary.
package org.chromium.support_lib_boundary;

import android.webkit.ValueCallback;
import java.util.Set;

public interface StaticsBoundaryInterface {
    void setSafeBrowsingAllowlist(Set<String> hosts, ValueCallback<Boolean> callback);
}
