/*
 * Shows an exit screen that offers to quit, go back to the start screen or rate the app, along
 * with two lists of other apps fetched from remote JSON services. onCreate reads both service
 * URLs, wires the buttons and, when a network is active, starts YouLikeLoadTask and
 * TrendingLoadTask. In each task's background step a static loader POSTs this package name and
 * parses the response's data array into a source list that leaves out this app. The task then
 * draws a random order or subset from that list. Results reach the UI thread through
 * messageHandler, which binds a list or grid adapter, and tapping a row asks for confirmation
 * before opening that app's Play Store page. Both loaders write the shared responseBody field.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.listeners.TredingDialogDismissListener;
import app.json.model.AppConfig;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.ActivitySplash;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.utils.ExpandableHeightGridView;

@SuppressLint("NewApi")
public class ActivityTreding extends Activity {

    /**
     * The three buttons come from activity_treding and are looked up and given click handlers in
     * onCreate.
     */
    public TextView yesButton;
    public TextView noButton;
    public TextView rateButton;
    /**
     * Set to this activity in onCreate; the loaders use it to read the package name and the item
     * dialogs use it to start activities.
     */
    public Context context;


    /**
     * Every app parsed from the exitUrl response except this one, in server order; loadYouLikeApps
     * fills it on the worker thread.
     */
    public ArrayList<AppConfig> youLikeSourceApps = new ArrayList<AppConfig>();
    /**
     * The same apps as youLikeSourceApps in a random order. YouLikeLoadTask replaces the whole
     * list, and it is bound to the list view once message 0 arrives; it stays empty when nothing
     * was parsed.
     */
    public ArrayList<AppConfig> youLikeItems = new ArrayList<AppConfig>();
    /**
     * Source indexes already drawn into youLikeItems, used to reject repeats while shuffling.
     */
    public ArrayList<Integer> youLikePickedIndexes;
    public ListView niceList;

    /**
     * Apps parsed from the exitAllUrl response, minus this one.
     */
    public ArrayList<AppConfig> trendingSourceApps = new ArrayList<AppConfig>();
    /**
     * At most six distinct apps drawn at random from trendingSourceApps and shown in trendingGrid.
     */
    public ArrayList<AppConfig> trendingItems = new ArrayList<AppConfig>();
    public ArrayList<Integer> trendingPickedIndexes;
    public ExpandableHeightGridView trendingGrid;


    /**
     * Created during construction on the main thread, so it is bound to the main looper and runs
     * handleMessage there; the tasks post to it from doInBackground so that views are only touched
     * on the UI thread.
     */
    public Handler messageHandler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {

            // A what of 0 comes from YouLikeLoadTask and 1 from TrendingLoadTask; any other value,
            // such as the 99 sent when a task throws, matches no case and is ignored.
            switch(msg.what)
            {

                case 0:

                    // An empty result leaves the view without an adapter.
                    if (youLikeItems.size() > 0)
                    {
                        loadYouLikeList(youLikeItems);

                    }

                    break;

                case 1:

                    if (trendingItems.size() > 0)
                    {
                        loadTrendingGrid(trendingItems);

                    }

                    break;

            }

        }

    };

    /**
     * Both URLs come from ActivitySplash native methods in onCreate and are the POST targets of
     * the two loaders.
     */
    public String exitUrl;
    public String exitAllUrl;
    /**
     * Raw body of the last HTTP response; both loaders write it in turn, so each parses it right
     * after its own request.
     */
    public String responseBody;
    public String currentPackage;
    public String currentPackageTrimmed;



    /**
     * Runs on YouLikeLoadTask's worker thread. It POSTs packagename to exitUrl, then appends to
     * youLikeSourceApps each entry of the JSON data array whose PkgName differs from this app.
     * Request-building, network and JSON errors are swallowed, so the list keeps whatever was
     * added before the failure; a null exitUrl throws out of equals, and the task's catch turns
     * that into message 99.
     */
    public static void loadYouLikeApps(ActivityTreding owner)
    {

        // An empty URL skips the fetch, so the source list stays empty and the task posts message
        // 0 with no items.
        if (!owner.exitUrl.equals(""))
        {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            // Sets a permit-all StrictMode policy on the calling thread before the network call.
            StrictMode.ThreadPolicy policy = new	StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            HttpPost httpPost = new HttpPost(owner.exitUrl);

            try
            {

                // A single form field, packagename, carries this app's id to the service.
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);

                nameValuePairs.add(new BasicNameValuePair("packagename", owner.context.getPackageName()));

                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            }
            catch(IOException exception)
            {

                // Without a request body the fetch is abandoned and nothing is added.
                exception.toString();

                return;

            }

            try
            {

                HttpResponse response = httpClient.execute(httpPost);

                // Stores the body on the activity so the JSON step below can parse it; if the
                // request fails the field keeps its earlier value.
                owner.responseBody = EntityUtils.toString(response.getEntity());

            }
            catch(Exception exception)
            {

                exception.toString();

            }
            // The client's connections are closed whether or not the body was read.
            httpClient.getConnectionManager().shutdown();

            try
            {

                // Expects an object whose data array holds entries with AppName, PkgName and
                // AppIcon strings; a missing key throws and ends the loop, keeping the entries
                // added before it.
                JSONObject jObject = new JSONObject(owner.responseBody);

                JSONArray jArray = jObject.getJSONArray("data");

                for (int i=0 ; i < jArray.length() ; i++)
                {

                    JSONObject object = jArray.getJSONObject(i);

                    String name = object.getString("AppName");
                    String packageName = object.getString("PkgName");
                    String icon = object.getString("AppIcon");

                    // Recomputed for each entry; an entry naming this app's own package is left
                    // out.
                    owner.currentPackage = owner.getApplicationContext().getPackageName().trim();

                    if (!packageName.equals(owner.currentPackage))
                    {

                        AppConfig config = new AppConfig();

                        config.appName = name;
                        config.packageName = packageName;
                        config.iconUrl = icon;

                        owner.youLikeSourceApps.add(config);

                    }

                }

            }
            catch(JSONException exception)
            {

                exception.toString();

            }

        }

    }

    /**
     * Trending counterpart of loadYouLikeApps, posting to exitAllUrl and filling
     * trendingSourceApps. It has no empty-URL check and makes no StrictMode change.
     */
    public static void loadTrendingApps(ActivityTreding owner)
    {

        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(owner.exitAllUrl);

        try
        {

            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);

            nameValuePairs.add(new BasicNameValuePair("packagename", owner.context.getPackageName()));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

        }
        catch (IOException exception)
        {

            // Returns with trendingSourceApps unchanged; the task then finds it empty and posts
            // message 1 without items.
            return;

        }

        try
        {

            //Execute POST request to the given URL
            HttpResponse httpResponse = httpClient.execute(httpPost);

            //Read the response body as a string
            owner.responseBody = EntityUtils.toString(httpResponse.getEntity());

        }
        catch(Exception exception)
        {

            exception.toString();
            // The body read before by loadYouLikeApps must not be parsed as this list.
            owner.responseBody = null;

        }
        // The client's connections are closed whether or not the body was read.
        httpClient.getConnectionManager().shutdown();

        try
        {

            Log.i("Response : ", owner.responseBody);

            // Same layout as the you-like response: a data array of AppName, PkgName and AppIcon
            // entries.
            JSONObject jObject = new JSONObject(owner.responseBody);

            JSONArray jArray = jObject.getJSONArray("data");

            for (int i=0 ; i < jArray.length() ; i++)
            {

                JSONObject object = jArray.getJSONObject(i);

                String name = object.getString("AppName");
                String packageName = object.getString("PkgName");
                String icon = object.getString("AppIcon");

                owner.currentPackageTrimmed = owner.getApplicationContext().getPackageName().trim();

                if (!packageName.equals(owner.currentPackageTrimmed))
                {

                    AppConfig config = new AppConfig();

                    config.appName = name;
                    config.packageName = packageName;
                    config.iconUrl = icon;

                    owner.trendingSourceApps.add(config);

                }

            }

        }
        catch (JSONException e){}
    }
    /**
     * Builds the full-screen exit screen and wires its three buttons. It then either starts both
     * loading tasks or, with no active connection, shows an alert that cannot be cancelled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_treding);

        // Both URLs are read before any task starts, because the loaders read them from these
        // fields.
        exitUrl = ActivitySplash.stringFromJNIExit();
        exitAllUrl = ActivitySplash.stringFromJNIExitAll();
        context = this;

        yesButton = findViewById(R.id.btnYes);
        noButton = findViewById(R.id.btnNo);
        rateButton = findViewById(R.id.btnRate);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Yes ends the app: the task is moved to the back and this process is killed.
                ActivityTreding.this.moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                finish();

            }

        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No leaves for ActivityStartScreen and finishes this activity so that back does
                // not return here.
                Intent intent = new Intent(ActivityTreding.this.getApplicationContext(), ActivityStartScreen.class);

                startActivity(intent);

                finish();

            }

        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens this app's store page through the market scheme; when no activity handles
                // that, the catch falls back to the Play Store web page.
                Uri uri = Uri.parse("market://details?id=" + ActivityTreding.this.getApplicationContext().getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    ActivityTreding.this.startActivity(myAppLinkToMarket);
                }

                catch (ActivityNotFoundException e) {

                    ActivityTreding.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + ActivityTreding.this.getApplicationContext().getPackageName())));
                }

            }

        });




        // A null active network short-circuits the check, so an offline device reaches the alert
        // branch without a NullPointerException.
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        boolean isConnected = (activeNetwork != null && activeNetwork.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected());

        if (isConnected == true)
        {

            // AsyncTask.execute queues both tasks on the default serial executor, so the trending
            // fetch runs after the you-like one completes and the two never write responseBody at
            // the same time.
            YouLikeLoadTask youLikeTask = new YouLikeLoadTask();

            youLikeTask.execute();

            TrendingLoadTask trendingTask = new TrendingLoadTask();

            trendingTask.execute();
        }
        else
        {

            // Offline path: no task runs, so neither view is filled; the alert's only button is
            // handled by TredingDialogDismissListener.
            AlertDialog alert = new AlertDialog.Builder(ActivityTreding.this).create();
            alert.setTitle("Alert !");
            alert.setMessage("Please Connect Internet !!!!");
            alert.setCancelable(false);
            alert.setButton("OK", new TredingDialogDismissListener(ActivityTreding.this, alert));
            alert.show();

        }


    }

    /**
     * Back behaves like the Yes button: after the default handling the task is moved to the back
     * and the process is killed.
     */
    @Override
    public void onBackPressed()
    {

        super.onBackPressed();
        ActivityTreding.this.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        finish();

    }



    /**
     * Fetches and shuffles the you-like apps on a worker thread, then signals the UI through
     * messageHandler; the pre and post hooks only call super.
     */
    public class YouLikeLoadTask extends AsyncTask<Void, Void, Void>
    {

        @Override
        public void onPreExecute()
        {

            super.onPreExecute();

        }

        @Override
        public void onPostExecute(Void response)
        {

            super.onPostExecute(response);

        }

        /**
         * Any exception from loading or shuffling is caught and reported as message 99, which the
         * handler ignores.
         */
        @Override
        public Void doInBackground(Void... parameters)
        {

            try
            {

                loadYouLikeApps(ActivityTreding.this);

                // With no parsed apps the shuffle is skipped and youLikeItems keeps its previous
                // contents, which start out empty.
                if (youLikeSourceApps.size() > 0)
                {
                    Random random = new Random();

                    // Fresh lists replace the fields, so a rerun does not append to old results.
                    youLikeItems = new ArrayList<AppConfig>(youLikeSourceApps.size());
                    youLikePickedIndexes = new ArrayList<Integer>(youLikeSourceApps.size());

                    // Rejection sampling draws random indexes and keeps only unseen ones until
                    // every source app is placed, so youLikeItems becomes a random permutation.
                    // With three apps, draws of 2, 2, 0, 1 give the order 2, 0, 1, because the
                    // second 2 is rejected and i does not advance.
                    for (int i=0 ; i < youLikeSourceApps.size() ; )
                    {

                        int index = random.nextInt(youLikeSourceApps.size());

                        if (youLikePickedIndexes.contains(index))
                        {
                            youLikePickedIndexes.contains(index);
                        }
                        else
                        {

                            youLikePickedIndexes.add(index);

                            AppConfig item = youLikeSourceApps.get(index);

                            youLikeItems.add(item);

                            i++;

                        }

                    }


                }

                // Posts what 0 even when nothing was loaded; the handler checks the size itself.
                messageHandler.sendMessage(messageHandler.obtainMessage(0));

            }
            catch(Exception exception)
            {

                messageHandler.sendMessage(messageHandler.obtainMessage(99));

            }

            return null;

        }

    }


    /**
     * Binds items to nice_list through a new YouLikeListAdapter on every call; null input does
     * nothing.
     */
    private void loadYouLikeList(ArrayList<AppConfig> itemList)
    {

        if (itemList != null)
        {

            if (itemList.size() >= 0)
            {

                niceList = findViewById(R.id.nice_list);

                YouLikeListAdapter adapter = new YouLikeListAdapter(this, R.layout.videotech_youlike_list, itemList);

                niceList.setAdapter(adapter);

            }

        }

    }



    /**
     * Same flow as YouLikeLoadTask, for the trending grid, ending with message 1.
     */
    public class TrendingLoadTask extends AsyncTask<Void, Void, Void>
    {

        @Override
        public void onPreExecute()
        {

            super.onPreExecute();

        }

        @Override
        public void onPostExecute(Void response)
        {

            super.onPostExecute(response);

        }

        @Override
        public Void doInBackground(Void... parameters)
        {

            try
            {

                loadTrendingApps(ActivityTreding.this);

                if (trendingSourceApps.size() > 0)
                {

                    Random random = new Random();

                    // A capacity of six matches the cap on picks below.
                    trendingItems = new ArrayList<AppConfig>(6);
                    trendingPickedIndexes = new ArrayList<Integer>(6);

                    // Pick up to six distinct apps; fewer when the source list is shorter
                    for (int i = 0; i < 6 && i < trendingSourceApps.size(); )
                    {

                        // Indexes range over the whole source list. With ten apps, six distinct
                        // ones are kept and four are never shown; with two apps, both are kept and
                        // the loop stops at i equal to 2.
                        int index = random.nextInt(trendingSourceApps.size());

                        if (trendingPickedIndexes.contains(index))
                        {
                            trendingPickedIndexes.contains(index);
                        } else
                            {
                            trendingPickedIndexes.add(index);

                            AppConfig item = trendingSourceApps.get(index);

                            trendingItems.add(item);

                            i++;

                        }

                    }


                }

                // Message 1 leads to loadTrendingGrid on the UI thread when trendingItems is
                // non-empty.
                messageHandler.sendMessage(messageHandler.obtainMessage(1));

            }
            catch(Exception exception)
            {

                messageHandler.sendMessage(messageHandler.obtainMessage(99));

            }

            return null;

        }

    }


    /**
     * Binds items to treding_gridlist through a new TrendingGridAdapter, then calls
     * setExpanded(true) on the grid.
     */
    private void loadTrendingGrid(ArrayList<AppConfig> itemList)
    {

        if (itemList != null)
        {

            if (itemList.size() >= 0)
            {

                trendingGrid = findViewById(R.id.treding_gridlist);

                TrendingGridAdapter adapter = new TrendingGridAdapter(this, R.layout.videotech_treding_list, itemList);

                trendingGrid.setAdapter(adapter);

                trendingGrid.setExpanded(true);

            }

        }

    }


    /**
     * Grid adapter whose rows show an app's icon and name; tapping a row opens a confirmation
     * dialog for that app. items is the same list passed to the ArrayAdapter constructor.
     */
    public class TrendingGridAdapter extends ArrayAdapter<AppConfig>
    {
        public Context context;
        public ArrayList<AppConfig> items = new ArrayList<AppConfig>();
        public int layoutResId;


        public TrendingGridAdapter(Context context, int layoutResourceId, ArrayList<AppConfig> itemList)
        {

            super(context, layoutResourceId, itemList);

            this.layoutResId = layoutResourceId;
            this.context = context;
            this.items = itemList;

        }

        /**
         * Reuses convertView when given and reads its view holder from the tag rather than
         * searching child views again; a new row gets a holder built from its children and stored
         * in its tag. The holder passes through the activity field trendingHolder, which is
         * reassigned on every call before use.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View row = convertView;

            if (row == null)
            {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();

                row = inflater.inflate(layoutResId, parent, false);

                trendingHolder = new TrendingViewHolder();

                trendingHolder.logoImage = row.findViewById(R.id.treding_imglogo);
                trendingHolder.nameText = row.findViewById(R.id.treding_txtname);
                trendingHolder.itemLayout = row.findViewById(R.id.treding_lay);


                row.setTag(trendingHolder);

            }
            else
            {
                trendingHolder = (TrendingViewHolder) row.getTag();
            }


            AppConfig item = items.get(position);

            // Loads the icon from iconUrl into the row's ImageView. Recycled rows get a fresh
            // load on every bind.
            Glide.with(ActivityTreding.this).load(item.iconUrl).into(trendingHolder.logoImage);

            trendingHolder.nameText.setText(item.appName);

            // A new listener on each bind captures this row's current position, so recycled rows
            // open the right app.
            trendingHolder.itemLayout.setOnClickListener(new TrendingItemClickListener(this, position));

            return row;

        }

        /**
         * Holds the adapter and a row position; a click shows a Yes/No dialog naming that app.
         */
        public class TrendingItemClickListener implements View.OnClickListener
        {
            public final TrendingGridAdapter adapter;
            public final int position;

            public TrendingItemClickListener(TrendingGridAdapter adapter, int position) {
                this.adapter = adapter;
                this.position = position;

            }

            @Override
            public void onClick(View v)
            {

                AlertDialog.Builder builder = new AlertDialog.Builder(ActivityTreding.this, R.style.CustomDialogTheme);

                builder.setTitle(adapter.items.get(position).appName)
                        .setMessage("Do you want to open " + adapter.items.get(position).appName + " in Google Play Store?")
                        .setPositiveButton("Yes", new TrendingItemDialogClickListener(this))
                        .setNegativeButton("No", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }

                        }).show();

            }



            /**
             * Yes handler: opens the app's store page by package name, falling back to the Play
             * Store web page when no activity handles the market scheme.
             */
            public class TrendingItemDialogClickListener implements DialogInterface.OnClickListener
            {
                public final TrendingItemClickListener listener;

                public TrendingItemDialogClickListener(TrendingItemClickListener listener) {
                    this.listener = listener;

                }


                @Override
                public void onClick(DialogInterface dialog, int which)
                {

                    try
                    {

                        ActivityTreding.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + listener.adapter.items.get(listener.position).packageName)));

                    }
                    catch (ActivityNotFoundException e)
                    {

                        ActivityTreding.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+ listener.adapter.items.get(listener.position).packageName)));

                        dialog.dismiss();

                    }

                }


            }

        }

    }

    /**
     * Cached child views of one grid row, kept in the row's tag.
     */
    public static class TrendingViewHolder
    {

        public ImageView logoImage;
        public TextView nameText;
        public LinearLayout itemLayout;

    }
    /**
     * Holder last used by TrendingGridAdapter.getView; it only describes the row being bound in
     * that call.
     */
    public TrendingViewHolder trendingHolder;




    /**
     * List counterpart of TrendingGridAdapter for nice_list, with the same holder reuse and
     * click-to-store flow.
     */
    public class YouLikeListAdapter extends ArrayAdapter<AppConfig>
    {
        public Context context;
        public ArrayList<AppConfig> items = new ArrayList<AppConfig>();
        public int layoutResId;


        public YouLikeListAdapter(Context context, int layoutResourceId, ArrayList<AppConfig> itemList)
        {

            super(context, layoutResourceId, itemList);

            this.layoutResId = layoutResourceId;
            this.context = context;
            this.items = itemList;

        }

        /**
         * Same recycling as the grid adapter, through the youLikeHolder field; icons are loaded
         * with Glide on every bind.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View row = convertView;

            if (row == null)
            {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();

                row = inflater.inflate(layoutResId, parent, false);

                youLikeHolder = new YouLikeViewHolder();

                youLikeHolder.logoImage = row.findViewById(R.id.youlike_imglogo);
                youLikeHolder.nameText = row.findViewById(R.id.youlike_txtname);
                youLikeHolder.installButton = row.findViewById(R.id.youlike_install);
                youLikeHolder.itemLayout = row.findViewById(R.id.youlike_lay);

                row.setTag(youLikeHolder);

            }
            else
            {
                youLikeHolder = (YouLikeViewHolder) row.getTag();

            }


            AppConfig item = items.get(position);

            Glide.with(ActivityTreding.this).load(item.iconUrl).into(youLikeHolder.logoImage);

            youLikeHolder.nameText.setText(item.appName);

            youLikeHolder.itemLayout.setOnClickListener(new YouLikeItemClickListener(this, position));

            return row;

        }

        public class YouLikeItemClickListener implements View.OnClickListener
        {
            public final YouLikeListAdapter adapter;
            public final int position;

            public YouLikeItemClickListener(YouLikeListAdapter adapter, int position) {
                this.adapter = adapter;
                this.position = position;

            }

            @Override
            public void onClick(View v)
            {

                AlertDialog.Builder builder = new AlertDialog.Builder(ActivityTreding.this, R.style.CustomDialogTheme);

                builder.setTitle(adapter.items.get(position).appName)
                        .setMessage("Do you want to open " + adapter.items.get(position).appName + " in Google Play Store?")
                        .setPositiveButton("Yes", new YouLikeItemDialogClickListener(this))
                        .setNegativeButton("No", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }

                        }).show();

            }



            /**
             * Opens the chosen app's store page, with the same web fallback as the trending
             * dialog.
             */
            public class YouLikeItemDialogClickListener implements DialogInterface.OnClickListener
            {
                public final YouLikeItemClickListener listener;

                public YouLikeItemDialogClickListener(YouLikeItemClickListener listener) {
                    this.listener = listener;

                }


                @Override
                public void onClick(DialogInterface dialog, int which)
                {

                    try
                    {

                        ActivityTreding.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + listener.adapter.items.get(listener.position).packageName)));

                    }
                    catch (ActivityNotFoundException e)
                    {

                        ActivityTreding.this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+ listener.adapter.items.get(listener.position).packageName)));

                        dialog.dismiss();

                    }

                }

            }

        }

    }

    /**
     * Cached child views of one list row, kept in the row's tag.
     */
    public static class YouLikeViewHolder
    {

        public ImageView logoImage;
        public TextView nameText;
        public Button installButton;
        public RelativeLayout itemLayout;

    }
    /**
     * Holder last used by YouLikeListAdapter.getView.
     */
    public YouLikeViewHolder youLikeHolder;





}
