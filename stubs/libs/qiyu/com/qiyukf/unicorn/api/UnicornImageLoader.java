// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from the app's calls: no chat service here.
package com.qiyukf.unicorn.api;

/** The image loader handed to Unicorn.init; the stand-in shows no images, so it asks for nothing. */
public interface UnicornImageLoader { }
