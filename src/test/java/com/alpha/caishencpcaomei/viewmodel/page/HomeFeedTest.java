/*
 * Runs MainActivity against StubServer and checks the home list as it is shown. It covers the
 * first page of articles, paging by load more, pull-to-refresh, the banner carousel and its
 * auto-play, and failure toasts. start waits until the adapter holds 9 rows: position 0 is the
 * banner and positions 1 to 8 are the first eight articles. Rows are read back through their data
 * bindings after being scrolled into view. withData changes what the server answers for articles,
 * or stops it, for one block, and always restarts it afterwards.
 */
package com.alpha.caishencpcaomei.viewmodel.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alpha.caishencpcaomei.AppHost;
import com.alpha.caishencpcaomei.R;
import com.alpha.caishencpcaomei.databinding.ArticleItemBinding;
import com.alpha.caishencpcaomei.databinding.HomeBannerBinding;
import com.alpha.caishencpcaomei.view.activity.MainActivity;
import com.alpha.caishencpcaomei.view.activity.WebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import stubs.server.StubServer;

/** The home feed from the launcher activity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * The prefix the app puts before relative links. Expected URLs are this plus the item's link
     * or url field.
     */
    private static final String BASE = "http://127.0.0.1:18089/";
    /**
     * Set by start, or directly in the banner play test. Every helper reads it, so helpers only
     * work after one of those has run.
     */
    private MainActivity activity;

    @Test
    public void listsPagesAndOpensAnArticle() throws IOException {
        // Parsed from the same file the server answers from, so expectations follow the data.
        JsonArray articles = items("articles.json");
        start();
        PageHomeVModel home = activity.getViewModel().getItem(0);
        assertEquals("the list has rows, so its status view is hidden", View.GONE, home.getStatusContainer().getVisibility());
        for (int i = 0; i < 8; i++) {
            JsonObject a = articles.get(i).getAsJsonObject();
            // Titles may carry HTML, and the row shows the rendered text, so the expected value
            // goes through Html.fromHtml first.
            assertEquals(title(a), row(i + 1).titleText.getText().toString());
            assertEquals(a.get("nice_share_date").getAsString(), row(i + 1).dateText.getText().toString());
            assertEquals(a.get("super_chapter_name").getAsString(), row(i + 1).superChapterText.getText().toString());
        }
        // autoLoadMore returns true when it starts a load. 17 rows means the banner plus two pages
        // of eight.
        assertTrue(refresh().autoLoadMore());
        AppHost.idleUntil(() -> rows() == 17);
        // Index 15 is the sixteenth article, which sits at adapter position 16: the last row of
        // the second page.
        JsonObject last = articles.get(15).getAsJsonObject();
        assertEquals(title(last), row(16).titleText.getText().toString());
        row(16).getRoot().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(title(last), next.getStringExtra(WebViewActivity.KEY_TITLE));
        // The URL extra is BASE followed by the article's relative link.
        assertEquals(BASE + last.get("link").getAsString(), next.getStringExtra(WebViewActivity.KEY_URL));
    }

    @Test
    public void pagingStopsAfterTheLastPage() {
        start();
        loadMore(17);
        // The third page brings the count to 21, four more articles. After that, load more must be
        // refused.
        loadMore(21);
        ShadowToast.reset();
        // The server now answers with an error. A further request would raise a toast, so no toast
        // and 21 rows prove nothing was asked.
        withData("{\"error\":{\"code\":500,\"message\":\"asked again\"}}", () -> {
            assertFalse(refresh().autoLoadMore());
            // Two idles give any request that did go out a chance to answer before the checks.
            AppHost.idle();
            AppHost.idle();
        });
        assertNull(ShadowToast.getLatestToast());
        assertEquals(21, rows());
    }

    @Test
    public void pullToRefreshStartsAgainFromTheFirstPage() {
        start();
        loadMore(17);
        withData("{\"items\":[{\"title\":\"<b>Fresh</b> start\",\"link\":\"x\",\"fresh\":true},"
                + "{\"title\":\"Old news\",\"link\":\"y\",\"fresh\":false}]}", () -> {
            assertTrue(refresh().autoRefresh());
            // Three rows means the banner plus both new items. Refresh replaced the sixteen loaded
            // articles instead of appending to them.
            AppHost.idleUntil(() -> rows() == 3);
        });
        // The <b> markup is rendered away, and the fresh flag decides whether each row shows its
        // badge.
        assertEquals("Fresh start", row(1).titleText.getText().toString());
        assertEquals(View.VISIBLE, row(1).freshBadge.getVisibility());
        assertEquals("Old news", row(2).titleText.getText().toString());
        assertEquals(View.GONE, row(2).freshBadge.getVisibility());
        // After this two-item answer, load more is refused, so the refreshed list counts as ended.
        assertFalse(refresh().autoLoadMore());
    }

    @Test
    public void bannerPagesFollowTheEntriesAndOpenTheirLinks() throws Exception {
        // Unlike articles.json, the banners file is a bare JSON array.
        JsonArray banners = new JsonParser().parse(Files.readString(new File("stubs/server/data/banners.json").toPath()))
                .getAsJsonArray();
        start();
        HomeBannerBinding row = (HomeBannerBinding) binding(0);
        ViewPager pager = (ViewPager) row.bannerViewModelBinding.banner.getChildAt(0);
        assertEquals(banners.size(), pager.getAdapter().getCount());
        // Jumps to page 2 without animation, then lays out so the indicator can pick up the
        // change.
        pager.setCurrentItem(2, false);
        AppHost.layout(activity);
        View indicator = row.indicatorBinding.getRoot();
        // The indicator's private field current is read by reflection. Renaming that field breaks
        // this test with NoSuchFieldException.
        java.lang.reflect.Field current = indicator.getClass().getDeclaredField("current");
        current.setAccessible(true);
        assertEquals(2, current.getInt(indicator));
        ImageView page = (ImageView) pager.getChildAt(pager.getChildCount() - 1);
        // The pager's last child is taken as the page just shown. The click waits until its image
        // has loaded as a BitmapDrawable.
        AppHost.idleUntil(() -> page.getDrawable() instanceof BitmapDrawable);
        page.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The third banner, at index 2, must supply the title and the url opened by the click.
        JsonObject third = banners.get(2).getAsJsonObject();
        assertEquals(third.get("title").getAsString(), next.getStringExtra(WebViewActivity.KEY_TITLE));
        assertEquals(BASE + third.get("url").getAsString(), next.getStringExtra(WebViewActivity.KEY_URL));
    }

    @Test
    public void bannerPlaysWhileTheScreenIsShownAndStopsWhenItIsLeft() {
        // Keeps the controller so the activity can be paused and resumed later.
        ActivityController<MainActivity> controller = AppHost.start();
        activity = controller.get();
        AppHost.idleUntil(() -> rows() == 9);
        ViewPager pager = (ViewPager) ((HomeBannerBinding) binding(0)).bannerViewModelBinding.banner.getChildAt(0);
        int first = pager.getCurrentItem();
        // idleFor moves the main looper clock six seconds ahead, so anything posted within that
        // time runs. The current page must have moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        int playing = pager.getCurrentItem();
        assertNotEquals(first, playing);
        // While paused, six more seconds must leave the page where it was. After resume, it must
        // move again.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(playing, pager.getCurrentItem());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNotEquals(playing, pager.getCurrentItem());
    }

    @Test
    public void failedRequestsShowTheErrorAndKeepTheList() {
        start();
        String first = row(1).titleText.getText().toString();
        String token = activity.getString(R.string.str_http_token_failure);
        // There are three cases. A server error toasts its own message. A 401 toasts the app's
        // token-failure string instead of the server's text. null stops the server, and only
        // requires that some toast appears.
        String[][] cases = {{"{\"error\":{\"code\":500,\"message\":\"server busy\"}}", "server busy"},
                {"{\"error\":{\"code\":401,\"message\":\"token expired\"}}", token}, {null, null}};
        for (String[] c : cases) {
            ShadowToast.reset();
            withData(c[0], () -> {
                assertTrue(refresh().autoRefresh());
                AppHost.idleUntil(() -> ShadowToast.getLatestToast() != null);
            });
            if (c[1] != null) {
                assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            }
            // Waits for the refresh to end. Then the list must still hold the banner and 8
            // articles with the same first title: a failed refresh keeps the old rows.
            AppHost.idleUntil(() -> refresh().getState() == RefreshState.None);
            assertEquals(9, rows());
            assertEquals(first, row(1).titleText.getText().toString());
        }
    }

    private void loadMore(int rows) {
        assertTrue(refresh().autoLoadMore());
        // Waits for both the count and an idle refresh state, so the next autoLoadMore is not
        // refused because a load is still running.
        AppHost.idleUntil(() -> rows() == rows && refresh().getState() == RefreshState.None);
    }

    /** Runs with the server answering articles.json from a temp folder, or not at all for null. */
    private static void withData(String articles, Runnable run) {
        // The previous data folder is kept so the finally block can put it back.
        String old = System.getProperty(StubServer.DATA);
        try {
            if (articles == null) {
                StubServer.stop();
            } else {
                // The temp folder holds only articles.json.
                File dir = Files.createTempDirectory("home").toFile();
                Files.writeString(new File(dir, "articles.json").toPath(), articles);
                System.setProperty(StubServer.DATA, dir.getPath());
            }
            run.run();
        } catch (IOException e) {
            throw new AssertionError(e);
        } finally {
            // Runs on every path, including after stop and after a failed assertion. It restores
            // the property and restarts the server so later steps and tests see the normal data.
            if (old == null) System.clearProperty(StubServer.DATA); else System.setProperty(StubServer.DATA, old);
            StubServer.start();
        }
    }

    private void start() {
        activity = AppHost.start().get();
        AppHost.idleUntil(() -> rows() == 9);
    }

    private static JsonArray items(String file) throws IOException {
        return new JsonParser().parse(Files.readString(new File("stubs/server/data/" + file).toPath()))
                .getAsJsonObject().getAsJsonArray("items");
    }

    private static String title(JsonObject article) {
        return Html.fromHtml(article.get("title").getAsString()).toString();
    }

    private RecyclerView list() {
        return AppHost.views(AppHost.layout(activity), RecyclerView.class).get(0);
    }

    private SmartRefreshLayout refresh() {
        return AppHost.views(AppHost.layout(activity), SmartRefreshLayout.class).get(0);
    }

    private int rows() {
        RecyclerView.Adapter<?> a = list().getAdapter();
        // A list without an adapter counts as 0 rows, so idleUntil can poll before the list is
        // wired.
        return a == null ? 0 : a.getItemCount();
    }

    private ArticleItemBinding row(int position) {
        return (ArticleItemBinding) binding(position);
    }

    /** The binding of the row at this position, scrolled into view. */
    private ViewDataBinding binding(int position) {
        RecyclerView list = list();
        // findViewHolderForAdapterPosition only finds holders that are laid out. Without the
        // scroll and layout, rows off screen would give null.
        list.scrollToPosition(position);
        AppHost.layout(activity);
        AppHost.idle();
        // list() is looked up again after layout, and the binding is taken from the holder's item
        // view.
        return DataBindingUtil.getBinding(list().findViewHolderForAdapterPosition(position).itemView);
    }
}
