package app.callbacks.util.video;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The song being cut: an MP3 read as its list of MPEG audio frames, so that a part of it can be
 * written out whole frames at a time (a frame plays on its own, so no re-encoding is needed).
 */
public class VideoFileUtils {

    public interface ProgressCallback {
        /** Returns false to stop reading. */
        boolean onProgress(double fractionComplete);
    }

    // Layer III bitrates (kbit/s) by index, for MPEG-1 and for MPEG-2/2.5.
    private static final int[] KBPS_V1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    /**
     * Index 0 (free format) and 15 are rejected before lookup, so 15 entries cover indexes 0 to
     * 14.
     */
    private static final int[] KBPS_V2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    // MPEG-1 sample rates; MPEG-2 halves them and MPEG-2.5 quarters them.
    private static final int[] RATES = {44100, 48000, 32000};

    private final File file;
    private final int[] offsets;
    private final int[] lengths;
    private final int sampleRate;
    private final int samplesPerFrame;

    /**
     * Built only by processFile: offsets and lengths have the same size, one entry per kept frame,
     * in file order.
     */
    private VideoFileUtils(File file, int[] offsets, int[] lengths, int sampleRate, int samplesPerFrame) {
        this.file = file;
        this.offsets = offsets;
        this.lengths = lengths;
        this.sampleRate = sampleRate;
        this.samplesPerFrame = samplesPerFrame;
    }

    /**
     * Reads the frames of the MP3 at path. Returns null when the callback asks to stop; throws an
     * IOException for a file that can't be read or holds no Layer III frames.
     */
    public static VideoFileUtils processFile(String path, ProgressCallback cb) throws IOException {
        File f = new File(path);
        byte[] b = Files.readAllBytes(f.toPath());
        int pos = 0;
        if (b.length >= 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3') {
            // ID3v2 tag: 10-byte header, syncsafe size, and a 10-byte footer when flag 0x10 is set.
            pos = 10 + ((b[6] & 0x7F) << 21 | (b[7] & 0x7F) << 14 | (b[8] & 0x7F) << 7 | (b[9] & 0x7F))
                    + ((b[5] & 0x10) != 0 ? 10 : 0);
        }
        int[] off = new int[1024];
        int[] len = new int[1024];
        int n = 0, rate = 0, spf = 0;
        // A header needs four bytes; bytes that form no frame header are skipped one at a time.
        while (pos + 4 <= b.length) {
            int h1 = b[pos + 1] & 0xFF, h2 = b[pos + 2] & 0xFF;
            // version: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, 1 is reserved; a layer value of 1
            // means Layer III.
            int version = (h1 >> 3) & 3, layer = (h1 >> 1) & 3, bri = h2 >> 4, sri = (h2 >> 2) & 3;
            // Not a Layer III header (sync, reserved version, bad bitrate or rate): resync byte by byte.
            if ((b[pos] & 0xFF) != 0xFF || (h1 & 0xE0) != 0xE0 || version == 1 || layer != 1
                    || bri == 0 || bri == 15 || sri == 3) {
                pos++;
                continue;
            }
            boolean v1 = version == 3;
            // For example, index 0 gives 44100 Hz for MPEG-1, 22050 for MPEG-2 and 11025 for
            // MPEG-2.5.
            int sr = RATES[sri] >> (v1 ? 0 : version == 2 ? 1 : 2);
            // MPEG-1, 128 kbit/s, 44100 Hz: 144000 * 128 / 44100 = 417 bytes, or 418 when the
            // padding bit is set.
            int frameLen = (v1 ? 144000 * KBPS_V1[bri] : 72000 * KBPS_V2[bri]) / sr + ((h2 >> 1) & 1);
            // A frame running past the end of the file ends the scan, so a truncated last frame is
            // dropped.
            if (pos + frameLen > b.length) break;
            // An encoder's Xing/Info/VBRI frame holds the whole file's length, not sound; copied
            // into a cut it would make players report the original length, so it is left out.
            if (n == 0 && isInfoFrame(b, pos, frameLen)) {
                pos += frameLen;
                continue;
            }
            // Doubling keeps the number of copies logarithmic in the frame count.
            if (n == off.length) {
                off = Arrays.copyOf(off, n * 2);
                len = Arrays.copyOf(len, n * 2);
            }
            off[n] = pos;
            len[n++] = frameLen;
            // Rate and samples per frame come from the last kept frame; the times in
            // ActivityCutSong use them for every frame.
            rate = sr;
            spf = v1 ? 1152 : 576;
            pos += frameLen;
            // Progress is the fraction of bytes passed, reported once per kept frame.
            if (!cb.onProgress((double) pos / b.length)) return null;
        }
        if (n == 0) throw new IOException("No MP3 frames in " + path);
        return new VideoFileUtils(f, Arrays.copyOf(off, n), Arrays.copyOf(len, n), rate, spf);
    }

    private static boolean isInfoFrame(byte[] b, int pos, int frameLen) {
        // The tag follows the side information (at most 32 bytes; VBRI sits at 36).
        String head = new String(b, pos + 4, Math.min(frameLen - 4, 40), StandardCharsets.ISO_8859_1);
        return head.contains("Xing") || head.contains("Info") || head.contains("VBRI");
    }

    /** Writes numFrames frames, from startFrame on, to out. */
    public void saveSubset(File out, int startFrame, int numFrames) throws IOException {
        // Frames are read again from the file by offset, so the file must be unchanged since
        // processFile; out is truncated first.
        try (RandomAccessFile in = new RandomAccessFile(file, "r");
             OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
            byte[] buf = new byte[4096]; // a Layer III frame is at most 1441 bytes
            // The range must lie within 0..getNumFrames(); an index outside it throws
            // ArrayIndexOutOfBoundsException after out has been created.
            for (int i = startFrame; i < startFrame + numFrames; i++) {
                in.seek(offsets[i]);
                in.readFully(buf, 0, lengths[i]);
                os.write(buf, 0, lengths[i]);
            }
        }
    }

    public int getNumFrames() {
        // Counts kept frames only; a skipped Xing/Info/VBRI frame is not included.
        return offsets.length;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSamplesPerFrame() {
        return samplesPerFrame;
    }
}
