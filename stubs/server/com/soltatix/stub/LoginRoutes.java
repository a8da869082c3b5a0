// Part of the stand-in server for the app's backend (see StubServer), for tests and local runs.
package com.soltatix.stub;

import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

/** ILoginApi: image code, its check, the SMS code and the login that opens a session. */
final class LoginRoutes {

    /** The phone has no account. */
    static final int UNKNOWN_PHONE = 1001;

    /** Segments a..g of a seven-segment digit as x1, y1, x2, y2 in cells of a 1 x 2 grid. */
    private static final int[][] SEGMENTS = {{0, 0, 1, 0}, {1, 0, 1, 1}, {1, 1, 1, 2}, {0, 2, 1, 2},
            {0, 1, 0, 2}, {0, 0, 0, 1}, {0, 1, 1, 1}};
    private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private LoginRoutes() {
    }

    static void register(StubServer server) {
        server.open("/enterprise/common/tool/getImgVertifyCode", call -> {
            String code = digits(call.store, 4);
            String sessionId = call.store.newId("img");
            call.store.imageCodes.put(sessionId, code);
            JsonObject image = new JsonObject();
            image.addProperty("imageBase64Str", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(code)));
            image.addProperty("sessionId", sessionId);
            return image;
        });
        server.open("/enterprise/terri/user/vertifyImgCode", call -> {
            String sessionId = call.str("sessionId");
            if (!call.str("imgCode").equals(call.store.imageCodes.remove(sessionId))) {
                throw new StubServer.Failure(400, "图片验证码错误");
            }
            call.store.verifiedImages.add(sessionId);
            JsonObject result = new JsonObject();
            result.addProperty("sessionId", sessionId);
            return result;
        });
        server.open("/enterprise/api/terri/getLoginVerificationCode", call -> {
            if (!call.store.verifiedImages.contains(call.str("sessionId"))) {
                throw new StubServer.Failure(400, "请先完成图片验证");
            }
            account(call);
            call.store.verifiedImages.remove(call.str("sessionId"));
            call.store.smsCodes.put(call.str("phone"), digits(call.store, 6));
            JsonObject session = new JsonObject();
            session.addProperty("sessionId", call.store.newId("sms"));
            return session;
        });
        server.open("/enterprise/api/terri/login", call -> {
            JsonObject user = account(call);
            String phone = call.str("phone");
            if (call.str("code").isEmpty() || !call.str("code").equals(call.store.smsCodes.get(phone))) {
                throw new StubServer.Failure(400, "短信验证码错误");
            }
            call.store.smsCodes.remove(phone);
            String token = open(call.store, user);
            JsonObject json = call.store.userJson(user, call.store.sessions.get(token).territoryId);
            json.addProperty("sessionId", token);
            return json;
        });
    }

    /** A new session of the user in the user's first territory. */
    static String open(Store store, JsonObject user) {
        String token = store.newId("session");
        String territoryId = Store.str(user.getAsJsonArray("posts").get(0).getAsJsonObject(), "territoryId");
        store.sessions.put(token, new Store.Session(Store.str(user, "id"), territoryId));
        return token;
    }

    private static JsonObject account(Call call) {
        JsonObject user = call.store.find("users", "phone", call.str("phone"));
        if (user == null) {
            throw new StubServer.Failure(UNKNOWN_PHONE, "该手机号未开通账号");
        }
        return user;
    }

    private static String digits(Store store, int length) {
        StringBuilder code = new StringBuilder();
        while (code.length() < length) {
            code.append(store.random.nextInt(10));
        }
        return code.toString();
    }

    private static byte[] png(String code) throws IOException {
        BufferedImage image = new BufferedImage(24 * code.length() + 16, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.DARK_GRAY);
        g.setStroke(new BasicStroke(3));
        for (int i = 0; i < code.length(); i++) {
            int x = 12 + 24 * i, bits = DIGITS[code.charAt(i) - '0'];
            for (int s = 0; s < SEGMENTS.length; s++) {
                if ((bits >> s & 1) == 1) {
                    int[] seg = SEGMENTS[s];
                    g.drawLine(x + 14 * seg[0], 8 + 14 * seg[1], x + 14 * seg[2], 8 + 14 * seg[3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
