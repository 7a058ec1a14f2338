// Stand-in for Play services' API client base: keeps the API it is built on.
package api;

import android.content.Context;
import common.BrowseExecutorHolder;

public class ApiClient {
    public final BrowseExecutorHolder api;
    public ApiClient(Context context, BrowseExecutorHolder api, ConnectionCallbacks a, ConnectionFailedListener b) {
        this.api = api;
    }
}
