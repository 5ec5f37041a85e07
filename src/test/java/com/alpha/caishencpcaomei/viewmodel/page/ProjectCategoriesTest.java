/*
 * Tests the second page of MainActivity, reached with setCurrentPage(1, false). There, a tree view
 * model loads categories into a TabLayout over a ViewPager, and each category has its own paged
 * project-list view model. openProjectPage starts StubServer, launches the activity and switches
 * to that page. serve points the server at a temp copy of its data with one file replaced, and
 * restoreData clears that property after each test. settle advances the main looper two seconds
 * and then idles, so work posted with short delays has run before the checks.
 */
package com.alpha.caishencpcaomei.viewmodel.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alpha.caishencpcaomei.AppHost;
import com.alpha.caishencpcaomei.R;
import com.alpha.caishencpcaomei.view.activity.MainActivity;
import com.alpha.caishencpcaomei.view.activity.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import stubs.server.StubServer;

/** The project page of the launcher activity: category tabs over the pages of their projects. */
@RunWith(RobolectricTestRunner.class)
public class ProjectCategoriesTest {
    /**
     * The server's data folder, relative to the working directory. Expected values are read from
     * the same files.
     */
    private static final String DATA = "stubs/server/data";
    private MainActivity activity;

    @After
    public void restoreData() {
        // Runs after every test, so a folder set by serve never carries into the next one.
        System.clearProperty(StubServer.DATA);
    }

    @Test
    public void projectPageShowsCategoriesAndOpensProjects() throws IOException {
        JsonArray tree = new JsonParser().parse(new FileReader(DATA + "/project_tree.json")).getAsJsonArray();
        View page = openProjectPage();
        assertNotNull(AppHost.textView(page, activity.getString(R.string.str_project_title)));
        AppHost.idleUntil(() -> !AppHost.views(page, TabLayout.class).isEmpty());
        TabLayout tabs = AppHost.views(page, TabLayout.class).get(0);
        assertEquals(tree.size(), tabs.getTabCount());
        for (int i = 0; i < tree.size(); i++) {
            String name = tree.get(i).getAsJsonObject().get("name").getAsString();
            // One tab per category in tree order. Each tab shows the category name rendered
            // through Html.fromHtml.
            assertEquals(Html.fromHtml(name).toString(), tabText(tabs, i).getText().toString());
        }
        // The test expects the first tab to list category 294 and the second category 402. project
        // picks their first entries from projects.json.
        JsonObject first = project(294, 0);
        AppHost.idleUntil(() -> AppHost.textView(AppHost.layout(activity), first.get("title").getAsString()) != null);

        // The second list is still empty before its tab is chosen, so each category's list loads
        // only when it is shown.
        assertEquals(0, rowCount(list(1)));
        tabs.getTabAt(1).view.performClick();
        settle();
        assertHighlighted(tabs, 1);
        JsonObject other = project(402, 0);
        AppHost.idleUntil(() -> AppHost.textView(AppHost.layout(activity), other.get("title").getAsString()) != null);

        TextView title = AppHost.textView(AppHost.layout(activity), other.get("title").getAsString());
        ((View) title.getParent().getParent().getParent()).performClick();
        assertOpened(other.get("link").getAsString());
        // The author text is the str_project_author prefix followed by the name. Clicking it opens
        // project_link rather than link.
        AppHost.textView(page, activity.getString(R.string.str_project_author)
                + other.get("author").getAsString()).performClick();
        assertOpened(other.get("project_link").getAsString());

        // Moving the pager back must move the highlight too, so the tabs and the pager follow each
        // other both ways.
        AppHost.views(page, ViewPager.class).get(0).setCurrentItem(0);
        settle();
        assertHighlighted(tabs, 0);
        // The first ImageView under lly_header_content is taken as the back icon, and clicking it
        // must finish the activity.
        View back = AppHost.views(page.findViewById(R.id.lly_header_content), android.widget.ImageView.class).get(0);
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void treeLoadsOnlyWhenFirstShownUnderTheLoadingView() {
        StubServer.start();
        activity = AppHost.start().get();
        View page = projectPage();
        // Ten idles with page 0 still current must leave no tabs and the loading view hidden: the
        // tree is not requested before its page is shown.
        for (int i = 0; i < 10; i++) {
            AppHost.idle();
        }
        assertTrue(AppHost.views(page, TabLayout.class).isEmpty());
        View loading = page.findViewById(R.id.fl_loading);
        assertEquals(View.GONE, loading.getVisibility());

        activity.getViewModel().setCurrentPage(1, false);
        // Showing the page makes the loading view visible at once, before any answer arrives.
        assertEquals(View.VISIBLE, loading.getVisibility());
        AppHost.idleUntil(() -> !AppHost.views(page, TabLayout.class).isEmpty());
        TabLayout tabs = AppHost.views(page, TabLayout.class).get(0);
        // The test expects three categories in the served tree.
        assertEquals(3, tabs.getTabCount());
        assertEquals(View.GONE, loading.getVisibility());

        // Leaving and returning must not load again: the tab count stays at 3 and the loading view
        // stays hidden.
        activity.getViewModel().setCurrentPage(0, false);
        activity.getViewModel().setCurrentPage(1, false);
        settle();
        assertEquals(3, tabs.getTabCount());
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void failedTreeRequestShowsTheErrorAndHidesTheLoadingView() throws IOException {
        serve("project_tree.json", "{\"error\":{\"code\":500,\"message\":\"tree down\"}}");
        View page = openProjectPage();
        AppHost.idleUntil(() -> "tree down".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(View.GONE, page.findViewById(R.id.fl_loading).getVisibility());
        assertTrue(AppHost.views(page, TabLayout.class).isEmpty());
    }

    @Test
    public void failedListRequestShowsTheErrorAndHidesTheLoadingView() throws IOException {
        serve("projects.json", "{\"error\":{\"code\":500,\"message\":\"list down\"}}");
        View page = openProjectPage();
        AppHost.idleUntil(() -> "list down".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(View.GONE, page.findViewById(R.id.fl_loading).getVisibility());
        assertEquals(0, rowCount(list(0)));
        // After a failed first load, the refresh layout is back to None, not left spinning. The
        // empty list shows its status view and that view's first child.
        assertEquals(RefreshState.None, list(0).getRefreshLayout().getState());
        ViewGroup status = list(0).getStatusContainer();
        assertEquals("an empty list shows its status view", View.VISIBLE, status.getVisibility());
        assertEquals(View.VISIBLE, status.getChildAt(0).getVisibility());
    }

    @Test
    public void categoryListPagesToItsEndAndRefreshStartsOver() {
        openProjectPage();
        // Waits for both the tree and the first category's first page.
        AppHost.idleUntil(() -> !tree().getPageVModels().isEmpty() && rowCount(list(0)) > 0);
        SmartRefreshLayout refresh = list(0).getRefreshLayout();
        settle();
        // The test expects a first page of 10 rows and a second page of 3. A third load more is
        // refused, and refresh goes back to the first 10.
        assertEquals(10, rowCount(list(0)));
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals(13, rowCount(list(0)));
        assertFalse("no load more after the last page", refresh.autoLoadMore());
        settle();
        assertTrue(refresh.autoRefresh());
        AppHost.idleUntil(() -> rowCount(list(0)) == 10);
    }

    /** Points the stand-in at a copy of its data with one file replaced. */
    private static void serve(String name, String json) throws IOException {
        File dir = Files.createTempDirectory("data").toFile();
        // Every .json file is copied so the other requests still get their normal answers. Only
        // the named file is then overwritten.
        for (File f : new File(DATA).listFiles((d, n) -> n.endsWith(".json"))) {
            Files.copy(f.toPath(), new File(dir, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.write(new File(dir, name).toPath(), json.getBytes("UTF-8"));
        System.setProperty(StubServer.DATA, dir.getPath());
    }

    private PageProjectListVModel list(int i) {
        // The page view models are assumed to be project lists in tab order; the cast fails
        // otherwise.
        return (PageProjectListVModel) tree().getPageVModels().get(i);
    }

    private static int rowCount(PageProjectListVModel list) {
        RecyclerView.Adapter<?> adapter = list.getRecyclerView().getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private PageProjectTreeVModel tree() {
        // Item 1 of the main view model is the project tree page, the one setCurrentPage(1, false)
        // shows.
        return activity.getViewModel().getItem(1);
    }

    private View openProjectPage() {
        StubServer.start();
        activity = AppHost.start().get();
        activity.getViewModel().setCurrentPage(1, false);
        AppHost.idle();
        return projectPage();
    }

    private View projectPage() {
        return tree().getRootView();
    }

    private static TextView tabText(TabLayout tabs, int i) {
        // Tabs use a custom view, which is cast to TextView to read the text, typeface and scale.
        return (TextView) tabs.getTabAt(i).getCustomView();
    }

    private static void assertHighlighted(TabLayout tabs, int selected) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView tab = tabText(tabs, i);
            boolean on = i == selected;
            // A null typeface counts as not bold. Only the selected tab may be both bold and
            // scaled above 1 on both axes.
            assertEquals("tab " + i, on, tab.getTypeface() != null && tab.getTypeface().getStyle() == Typeface.BOLD);
            assertEquals("tab " + i, on, tab.getScaleX() > 1f && tab.getScaleY() > 1f);
        }
    }

    private void assertOpened(String link) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The URL is used as the assertion message so a failure shows it. Only the tail is
        // checked, since the base prefix is not compared.
        assertTrue(intent.getStringExtra(WebViewActivity.KEY_URL), intent.getStringExtra(WebViewActivity.KEY_URL).endsWith("/" + link));
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.idle();
    }

    /** The n-th project of category cid in the stand-in's data. */
    private static JsonObject project(int cid, int n) throws IOException {
        JsonArray items = new JsonParser().parse(new FileReader(DATA + "/projects.json")).getAsJsonObject()
                .getAsJsonArray("items");
        int k = 0;
        for (int i = 0; i < items.size(); i++) {
            JsonObject o = items.get(i).getAsJsonObject();
            // k counts only items of category cid, because the && skips k++ otherwise. For n = 1,
            // the first match compares 0 and then k becomes 1, and the second match compares 1 and
            // is returned.
            if (o.get("chapter_id").getAsInt() == cid && k++ == n) {
                return o;
            }
        }
        // The category has fewer than n + 1 projects in the file.
        throw new AssertionError("no project " + n + " of " + cid);
    }
}
