/*
 * Checks that a fresh start of MainActivity against StubServer shows the first three article
 * titles from the server's data. The titles are read from the same articles.json the server
 * serves, so the test follows any edit to that file. Each title gets its own 15-second wait.
 */
package com.alpha.caishencpcaomei;

import android.text.Html;

import com.alpha.caishencpcaomei.view.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileReader;
import java.io.IOException;

/**
 * The app starts from its launcher activity, and its home page shows the first articles the
 * stand-in server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void homePageShowsTheServersFirstArticles() throws IOException {
        JsonArray articles;
        try (FileReader reader = new FileReader("stubs/server/data/articles.json")) {
            articles = new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("items");
        }
        MainActivity activity = AppHost.start().get();
        for (int i = 0; i < 3; i++) {
            // Decoding with Html.fromHtml turns a title written in HTML into the plain characters
            // the screen shows, tags and entities removed.
            String title = Html.fromHtml(articles.get(i).getAsJsonObject().get("title").getAsString()).toString();
            AppHost.idleUntil(() -> AppHost.textView(AppHost.layout(activity), title) != null);
        }
    }
}
