package app.request;

/**
 * Told when a request fails.
 */
public interface FailureListener {
    void onFailure(LoadError cause);
}
