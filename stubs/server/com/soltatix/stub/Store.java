// Part of the stand-in server for the app's backend (see StubServer), for tests and local runs.
package com.soltatix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/** The server's state: the seed read from data.json, changed by the calls, plus sessions and codes. */
final class Store {

    /** Role type "1" manages the territory, "2" a department, "4" is staff. */
    static final String ROLE_TERRITORY = "1", ROLE_DEPARTMENT = "2";

    final JsonObject data;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> imageCodes = new HashMap<>();
    final Set<String> verifiedImages = new HashSet<>();
    final Random random = new Random();
    private int ids;

    static final class Session {
        final String userId;
        String territoryId;

        Session(String userId, String territoryId) {
            this.userId = userId;
            this.territoryId = territoryId;
        }
    }

    private Store(JsonObject data) {
        this.data = data;
        generateCompanies();
        generatePolicies();
    }

    /** Adds "generatedPolicies": count numbered policies as the spec describes them (no area, label or industry). */
    private void generatePolicies() {
        JsonObject spec = data.getAsJsonObject("generatedPolicies");
        for (int i = 1; i <= spec.get("count").getAsInt(); i++) {
            JsonObject policy = spec.deepCopy();
            policy.remove("count");
            policy.addProperty("policyAnnualBranchId", "gp" + i);
            policy.addProperty("title", String.format(str(spec, "title"), i));
            data.getAsJsonArray("policies").add(policy);
        }
    }

    /** Adds "generatedCompanies": count numbered copies of the seed companies without users, with subsidies falling by one. */
    private void generateCompanies() {
        JsonObject spec = data.getAsJsonObject("generatedCompanies");
        JsonArray companies = data.getAsJsonArray("companies");
        int seeds = companies.size();
        for (int i = 1; i <= spec.get("count").getAsInt(); i++) {
            JsonObject company = companies.get(i % seeds).getAsJsonObject().deepCopy();
            company.addProperty("qyId", "g" + i);
            company.addProperty("name", String.format(str(spec, "name"), i));
            company.addProperty("amount", spec.get("amount").getAsDouble() - i);
            company.add("users", new JsonArray());
            companies.add(company);
        }
    }

    static Store load() {
        try {
            Path file = Paths.get("stubs/server/data.json");
            if (!Files.exists(file)) {
                Path classes = Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                file = classes.resolve("../../stubs/server/data.json").normalize();
            }
            return new Store(JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                    .getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException("data.json not found", e);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement value = o == null ? null : o.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String today() {
        return LocalDate.now().toString();
    }

    String newId(String prefix) {
        return prefix + (++ids) + Long.toString(random.nextLong() & 0xffffffL, 36);
    }

    List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    JsonObject find(String name, String key, String value) {
        for (JsonObject o : list(name)) {
            if (str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    JsonObject me(Call call) {
        return find("users", "id", call.session.userId);
    }

    /** The user's post (orgId, position, roles) in a territory, or null when not a member. */
    JsonObject post(JsonObject user, String territoryId) {
        for (JsonElement e : user.getAsJsonArray("posts")) {
            if (str(e.getAsJsonObject(), "territoryId").equals(territoryId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    boolean hasRole(JsonObject user, String territoryId, String roleType) {
        JsonObject post = post(user, territoryId);
        return post != null && post.getAsJsonArray("roles").contains(new JsonPrimitive(roleType));
    }

    List<JsonObject> members(String territoryId) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject u : list("users")) {
            if (post(u, territoryId) != null) {
                members.add(u);
            }
        }
        return members;
    }

    /** A department and every department under it. */
    Set<String> departmentTree(String territoryId, String departmentId) {
        Set<String> tree = new HashSet<>();
        tree.add(departmentId);
        JsonArray departments = find("territories", "id", territoryId).getAsJsonArray("departments");
        for (int size = 0; size != tree.size(); ) {
            size = tree.size();
            for (JsonElement d : departments) {
                if (tree.contains(str(d.getAsJsonObject(), "parentId"))) {
                    tree.add(str(d.getAsJsonObject(), "id"));
                }
            }
        }
        return tree;
    }

    JsonObject department(String territoryId, String id) {
        for (JsonElement d : find("territories", "id", territoryId).getAsJsonArray("departments")) {
            if (str(d.getAsJsonObject(), "id").equals(id)) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user as the app reads it, in one territory. */
    JsonObject userJson(JsonObject user, String territoryId) {
        JsonObject post = post(user, territoryId);
        JsonObject json = new JsonObject();
        for (String key : new String[]{"id", "name", "phone", "headImgUrl"}) {
            json.add(key, user.get(key));
        }
        json.addProperty("position", str(post, "position"));
        json.addProperty("orgId", str(post, "orgId"));
        json.addProperty("orgName", str(department(territoryId, str(post, "orgId")), "name"));
        json.addProperty("territoryId", territoryId);
        json.addProperty("territoryName", str(find("territories", "id", territoryId), "name"));
        json.addProperty("terriManage", hasRole(user, territoryId, ROLE_TERRITORY));
        json.addProperty("manage", hasRole(user, territoryId, ROLE_DEPARTMENT));
        json.add("userRoleList", roles(post));
        JsonArray territories = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("posts")) {
            JsonObject t = new JsonObject();
            String id = str(e.getAsJsonObject(), "territoryId");
            t.addProperty("territoryId", id);
            t.addProperty("territoryName", str(find("territories", "id", id), "name"));
            territories.add(t);
        }
        json.add("territoryList", territories);
        return json;
    }

    JsonArray roles(JsonObject post) {
        JsonArray roles = new JsonArray();
        for (JsonElement type : post.getAsJsonArray("roles")) {
            JsonObject role = new JsonObject();
            role.addProperty("roleType", type.getAsString());
            role.addProperty("roleName", str(data.getAsJsonObject("roleNames"), type.getAsString()));
            roles.add(role);
        }
        return roles;
    }

    /**
     * Whether a target company of the territory lies in an organ scope: organType "3" (or none) the whole
     * territory, "2" the department orgId and those under it, "4" the user userId (orgId when userId is empty).
     */
    boolean inScope(JsonObject target, String territoryId, String organType, String orgId, String userId) {
        if (!str(target, "territoryId").equals(territoryId)) {
            return false;
        }
        String inCharge = str(target, "refTerriUserId");
        if ("4".equals(organType)) {
            return inCharge.equals(userId.isEmpty() ? orgId : userId);
        }
        if ("2".equals(organType)) {
            JsonObject user = find("users", "id", inCharge);
            return user != null && departmentTree(territoryId, orgId).contains(str(post(user, territoryId), "orgId"));
        }
        return true;
    }
}
