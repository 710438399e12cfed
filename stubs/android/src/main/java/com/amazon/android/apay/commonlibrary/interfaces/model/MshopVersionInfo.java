// Stand-in for the Amazon Pay SDK's model of the Amazon shopping app's version (commonlibrary.interfaces.model.MshopVersionInfo).
package com.amazon.android.apay.commonlibrary.interfaces.model;

public class MshopVersionInfo {

    private final boolean installed;
    private final Integer majorVersion;
    private final Integer releaseVersion;
    private final Integer minorVersion;
    private final Integer patchVersion;

    public MshopVersionInfo(boolean installed, Integer majorVersion, Integer releaseVersion,
                            Integer minorVersion, Integer patchVersion) {
        this.installed = installed;
        this.majorVersion = majorVersion;
        this.releaseVersion = releaseVersion;
        this.minorVersion = minorVersion;
        this.patchVersion = patchVersion;
    }

    public boolean isInstalled() {
        return installed;
    }

    public Integer getMajorVersion() {
        return majorVersion;
    }

    public Integer getReleaseVersion() {
        return releaseVersion;
    }

    public Integer getMinorVersion() {
        return minorVersion;
    }

    public Integer getPatchVersion() {
        return patchVersion;
    }
}
