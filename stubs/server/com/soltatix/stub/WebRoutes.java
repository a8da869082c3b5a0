// Part of the stand-in server for the app's backend (see StubServer), for tests and local runs.
package com.soltatix.stub;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** The calls the web pages make through the app: a company made a target company of the territory. */
final class WebRoutes {

    private WebRoutes() {
    }

    static void register(StubServer server) {
        server.post("/enterprise/terri/user/insertTargetQy", call -> {
            String qyId = call.str("qyId");
            if (call.store.find("companies", "qyId", qyId) == null) {
                throw new StubServer.Failure(400, "企业不存在");
            }
            JsonObject target = null;
            for (JsonObject t : call.store.list("targets")) {
                if (Store.str(t, "qyId").equals(qyId) && Store.str(t, "territoryId").equals(call.session.territoryId)) {
                    target = t;
                }
            }
            if (target == null) {
                target = new JsonObject();
                target.addProperty("id", call.store.newId("tq"));
                target.addProperty("territoryId", call.session.territoryId);
                target.addProperty("qyId", qyId);
                target.addProperty("intentionality", "");
                call.store.data.getAsJsonArray("targets").add(target);
            } else if ("1".equals(Store.str(target, "isTarget"))) {
                throw new StubServer.Failure(400, "该企业已是目标企业");
            }
            target.addProperty("isTarget", "1");
            target.addProperty("nonTargetReasonLabel", "");
            target.addProperty("otherReason", "");
            target.addProperty("refTerriUserId", call.session.userId);
            target.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            return null;
        });
    }
}
