// Stand-in for PRDownloader's Status of a request.
package k.c;

public enum i_2 {
    RUNNING, COMPLETED, CANCELLED, FAILED
}
