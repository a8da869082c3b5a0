// Part of the stand-in server for the app's backend (see StubServer), for tests and local runs.
package com.soltatix.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** ICompanyApi.queryRecommendQyList: the companies matched to a policy. */
final class RecommendRoutes {

    private RecommendRoutes() {
    }

    /**
     * A company matches a policy of its own area (every company when the policy has none). Each row
     * tells whether the company is a target company of the session's territory, its subsidy amount
     * and how many policies its area has; the largest subsidies come first.
     */
    static void register(StubServer server) {
        server.post("/enterprise/api/terri/queryRecommendQyList", call -> {
            JsonObject policy = call.store.find("policies", "policyAnnualBranchId", call.str("policyId"));
            if (policy == null) {
                throw new StubServer.Failure(400, "政策不存在");
            }
            String areaId = Store.str(policy, "areaId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : call.store.list("companies")) {
                String region = Store.str(c, "region");
                if (!areaId.isEmpty() && !areaId.equals(region)) {
                    continue;
                }
                String isTarget = "0";
                for (JsonObject t : call.store.list("targets")) {
                    if (Store.str(t, "qyId").equals(Store.str(c, "qyId"))
                            && Store.str(t, "territoryId").equals(call.session.territoryId) && "1".equals(Store.str(t, "isTarget"))) {
                        isTarget = "1";
                    }
                }
                int policies = 0;
                for (JsonObject p : call.store.list("policies")) {
                    policies += region.equals(Store.str(p, "areaId")) ? 1 : 0;
                }
                JsonObject row = new JsonObject();
                row.add("qyId", c.get("qyId"));
                row.add("qyName", c.get("name"));
                row.add("qyFundAmount", c.get("amount"));
                row.addProperty("qyFundCount", policies);
                row.addProperty("isTargetQy", isTarget);
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject r) -> r.get("qyFundAmount").getAsDouble()).reversed());
            return call.page(rows);
        });
    }
}
