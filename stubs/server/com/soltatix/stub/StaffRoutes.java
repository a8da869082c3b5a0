// Part of the stand-in server for the app's backend (see StubServer), for tests and local runs.
package com.soltatix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The staff picker's calls: a territory's departments with their users, and users found by name. */
final class StaffRoutes {

    private StaffRoutes() {
    }

    static void register(StubServer server) {
        server.post("/enterprise/terri/user/organ/queryEmployeeInfo", call -> {
            JsonObject territory = call.store.find("territories", "id", call.session.territoryId);
            return withUsers(call, department(call, Store.str(territory, "id"), Store.str(territory, "name"), ""), "");
        });
        server.post("/enterprise/terri/user/organ/queryOrgUser", call -> {
            String id = call.str("orgId");
            JsonObject department = call.store.department(call.session.territoryId, id);
            if (department == null) {
                throw new StubServer.Failure(400, "部门不存在");
            }
            return withUsers(call, department(call, id, Store.str(department, "name"), id), id);
        });
        server.post("/enterprise/terri/user/getUserInfoByLikeName", call -> {
            JsonArray users = new JsonArray();
            for (JsonObject user : call.store.members(call.session.territoryId)) {
                if (Store.str(user, "name").contains(call.str("name"))) {
                    users.add(call.store.userJson(user, call.session.territoryId));
                }
            }
            return users;
        });
    }

    /** A department (orgId "" for the territory's top) with the departments under it. */
    private static JsonObject department(Call call, String id, String name, String orgId) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("name", name);
        JsonArray children = new JsonArray();
        for (JsonElement e : call.store.find("territories", "id", call.session.territoryId).getAsJsonArray("departments")) {
            String childId = Store.str(e.getAsJsonObject(), "id");
            if (Store.str(e.getAsJsonObject(), "parentId").equals(orgId)) {
                children.add(department(call, childId, Store.str(e.getAsJsonObject(), "name"), childId));
            }
        }
        json.add("childDepartments", children);
        return json;
    }

    /** Adds the users whose post is in orgId itself. */
    private static JsonObject withUsers(Call call, JsonObject department, String orgId) {
        JsonArray users = new JsonArray();
        for (JsonObject user : call.store.members(call.session.territoryId)) {
            if (Store.str(call.store.post(user, call.session.territoryId), "orgId").equals(orgId)) {
                users.add(call.store.userJson(user, call.session.territoryId));
            }
        }
        department.add("userList", users);
        return department;
    }
}
