// Stand-in for the Amazon Pay SDK's model of the Amazon shopping app's version (commonlibrary.interfaces.model.MshopVersionInfo).
package com.amazon.android.apay.commonlibrary.interfaces.model;

public class MshopVersionInfo {

    private final boolean installed;
    private final Integer majorVersion;
    private final Integer releaseVersion;
    private final Integer patchVersion;
    private final Integer flavorVersion;

    public MshopVersionInfo(boolean installed, Integer majorVersion, Integer releaseVersion,
                            Integer patchVersion, Integer flavorVersion) {
        this.installed = installed;
        this.majorVersion = majorVersion;
        this.releaseVersion = releaseVersion;
        this.patchVersion = patchVersion;
        this.flavorVersion = flavorVersion;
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

    public Integer getPatchVersion() {
        return patchVersion;
    }

    public Integer getFlavorVersion() {
        return flavorVersion;
    }
}
