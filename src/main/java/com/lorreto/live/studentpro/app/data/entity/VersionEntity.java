package com.lorreto.live.studentpro.app.data.entity;

/**
 * Latest app version as the server publishes it, with the download address and whether the update
 * is forced.
 */
public class VersionEntity {
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    /**
     * False when the reply omits it, as Gson leaves absent booleans false.
     */
    private boolean forceUpdate;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
