// Stand-in for the image library's registry, for its "no model loader found" error.
package com.bumptech.glide;

public final class Registry {
    public static class NoModelLoaderAvailableException extends RuntimeException {
        public NoModelLoaderAvailableException(String message) { super(message); }
    }
}
