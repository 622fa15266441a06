/*
 * Starts the web screen with a title and a page address built from Api.APP_DOMAIN. It checks that
 * the title shows, that JavaScript is on and that the WebView was asked to load this run's server
 * page. The page text is checked by fetching it directly.
 */
package com.drametor.petapp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.drametor.petapp.AppRunner;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.api.Api;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A web page of the server (the shop agreement) shown with its title. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-hdpi")
public class H5ActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppRunner.startServers();
    }

    @AfterClass
    public static void stop() {
        AppRunner.stopServers();
    }

    @Test
    public void theShopAgreementPageLoadsUnderItsTitle() throws Exception {
        // The extras the shop application screen sends; the page comes from this run's server.
        H5Activity h5 = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("extra", "商家协议").putExtra("contact", Api.APP_DOMAIN + "app/home/shop_agreement"));
        // The test passes only if the address built from Api.APP_DOMAIN resolves to the server
        // that startServers started for this run.
        String page = AppRunner.server.baseUrl() + "app/home/shop_agreement";
        assertTrue(AppRunner.visibleTexts(h5).contains("商家协议"));
        WebView web = h5.findViewById(R.id.web_view);
        // Robolectric's WebView records the URL it was asked to load but does not fetch or render
        // the page.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The page is fetched separately to check that the server really serves the agreement
        // text.
        try (InputStream in = new URL(page).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("入驻商家须如实填写资料"));
        }
    }
}
