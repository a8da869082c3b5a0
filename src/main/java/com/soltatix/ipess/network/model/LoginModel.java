/*
 * Runs the login flow in four steps. It fetches an image captcha, then checks the typed code
 * against that captcha's session. Next it requests an SMS code for a phone using that checked
 * session, and finally it logs in with the phone and the SMS code. The order matters, because the
 * SMS request needs the session whose image code already passed verifyImgCode. Each step posts a
 * JSON body to ILoginApi and unwraps the reply.
 */
package com.soltatix.ipess.network.model;

import com.google.gson.JsonObject;
import com.soltatix.common.http.RetrofitClient;
import com.soltatix.ipess.module.common.entity.ImageVerification;
import com.soltatix.ipess.module.user.entity.User;
import com.soltatix.ipess.network.api.ILoginApi;

import io.reactivex.Observable;

/**
 * basic function: 图片验证码、短信验证码与登录
 */
public class LoginModel {

    private static LoginModel instance;

    private final ILoginApi api = RetrofitClient.create(ILoginApi.class);

    public static synchronized LoginModel getInstance() {
        if (instance == null) {
            instance = new LoginModel();
        }
        return instance;
    }

    public Observable<ImageVerification> getImgVerifyCode() {
        // This endpoint takes no parameters, so the body is an empty JSON object.
        return RetrofitClient.unwrap(api.getImgVerifyCode(new JsonObject()));
    }

    /**
     * The sessionId comes from the captcha fetched by getImgVerifyCode; imgCode is what the user
     * typed for that image.
     */
    public Observable<JsonObject> verifyImgCode(String sessionId, String imgCode) {
        JsonObject param = new JsonObject();
        param.addProperty("sessionId", sessionId);
        param.addProperty("imgCode", imgCode);
        return RetrofitClient.unwrap(api.verifyImgCode(param));
    }

    /**
     * sessionId: 已通过校验的图片验证码会话
     */
    public Observable<SessionMode> getLoginVerificationCode(String phone, String sessionId) {
        JsonObject param = new JsonObject();
        param.addProperty("phone", phone);
        param.addProperty("sessionId", sessionId);
        return RetrofitClient.unwrap(api.getLoginVerificationCode(param));
    }

    /**
     * 返回的用户带有会话 sessionId
     */
    public Observable<User> login(String phone, String code) {
        // The code is the SMS code sent for this same phone after getLoginVerificationCode.
        JsonObject param = new JsonObject();
        param.addProperty("phone", phone);
        param.addProperty("code", code);
        return RetrofitClient.unwrap(api.login(param));
    }
}
