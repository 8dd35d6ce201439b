// Stand-in for the FFmpeg JNI library's command runner (Jni.FFmpegCmd): hands the command to
// Debian's ffmpeg binary and reports its progress from the "time=" part of its status lines.
package Jni;

import VideoHandle.OnEditorListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegCmd {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** Runs cmd (cmd[0] is "ffmpeg") on the calling thread; ends with onSuccess() on exit 0, else onFailure(). */
    public static void exec(String[] cmd, long durationUs, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(cmd));
        // The library never prompts: no stdin, and an existing output file is overwritten.
        args.addAll(1, List.of("-nostdin", "-y"));
        boolean ok = false;
        try {
            Process p = new ProcessBuilder(args).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            // Status lines end in '\r', which readLine also treats as a line end.
            BufferedReader err = new BufferedReader(new InputStreamReader(p.getErrorStream()));
            for (String line; (line = err.readLine()) != null; ) {
                Matcher m = TIME.matcher(line);
                if (m.find() && durationUs > 0) {
                    double us = (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                            + Double.parseDouble(m.group(3))) * 1e6;
                    listener.onProgress((float) Math.min(100, us * 100 / durationUs));
                }
            }
            ok = p.waitFor() == 0;
        } catch (Exception e) {
            // ffmpeg missing or interrupted: reported as a failure below.
        }
        if (ok) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }
}
