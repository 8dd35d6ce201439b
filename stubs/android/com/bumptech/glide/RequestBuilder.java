// Stand-in for Glide's RequestBuilder: decodes a file path, file:// URI or http(s) URL with BitmapFactory
// off the main thread and shows it in the ImageView; a local video shows its first frame, which Debian's
// ffmpeg writes as PNG; on failure the placeholder stays.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {

    private static final ExecutorService POOL = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    /** Latest request per view (main thread only), so a recycled row never shows an older image. */
    private static final Map<ImageView, RequestBuilder> LATEST = new WeakHashMap<>();

    private final String source;
    private Integer placeholder;

    RequestBuilder(String source) {
        this.source = source;
    }

    /** The colour shown while loading and when loading fails. */
    public RequestBuilder placeholder(int color) {
        // Taken as a colour here; Glide's placeholder(int) takes a drawable resource id.
        placeholder = color;
        return this;
    }

    public void into(ImageView view) {
        view.setImageDrawable(placeholder == null ? null : new ColorDrawable(placeholder));
        LATEST.put(view, this);
        Handler main = new Handler(Looper.getMainLooper());
        POOL.execute(() -> {
            try (InputStream in = open(source)) {
                // Decoded at full size with no cache, unlike Glide, which downsamples to the view
                // and caches.
                Bitmap image = BitmapFactory.decodeStream(in);
                // Not an image: a local video shows its first frame, as Glide does.
                Bitmap bitmap = image != null || isUrl(source) ? image : firstFrame(localPath(source));
                if (bitmap != null) {
                    main.post(() -> {
                        if (LATEST.get(view) == this) {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            } catch (IOException | RuntimeException e) {
                // missing source: the placeholder stays
            }
        });
    }

    private static InputStream open(String source) throws IOException {
        if (isUrl(source)) {
            return new URL(source).openStream();
        }
        return new FileInputStream(localPath(source));
    }

    private static boolean isUrl(String source) {
        return source.startsWith("http://") || source.startsWith("https://");
    }

    // Callers build file:// URIs by plain concatenation, so the rest is the unencoded path.
    private static String localPath(String source) {
        return source.startsWith("file://") ? source.substring(7) : source;
    }

    /** The first video frame as ffmpeg decodes it; null when ffmpeg can't read the file. */
    private static Bitmap firstFrame(String path) throws IOException {
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-i", path,
                "-frames:v", "1", "-f", "image2pipe", "-c:v", "png", "-")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try (InputStream in = p.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            p.destroy();
        }
    }
}
