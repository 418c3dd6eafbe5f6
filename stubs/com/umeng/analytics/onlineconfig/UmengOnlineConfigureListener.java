package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

/** Stand-in for Umeng's online-config listener type (online-config server): takes the parameters that arrived. */
public interface UmengOnlineConfigureListener {
	void onDataReceived(JSONObject data);
}
