// Stand-in for Glide's RequestManager: starts a request for an image source.
package com.bumptech.glide;

public class RequestManager {

    /** A file path, file:// URI or http(s) URL. */
    public RequestBuilder load(String source) {
        return new RequestBuilder(source);
    }
}
