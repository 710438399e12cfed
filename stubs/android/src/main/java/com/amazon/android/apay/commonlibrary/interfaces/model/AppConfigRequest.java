// Stand-in for the Amazon Pay SDK's remote configuration request: the config's app id, its default asset file and that file's encoding.
package com.amazon.android.apay.commonlibrary.interfaces.model;

public class AppConfigRequest {
    private final String appId;
    private final String fileName;
    private final String encoding;

    public AppConfigRequest(String appId, String fileName, String encoding) {
        this.appId = appId;
        this.fileName = fileName;
        this.encoding = encoding;
    }

    public String getAppId() { return appId; }

    public String getFileName() { return fileName; }

    public String getEncoding() { return encoding; }
}
