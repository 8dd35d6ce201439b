package app.request;

/**
 * Why a request failed.
 */
public class LoadError extends Exception {
    public LoadError(String message) {
        super(message);
    }
}
