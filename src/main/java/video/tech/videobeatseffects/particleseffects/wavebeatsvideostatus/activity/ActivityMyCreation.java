/*
 * Lists the MP4 files found in a folder under the public Pictures directory in a two-column grid
 * and loads ads on the same screen. onCreate sets child-directed and G-rated ad request settings,
 * builds and requests a native ad, creates and loads an interstitial, wires the views and starts
 * LoadVideosTask last. That task refills the static videoPaths and videoNames lists off the main
 * thread, then on the main thread reverses both lists and gives the paths to LocalVideoAdapter. A
 * progress dialog covers the scan, and onDestroy dismisses it if the activity goes away first.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;

import j.w.y;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import k.d.b.b.e.a.ir2;
import k.d.b.b.e.a.jb;
import k.d.b.b.e.a.jp2;
import k.d.b.b.e.a.lr2;
import k.d.b.b.e.a.mo2;
import k.d.b.b.e.a.tn2;
import k.d.b.b.e.a.uo2;
import k.d.b.b.e.a.v5;
import k.d.b.b.e.a.y2;
import k.d.b.b.e.a.yo2;
import k.d.b.b.e.a.zn2;

import app.ui.list.LocalVideoAdapter;
import app.callbacks.listeners.MyCreationInterstitialListener;
import app.callbacks.listeners.MyCreationInitListener;
import app.callbacks.listeners.MyCreationNativeAdLoadedListener;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;

public class ActivityMyCreation extends Activity{

    /**
     * Static, so these lists outlive any one activity instance. They stay index-aligned: entry i
     * of videoNames is the file name for entry i of videoPaths, because both are added to and
     * reversed together.
     */
    public static ArrayList<String> videoPaths = new ArrayList<>();
    public static ArrayList<String> videoNames = new ArrayList<>();

    public RecyclerView recyclerView;
    public LocalVideoAdapter creationAdapter;

    public LinearLayout nativeAdContainer;
    public RelativeLayout frameLayout;
    public CardView nativeAdCard;

    /**
     * Static so that loadInterstitialAd can reach it; each onCreate replaces it with a fresh
     * instance.
     */
    public static InterstitialAd interstitialAd;
    public GridLayoutManager gridLayoutManager;

    public ProgressDialog progressDialog;
    public ImageView backButton;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MobileAds.initialize(this, new MyCreationInitListener(this));

        // Update the global ad request configuration
        RequestConfiguration.Builder configBuilder = MobileAds.getRequestConfiguration().toBuilder();
        // The configuration only affects requests made after setRequestConfiguration, so it is
        // applied before either ad below is loaded.
        configBuilder.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
        configBuilder.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G);
        MobileAds.setRequestConfiguration(configBuilder.build());

        // Native ad loader
        Context applicationContext = getApplicationContext();
        String nativeAdUnitId = getString(R.string.google_native_id);
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // context is null, stopping onCreate before any ad setup.
        Preconditions.checkNotNull(applicationContext, "context cannot be null");
        mo2 clientFactory = yo2.j.b;
        jb adapterCreator = new jb();
        AdLoader adLoader = null;
        jp2 adLoaderBuilder = new uo2(clientFactory, applicationContext, nativeAdUnitId, adapterCreator).b(applicationContext, false);
        MyCreationNativeAdLoadedListener nativeAdListener = new MyCreationNativeAdLoadedListener(this);
        try {
            // Each registration sits in its own try block, so a RemoteException is logged and the
            // later setup steps still run.
            adLoaderBuilder.T7(new v5(nativeAdListener));
        } catch (RemoteException ex) {
            y.q2("Failed to add google native ad listener", ex);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video in the native ad starts with sound on.
        videoOptionsBuilder.setStartMuted(false);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
        nativeOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = nativeOptionsBuilder.build();
        try {
            adLoaderBuilder.r2(new y2(nativeAdOptions));
        } catch (RemoteException ex) {
            y.q2("Failed to specify native ad options", ex);
        }
        MyCreationInterstitialListener adListener = new MyCreationInterstitialListener(this);
        try {
            adLoaderBuilder.u7(new tn2(adListener));
        } catch (RemoteException ex) {
            y.q2("Failed to set AdListener.", ex);
        }
        try {
            // If this throws, adLoader stays null and the load request below is skipped.
            adLoader = new AdLoader(applicationContext, adLoaderBuilder.c2());
        } catch (RemoteException ex) {
            y.o2("Failed to build AdLoader.", ex);
        }
        lr2 requestBuilder = new lr2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ir2 request = new ir2(requestBuilder);
        try {
            // No ad is requested when building the loader failed above.
            if (adLoader != null) adLoader.client.S1(zn2.a(adLoader.context, request));
        } catch (RemoteException ex) {
            y.o2("Failed to load ad.", ex);
        }

        (interstitialAd = new InterstitialAd(ActivityMyCreation.this)).setAdUnitId(getString(R.string.google_full_id));

        interstitialAd.setAdListener(new MyCreationInterstitialListener(this));
        // The listener is attached before loadAd, so load results reach it.
        loadInterstitialAd(this);

        frameLayout = findViewById(R.id.framelayout);
        nativeAdCard = findViewById(R.id.cv_native_ad);
        nativeAdContainer = findViewById(R.id.native_ad_container);

        recyclerView = findViewById(R.id.rcv_view_image);
        backButton = findViewById(R.id.img_back);

        // Two columns per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Tells RecyclerView that adapter changes never change its own size, so it can skip a full
        // relayout on item updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Started after recyclerView has its layout manager, because onPostExecute attaches the
        // adapter to it.
        new LoadVideosTask().execute();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    public void onDestroy() {
        // The scan may still run; its dialog must not outlive this window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public class LoadVideosTask extends AsyncTask<Void, Void, Boolean>{

        @Override
        public Boolean doInBackground(Void... voids) {
            // The lists are static, so clearing them keeps a repeated scan from appending
            // duplicates to a previous run's entries.
            videoPaths.clear();
            videoNames.clear();
            Activity act = ActivityMyCreation.this;
            // Resolves to Pictures/<app_name>/<my_video>, with both names taken from string
            // resources.
            File dir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).
                    toString(), act.getResources().getString(R.string.app_name)+"/"+act.getResources().getString(R.string.my_video));
            if (dir.exists()) {
                File[] contents = dir.listFiles();
                // listFiles returns null when the path is not a readable directory; the lists then
                // stay empty.
                if (contents != null) {
                    for (File f : contents) {
                        // The suffix test is case-sensitive, so "clip.MP4" is skipped, and any
                        // name ending in "mp4", even without a dot, is kept.
                        if(f.getName().endsWith("mp4")){
                            // Integer division truncates: 11,263 bytes gives 10 and fails the test
                            // below, while 11,264 bytes gives 11 and passes, so a file needs at
                            // least 11,264 bytes to be listed.
                            long filesize = f.length()/1024;
                            if (filesize>10) {
                                videoPaths.add(f.getAbsolutePath());
                                videoNames.add(f.getName());
                            }
                        }
                    }
                }
            }
            // The result is always true; onPostExecute does not read it.
            return true;
        }

        @Override
        public void onPreExecute() {
            // Assigned to the activity's field so onDestroy can dismiss it if the activity goes
            // away before the scan ends.
            progressDialog = new ProgressDialog(ActivityMyCreation.this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            if (progressDialog!=null && progressDialog.isShowing()){
                progressDialog.dismiss();
            }

            // Both lists are reversed together so the pairs stay aligned; the display order is the
            // reverse of the order listFiles returned.
            Collections.reverse(videoPaths);
            Collections.reverse(videoNames);

            // With no matching files no adapter is set, so the grid stays empty.
            if (videoPaths.size() != 0){

                // Only the paths reach the adapter; videoNames stays in the static list.
                creationAdapter = new LocalVideoAdapter(ActivityMyCreation.this, videoPaths);
                recyclerView.setAdapter(creationAdapter);
            }
        }
    }

    /**
     * Uses the static interstitialAd, so it must run after onCreate has assigned it, or it throws
     * a NullPointerException.
     */
    public static void loadInterstitialAd(ActivityMyCreation creation) {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
