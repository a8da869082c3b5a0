/*
 * Process-wide holder for the current session id, the logged-in user and system version-control
 * info, reached through the singleton that getInstance creates on first use. The setters store
 * whatever reference they are given.
 */
package com.soltatix.ipess.network;

import com.soltatix.ipess.module.common.entity.SystemVersionControll;
import com.soltatix.ipess.module.user.entity.User;

/**
 * basic function: 客户端内核
 */

public class ClientKernel {

    /**客户端内核*/
    public static ClientKernel mClientKernel = null;

    /**Session ID*/
    public String sessionId;

    /**用户*/
    public User mUser;

    public SystemVersionControll mSystemVersionControll;

    /**
     * 单例模式
     */
    public static synchronized ClientKernel getInstance() {
        if (null == mClientKernel) {
            mClientKernel = new ClientKernel();
        }
        return mClientKernel;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SystemVersionControll getSystemVersionControll() {
        return null==mSystemVersionControll?new SystemVersionControll():mSystemVersionControll;
    }

    public User getUser() {
        // When no user is set, each call returns a new empty User that is not stored, so changes
        // made to it are lost. getSystemVersionControll behaves the same way.
        return null==mUser?new User():mUser;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSystemVersionControll(SystemVersionControll mSystemVersionControll) {
        this.mSystemVersionControll = mSystemVersionControll;
    }

    public void setUser(User user) {
        this.mUser = user;
    }
}
