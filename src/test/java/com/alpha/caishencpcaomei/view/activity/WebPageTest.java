/*
 * Drives WebViewActivity and MaJiaWebViewActivity under Robolectric. Each test has the home screen
 * call a static start method, and open then builds the started activity from the recorded intent.
 * Helpers reach through the activity's view model to the SDK web view and the platform WebView
 * behind it. That WebView's Robolectric shadow records loaded URLs, back moves and destruction,
 * and the tests call its web and chrome clients directly to fake progress, a finished page and
 * errors. The back icon is found by the drawable resource it was made from, not by id.
 */
package com.alpha.caishencpcaomei.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alpha.caishencpcaomei.AppSettings;
import com.alpha.caishencpcaomei.AppHost;
import com.alpha.caishencpcaomei.R;
import com.mivezo.viewmodel.common.MaterialLoadingWebVModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import app.ui.binding.WebViewIncludeBinding;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * In-app web pages: WebViewActivity.start as the home feed calls it shows a header with the back
 * icon and the title over the page's web view; back goes back in the page's history, else closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private static final String TITLE = "RecyclerView 的缓存机制";

    /** The home feed's screen, whose items start the web pages. */
    private final MainActivity home = AppHost.start().get();
    /**
     * Built from baseUrl so the last-loaded-URL checks compare against exactly the string passed
     * to start.
     */
    private final String url = AppSettings.INSTANCE.baseUrl() + "page/article.html?id=1";

    /** Opens the activity the way the app's own start call asks for it. */
    private <A extends WebViewActivity> ActivityController<A> open(Class<A> type) {
        // getNextStartedActivity takes the intent that the start call queued on home. The class
        // check fails here, not later, if a start method launches some other screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its layout and web view
        // exist before any helper touches them.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        AppHost.idle();
        return controller;
    }

    private ActivityController<WebViewActivity> start() {
        WebViewActivity.start(home, TITLE, url);
        return open(WebViewActivity.class);
    }

    private static MaterialLoadingWebVModel web(WebViewActivity activity) {
        return activity.getViewModel().webViewModel;
    }

    private static android.webkit.WebView systemView(WebViewActivity activity) {
        // getView gives the platform view behind the SDK wrapper. The cast to
        // android.webkit.WebView is what lets shadowOf return a ShadowWebView.
        return (android.webkit.WebView) web(activity).getWebView().getView();
    }

    private static WebViewIncludeBinding webBinding(WebViewActivity activity) {
        // The included web layout's binding, which holds the progress bar and the top container
        // that serves as the loading view.
        return (WebViewIncludeBinding) web(activity).getViewInterface().getBinding();
    }

    private static ImageView backIcon(WebViewActivity activity) {
        View header = activity.getBinding().includedHeader;
        for (ImageView image : AppHost.views(header, ImageView.class)) {
            // Matching on getCreatedFromResId finds the icon wherever it sits in the header. The
            // first ImageView whose drawable came from ic_back is returned.
            if (shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.ic_back) {
                return image;
            }
        }
        // A header without that drawable fails the test here instead of handing null to the
        // caller.
        throw new AssertionError("no back icon in the header");
    }

    @Test
    public void opensThePageUnderTheHeaderAndGoesBackThenCloses() {
        WebViewActivity activity = start().get();
        View root = AppHost.layout(activity);
        assertTrue(backIcon(activity).isShown());
        assertTrue(AppHost.views(activity.getBinding().includedHeader, android.widget.TextView.class)
                .contains(AppHost.textView(root, TITLE)));
        ShadowWebView shadow = shadowOf(systemView(activity));
        assertEquals(url, shadow.getLastLoadedUrl());

        // Two history entries give the shadow something to go back to. The first back press must
        // call goBack once and leave the activity open.
        shadow.pushEntryToHistory(url);
        shadow.pushEntryToHistory(AppSettings.INSTANCE.baseUrl() + "page/second.html");
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // With no history left, the same back press must fall through to finishing the activity.
        shadow.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titleIsReadableInOneHeaderRow() {
        WebViewActivity activity = start().get();
        android.widget.TextView title = AppHost.textView(AppHost.layout(activity), TITLE);
        assertTrue(title.getCurrentTextColor() != android.graphics.Color.WHITE);
        // density turns the dp bound into pixels. For example, at density 2 the title must be
        // shorter than 500 px.
        assertTrue(title.getHeight() < 250 * activity.getResources().getDisplayMetrics().density);
    }

    @Test
    public void progressFollowsTheChromeClientAndLoadingStopsWhenThePageFinishes() {
        WebViewActivity activity = start().get();
        android.webkit.WebView view = systemView(activity);
        MaterialProgressBar progress = webBinding(activity).progressBar;
        View loading = webBinding(activity).topContainer;
        assertEquals(View.VISIBLE, loading.getVisibility());

        // Calling the chrome client directly stands for the page reporting 40 percent. The bar
        // must follow it with its background shown, and the loading container stays up.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, progress.getProgress());
        assertTrue(progress.getShowProgressBackground());
        assertEquals(View.VISIBLE, loading.getVisibility());

        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        // At 100 the bar is reset to 0 and the container is hidden.
        assertEquals(0, progress.getProgress());
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void loadingStopsOnPageFinishedAndOnError() {
        WebViewActivity finished = start().get();
        android.webkit.WebView view = systemView(finished);
        // onPageFinished alone must hide the loading container, even though progress never reached
        // 100.
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        assertEquals(View.GONE, webBinding(finished).topContainer.getVisibility());

        // A second activity makes the error path start from a view that is still loading, not one
        // already hidden by the finish above.
        WebViewActivity failed = start().get();
        view = systemView(failed);
        shadowOf(view).getWebViewClient().onReceivedError(view, android.webkit.WebViewClient.ERROR_HOST_LOOKUP, "host lookup", url);
        assertEquals(View.GONE, webBinding(failed).topContainer.getVisibility());
        assertEquals(0, webBinding(failed).progressBar.getProgress());
    }

    @Test
    public void headerBackIconActsAsTheBackKey() {
        WebViewActivity activity = start().get();
        ShadowWebView shadow = shadowOf(systemView(activity));
        // A click on the header icon must behave like the back key. With history, goBack is
        // counted once. Without history, the count stays at 1 and the activity finishes.
        shadow.setCanGoBack(true);
        backIcon(activity).performClick();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadow.setCanGoBack(false);
        backIcon(activity).performClick();
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webViewIsDestroyedWithTheActivity() {
        ActivityController<WebViewActivity> controller = start();
        // Both views are taken before teardown, so the checks after destroy look at the same
        // objects the activity used.
        com.tencent.smtt.sdk.WebView webView = web(controller.get()).getWebView();
        android.webkit.WebView view = systemView(controller.get());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(view).wasDestroyCalled());
        // Destruction must also detach the SDK web view from its parent, not only destroy the
        // platform view.
        assertEquals(null, webView.getParent());
    }

    @Test
    public void maJiaPageShowsItsUrlTheSameWay() {
        String wap = AppSettings.INSTANCE.baseUrl() + "page/wap.html";
        // The bound on open's type parameter holds because MaJiaWebViewActivity extends
        // WebViewActivity. That lets the same helpers read its web view and header.
        MaJiaWebViewActivity.start(home, wap);
        MaJiaWebViewActivity page = open(MaJiaWebViewActivity.class).get();
        assertEquals(wap, shadowOf(systemView(page)).getLastLoadedUrl());
        assertTrue(backIcon(page).isShown());
        // With a fresh page and no history, one back press closes it.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
