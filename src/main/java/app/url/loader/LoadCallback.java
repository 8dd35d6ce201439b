package app.url.loader;

import app.request.LoadError;

/**
 * Told when a URL could not be loaded.
 */
public interface LoadCallback {
    void onLoadFailed(LoadError error);
}
