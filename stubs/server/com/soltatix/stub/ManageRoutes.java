// Part of the stand-in server for the app's backend (see StubServer), for tests and local runs.
package com.soltatix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The manage centre, user management and business handover: manage role, territory users, a user's business. */
final class ManageRoutes {

    private ManageRoutes() {
    }

    static void register(StubServer server) {
        server.post("/enterprise/terri/user/isManageRole", call -> {
            JsonObject me = call.store.me(call);
            JsonObject permission = new JsonObject();
            permission.addProperty("manageRole", call.store.hasRole(me, call.session.territoryId, Store.ROLE_TERRITORY)
                    || call.store.hasRole(me, call.session.territoryId, Store.ROLE_DEPARTMENT));
            return permission;
        });
        server.post("/enterprise/api/terri/queryTerriUserList", call -> {
            String organType = call.str("organType"), orgId = call.str("orgId");
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject t : call.store.list("targets")) {
                if (call.store.inScope(t, call.session.territoryId, organType, orgId, "")) {
                    users.addAll(companyUsers(call.store, t));
                }
            }
            return call.page(users);
        });
        server.post("/enterprise/terri/user/getUserData", call -> {
            Store store = call.store;
            String territoryId = call.session.territoryId;
            JsonObject user = store.find("users", "id", call.str("userId"));
            JsonObject post = user == null ? null : store.post(user, territoryId);
            if (post == null) {
                throw new StubServer.Failure(400, "用户不存在");
            }
            JsonObject data = new JsonObject();
            data.add("user", store.userJson(user, territoryId));
            data.add("phone", user.get("phone"));
            data.addProperty("orgName", Store.str(store.department(territoryId, Store.str(post, "orgId")), "name"));
            List<String> roles = new ArrayList<>();
            for (JsonElement role : store.roles(post)) {
                roles.add(Store.str(role.getAsJsonObject(), "roleName"));
            }
            data.addProperty("roleName", String.join("、", roles));
            data.add("principal", principal(store, user, territoryId));
            int targets = 0, users = 0;
            for (JsonObject t : store.list("targets")) {
                if (Store.str(t, "territoryId").equals(territoryId) && Store.str(t, "refTerriUserId").equals(Store.str(user, "id"))) {
                    targets++;
                    users += companyUsers(store, t).size();
                }
            }
            JsonArray types = new JsonArray();
            if (targets > 0) {
                types.add("目标企业(" + targets + ")");
            }
            if (users > 0) {
                types.add("企业用户(" + users + ")");
            }
            data.add("typeList", types);
            return data;
        });
    }

    /** The registered users of a target's company, with the territory user in charge of it. */
    private static List<JsonObject> companyUsers(Store store, JsonObject target) {
        List<JsonObject> users = new ArrayList<>();
        JsonObject company = store.find("companies", "qyId", Store.str(target, "qyId"));
        for (JsonElement e : company.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            user.addProperty("qyName", Store.str(company, "name"));
            user.addProperty("terriUserUserId", Store.str(target, "refTerriUserId"));
            users.add(user);
        }
        return users;
    }

    /** Another member who manages a department over the user's own, else the territory; null when none. */
    private static JsonObject principal(Store store, JsonObject user, String territoryId) {
        String orgId = Store.str(store.post(user, territoryId), "orgId");
        for (String role : new String[]{Store.ROLE_DEPARTMENT, Store.ROLE_TERRITORY}) {
            for (JsonObject u : store.members(territoryId)) {
                if (u != user && store.hasRole(u, territoryId, role) && (role.equals(Store.ROLE_TERRITORY)
                        || store.departmentTree(territoryId, Store.str(store.post(u, territoryId), "orgId")).contains(orgId))) {
                    return store.userJson(u, territoryId);
                }
            }
        }
        return null;
    }
}
