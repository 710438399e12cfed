// Stand-in for the Amazon Pay SDK's device description sent as remote configuration attributes.
package com.amazon.android.apay.commonlibrary.interfaces.model;

public class ClientDeviceInfo {
    private final boolean isMshop;
    private final String merchantId;
    private final String os;
    private final String osReleaseVersion;
    private final int osSdkVersion;
    private final Integer mshopMajorVersion;
    private final Integer mshopReleaseVersion;
    private final Integer mshopPatchVersion;
    private final Integer mshopFlavorVersion;
    private final String superSdkVersion;

    public ClientDeviceInfo(boolean isMshop, String merchantId, String os, String osReleaseVersion, int osSdkVersion,
                            Integer mshopMajorVersion, Integer mshopReleaseVersion, Integer mshopPatchVersion,
                            Integer mshopFlavorVersion, String superSdkVersion) {
        this.isMshop = isMshop;
        this.merchantId = merchantId;
        this.os = os;
        this.osReleaseVersion = osReleaseVersion;
        this.osSdkVersion = osSdkVersion;
        this.mshopMajorVersion = mshopMajorVersion;
        this.mshopReleaseVersion = mshopReleaseVersion;
        this.mshopPatchVersion = mshopPatchVersion;
        this.mshopFlavorVersion = mshopFlavorVersion;
        this.superSdkVersion = superSdkVersion;
    }

    public boolean isMshop() { return isMshop; }

    public String getMerchantId() { return merchantId; }

    public String getOs() { return os; }

    public String getOsReleaseVersion() { return osReleaseVersion; }

    public int getOsSdkVersion() { return osSdkVersion; }

    public Integer getMshopMajorVersion() { return mshopMajorVersion; }

    public Integer getMshopReleaseVersion() { return mshopReleaseVersion; }

    public Integer getMshopPatchVersion() { return mshopPatchVersion; }

    public Integer getMshopFlavorVersion() { return mshopFlavorVersion; }

    public String getSuperSdkVersion() { return superSdkVersion; }
}
