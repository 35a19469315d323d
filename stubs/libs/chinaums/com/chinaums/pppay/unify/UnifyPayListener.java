// Stand-in for the Chinaums unified pay plugin (com.chinaums.pppay.unify), written from the app's calls.
package com.chinaums.pppay.unify;

public interface UnifyPayListener { void onResult(String resultCode, String resultInfo); }
