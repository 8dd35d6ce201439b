/*
 * Turns a request failure into a logged error that names the URL and its cause, then tells the
 * load callback that the load failed.
 */
package app.url.loader;

import app.request.FailureListener;
import app.request.LoadError;
import app.util.LogUtil;

public final class UrlLoadListener implements FailureListener {
    public final String url;
    public final LoadCallback callback;

    public UrlLoadListener(String url, LoadCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void onFailure(LoadError cause) {
        String failureString = this.url;
        String errorText = cause.toString();
        // The capacity of 21 covers the 20-character prefix plus the newline, and String.valueOf
        // turns a null url into "null" instead of throwing.
        LogUtil.logError(new StringBuilder((21 + String.valueOf(failureString).length()) + String.valueOf(errorText).length()).append("Failed to load URL: ").append(failureString).append("\n").append(errorText).toString());
        // The cause is only logged; the callback gets null.
        callback.onLoadFailed(null);
    }
}
