// Stand-in for the Amazon Pay SDK's model of one installed app that can handle an intent: package, label and version.
package com.amazon.android.apay.commonlibrary.interfaces.model;

public class AppDetails {
    private final String packageName;
    private final String appName;
    private final String appVersion;

    public AppDetails(String packageName, String appName, String appVersion) {
        this.packageName = packageName;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public String getPackageName() { return packageName; }

    public String getAppName() { return appName; }

    public String getAppVersion() { return appVersion; }
}
