/*
 * Shows rewarded and full-screen video ads in a Cocos2d-x game through a static mediation SDK
 * holder. init stores the activity and initializes the SDK once, then loads both ads at once if
 * the SDK config is ready, or else from a config callback registered for later. Each load replaces
 * the held ad object and sets a success flag from its load callback. The show methods switch to
 * the UI thread and show an ad only when its flag is set and the ad reports ready. Closing an ad
 * starts a fresh load, and a verified reward or a closed full-screen ad calls the game's
 * JavaScript on the GL thread.
 */
package org.xo.libs;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.UserInfoForSegment;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdListener;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.qq.e.R;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TTAdManagerHolder {
    /**
     * Makes SDK initialization happen only once; nothing resets it, so later init calls only
     * reload ads.
     */
    private static boolean sInit;
    /**
     * Set by init and used by every load, show and config call, so init must run before any of
     * them.
     */
    private static Activity activity;

    private static TTRewardAd mttRewardAd;
    static TTFullVideoAd mTTFullVideoAd;
    static TTUnifiedNativeAd mTTAdNative;

    /**
     * Written by the load callbacks and read on the UI thread by showRewardVideoAD; a new load
     * does not clear it, so it keeps the previous result until the new load reports back.
     */
    private static boolean loadRewardADSuccess;
    private static boolean loadFullADSuccess;

    /**
     * Stores the activity, which every load and show uses, then sets the SDK up and loads the ads.
     */
    public static void init(Activity activity){
        TTAdManagerHolder.activity = activity;
        doInit();
    }

    /**
     * A second init skips initialization but still starts new loads of both ads, replacing the
     * held ad objects.
     */
    private static void doInit() {
        if (!sInit) {
            TTMediationAdSdk.initialize(activity,buildConfig());
            TTMediationAdSdk.requestPermissionIfNecessary(activity);
            sInit = true;
        }
        //加载广告（config未就绪时先注册回调）
        loadAdWithCallback();
    }

    /**
     * Reads the activity for the app name and the Android ID, so the activity field must already
     * be set.
     */
    private static TTAdConfig buildConfig() {
        //用户分群信息
        UserInfoForSegment userInfoForSegment = new UserInfoForSegment();
        userInfoForSegment.setUserId("msdk demo");
        userInfoForSegment.setGender("male");//男
        userInfoForSegment.setChannel("msdk channel");
        userInfoForSegment.setSubChannel("msdk sub channel");
        userInfoForSegment.setAge(999);
        userInfoForSegment.setUserValueGroup("msdk demo user value group");
        Map<String, String> userCustomInfo = new HashMap<>();
        userCustomInfo.put("aaaa", "test111");
        userCustomInfo.put("bbbb", "test222");
        userInfoForSegment.setCustomInfos(userCustomInfo);

        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")            //****必填参数 声明APP的appId
                .appName(activity.getString(R.string.app_name))        //****必填参数  声明App名字
                .openAdnTest(false)     //开启ADN测试模式
                .isPanglePaid(false)
                .setPublisherDid(getAndroidId(activity))    //选填参数  传入Android ID
                .openDebugLog(false)
                .usePangleTextureView(true)     //使用TextureView控件播放视频,默认为SurfaceView
                .setPangleTitleBarTheme(1)//落地页主题
                .allowPangleShowNotify(true) ///是否显示下载进度通知
                .allowPangleShowPageWhenScreenLock(true) //允许显示锁屏页广告
                .setPangleDirectDownloadNetworkType(4, 3) //允许直接下载的网络类型
                .needPangleClearTaskReset()
                .setUserInfoForSegment(userInfoForSegment)
                .build();
    }

    /**
     * Returns null if the lookup throws; the exception is only printed, and the config still
     * receives the null.
     */
    public static String getAndroidId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    /**
     * Registered only when the config has not loaded yet; configLoad then loads both ads in the
     * same order as the immediate path in loadAdWithCallback.
     */
    private static TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            TTAdManagerHolder.loadRewardVideoAD();
            TTAdManagerHolder.loadFullVideoAD();
        }
    };

    // 在GL线程中执行JS代码
    private static void callNativeFunction(final String function) {
        // The script is queued rather than run here, so callers on the UI or SDK callback threads
        // return before it runs.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(function);
            }
        });
    }

    private static void loadAdWithCallback() {
        //判断config配置是否已加载成功
        if (TTMediationAdSdk.configLoadSuccess()) {
            //可以在这里加载广告
            loadRewardVideoAD();
            loadFullVideoAD();
        } else {
            //注册config监听。请在config的回调中进行广告加载
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);

        }
    }

    private static void loadRewardVideoAD() {
        // A new TTRewardAd is created on every load, so the show check and the listener always
        // work with the latest one.
        mttRewardAd= new TTRewardAd(activity, "YOUR_REWARD_AD_UNIT_ID");
        TTVideoOption videoOption = new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0f)
                .build();

        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setAdStyleType(1)
                .setRewardName("REWARD_VIDEO") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("REWARD_VIDEO")//用户id
                .setOrientation(2)
                .setCustomData(customData)
                .setMediaExtra("media_extra")
                .build();

        // Both the loaded and the cached callbacks set the flag, so either one makes the ad
        // showable, provided isReady also agrees.
        mttRewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadRewardADSuccess = false;
            }

            @Override
            public void onRewardVideoAdLoad() {
                loadRewardADSuccess = true;
            }

            @Override
            public void onRewardVideoCached() {
                loadRewardADSuccess = true;
            }
        });
    }

    public static void showRewardVideoAD() {
        // Does nothing when no ad is loaded or ready, and in that case no JavaScript callback is
        // sent to the game.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (loadRewardADSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                    mttRewardAd.showRewardAd(activity, mTTRewardedAdListener);
                }
            }
        });


    }

    /**
     * Only onRewardedAdClosed and onRewardVerify do anything: verification tells the game to grant
     * the reward, and closing loads the next ad; the other events are ignored.
     */
    private static TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {

        }

        @Override
        public void onRewardClick() {

        }

        @Override
        public void onRewardedAdClosed() {
            // Apart from init, this is the only place a rewarded ad is loaded again, so a closed
            // ad is always followed by a new load.
            loadRewardVideoAD();
        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            rewardVideoHasPlayed();
        }

        @Override
        public void onSkippedVideo() {

        }
    };

    /**
     * The string names a JavaScript function that the game must define; it is evaluated on the GL
     * thread.
     */
    public static void rewardVideoHasPlayed() {
        callNativeFunction("cc.xo.adUtils.showVideoCallBack()");
    }

    private static void loadFullVideoAD() {

        // Unlike the rewarded slot, this one takes its video option from VideoOptionUtil and sets
        // no reward name, amount or custom data.
        mTTFullVideoAd = new TTFullVideoAd(activity, "YOUR_FULL_VIDEO_AD_UNIT_ID");
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(VideoOptionUtil.getTTVideoOption())
                .setUserID("user123") //用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(2) //必填参数，期望视频的播放方向
                .build();

        mTTFullVideoAd.loadFullAd(adSlot, new TTFullVideoAdLoadCallback() {

            @Override public void onFullVideoLoadFail(AdError adError) {
                loadFullADSuccess = false;
            }

            @Override public void onFullVideoAdLoad() {
                loadFullADSuccess = true;
            }

            @Override public void onFullVideoCached() {
                loadFullADSuccess = true;
            }

        });
    }

    /**
     * Returns without any callback when no ad is ready, just as showRewardVideoAD does.
     */
    public static void showFullVideoAD() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The channel is checked on the UI thread before the ready check; for the
                // "qqgroup" channel no ad is shown, so the close callback never reaches the game.
                if ("qqgroup".equals(AppActivity.getAppStoreChannelID())) return;
                if (loadFullADSuccess && mTTFullVideoAd != null && mTTFullVideoAd.isReady()) {
                    mTTFullVideoAd.showFullAd(activity, mTTFullVideoAdListener);
                }
            }
        });

    }

    /**
     * Only the close event does anything: it first notifies the game and then starts the next
     * load, which replaces mTTFullVideoAd.
     */
    private static TTFullVideoAdListener mTTFullVideoAdListener = new TTFullVideoAdListener() {
        @Override
        public void onFullVideoAdShow() {

        }

        @Override
        public void onFullVideoAdClick() {

        }

        @Override
        public void onFullVideoAdClosed() {
            callNativeFunction("cc.xo.adUtils.showFullscreenVideoCallBack()");
            loadFullVideoAD();
        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onVideoError() {

        }

        @Override
        public void onSkippedVideo() {

        }
    };
}
