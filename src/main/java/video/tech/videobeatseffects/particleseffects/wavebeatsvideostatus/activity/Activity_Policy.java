/*
 * Shows a policy page whose URL comes from a native method on ActivitySplash, loaded into a
 * WebView only when a network connection is active; otherwise a short toast appears and the view
 * stays empty.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.ActivitySplash;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.R;

public class Activity_Policy extends Activity {

    public WebView policyView;
    public String policyUrl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_privacy);

        policyUrl = ActivitySplash.stringFromJNIPolicy();


        ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Short-circuits on a null active network, so the later checks never touch a missing
        // NetworkInfo.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();

        if (isConnected == true)
        {

            policyView = findViewById(R.id.webView);

            // A plain WebViewClient keeps link navigation inside this view instead of handing it
            // to a browser.
            policyView.setWebViewClient(new WebViewClient());

            policyView.getSettings().setUseWideViewPort(true);
            policyView.getSettings().setLoadWithOverviewMode(true);
            policyView.getSettings().setSupportZoom(true);
            policyView.getSettings().setBuiltInZoomControls(true); // allow pinch to zoom



            // this will load the url of the website
            refreshWebView(policyView);
        }
        else
        {
            Toast.makeText(this.getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Back closes the screen directly rather than stepping back through the WebView's page
     * history.
     */
    @Override
    public void onBackPressed()
    {

        finish();

    }

    /**
     * Ignores its argument and loads policyUrl into policyView, which onCreate must already have
     * found.
     */
    public void refreshWebView(View view)
    {
        policyView.loadUrl(policyUrl);

    }
}
