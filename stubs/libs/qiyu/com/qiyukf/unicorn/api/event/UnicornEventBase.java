// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from the app's calls: no chat service here.
package com.qiyukf.unicorn.api.event;

/** A handler for an SDK event; the stand-in raises no events, so it asks for nothing. */
public interface UnicornEventBase { }
