// Stand-in for the FFmpeg library's command listener (VideoHandle.OnEditorListener).
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** Progress in percent, 0..100. */
    void onProgress(float progress);
}
