/*
 * Robolectric tests of FullscreenActivity running against the ad stubs. They check that the
 * WebView loads the bundled page full screen, that every interstitial request shows an ad, that a
 * rewarded video reports back to the page, and that the first back press only warns.
 */
package com.tellafen.piratecards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullscreenActivityTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a freshly set up activity.
     */
    private final FullscreenActivity activity = Robolectric.setupActivity(FullscreenActivity.class);
    private final WebView webView = activity.findViewById(snow.wolf.gems_glow.R.id.gameView);

    @Test
    public void loadsThePageFullScreen() {
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(activity, shadowOf(webView).getJavascriptInterface("AndroidApp"));
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, webView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, so the window may draw into the cutout
        // area.
        assertEquals(1, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void showsAnAdOnEachCall() {
        activity.showInAd();
        activity.showInAd();
        ShadowLooper.idleMainLooper();
        // Two toasts appear only because the stub's loadAd marks the ad loaded at once after each
        // show.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void handsTheRewardToThePage() {
        activity.showVideoAd();
        ShadowLooper.idleMainLooper();
        assertEquals("onWatchVideo(\"true\");", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void firstBackPressWarns() {
        activity.onBackPressed();
        assertEquals("再按一次将退出游戏", ShadowToast.getTextOfLatestToast());
    }
}
