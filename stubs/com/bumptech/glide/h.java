// Stand-in for the image library's "no model loader found" error.
package com.bumptech.glide;

public class h extends RuntimeException {
    public h(String message) { super(message); }
}
