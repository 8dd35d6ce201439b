/*
 * Full-screen start screen that requests an interstitial ad and schedules the next step. The ad's
 * events go to SplashAdCallback, and SplashLaunchTask runs on the main thread after a fixed ten
 * seconds, whatever the ad did. Both get this activity, and splashAdShown is the state they share:
 * true from creation, false once the activity is destroyed. Mobile ads are then set up globally,
 * with requests marked child-directed and capped at the G rating.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.callbacks.SplashAdCallback;
import app.callbacks.SplashLaunchTask;

public class ActivitySplash extends Activity {

    public InterstitialAd splashAd;
    static {
        System.loadLibrary("native-lib"); // load shared library libnative-lib.so
    }

    /**
     * These are implemented in the library loaded above; the static block runs when the class is
     * first initialised, so it always runs before any of these calls.
     */
    public static native String stringFromJNIHome();
    public static native String stringFromJNIExit();
    public static native String stringFromJNIPolicy();
    public static native String stringFromJNIExitAll();
    public static native String AppData();

    public boolean splashAdShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splashAd = new InterstitialAd(this);
        splashAd.setAdUnitId(this.getString(R.string.google_full_id));
        splashAd.loadAd(new AdRequest.Builder().build());
        // Set before the listener and the delayed task can fire, since both run later on the main
        // thread, after onCreate returns.
        splashAdShown = true;
        splashAd.setAdListener(new SplashAdCallback(this));

        Handler handler = new Handler();
        // Handler() binds to the calling main thread's looper; 10000 ms is ten seconds, so the
        // launch task runs then even if no ad event has come.
        handler.postDelayed(new SplashLaunchTask(this), 10000);
        PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // Starts from the current global configuration so any settings already in it are kept, and
        // only these two tags change.
        RequestConfiguration.Builder configuration = MobileAds.getRequestConfiguration().toBuilder();
        configuration.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
        configuration.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G);
        MobileAds.setRequestConfiguration(configuration.build());

    }

    @Override
    public void onDestroy() {
        // A splash left early launches nothing later: the pending launch tasks check this flag.
        splashAdShown = false;
        super.onDestroy();
    }

}
