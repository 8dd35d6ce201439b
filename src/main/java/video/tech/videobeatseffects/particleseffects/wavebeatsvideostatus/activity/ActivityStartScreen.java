/*
 * Shows the start screen, sets up the ads, and, when the device is online, loads a list of other
 * apps to show as a grid of icons. LoadAppsTask runs fetchApps in the background, which posts to
 * URL_APPS and fills apps from the JSON reply. The task then builds shuffledApps in random order
 * and sends message 0 to handler, or 99 if an exception is thrown. On the main thread, handler
 * passes the list to addLink, which inflates the link view and binds AppGridAdapter; each row's
 * click goes to ItemClickListener. The two buttons ask for storage permissions before opening the
 * main or creation screens.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import j.w.y;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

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

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.listeners.OpenPolicyClickListener;
import app.callbacks.listeners.StartScreenInitListener;
import app.callbacks.listeners.StartScreenInterstitialListener;
import app.callbacks.listeners.StartScreenNativeAdListener;
import app.callbacks.listeners.StartScreenNativeAdLoadedListener;
import app.json.model.AppConfig;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.ActivitySplash;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.utils.AppUtils;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.utils.ExpandableHeightGridView;

public class ActivityStartScreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * Requested once in onCreate; shown only from the creation button, after permissions are
     * granted and if it has finished loading by then.
     */
    public InterstitialAd interstitialAd;
    /**
     * Visible only when onCreate finds a connected network; addLink appends the inflated grid view
     * into it.
     */
    public RelativeLayout linkLayout;
    /**
     * Set in onCreate from ActivitySplash.stringFromJNIHome() before LoadAppsTask starts, and read
     * by fetchApps as the POST target.
     */
    public String URL_APPS;
    /**
     * Filled by fetchApps on the background thread and never cleared, so each fetch appends to
     * what is already here.
     */
    public ArrayList<AppConfig> apps = new ArrayList();
    /**
     * The same AppConfig objects as apps, in random order; replaced by each LoadAppsTask run and
     * read by handler on the main thread.
     */
    public ArrayList<AppConfig> shuffledApps = new ArrayList<>();
    /**
     * Indices of apps already placed into shuffledApps, used by the draw loop to reject repeats.
     */
    public ArrayList<Integer> shuffledIndices;
    public FrameLayout adPlaceholder;
    @SuppressLint("NewApi")
    public String response;
    public String packageName;
    /**
     * One holder shared by the whole adapter: getView reassigns it for each row before using it,
     * so it only ever refers to the row being bound.
     */
    public ViewHolder holder;

    /**
     * Runs the fetch and the shuffle off the main thread; results reach the UI only through
     * handler messages, not through onPostExecute.
     */
    public class LoadAppsTask extends AsyncTask<Void, Void, Void> {

        LoadAppsTask(){
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Network I/O and JSON parsing happen here, which is why this call must stay on
                // the worker thread.
                ActivityStartScreen.fetchApps(ActivityStartScreen.this);
                if(ActivityStartScreen.this.apps.size() > 0) {
                    int count;
                    Random rand = new Random();
                    ActivityStartScreen.this.shuffledApps = new ArrayList(ActivityStartScreen.this.apps.size());
                    ActivityStartScreen.this.shuffledIndices = new ArrayList(ActivityStartScreen.this.apps.size());

                    // Draws random indices until every app has been taken once
                    count = 0;
                    // With 3 apps, draws 2, 2, 0, 1 give indices [2, 0, 1]; the second 2 is
                    // rejected and count does not advance, so shuffledApps becomes apps[2],
                    // apps[0], apps[1].
                    while (count < ActivityStartScreen.this.apps.size()) {
                        int randomInt = rand.nextInt(ActivityStartScreen.this.apps.size());
                        if(!ActivityStartScreen.this.shuffledIndices.contains(randomInt)) {
                            ActivityStartScreen.this.shuffledIndices.add(randomInt);
                            AppConfig randomApp = ActivityStartScreen.this.apps.get(randomInt);
                            ActivityStartScreen.this.shuffledApps.add(randomApp);
                            ++count;
                        }
                    }
                }

                // Sent even when apps is empty; handler checks the size before building any grid.
                ActivityStartScreen.this.handler.sendMessage(ActivityStartScreen.this.handler.obtainMessage(0));
                return null;
            } catch(Exception e) {
                // Any exception during fetch or shuffle sends 99, which handler's default case
                // ignores, so no grid is shown.
                ActivityStartScreen.this.handler.sendMessage(ActivityStartScreen.this.handler.obtainMessage(99));
                return null;
            }
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Caches a row's icon, name and click area in the row's tag, so a recycled row skips the
     * findViewById lookups.
     */
    public static class ViewHolder {
        public ImageView icon;
        public TextView name;
        public LinearLayout layout;

    }



    /**
     * Binds each AppConfig of items, which is the list given by addLink (shuffledApps), to one
     * grid cell.
     */
    public class AppGridAdapter extends ArrayAdapter<AppConfig> {
        public Context activity;
        public int layoutRes;
        public ArrayList<AppConfig> items = new ArrayList();

        public AppGridAdapter(Context activity, int layoutRes, ArrayList<AppConfig> items) {
            super(activity, layoutRes, items);
            this.layoutRes = layoutRes;
            this.activity = activity;
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item = convertView;
            // A new row is inflated only when the grid offers no recycled view; a recycled view
            // already carries its holder from the tag set here.
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) this.activity).getLayoutInflater();
                item = inflater.inflate(this.layoutRes, parent, false);
                ActivityStartScreen.this.holder = new ViewHolder();
                ActivityStartScreen.this.holder.icon = item.findViewById(R.id.bottom_icon);
                ActivityStartScreen.this.holder.name = item.findViewById(R.id.bottom_name);
                ActivityStartScreen.this.holder.layout = item.findViewById(R.id.app_lay);
                item.setTag(ActivityStartScreen.this.holder);
            } else {
                ActivityStartScreen.this.holder = (ViewHolder) item.getTag();
            }
            AppConfig currentItem = this.items.get(position);
            // Loads the icon from the item's iconUrl, which carries the feed's AppIcon value.
            Glide.with(ActivityStartScreen.this).load(currentItem.iconUrl).into(holder.icon);
            holder.name.setText(currentItem.appName);
            // A new listener is set on every bind, so a recycled row opens the app at its current
            // position, not the one it showed before.
            holder.layout.setOnClickListener(new ItemClickListener(this, position));

            return item;
        }
    }

    // Posts the package name to the apps URL and collects every listed app except this one
    public static void fetchApps(ActivityStartScreen screen) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(screen.URL_APPS);
        try {
            ArrayList nameValuePairs = new ArrayList(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", screen.context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
        } catch (UnsupportedEncodingException e) {
            // If the form cannot be encoded, no request is made and apps is left as it was.
            return;
        }
        try {
            HttpResponse httpResponse = httpClient.execute(httpPost);
            screen.response = EntityUtils.toString(httpResponse.getEntity());
        } catch (Exception e) {
            e.toString();
        }
        // The body is read (or the request failed): the client's connections are closed either way.
        httpClient.getConnectionManager().shutdown();
        try {
            Log.i("Response : ", screen.response);
            // Expects an object whose "data" array holds objects with AppName, PkgName and AppIcon
            // strings.
            JSONArray jsonArray = new JSONObject(screen.response).getJSONArray("data");
            int count = 0;
            while (count < jsonArray.length()) {
                JSONObject jsonObject = jsonArray.getJSONObject(count);
                String appName = jsonObject.getString("AppName");
                // The feed's PkgName later forms the Play Store link.
                String appPackage = jsonObject.getString("PkgName");
                String iconUrl = jsonObject.getString("AppIcon");
                screen.packageName = screen.getApplicationContext().getPackageName().trim();

                // An entry whose PkgName equals this app's own package is skipped, so the grid
                // never lists the running app; count advances in both branches, so the loop always
                // ends.
                if (appPackage.equals(screen.packageName)) {
                    ++count;
                } else {
                    AppConfig model = new AppConfig();
                    model.appName = appName;
                    model.packageName = appPackage;
                    model.iconUrl = iconUrl;
                    screen.apps.add(model);
                    ++count;
                }
            }
        } catch (JSONException ignored) {
        }
    }

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);
        // Must be set before LoadAppsTask is started at the end of this method, since fetchApps
        // posts to this value.
        URL_APPS = ActivitySplash.stringFromJNIHome();
        MobileAds.initialize(this, new StartScreenInitListener(this));

        // Marks requests as child-directed and caps ad content at the G rating in the global
        // request configuration, before any ad is requested below.
        RequestConfiguration.Builder requestConfigurationBuilder = MobileAds.getRequestConfiguration().toBuilder();
        requestConfigurationBuilder.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
        requestConfigurationBuilder.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G);

        MobileAds.setRequestConfiguration(requestConfigurationBuilder.build());

        AdLoader googleAdLoader = null;

        mo2 adClient = yo2.j.b;
        String googleNativesID = getString(R.string.google_native_id);
        jb adapterCreator = new jb();
        Preconditions.checkNotNull(this, "context cannot be null");
        jp2 googleNativesAd = new uo2(adClient, this, googleNativesID, adapterCreator).b(this, false);
        // Each setup step below has its own try block, so a RemoteException is logged and the
        // later steps still run.
        try {
            googleNativesAd.T7(new v5(new StartScreenNativeAdLoadedListener(this)));
        } catch (RemoteException e) {
            y.q2("Failed to add google native ad listener", e);
        }

        // Native video ads start with sound on, and the AdChoices icon sits in the top right
        // corner.
        VideoOptions.Builder builder = new VideoOptions.Builder();
        builder.setStartMuted(false);
        VideoOptions videoOptions = builder.build();
        NativeAdOptions.Builder nativesAdOptionBuilder = new NativeAdOptions.Builder();
        nativesAdOptionBuilder.setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT);
        nativesAdOptionBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativesAdOption = nativesAdOptionBuilder.build();
        try {
            googleNativesAd.r2(new y2(nativesAdOption));
        } catch (RemoteException e) {
            y.q2("Failed to specify native ad options", e);
        }

        try {
            googleNativesAd.u7(new tn2(new StartScreenNativeAdListener(this)));
        } catch (RemoteException e) {
            y.q2("Failed to set AdListener.", e);
        }

        try {
            googleAdLoader = new AdLoader(this, googleNativesAd.c2());
        } catch (RemoteException e) {
            y.o2("Failed to build AdLoader.", e);
        }

        lr2 adRequestBuilder = new lr2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ir2 adRequest = new ir2(adRequestBuilder);

        try {
            // If building the loader failed, googleAdLoader is still null and no ad is requested.
            if (googleAdLoader != null) googleAdLoader.client.S1(zn2.a(googleAdLoader.context, adRequest));
        } catch (RemoteException e) {
            y.o2("Failed to load ad.", e);
        }

        // The interstitial is requested here once; it is not reloaded after being shown.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));

        InterstitialAd interstitial = interstitialAd;
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();
        interstitial.loadAd(interstitialRequestBuilder.build());
        interstitialAd.setAdListener(new StartScreenInterstitialListener(this));
        // fetchApps reads screen.context on the worker thread, so this must be assigned before
        // LoadAppsTask is started below.
        this.context = this;
        findViewById(R.id.cv_start).setOnClickListener(this);
        findViewById(R.id.cv_creation).setOnClickListener(this);
        linkLayout = findViewById(R.id.link_layout);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Counts as online only if an active network exists and is connecting or connected; the
        // next lines also require it to be available and fully connected.
        boolean isConnected = netInfo != null && netInfo.isConnectedOrConnecting();
        isConnected = isConnected && cm.getActiveNetworkInfo().isAvailable();
        isConnected = isConnected && cm.getActiveNetworkInfo().isConnected();
        // When offline, the link area is hidden and no fetch is started.
        if (isConnected) {
            linkLayout.setVisibility(View.VISIBLE);
            new LoadAppsTask().execute();
        } else {
            linkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so addLink can touch views here.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    if (ActivityStartScreen.this.shuffledApps.size() > 0) {
                        ActivityStartScreen.this.addLink(ActivityStartScreen.this.shuffledApps);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Each call inflates one more link view and appends it to linkLayout, then binds the given
     * list into its grid.
     */
    private void addLink(ArrayList<AppConfig> list) {
        if (ActivityStartScreen.this.shuffledApps.size() >= 0) {
            View adView = ((LayoutInflater) ActivityStartScreen.this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.videotech_front_link_layout, null);
            linkLayout.addView(adView);
            adPlaceholder = adView.findViewById(R.id.fl_adplaceholder);
            ExpandableHeightGridView bottomList = adView.findViewById(R.id.bottom_gridview);
            // The ad text label opens the policy through OpenPolicyClickListener.
            adView.findViewById(R.id.ad_txt).setOnClickListener(new OpenPolicyClickListener(this));
            bottomList.setAdapter(new AppGridAdapter(ActivityStartScreen.this.context, R.layout.videotech_front_listitem, list));
            bottomList.setExpanded(true);
        }
    }



    /**
     * Back goes to ActivityTreding instead of leaving, and finish removes this screen from the
     * back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), ActivityTreding.class));
        finish();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.cv_start:
                // Starts ActivityMain only after both storage permissions are granted; a permanent
                // denial goes to AppUtils.showSettingsDialog instead.
                Dexter.withActivity(this)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {

                                if (report.areAllPermissionsGranted()) {
                                    startTrack(ActivityStartScreen.this);
                                }

                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    AppUtils.showSettingsDialog(ActivityStartScreen.this);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                AppUtils.showPermissionRationaleDialog(ActivityStartScreen.this, token);
                            }
                        }).onSameThread().check();
                break;
            // Same permission flow as the start button, but after ActivityMyCreation is started
            // the interstitial is shown if it has finished loading.
            case R.id.cv_creation:
                Dexter.withActivity(this)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    startCreation(ActivityStartScreen.this);
                                    if (interstitialAd.isLoaded()) {
                                        interstitialAd.show();
                                    }
                                }

                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    AppUtils.showSettingsDialog(ActivityStartScreen.this);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                AppUtils.showPermissionRationaleDialog(ActivityStartScreen.this, token);
                            }
                        }).onSameThread().check();
                break;
        }
    }

    /**
     * Static helpers take the screen explicitly, so the anonymous permission listeners can start
     * activities from it.
     */
    public static void startCreation(ActivityStartScreen screen) {
        screen.startActivity(new Intent(screen, ActivityMyCreation.class));
    }

    public static void startTrack(ActivityStartScreen screen) {
        screen.startActivity(new Intent(screen, ActivityMain.class));

    }

}
