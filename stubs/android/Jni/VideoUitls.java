// Stand-in for the FFmpeg library's media-info helper (Jni.VideoUitls): asks Debian's ffprobe.
package Jni;

public class VideoUitls {
    /** Duration of the media file in microseconds, 0 when unknown. */
    public static long getDuration(String path) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", path).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out = new String(p.getInputStream().readAllBytes()).trim();
            p.waitFor();
            return (long) (Double.parseDouble(out) * 1e6);
        } catch (Exception e) {
            return 0;
        }
    }
}
