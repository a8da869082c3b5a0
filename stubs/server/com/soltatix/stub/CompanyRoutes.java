// Part of the stand-in server for the app's backend (see StubServer), for tests and local runs.
package com.soltatix.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** ICompanyApi: the company library, the territory's target companies, their counts and updates. */
final class CompanyRoutes {

    private CompanyRoutes() {
    }

    static void register(StubServer server) {
        server.post("/enterprise/api/terri/queryTargetQyList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : targets(call)) {
                if (call.str("isTarget").isEmpty() || call.str("isTarget").equals(Store.str(t, "isTarget"))) {
                    rows.add(targetJson(call.store, t));
                }
            }
            rows.sort(Comparator.comparing((JsonObject t) -> Store.str(t, "createTime")).reversed());
            return call.page(rows);
        });
        server.post("/enterprise/api/terri/queryTerriQyCount", call -> {
            int target = 0, notTarget = 0;
            for (JsonObject t : targets(call)) {
                if ("1".equals(Store.str(t, "isTarget"))) {
                    target++;
                } else {
                    notTarget++;
                }
            }
            JsonObject count = new JsonObject();
            count.addProperty("targetQyCount", target);
            count.addProperty("notTargetQyCount", notTarget);
            return count;
        });
        server.post("/enterprise/terri/user/updateTargetQyInfo", call -> {
            JsonObject target = call.store.find("targets", "id", call.str("id"));
            if (target == null || !Store.str(target, "territoryId").equals(call.session.territoryId)) {
                throw new StubServer.Failure(400, "目标企业不存在");
            }
            String inCharge = call.str("refTerriUserId");
            if (!inCharge.isEmpty() && call.store.post(call.store.find("users", "id", inCharge), call.session.territoryId) == null) {
                throw new StubServer.Failure(400, "负责人不在本驻地");
            }
            if ("1".equals(call.str("isTarget"))) {
                target.addProperty("nonTargetReasonLabel", "");
                target.addProperty("otherReason", "");
            }
            for (String key : new String[]{"intentionality", "isTarget", "nonTargetReasonLabel", "otherReason", "refTerriUserId"}) {
                if (!call.str(key).isEmpty()) {
                    target.addProperty(key, call.str(key));
                }
            }
            return null;
        });
        server.post("/enterprise/qyinfo/enterprise/queryPolicyProjectList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : call.store.list("companies")) {
                if (c.get("amount").getAsDouble() > 0) {
                    rows.add(companyJson(call.store, c));
                }
            }
            rows.sort(Comparator.comparing((JsonObject c) -> c.get("amount").getAsDouble()).reversed());
            return call.page(rows);
        });
        server.post("/enterprise/api/terri/searchEnterpriseInfo", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : call.store.list("companies")) {
                if (Store.str(c, "name").contains(call.str("keyword"))) {
                    rows.add(companyJson(call.store, c));
                }
            }
            return call.page(rows);
        });
        server.post("/enterprise/api/terri/getPolicyUserList", call -> {
            JsonObject company = call.store.find("companies", "qyId", call.str("qyId"));
            if (company == null) {
                throw new StubServer.Failure(400, "企业不存在");
            }
            String inCharge = "";
            for (JsonObject t : call.store.list("targets")) {
                if (Store.str(t, "qyId").equals(call.str("qyId")) && Store.str(t, "territoryId").equals(call.session.territoryId)) {
                    inCharge = Store.str(t, "refTerriUserId");
                }
            }
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement e : company.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject().deepCopy();
                user.addProperty("terriUserUserId", inCharge);
                users.add(user);
            }
            return call.page(users).get("data");
        });
    }

    /** The session territory's target companies in the requested organ scope (personal without userId: the caller) whose name holds "name". */
    private static List<JsonObject> targets(Call call) {
        List<JsonObject> targets = new ArrayList<>();
        for (JsonObject t : call.store.list("targets")) {
            if (call.store.inScope(t, call.session.territoryId, call.str("organType"), call.str("orgId"),
                    call.str("userId").isEmpty() ? call.session.userId : call.str("userId"))
                    && Store.str(call.store.find("companies", "qyId", Store.str(t, "qyId")), "name").contains(call.str("name"))) {
                targets.add(t);
            }
        }
        return targets;
    }

    static JsonObject targetJson(Store store, JsonObject target) {
        JsonObject json = target.deepCopy();
        JsonObject company = store.find("companies", "qyId", Store.str(target, "qyId"));
        json.addProperty("qyName", Store.str(company, "name"));
        json.addProperty("registerUserCount", company.getAsJsonArray("users").size());
        json.addProperty("refTerriUserName", Store.str(store.find("users", "id", Store.str(target, "refTerriUserId")), "name"));
        json.addProperty("intentName", dictName(store, "intention", Store.str(target, "intentionality")));
        json.addProperty("nonTargetReasonName", dictName(store, "reason", Store.str(target, "nonTargetReasonLabel")));
        return json;
    }

    static JsonObject companyJson(Store store, JsonObject company) {
        JsonObject json = new JsonObject();
        json.add("id", company.get("qyId"));
        json.add("qyId", company.get("qyId"));
        json.add("title", company.get("name"));
        json.add("type", company.get("type"));
        json.add("amount", company.get("amount"));
        json.add("region", company.get("region"));
        String regionName = dictName(store, "area", Store.str(company, "region"));
        json.addProperty("regionName", regionName);
        json.addProperty("subTitle", regionName + " · " + Store.str(company, "type"));
        return json;
    }

    static String dictName(Store store, String category, String code) {
        for (JsonElement e : store.data.getAsJsonObject("dicts").getAsJsonArray(category)) {
            JsonObject d = e.getAsJsonObject();
            if (!code.isEmpty() && (Store.str(d, "paramCode").equals(code) || Store.str(d, "paramId").equals(code))) {
                return Store.str(d, "showName");
            }
        }
        return "";
    }
}
