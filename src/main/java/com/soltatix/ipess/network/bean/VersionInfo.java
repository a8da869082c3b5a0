/*
 * The latest app version name and its download url, from CommonModel.queryIpessVersion.
 */
package com.soltatix.ipess.network.bean;

public class VersionInfo {
    public String versionName;
    public String url;

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }
}
