// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from the app's calls: no chat service here.
package com.qiyukf.unicorn.api.event;

/** Gives the handler of an SDK event type, or null for the default. */
public interface EventProcessFactory { UnicornEventBase eventOf(int eventType); }
