/*
 * Shows videos from a Retrofit request in a two-column staggered grid. One response carries both
 * the videos and the categories. onCreate finds the views, sets up ads, checks connectivity and
 * calls loadVideos; pull to refresh calls it again with the current sortOrder. Each good response
 * replaces videoList and categories. The category button and the search icon read these lists to
 * open their screens. Picking a video sends it as JSON to the player screen.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;
import app.ui.list.VideoListAdapter;
import app.callbacks.listeners.DismissDialogListener;
import app.callbacks.listeners.NewestSortClickListener;
import app.callbacks.listeners.OldestSortClickListener;
import app.callbacks.listeners.PopularSortClickListener;
import app.callbacks.listeners.RandomSortClickListener;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoCategoryData;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoList;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.retrodata.ModelVideoListData;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.utils.AppUtils;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.webservice.APIInterface;

public class ActivityMain extends AppCompatActivity implements VideoListAdapter.VideoItemListener {

	/**
	 * Static handle set in onCreate; used as the context for intents and for the video adapter.
	 */
	public static ActivityMain instance;
	public FloatingActionButton fab;
	public LinearLayout mainLayout;
	public ProgressBar progressBar;
	public RecyclerView videoRecycler;
	public SwipeRefreshLayout swipeRefresh;
	public TextView noDataText;
	public RelativeLayout drawerLayout;
	public LinearLayout nativeAdContainer;
	public RelativeLayout categoryButton;
	public ImageView categoryIcon;
	public ImageView arrowImage;
	public ImageView backImage;
	public ImageView filterImage;
	public ImageView searchImage;
	public TextView categoryText;
	public Toolbar toolbar;
	public PopupWindow filterPopup;
	public APIInterface apiInterface;
	public ModelVideoListData videoListData;
	/**
	 * Sort key sent with every request from onCreate and from pull to refresh; it starts as
	 * "newest".
	 */
	public String sortOrder = "newest";
	public VideoListAdapter videoAdapter;
	public StaggeredGridLayoutManager staggeredLayoutManager;
	public Intent playIntent;
	/**
	 * Built by initAds. It is shown right after the category screen opens, and only if an ad has
	 * loaded.
	 */
	public InterstitialAd interstitialAd;
	/**
	 * Replaced as a whole by each successful loadVideos response. The category button reads it.
	 */
	public ArrayList<ModelVideoCategoryData> categories = new ArrayList<>();
	/**
	 * Replaced by each successful response. The search icon and the check in loadVideos read it.
	 */
	public ArrayList<ModelVideoList> videoList = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Runs every time. When the device is online, the call inside the check below runs initAds
		// again, which makes a new InterstitialAd and sends a new ad request.
		initAds();
		PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		fab = findViewById(R.id.fab);
		mainLayout = findViewById(R.id.main_layout);
		progressBar = findViewById(R.id.progress_video_list);
		videoRecycler = findViewById(R.id.rv_video_list);
		swipeRefresh = findViewById(R.id.swipe_video_list);
		noDataText = findViewById(R.id.text_no_data);
		drawerLayout = findViewById(R.id.drawer_layout_home);
		nativeAdContainer = findViewById(R.id.native_ad_container);
		categoryButton = findViewById(R.id.category_btn);
		categoryIcon = findViewById(R.id.category_icon);
		arrowImage = findViewById(R.id.img_arrow);
		backImage = findViewById(R.id.img_back);
		filterImage = findViewById(R.id.img_filter);
		searchImage = findViewById(R.id.img_search);
		categoryText = findViewById(R.id.text_category);
		toolbar = findViewById(R.id.toolbar);

		instance = this;

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// Counts as online only when an active network exists and reports itself connecting or
		// connected, available and connected.
		boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable()
				&& cm.getActiveNetworkInfo().isConnected();
		if (isConnected) {
			initAds();
		} else {
			// Offline: hides the progress bar and shows a dialog whose close button uses a
			// listener built with this activity.
			progressBar.setVisibility(View.GONE);
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
			alertBuilder.setTitle("No internet Connection");
			alertBuilder.setMessage("Please turn on internet connection to continue");
			DismissDialogListener listener = new DismissDialogListener(ActivityMain.this);
			alertBuilder.setNegativeButton("close", listener);
			AlertDialog dialog = alertBuilder.create();
			dialog.show();
		}

		// Must come before loadVideos, which queues its request on apiInterface.
		apiInterface = AppUtils.getRetrofitClient().create(APIInterface.class);

		// Videos load only when AppUtils.isNetworkAvailable passes; otherwise nothing is requested and the grid stays
		// empty until a pull to refresh.
		if (AppUtils.isNetworkAvailable(this)) {
			loadVideos(false, sortOrder);
		} else {
			if (videoList != null) {
				videoList.size();
			}
		}

		swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
		swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Passes the current sortOrder so a refresh keeps the chosen order; the swipe
				// spinner is shown instead of the progress bar.
				loadVideos(true, sortOrder);
			}
		});

		categoryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Does nothing until a response has filled categories. The list goes to
				// ActivityCategoryList under "categoryList".
				if (categories != null && categories.size() > 0) {
					Intent intent = new Intent(ActivityMain.this, ActivityCategoryList.class);
					intent.putExtra("categoryList", categories);
					startActivity(intent);
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}
			}
		});

	}

	/**
	 * Starts Mobile Ads with an empty completion callback. Sets a request configuration for all
	 * later requests, then makes the interstitial and starts loading it. The listener only acts on
	 * close, where it asks for a fresh ad so the next category opening can show one.
	 */
	public final void initAds() {
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus status) {
			}
		});
		RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
		// Tags requests as child-directed and caps ad content at rating G. setRequestConfiguration
		// applies this before the interstitial's request is built.
		builder.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
		builder.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G);
		MobileAds.setRequestConfiguration(builder.build());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getString(R.string.google_full_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
				}
				@Override
				public void onAdClosed() {
					// Load the next interstitial once the current one is closed
					interstitialAd.loadAd(new AdRequest.Builder().build());
				}
				@Override
				public void onAdLoaded() {
				}
			});
	}

	/**
	 * Chooses the action by the clicked view's id. Ids not listed here do nothing.
	 */
	public void handleClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				onBackPressed();
				break;
			case R.id.img_rate:
				final String appPackageName = getApplicationContext().getPackageName();
				try {
					// Tries the store app's market scheme first. If no app handles it,
					// ActivityNotFoundException switches to the web store link.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
				}
				break;
			case R.id.img_filter:
				try {
					LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					// Inflated with no parent; WRAP_CONTENT below sizes the popup to its content.
					View layout = inflater.inflate(R.layout.filter_popup, null);
					LinearLayout randomSort = layout.findViewById(R.id.layout_random);
					LinearLayout popularSort = layout.findViewById(R.id.layout_popular);
					LinearLayout latestSort = layout.findViewById(R.id.layout_latest);
					LinearLayout oldestSort = layout.findViewById(R.id.layout_oldest);
					filterPopup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					// Focusable lets the popup take key events while it is open.
					filterPopup.setFocusable(true);
					filterPopup.setOutsideTouchable(false);
					// Places the popup at the top right, offset by AppUtils.dpToPx(15) horizontally and
					// AppUtils.dpToPx(20) plus the toolbar height vertically, so it sits below the toolbar.
					filterPopup.showAtLocation(filterImage, Gravity.TOP | Gravity.RIGHT, AppUtils.dpToPx(15), AppUtils.dpToPx(20) + toolbar.getHeight());

					// Each sort row gets its own listener, built with this activity.
					randomSort.setOnClickListener(new RandomSortClickListener(ActivityMain.this));
					popularSort.setOnClickListener(new PopularSortClickListener(ActivityMain.this));
					latestSort.setOnClickListener(new NewestSortClickListener(ActivityMain.this));
					oldestSort.setOnClickListener(new OldestSortClickListener(ActivityMain.this));
				} catch (Exception e) {
					// Any error while building or showing the popup is printed and the click is
					// dropped.
					e.printStackTrace();
				}
				break;
			case R.id.img_search:
				Intent intent = null;
				// Search opens only when there are videos. The list goes as a serializable extra
				// under "videoList".
				if (videoList != null && videoList.size() > 0) {
					intent = new Intent(instance, ActivitySearchVideos.class).putExtra("videoList", videoList);
				}
				if (intent != null) {
					startActivity(intent);
				}
				break;
		}
	}

	@Override
	public void onVideoSelected(int position, ModelVideoList videoItem) {
		String videoId = String.valueOf(videoItem.getId());
		onVideoClosed();
		// FLAG_ACTIVITY_CLEAR_TOP reuses an existing player screen in the task and removes the
		// screens above it.
		playIntent = new Intent(instance, ActivityPlayDownloadVideos.class);
		playIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Gson gson = new Gson();
		// The player gets the whole item as Gson JSON under "video_object", not just its id.
		playIntent.putExtra("video_object", gson.toJson(videoItem));
		instance.startActivity(playIntent);
	}

	public void onVideoClosed() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Shows one of two busy indicators based on isRefresh, then queues the request. Both callbacks
	 * hide that same indicator and unblock touch, so the window never stays untouchable after an
	 * answer or a failure.
	 */
	public void loadVideos(final boolean isRefresh, String sortOrder) {

		if (isRefresh) {
			swipeRefresh.setRefreshing(true);
		} else {
			progressBar.setVisibility(View.VISIBLE);
		}

		// Touch is blocked only while the grid is empty; with old results on screen the user can
		// keep scrolling while the reload runs.
		if (videoList != null && videoList.size() > 0) {
			setTouchBlocked(false);
		} else {
			setTouchBlocked(true);
		}
		apiInterface.getVideoList(sortOrder).enqueue(new Callback<ModelVideoListData>() {
			@Override
			public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
				// Logs the HTTP status code of every response.
				Log.e("TAG", response.code() + "" );
				videoListData = response.body();
				// An error code or an answer without a data section leaves the lists as they were.
				if (videoListData != null && videoListData.getData() != null) {
					videoList  = videoListData.getData().getTemplatesList();
					categories  = videoListData.getData().getCategoriesList();
				}
				// If the response leaves videoList null, the grid keeps its previous adapter.
				if (videoList != null) {
					// A new layout manager and adapter are built for each response rather than
					// updating the old ones.
					staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
					videoRecycler.setLayoutManager(staggeredLayoutManager);
					videoAdapter = new VideoListAdapter(videoList, instance, ActivityMain.this);
					videoRecycler.setAdapter(videoAdapter);
				}
				// Clears whichever indicator this call showed at the start.
				if (isRefresh) {
					swipeRefresh.setRefreshing(false);
				} else {
					progressBar.setVisibility(View.GONE);
				}
				setTouchBlocked(false);
			}

			@Override
			public void onFailure(Call<ModelVideoListData> call, Throwable t) {
				// Cancels the failed call, then clears the indicator and touch block as onResponse
				// does.
				call.cancel();
				if (isRefresh) {
					swipeRefresh.setRefreshing(false);
				} else {
					progressBar.setVisibility(View.GONE);
				}
				Log.e("MainActivity", "onFailure Message : " + t.getMessage());
				setTouchBlocked(false);
			}
		});
	}

	// Blocks touch input on the window while the first list is loading
	public void setTouchBlocked(boolean isTouchBlocked) {
		// FLAG_NOT_TOUCHABLE makes the whole window ignore touches. Each path that sets it must
		// clear it later, or the screen stays frozen.
		if (isTouchBlocked) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		}
	}
}
