// Stand-in for the image library's data fetcher.
package com.bumptech.glide.load.data;

import java.io.*;

public interface e_2 {
    InputStream open() throws IOException;
}
