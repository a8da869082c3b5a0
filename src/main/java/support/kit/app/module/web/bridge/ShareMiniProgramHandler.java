/*
 * Parses a title and url from the page's JSON and offers them as plain text through Android's
 * share chooser.
 */
package support.kit.app.module.web.bridge;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltatix.ipess.module.common.activity.WebViewActivity;

/**
 * Offers the link the page sends as JSON ({"title": ..., "url": ...}) to Android's share sheet.
 */
public class ShareMiniProgramHandler implements BridgeHandler {

    public final WebViewActivity activity;

    public ShareMiniProgramHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        JsonObject link = JsonParser.parseString(data).getAsJsonObject();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, link.get("title").getAsString());
        // The text is the title, a newline, then the url: {"title":"A","url":"u"} gives "A\nu".
        intent.putExtra(Intent.EXTRA_TEXT, link.get("title").getAsString() + "\n" + link.get("url").getAsString());
        activity.startActivity(Intent.createChooser(intent, null));
        // The page is answered as soon as the chooser opens, whatever the user then picks.
        function.onCallBack("success");
    }
}
