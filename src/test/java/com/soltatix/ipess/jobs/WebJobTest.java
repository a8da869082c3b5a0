/*
 * Exercises the JavaScript bridge handlers that WebViewActivity registers on its BridgeWebView,
 * calling them straight from the handler map and collecting their answers. One test opens the
 * protocol page and checks the exact set of handlers every page gets and what each one returns or
 * starts. This covers the phone-permission round trip, back through web history and sign-out. The
 * other test opens each address with its extras and checks the handlers that address adds,
 * including adding a target company twice.
 */
package com.soltatix.ipess.jobs;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import app.core.base.util.CacheUtils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonParser;
import com.soltatix.ipess.JobTestBase;
import com.soltatix.ipess.event.EventAddTargetCompany;
import com.soltatix.ipess.module.common.activity.LoginActivity;
import com.soltatix.ipess.module.common.activity.WebViewActivity;
import com.soltatix.ipess.network.ClientKernel;
import com.soltatix.ipess.network.WebUrl;

import core.rx.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** The web page's bridge handlers, those of every page and those of each address. */
public class WebJobTest extends JobTestBase {
    /**
     * A PNG image as a data URI, used as the payload for saveImage and shareImage.
     */
    private static final String PNG = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    /**
     * Holds the answers given through the callback of the latest call; call clears it first.
     */
    private final List<String> answers = new ArrayList<>();

    @Test
    @Config(shadows = Gallery.class)
    public void everyPageHandlersAnswerAndBackWalksTheHistory() {
        String token = signIn("13800000001", "u1").sessionId;
        WebViewActivity page = open(WebUrl.PROTOCOL);
        BridgeWebView web = page.binding.webView;
        assertEquals(WebUrl.PROTOCOL, web.getUrl());
        // The protocol page gets exactly these twelve handlers and none of the address-specific
        // ones.
        assertEquals(Set.of("getToken", "goBack", "finish", "callPhone", "setTitle", "toLoginView", "getAppUserInfo",
                "saveImage", "isHaveSoftKey", "getNavigationBarHeight", "shareImage", "shareMiniProgram"), web.handlers.keySet());
        assertEquals(token, call(page, "getToken", null));
        call(page, "setTitle", "用户服务协议");
        assertEquals("用户服务协议", page.getTitle().toString());
        assertEquals("张明", JsonParser.parseString(call(page, "getAppUserInfo", null)).getAsJsonObject().get("name").getAsString());
        assertEquals("success", call(page, "saveImage", PNG));
        // Saving also broadcasts a media-scanner intent, the first broadcast of the run.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(page.getApplication()).getBroadcastIntents().get(0).getAction());
        assertEquals("false", call(page, "isHaveSoftKey", null));
        assertEquals("48", call(page, "getNavigationBarHeight", null));
        assertEquals("success", call(page, "shareImage", PNG));
        // Sharing starts a chooser, so the real share intent is read from its EXTRA_INTENT. The
        // mini-program share sends the title and the address joined by a newline.
        Intent shared = nextStarted(page).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", shared.getType());
        call(page, "shareMiniProgram", "{\"title\":\"政策\",\"url\":\"https://web.example/p\"}");
        shared = nextStarted(page).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("政策\nhttps://web.example/p", shared.getStringExtra(Intent.EXTRA_TEXT));

        call(page, "callPhone", "057188888888");
        // 257 is 0x101, the request code the dial flow uses. The grant is delivered by hand before
        // the tel: intent is started.
        assertEquals(257, shadowOf(page).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        page.onRequestPermissionsResult(257, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PERMISSION_GRANTED});
        assertEquals("tel:057188888888", nextStarted(page).getData().toString());

        shadowOf(web).pushEntryToHistory(WebUrl.PROTOCOL);
        shadowOf(web).pushEntryToHistory(WebUrl.USER_INFO);
        // Both goBack and the system back step back through web history. With two entries pushed,
        // back lands on the protocol page and the activity stays open.
        call(page, "goBack", null);
        assertEquals(WebUrl.PROTOCOL, web.getUrl());
        shadowOf(web).pushEntryToHistory(WebUrl.USER_INFO);
        page.onBackPressed();
        assertEquals(WebUrl.PROTOCOL, web.getUrl());
        assertFalse(page.isFinishing());

        // toLoginView signs out: the kernel's user and session are cleared, the cached user is
        // emptied, the login screen is started and this page is finished.
        call(page, "toLoginView", null);
        assertEquals(LoginActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        assertNull(ClientKernel.getInstance().mUser);
        assertNull(ClientKernel.getInstance().getSessionId());
        assertEquals("", CacheUtils.getString(page, "user", ""));
        assertTrue(page.isFinishing());
    }

    @Test
    public void eachAddressRegistersItsOwnHandlers() {
        signIn("13800000001", "u1");
        assertEquals("{\"userId\":\"u3\",\"terriUserId\":\"tu3\"}",
                call(open(WebUrl.USER_INFO, "user_id", "u3", "terri_user_user_id", "tu3"), "getUserInfo", null));
        assertEquals("{\"userId\":\"u1\"}", call(open(WebUrl.POLICY_QR_CODE, "user_id", "u1"), "getUserInfo", null));
        // Policy pages hand back their extra unchanged; the match info comes back as the same JSON
        // text.
        assertEquals("p01", call(open(WebUrl.POLICY_INFO, "policy_id", "p01"), "getPolicyInfo", null));
        assertEquals("{\"id\":1}", call(open(WebUrl.POLICY_MATCH, "match_info", "{\"id\":1}"), "getPolicyMatchInfo", null));

        WebViewActivity page = open(WebUrl.COMPANY_INFO, "company_id", "q04");
        // The handlers depend on the address, so the company page lacks the policy handler.
        assertFalse(page.binding.webView.handlers.containsKey("getPolicyInfo"));
        assertEquals("q04", call(page, "getCompanyID", null));
        List<String> added = new ArrayList<>();
        RxBus.getDefault().toObservable(EventAddTargetCompany.class).subscribe(e -> added.add(e.getCompanyId()));
        call(page, "addTargetCompany", "q04");
        // This answer arrives after call has returned, so the test waits for it. The first add
        // also posts the company id on RxBus.
        await(() -> !answers.isEmpty());
        assertEquals(List.of("success"), answers);
        assertEquals(List.of("q04"), added);
        // Adding the same company again answers fail and toasts that it is already a target
        // company.
        call(page, "addTargetCompany", "q04");
        await(() -> !answers.isEmpty());
        assertEquals(List.of("fail"), answers);
        assertEquals("该企业已是目标企业", ShadowToast.getTextOfLatestToast());
    }

    private WebViewActivity open(String url, String... extras) {
        Intent intent = new Intent().putExtra("downUrl", url);
        // Extras come as key, value pairs. An odd count makes the last key read past the end of
        // the array.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(WebViewActivity.class, intent);
    }

    private String call(WebViewActivity page, String handler, String data) {
        answers.clear();
        // Invokes the registered handler directly with the data and a callback that appends to
        // answers, then idles. It returns null if no answer came by then, and an unregistered name
        // has no entry and fails here.
        page.binding.webView.handlers.get(handler).handler(data, answers::add);
        idle();
        return answers.isEmpty() ? null : answers.get(0);
    }

    /** The gallery as on a device: Robolectric's ImageDecoder cannot read a file the app saved. */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        @Implementation
        protected static String insertImage(ContentResolver resolver, String path, String name, String description) {
            // Decodes the saved file itself and passes the bitmap to the Bitmap overload, which
            // this shadow does not replace.
            return MediaStore.Images.Media.insertImage(resolver, BitmapFactory.decodeFile(path), name, description);
        }
    }
}
