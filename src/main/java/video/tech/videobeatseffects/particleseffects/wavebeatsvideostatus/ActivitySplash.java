package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import app.callbacks.SplashAdCallback;
import app.callbacks.SplashLaunchTask;

import j.w.y;

import k.d.b.b.a.e;
import k.d.b.b.a.l_2;
import k.d.b.b.a.p;
import k.d.b.b.a.x.c;

public class ActivitySplash extends Activity {

    public l_2 splashAd;
    static {
        // Must run before any native method below is called, or they throw UnsatisfiedLinkError.
        System.loadLibrary("native-lib"); // load shared library libnative-lib.so
    }


    public static native String stringFromJNIHome();
    public static native String stringFromJNIExit();
    public static native String stringFromJNIPolicy();
    public static native String stringFromJNIExitAll();
    public static native String AppData();

    public boolean splashAdShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView so the first layout
        // pass already uses it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splashAd = new l_2(this);
        splashAd.d(this.getString(R.string.google_full_id));
        splashAd.b(new e(new e.a()));
        // The flag is set as soon as the load starts, before the ad has actually appeared.
        splashAdShown = true;
        splashAd.c(new SplashAdCallback(this));

        Handler handler = new Handler();
        // The launch task runs after 10000 ms (10 seconds) no matter what the ad does.
        handler.postDelayed(new SplashLaunchTask(this), 10000);
        PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        y.J(this, new c() {
            @Override
            public void a(k.d.b.b.a.x.b status) {
            }
        });
        p.a configuration = y.D().a();
        configuration.c(1);
        configuration.b("G");
        y.q0(configuration.a());

    }

    @Override
    public void onDestroy() {
        // A splash left early launches nothing later: the pending launch tasks check this flag.
        splashAdShown = false;
        super.onDestroy();
    }

}
