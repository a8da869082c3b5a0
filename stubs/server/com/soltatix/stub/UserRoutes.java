// Part of the stand-in server for the app's backend (see StubServer), for tests and local runs.
package com.soltatix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** IUserApi and ITerritoryApi: the user, roles, territories, managed organs and their statistics. */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(StubServer server) {
        server.post("/enterprise/terri/user/getUserInfo", call -> {
            JsonObject user = call.store.find("users", "id", call.str("userId").isEmpty() ? call.session.userId : call.str("userId"));
            if (user == null || call.store.post(user, call.session.territoryId) == null) {
                throw new StubServer.Failure(400, "用户不存在");
            }
            return call.store.userJson(user, call.session.territoryId);
        });
        server.post("/enterprise/terri/user/getUserTerriRole",
                call -> call.store.roles(call.store.post(call.store.me(call), call.session.territoryId)));
        server.post("/enterprise/terri/user/queryTerriListByUserId", call -> {
            JsonObject user = call.store.find("users", "id", call.str("userId"));
            JsonObject list = new JsonObject();
            list.add("territoryList", user == null ? new JsonArray() : call.store.userJson(user, call.session.territoryId).get("territoryList"));
            return list;
        });
        server.post("/enterprise/api/terri/switchTerritory", call -> {
            JsonObject me = call.store.me(call);
            if (call.store.post(me, call.str("territoryId")) == null) {
                throw new StubServer.Failure(400, "未加入该驻地");
            }
            call.session.territoryId = call.str("territoryId");
            return call.store.userJson(me, call.session.territoryId);
        });
        server.post("/enterprise/terri/user/queryManageOrganList", UserRoutes::organs);
        server.post("/enterprise/terri/user/queryUserTotal", call -> {
            String organType = call.str("organType"), organId = call.str("organId");
            int target = 0, today = 0, total = 0;
            for (JsonObject t : call.store.list("targets")) {
                if (call.store.inScope(t, call.session.territoryId, organType, organId, "4".equals(organType) ? organId : "")) {
                    total++;
                    if ("1".equals(Store.str(t, "isTarget"))) {
                        target++;
                        today += Store.str(t, "createTime").startsWith(Store.today()) ? 1 : 0;
                    }
                }
            }
            JsonObject statistics = new JsonObject();
            statistics.addProperty("targetQyCount", target);
            statistics.addProperty("todayIncreasedCount", today);
            statistics.addProperty("totalCount", total);
            return statistics;
        });
    }

    /**
     * The organs the caller manages: the whole territory ("3") and its departments for a territory manager,
     * the own department ("2") for a department manager, then the caller alone ("4") when personal is asked
     * for or nothing else is managed; each with its users when users are asked for.
     */
    private static List<JsonObject> organs(Call call) {
        Store store = call.store;
        String territoryId = call.session.territoryId;
        JsonObject me = store.me(call);
        JsonObject territory = store.find("territories", "id", territoryId);
        List<JsonObject> organs = new ArrayList<>();
        if (store.hasRole(me, territoryId, Store.ROLE_TERRITORY)) {
            organs.add(organ(call, "3", territoryId, Store.str(territory, "name"), null));
            for (JsonElement d : territory.getAsJsonArray("departments")) {
                JsonObject department = d.getAsJsonObject();
                organs.add(organ(call, "2", Store.str(department, "id"), Store.str(department, "name"), null));
            }
        } else if (store.hasRole(me, territoryId, Store.ROLE_DEPARTMENT)) {
            String orgId = Store.str(store.post(me, territoryId), "orgId");
            organs.add(organ(call, "2", orgId, Store.str(store.department(territoryId, orgId), "name"), null));
        }
        if (organs.isEmpty() || "true".equals(call.str("includePersonal"))) {
            organs.add(organ(call, "4", Store.str(me, "id"), Store.str(me, "name"), me));
        }
        return organs;
    }

    private static JsonObject organ(Call call, String type, String id, String name, JsonObject alone) {
        JsonObject organ = new JsonObject();
        organ.addProperty("organType", type);
        organ.addProperty("organId", id);
        organ.addProperty("organName", name);
        JsonArray users = new JsonArray();
        if ("true".equals(call.str("includeUsers"))) {
            String territoryId = call.session.territoryId;
            Set<String> tree = "2".equals(type) ? call.store.departmentTree(territoryId, id) : null;
            List<JsonObject> members = alone != null ? List.of(alone) : call.store.members(territoryId);
            for (boolean direct : new boolean[]{true, false}) {
                for (JsonObject u : members) {
                    String orgId = Store.str(call.store.post(u, territoryId), "orgId");
                    if ((tree == null || tree.contains(orgId)) && direct == (tree == null || orgId.equals(id))) {
                        users.add(call.store.userJson(u, territoryId));
                    }
                }
            }
        }
        organ.add("userList", users);
        return organ;
    }
}
