// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from the app's calls: no chat service here.
package com.qiyukf.unicorn.api.event.entry;

import java.util.List;

/** The permissions the SDK asks for. */
public class RequestPermissionEventEntry {
    private final List<String> permissionList;

    public RequestPermissionEventEntry(List<String> permissionList) { this.permissionList = permissionList; }

    public List<String> getPermissionList() { return permissionList; }
}
