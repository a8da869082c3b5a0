// Part of the stand-in server for the app's backend (see StubServer), for tests and local runs.
package com.soltatix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** ICommonApi: dictionaries, hot searches, version info and the download it names. */
final class CommonRoutes {

    static final String DOWNLOAD = "/download/";

    private CommonRoutes() {
    }

    static void register(StubServer server) {
        server.open("/enterprise/cache/dict/list", call -> {
            JsonArray dict = call.store.data.getAsJsonObject("dicts").getAsJsonArray(call.str("category"));
            if (dict == null) {
                throw new StubServer.Failure(400, "unknown category: " + call.str("category"));
            }
            return dict;
        });
        server.open("/enterprise/cache/dict/queryIpessVersion", call -> {
            JsonObject version = call.store.data.getAsJsonObject("version").deepCopy();
            version.addProperty("url", call.base + DOWNLOAD + Store.str(version, "fileName"));
            return version;
        });
        server.post("/enterprise/terri/user/queryVersionInfo", call -> call.store.data.get("versionControl"));
        server.post("/enterprise/qyinfo/enterprise/hotSearch", call -> {
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject h : call.store.list("hotSearches")) {
                if (Store.str(h, "type").equals(call.str("type"))) {
                    hot.add(h);
                }
            }
            return hot;
        });
    }

    /** The file the version info names, or null for any other name. */
    static byte[] download(Store store, String name) {
        JsonObject version = store.data.getAsJsonObject("version");
        return name.equals(Store.str(version, "fileName"))
                ? ("IPESS " + Store.str(version, "versionName") + " package").getBytes(StandardCharsets.UTF_8) : null;
    }
}
