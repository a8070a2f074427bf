package com.renvanix.hualu.model.versionupdate;

/**
 * Latest app version: its serial, release note and whether the update is forced.
 */
public class LatestAppVersionModel {
    private String appSerial;
    private String releaseNote;
    private String remark;
    private int forceUpdate;

    public String getAppSerial() {
        return appSerial;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getRemark() {
        return remark;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }
}
