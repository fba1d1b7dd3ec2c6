// Stand-in for the mediation ad SDK (an ad service, not rebuilt here). Keeps nothing: no stand-in reads it.
package com.bytedance.msdk.api;

import java.util.Map;

public class UserInfoForSegment {
    public void setUserId(String userId) {}
    public void setGender(String gender) {}
    public void setChannel(String channel) {}
    public void setSubChannel(String subChannel) {}
    public void setAge(int age) {}
    public void setUserValueGroup(String group) {}
    public void setCustomInfos(Map<String, String> infos) {}
}
