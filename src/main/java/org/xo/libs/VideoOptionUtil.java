/*
 * Builds the shared video option: ads start muted and the AdMob app volume is zero.
 */
package org.xo.libs;

import com.bytedance.msdk.api.TTVideoOption;

public class VideoOptionUtil {
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0f)
                .build();
    }
}
