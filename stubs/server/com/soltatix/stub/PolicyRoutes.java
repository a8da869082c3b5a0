// Part of the stand-in server for the app's backend (see StubServer), for tests and local runs.
package com.soltatix.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** IPolicyApi: recommended policies and the policy search. */
final class PolicyRoutes {

    private PolicyRoutes() {
    }

    static void register(StubServer server) {
        server.post("/enterprise/policy/queryRecommendPolicyList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : policies(call)) {
                String status = Store.str(p, "status");
                if (!"3".equals(status) && (call.str("status").isEmpty() || call.str("status").equals(status))) {
                    rows.add(p);
                }
            }
            rows.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "publicDate")).reversed());
            return call.page(rows);
        });
        server.post("/enterprise/policy/searchPolicyInfo", call -> {
            List<String> industries = call.strings("industryIds");
            String keyword = call.str("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : policies(call)) {
                boolean industry = industries.isEmpty();
                for (JsonElement id : p.getAsJsonArray("industryIds")) {
                    industry |= industries.contains(id.getAsString());
                }
                if (industry && (Store.str(p, "title").contains(keyword) || p.getAsJsonArray("labelList").toString().contains(keyword))) {
                    rows.add(p);
                }
            }
            String sortKey = "endTimeDesc".equals(call.str("sort")) ? "endDate" : "publicDate";
            rows.sort(Comparator.comparing((JsonObject p) -> Store.str(p, sortKey)).reversed());
            return call.page(rows);
        });
    }

    /**
     * Policies of the requested area (all when none), each with its status of today: "1" not yet open,
     * "2" open, "3" closed.
     */
    private static List<JsonObject> policies(Call call) {
        String today = Store.today(), areaId = call.str("areaId");
        List<JsonObject> policies = new ArrayList<>();
        for (JsonObject p : call.store.list("policies")) {
            if (areaId.isEmpty() || areaId.equals(Store.str(p, "areaId"))) {
                JsonObject json = p.deepCopy();
                json.addProperty("status", today.compareTo(Store.str(p, "startDate")) < 0 ? "1"
                        : today.compareTo(Store.str(p, "endDate")) > 0 ? "3" : "2");
                json.addProperty("areaName", CompanyRoutes.dictName(call.store, "area", Store.str(p, "areaId")));
                policies.add(json);
            }
        }
        return policies;
    }
}
