/*
 * Runs an HTML game from the app's bundled assets in a full-screen WebView and exposes this
 * activity to the page's script as the bridge object AndroidApp. The page calls showInAd or
 * showVideoAd, and each posts its work to the UI thread. A rewarded video is built and loaded on
 * request, then shown as soon as it loads. When it closes, the page's onWatchVideo function
 * receives "true" or "false". The rewarded and loading flags are shared between the posted
 * runnables and the ad callbacks.
 */
package com.tellafen.piratecards;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.json.JSONObject;

import snow.wolf.gems_glow.R;

public class FullscreenActivity extends AppCompatActivity {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private WebView webView;
    private InAd inAd;
    private long lastBackPressTime=0;
    private RewardedAd rewardedAd;
    /**
     * Cleared before each new load, set when the user earns the reward, and reported to the page
     * when the ad closes.
     */
    private boolean rewarded=false;
    private RewardedAdLoadCallback adLoadCallback;
    private RewardedAdCallback adCallback;
    /**
     * Keeps a second load from starting while one is in progress; set in showVideoAd and cleared
     * once the ad has loaded.
     */
    private boolean loading=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        webView = findViewById(R.id.gameView);
        initWebView();
        initADS();
    }

    private void initADS() {
        inAd = new InAd(this, AD_UNIT_ID);
        adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                loading = false;
                // The ad is shown as soon as it loads, with adCallback, so that callback must
                // already exist at this point.
                rewardedAd.show(FullscreenActivity.this, adCallback);
            }
        };
        adCallback = new RewardedAdCallback() {
            @Override
            public void onUserEarnedReward(RewardItem reward) {
                rewarded = true;
            }
            @Override
            public void onRewardedAdClosed() {
                // A user who closes the video before earning the reward leaves rewarded false, so
                // the page receives onWatchVideo("false").
                onVideoShowed(String.valueOf(rewarded));
            }
        };
    }

    public void requestFullScreen() {
//隐藏虚拟按键
        int visibility = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // With IMMERSIVE_STICKY, bars revealed by a swipe hide again on their own.
        webView.setSystemUiVisibility(visibility);
//额外处理刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Lets the game draw into the display cutout along the short edges of the screen.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }
    }

    private void initWebView() {
        WebSettings webSet = webView.getSettings();
        webSet.setJavaScriptEnabled(true);
        // File access lets the local index.html load the other asset files it references.
        webSet.setAllowFileAccess(true);
        webSet.setAllowFileAccessFromFileURLs(true);
        webSet.setAllowContentAccess(true);
        webSet.setDomStorageEnabled(true);
        // The bridge is registered before loadUrl, so AndroidApp is present when the page first
        // loads.
        webView.addJavascriptInterface(this, "AndroidApp");
        webView.loadUrl("file:///android_asset/www/index.html");
    }

    @JavascriptInterface
    public void showInAd() {
        // JavascriptInterface methods are not called on the UI thread, so the work is posted to
        // it.
        webView.post(new Runnable() {
            @Override
            public void run() {
                inAd.show();
            }
        });
    }
    @JavascriptInterface
    public void showVideoAd() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (!loading) {
                    loading = true;
                    rewarded = false;
                    // A new RewardedAd is built for every request, and its load result goes to
                    // adLoadCallback.
                    rewardedAd = new RewardedAd(FullscreenActivity.this, AD_UNIT_ID);
                    rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                }
            }
        });
    }
    public void onVideoShowed(final String result){
        webView.post(new Runnable() {
            @Override
            public void run() {
                // quote the value so it cannot break out of the script call
                webView.evaluateJavascript("onWatchVideo("+JSONObject.quote(result)+");",null);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so full screen returns each time the activity comes back to
        // the foreground.
        requestFullScreen();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onBackPressed(){
        // A lastBackPressTime of 0 means no back press has been recorded yet.
        if(lastBackPressTime==0){
            Toast.makeText(this,"再按一次将退出游戏",Toast.LENGTH_SHORT).show();
            lastBackPressTime=System.currentTimeMillis();
        }else{
            // For example, presses at 10000 and 11500 ms are 1500 ms apart and exit; a press at
            // 12500 ms would be 2500 ms later and only restart the window.
            if(System.currentTimeMillis()-lastBackPressTime<2000){
                // Ends the whole process, not just this activity.
                System.exit(0);
            }else{
                Toast.makeText(this,"再按一次将退出游戏",Toast.LENGTH_SHORT).show();
                lastBackPressTime=System.currentTimeMillis();
            }
        }
    }
}
