// Part of the stand-in server for the app's backend (see StubServer), for tests and local runs.
package com.soltatix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** One request: its JSON body (empty when none), the caller's session and the address it reached. */
final class Call {

    final Store store;
    final JsonObject body;
    final Store.Session session;
    final String base;

    Call(Store store, HttpExchange exchange) throws IOException {
        this.store = store;
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        session = store.sessions.get(exchange.getRequestHeaders().getFirst("token"));
        base = "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    String str(String key) {
        return Store.str(body, key);
    }

    int num(String key, int fallback) {
        String value = str(key);
        return value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    List<String> strings(String key) {
        List<String> list = new ArrayList<>();
        JsonElement value = body.get(key);
        if (value != null && value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) {
                list.add(e.isJsonNull() ? "" : e.getAsString());
            }
        }
        return list;
    }

    /** The page that pageNo and pageSize ask for, as PageData: pageNo, pageSize, totalPages, totalRecords, data. */
    JsonObject page(List<JsonObject> rows) {
        int pageNo = Math.max(1, num("pageNo", 1));
        int pageSize = Math.max(1, num("pageSize", 10));
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) {
            data.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalPages", (rows.size() + pageSize - 1) / pageSize);
        page.addProperty("totalRecords", rows.size());
        page.add("data", data);
        return page;
    }
}
