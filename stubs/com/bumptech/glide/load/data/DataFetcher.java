// Stand-in for the image library's data fetcher.
package com.bumptech.glide.load.data;

import java.io.*;

public interface DataFetcher {
    InputStream open() throws IOException;
}
