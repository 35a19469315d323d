// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from the app's calls: no chat service here.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
}
