package com.soltatix.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;

import javax.imageio.ImageIO;

public class StubServerTest {

    private static StubServer server;
    private static String manager;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        manager = server.session("13800000001");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static JsonObject post(String path, String token, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + path))
                .POST(HttpRequest.BodyPublishers.ofString(body));
        if (token != null) {
            request.header("token", token);
        }
        String answer = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(answer).getAsJsonObject();
    }

    private static JsonObject data(String path, String token, String body) throws Exception {
        JsonObject answer = post(path, token, body);
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
    }

    @Test
    public void callsWithoutAKnownSessionAreRefused() throws Exception {
        assertEquals(401, post("/enterprise/api/terri/queryTargetQyList", null, "{}").get("code").getAsInt());
        assertEquals(401, post("/enterprise/terri/user/getUserTerriRole", "nobody", "").get("code").getAsInt());
        assertEquals(200, post("/enterprise/cache/dict/queryIpessVersion", null, "").get("code").getAsInt());
    }

    @Test
    public void loginTakesTheImageCodeThenTheSmsCode() throws Exception {
        JsonObject image = data("/enterprise/common/tool/getImgVertifyCode", null, "{}");
        String[] uri = image.get("imageBase64Str").getAsString().split(",");
        assertEquals("data:image/png;base64", uri[0]);
        assertNotNull(ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(uri[1]))));
        String sessionId = image.get("sessionId").getAsString();
        String sms = "/enterprise/api/terri/getLoginVerificationCode";
        assertEquals(400, post(sms, null, "{\"phone\":\"13800000003\",\"sessionId\":\"" + sessionId + "\"}").get("code").getAsInt());
        data("/enterprise/terri/user/vertifyImgCode", null,
                "{\"sessionId\":\"" + sessionId + "\",\"imgCode\":\"" + server.imageCode(sessionId) + "\"}");
        assertEquals(1001, post(sms, null, "{\"phone\":\"13900009999\",\"sessionId\":\"" + sessionId + "\"}").get("code").getAsInt());
        data(sms, null, "{\"phone\":\"13800000003\",\"sessionId\":\"" + sessionId + "\"}");
        String login = "/enterprise/api/terri/login";
        assertEquals(400, post(login, null, "{\"phone\":\"13800000003\",\"code\":\"x\"}").get("code").getAsInt());
        JsonObject user = data(login, null, "{\"phone\":\"13800000003\",\"code\":\"" + server.smsCode("13800000003") + "\"}");
        assertEquals("u3", user.get("id").getAsString());
        assertEquals("4", user.getAsJsonArray("userRoleList").get(0).getAsJsonObject().get("roleType").getAsString());
        String token = user.get("sessionId").getAsString();
        assertEquals("u3", data("/enterprise/terri/user/getUserInfo", token, "{}").get("id").getAsString());
    }

    @Test
    public void companySearchPagesByKeyword() throws Exception {
        String search = "/enterprise/api/terri/searchEnterpriseInfo";
        JsonObject first = data(search, manager, "{\"keyword\":\"科技\",\"pageNo\":1,\"pageSize\":20}");
        assertEquals(20, first.getAsJsonArray("data").size());
        assertEquals(24, first.get("totalRecords").getAsInt());
        assertEquals(2, first.get("totalPages").getAsInt());
        assertEquals(4, data(search, manager, "{\"keyword\":\"科技\",\"pageNo\":3,\"pageSize\":10}").getAsJsonArray("data").size());
        assertEquals(0, data(search, manager, "{\"keyword\":\"无此企业\",\"pageNo\":1,\"pageSize\":10}").get("totalRecords").getAsInt());
    }

    @Test
    public void targetCountsFollowTheOrganScopeAndUpdates() throws Exception {
        String count = "/enterprise/api/terri/queryTerriQyCount", list = "/enterprise/api/terri/queryTargetQyList";
        JsonObject whole = data(count, manager, "{\"organType\":\"3\"}");
        assertEquals(18, whole.get("targetQyCount").getAsInt());
        assertEquals(6, whole.get("notTargetQyCount").getAsInt());
        assertEquals(3, data(count, manager, "{\"organType\":\"4\",\"userId\":\"u1\"}").get("targetQyCount").getAsInt());
        JsonObject department = data(list, manager, "{\"isTarget\":\"1\",\"organType\":\"2\",\"orgId\":\"d1\",\"pageNo\":2,\"pageSize\":10}");
        assertEquals(12, department.get("totalRecords").getAsInt());
        assertEquals(2, department.getAsJsonArray("data").size());

        data("/enterprise/terri/user/updateTargetQyInfo", manager, "{\"id\":\"tq01\",\"isTarget\":\"0\",\"nonTargetReasonLabel\":\"R2\"}");
        assertEquals(7, data(count, manager, "{\"organType\":\"3\"}").get("notTargetQyCount").getAsInt());
        JsonObject marked = data(list, manager, "{\"isTarget\":\"0\",\"name\":\"星河\"}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("暂无需求", marked.get("nonTargetReasonName").getAsString());
        data("/enterprise/terri/user/updateTargetQyInfo", manager, "{\"id\":\"tq01\",\"isTarget\":\"1\"}");
    }

    @Test
    public void policiesFilterByStatusAreaAndIndustry() throws Exception {
        JsonObject open = data("/enterprise/policy/queryRecommendPolicyList", manager, "{\"status\":\"2\",\"pageSize\":20}");
        assertEquals(9, open.get("totalRecords").getAsInt());
        JsonObject soon = data("/enterprise/policy/queryRecommendPolicyList", manager, "{\"status\":\"1\",\"areaId\":\"330108\"}");
        assertEquals(1, soon.get("totalRecords").getAsInt());
        JsonObject industry = data("/enterprise/policy/searchPolicyInfo", manager, "{\"keyword\":\"\",\"industryIds\":[\"I103\"]}");
        assertEquals(2, industry.get("totalRecords").getAsInt());
        assertTrue(industry.getAsJsonArray("data").get(0).getAsJsonObject().get("labelList").isJsonArray());
    }
}
