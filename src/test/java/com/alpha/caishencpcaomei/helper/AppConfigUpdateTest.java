/*
 * Drives the start-up config branch end to end under Robolectric. Each test writes a config file,
 * points the bmob.data property at it and starts MainActivity against StubServer. It then reads
 * the home banner, dialogs, started activities and the downloaded file. An open row for this app
 * gives two banner pages bound with MivezoItemBindingImpl and, with storage granted, a download of
 * the server's apk followed by an install intent. A refused permission only toasts, and a wap
 * entry opens MaJiaWebViewActivity. Another app's row or an unreadable file leaves three plain
 * article pages.
 */
package com.alpha.caishencpcaomei.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alpha.caishencpcaomei.AppHost;
import com.alpha.caishencpcaomei.R;
import com.alpha.caishencpcaomei.databinding.MivezoItemBindingImpl;
import com.alpha.caishencpcaomei.view.activity.MaJiaWebViewActivity;
import com.alpha.caishencpcaomei.view.activity.MainActivity;
import com.ganguo.banner.Banner;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.base.adapter.LoadingDialog;
import app.core.AppPrefs;
import stubs.server.StubServer;

/**
 * The app config read on start: an open row shows the Mivezo pages and runs the update check (download, progress
 * dialog, installer); a closed, foreign or unreadable one leaves the article banners.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigUpdateTest {

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Values from before the test, kept so that restore can set them back or clear a key that had
     * none.
     */
    private final String bmobData = System.getProperty("bmob.data");
    private final String serverData = System.getProperty(StubServer.DATA);
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * base is the server's root URL; the expected page addresses append paths to it, such as base
     * + "page/wap.html".
     */
    private final String base = StubServer.start().baseUrl();

    @After
    public void restore() {
        // Runs after every test, passed or failed, so the next test sees the properties the run
        // began with.
        restore("bmob.data", bmobData);
        restore(StubServer.DATA, serverData);
    }

    private static void restore(String key, String value) {
        // A property that was unset before is cleared rather than set, since System.setProperty
        // rejects a null value.
        if (value == null) System.clearProperty(key);
        else System.setProperty(key, value);
    }

    private void config(String appId, String open) throws IOException {
        File file = tmp.newFile();
        // Builds a single AppConfig row for this package by string concatenation, so appId and
        // open must hold no quotes; "1" is the open value the tests use.
        Files.writeString(file.toPath(), "{\"AppConfig\":[{\"package_name\":\"com.alpha.caishencpcaomei\",\"app_id\":\""
                + appId + "\",\"is_open_mivezo\":\"" + open + "\"}]}");
        System.setProperty("bmob.data", file.getPath());
    }

    /** The home banner's pages, once it shows {@code count} of them. */
    private static List<View> bannerPages(MainActivity activity, int count) {
        List<View> pages = new ArrayList<>();
        // The list is rebuilt on every poll, so pages from a partly loaded earlier state never
        // count; the wait ends when exactly count pages are found across all banners.
        AppHost.idleUntil(() -> {
            pages.clear();
            for (Banner banner : AppHost.views(AppHost.layout(activity), Banner.class)) {
                ViewPager pager = AppHost.views(banner, ViewPager.class).get(0);
                pager.setCurrentItem(1, false); // the pages on both sides of the second one are made too
                // A ViewPager's children are only the pages it has created around the current
                // item, so count is reached once those are attached.
                for (int i = 0; i < pager.getChildCount(); i++) pages.add(pager.getChildAt(i));
            }
            return pages.size() == count;
        });
        return pages;
    }

    private static boolean mivezo(View page) {
        // Tells a banner page apart by the binding attached to its view: mivezo pages carry
        // MivezoItemBindingImpl, article pages some other binding or none.
        return DataBindingUtil.getBinding(page) instanceof MivezoItemBindingImpl;
    }

    private File apk() {
        // The file the update is expected to be saved to, under the directory AppPrefs reports.
        return new File(AppPrefs.getAppDir(), "app.apk");
    }

    /** The app stays as it is: the three article banners, no update check, nothing downloaded or opened. */
    private void assertArticleBannersOnly(MainActivity activity) {
        for (View page : bannerPages(activity, 3)) assertFalse(mivezo(page));
        // Twenty extra rounds give any update check that did start time to reach a dialog, an
        // activity or a file before the checks that none exists.
        for (int i = 0; i < 20; i++) AppHost.idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(apk().exists());
    }

    @Test
    public void openConfigShowsMivezoPagesAndInstallsTheDownloadedUpdate_closedConfigShowsArticleBanners() throws IOException {
        config("caishencpcaomei", "1");
        // Granting storage up front lets the update path run without a permission request;
        // refusedPermissionOnlyToasts covers the refusal.
        shadowOf(app).grantPermissions(STORAGE);
        // Robolectric does not set providers up on its own, so OkDownload's provider is registered
        // under the app's authority to give the library its context.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.alpha.caishencpcaomei.com.liulishuo.okdownload");
        ShadowStatFs.registerStats(AppPrefs.getAppDir(), 1000, 1000, 1000); // free space, as on a device
        MainActivity activity = AppHost.start().get();
        // An open row gives two pages, and both must be mivezo pages.
        for (View page : bannerPages(activity, 2)) assertTrue(mivezo(page));

        // Waits for a dialog that exists and is no longer showing; only then are the file and the
        // install intent checked.
        AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.str_downloading)));
        assertTrue(dialog instanceof LoadingDialog);
        // The saved file must match the server's apk byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/apk/app.apk").toPath()), Files.readAllBytes(apk().toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent must reach the file through the app's FileProvider authority, not a
        // plain file path.
        assertEquals(FileProvider.getUriForFile(app, "com.alpha.caishencpcaomei.fileprovider", apk()), install.getData());

        // Second half: with the property cleared, a new start must fall back to article banners.
        // The apk is deleted, and its deletion must succeed, and dialogs are reset so
        // assertArticleBannersOnly sees only what the new start does.
        System.clearProperty("bmob.data");
        assertTrue(apk().delete());
        ShadowDialog.reset();
        assertArticleBannersOnly(AppHost.start().get());
    }

    @Test
    public void refusedPermissionOnlyToasts() throws IOException {
        config("caishencpcaomei", "1");
        MainActivity activity = AppHost.start().get();
        ShadowActivity.PermissionsRequest request = null;
        // At most 500 rounds, about 15 s of 30 ms sleeps, for the activity to ask for storage.
        for (int i = 0; i < 500 && request == null; i++) {
            AppHost.idle();
            request = shadowOf(activity).getLastRequestedPermission();
        }
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // Drops an activity start queued before the refusal, so the later null check covers only
        // what follows it.
        shadowOf(app).getNextStartedActivity();
        // Both permissions are refused, and the result is handed straight to the activity, as the
        // system would after its dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppHost.idle();
        assertEquals(app.getString(R.string.str_grant_permissions), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 20; i++) AppHost.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(apk().exists());
    }

    @Test
    public void wapPageAndBannerPagesOpenInMaJiaWebView() throws IOException {
        config("caishencpcaomei", "1");
        // A data folder holding the default banner file and an update.json whose entry for this
        // app turns the update off and the wap page on.
        File data = tmp.newFolder();
        Files.copy(new File("stubs/server/data/mivezo_banner.json").toPath(), new File(data, "mivezo_banner.json").toPath());
        Files.writeString(new File(data, "update.json").toPath(), "{\"caishencpcaomei\":{\"is_update\":\"0\","
                + "\"update_url\":\"apk/app.apk\",\"is_wap\":\"1\",\"wap_url\":\"page/wap.html\"}}", StandardCharsets.UTF_8);
        // restore puts the previous value of StubServer.DATA back after the test.
        System.setProperty(StubServer.DATA, data.getPath());
        MainActivity activity = AppHost.start().get();
        List<View> pages = bannerPages(activity, 2);
        // The wap page opens by itself after start; peek leaves the intent queued for assertMaJia
        // to take.
        AppHost.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertMaJia(base + "page/wap.html");
        // With is_update set to 0, nothing is downloaded.
        assertFalse(apk().exists());

        // Clicking the second page must open its page with id 2 in the same web view activity.
        pages.get(1).performClick();
        assertMaJia(base + "page/mivezo.html?id=2");
    }

    private void assertMaJia(String url) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Takes the next started activity off the queue; it must target MaJiaWebViewActivity and
        // carry the address as the "url" extra.
        assertEquals(MaJiaWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    @Test
    public void noRowOfThisAppOrNoConfigLeavesArticleBanners() throws IOException {
        // Storage is granted so that an update check that did run would not be stopped by
        // permissions; the asserts then show none ran.
        shadowOf(app).grantPermissions(STORAGE);
        // A row exists, but only for a different app_id.
        config("another_app", "1");
        assertArticleBannersOnly(AppHost.start().get());
        // Points the property at a path where no file exists.
        System.setProperty("bmob.data", new File(tmp.getRoot(), "missing.json").getPath());
        assertArticleBannersOnly(AppHost.start().get());
    }
}
