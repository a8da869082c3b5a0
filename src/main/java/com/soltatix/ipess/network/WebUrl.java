/*
 * Web page addresses kept as interface constants, which Java makes public, static and final, so
 * any class can read them as WebUrl.NAME.
 */
package com.soltatix.ipess.network;

public interface WebUrl {

    /**政策的二维码邀请函*/
    String POLICY_QR_CODE = "https://web.example/InvitationCode";

    /**用户信息*/
    String USER_INFO = "https://web.example/userinfo";

    /**客户的公司信息*/
    String COMPANY_INFO = "https://web.example/profile";

    /**客户的政策匹配*/
    String POLICY_MATCH = "https://web.example/policyMatch";

    /**政策的正文信息*/
    String POLICY_INFO = "https://web.example/policyDetails";

    /**注册页面中的《用户服务协议》*/
    String PROTOCOL = "https://web.example/protocol";
}
