package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.AppServer;

/**
 * Shared by the tests: the server stand-in in-process, and waiting for work that other threads post
 * back to the main looper.
 */
final class TestSupport {
    static void startServer() {
        AppServer.start();
    }

    // Runs the main looper (and its delayed tasks) until the condition holds or the time is up.
    static void waitFor(BooleanSupplier condition, long timeoutMs) {
        // Wall-clock deadline, checked only while the condition is still false.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs 50 ms of looper time, then sleeps so network and export threads get real time
            // to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs what the last round posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
