/*
 * Funnels callbacks from ad SDK listeners, a permission prompt, a confirm dialog, a media player
 * and several data requests through one class. The final `mode` picks the role, and the untyped
 * `delegate` holds that role's target. Each callback casts `delegate` to the type its mode
 * implies, so a mismatched pair only fails when that callback runs. Load results usually wrap the
 * ad in a holder kept on the bridge and pass a SparseArray to the bridge's `loadListener`, while
 * show, click and close events go to the holder's `eventListener` or to a mediation bridge's
 * `mGMAd`. In the switches, mode 5 is banner, 6 splash, 7 interstitial bridge, 8 interstitial
 * holder and 9 native, while 10 (only in `onVideoComplete`) is reward video. The default branches
 * serve mediation, full video, native and weather data.
 */
package app.ads;

import app.helper.AppHelper;
import app.helper.ListenerAdapter;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.endic.lib.model.PlayerCompletionListener;
import com.valtaza.endic.lib.model.PlayerPreparedListener;
import flc.ast.activity.DiffGameActivity;

import adn.AdErrorHolder;
import adn.BannerAdBridge;
import adn.BannerHolder;
import adn.InterstitialAdBridge;
import adn.InterstitialAdBridgeHolder;
import adn.InterstitialHolder;
import adn.NativeAdBridge;
import adn.RewardVideoAdBridge;
import adn.RewardVideoHolder;
import adn.SplashAdBridge;

import mediation.BannerAdBridgeHolder;
import mediation.FullVideoAdBridge;
import mediation.MediationAdBridge;

import flc.ast.fragment.HomeFragment;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Route;

import stark.common.apis.base.WeatherLivingIndex;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkWeatherLivingIndex;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.splash.ADBaseSplashActivity;

import callback.LoadResultCallback;

import splash.SplashAdProvider;

import checks.ParamChecks;

/**
 * Shared callback object; {@code mode} selects which role it plays and what {@code delegate} holds.
 */
public final class AdWrapper implements IRetCallback, PermissionUtils.OnRationaleListener.ShouldRequest, OnConfirmListener, UnifiedBannerADListener, NativeADEventListener, UnifiedInterstitialADListener, RewardVideoADListener, UnifiedInterstitialMediaListener, LoadResultCallback, IReqRetCallback, SplashAdProvider {
    
    /**
     * Created lazily by `getInstance` with mode 0, so unless reassigned it holds a MediaPlayer
     * delegate. It is public and mutable, so other code may replace it.
     */
    public static AdWrapper instance;
    /**
     * Fixed at construction, so a wrapper never changes role. Every switch below reads it to
     * choose the cast applied to `delegate`.
     */
    public final int mode;
    /**
     * Its runtime type must match what `mode` implies. It is public and not final, so it can be
     * set or replaced after construction, which this constructor's callers rely on.
     */
    public Object delegate;

    /**
     * Sets only the mode. The boolean is ignored and `delegate` stays null until something assigns
     * it, so callers must set `delegate` before any callback that dereferences it.
     */
    public AdWrapper(int mode, boolean ignored) {
        this.mode = mode;
    }

    
    /**
     * Synchronized, so concurrent first calls cannot each build an instance. Mode 0 takes the
     * default branch of the int constructor, so the singleton's delegate is a new MediaPlayer.
     */
    public static synchronized AdWrapper getInstance() {
        if (instance == null) instance = new AdWrapper(0);
        return instance;
    }

    /**
     * These private hooks, down to `onNativeDismiss`, have empty bodies, so calling any of them
     * has no effect.
     */
    private final void onSplashError(AdError error) {
    }

    private final void onInterstitialError(AdError error) {
    }

    private final void onRewardError(AdError error) {
    }

    private final void onSplashDismiss() {
    }

    private final void onBannerHide() {
    }

    private final void onFeedDismiss() {
    }

    private final void onNativeDismiss() {
    }

    
    /**
     * Forwards straight to `delegate`, which must be a SplashAdProvider for this call to succeed.
     */
    @Override
    public boolean isReady() {
        return ((SplashAdProvider) delegate).isReady();
    }

    
    /**
     * Shows the splash only when all three checks pass: ads are not blocked for this activity, the
     * splash switch is on, and the device passes the real-user check. Otherwise it moves on to the
     * main screen.
     */
    @Override
    public void showSplash(ADBaseSplashActivity adBaseSplashActivity, FrameLayout frameLayout, String adId, ListenerAdapter listenerAdapter) {
        AppConfigManager config = AppConfigManager.getInstance();
        if (!config.isAdBlocked(adBaseSplashActivity) && config.isSplashAdOn() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdProvider) delegate).showSplash(adBaseSplashActivity, frameLayout, adId, listenerAdapter);
            return;
        }
        // Reached whenever any one of the three checks fails, so a blocked or switched-off splash
        // still leads the caller to its main screen.
        listenerAdapter.jumpToMain();
    }

    
    /** Reads one identifier value from the vivo identifier content providers. */
    public String queryOaid(int selector, String appId) {
        Uri uri;
        // Selectors 1, 2 and 4 append appId to the path, while 0, 3 and 5 ignore it. Any other
        // selector returns null without running a query.
        switch (selector) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                // For example, selector 1 with appId abc queries the path ending in `VAID_abc`. A
                // null appId would be appended as the text "null".
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + appId);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + appId);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + appId);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            default:
                uri = null;
                break;
        }
        // `value` stays null when the cursor is null, when it has no rows, or when the query
        // throws.
        String value = null;
        if (uri == null) return null;
        Cursor cursor = null;
        try {
            // `delegate` must be a Context here. No projection, selection or sort order is passed,
            // and only the first row's "value" column is read.
            cursor = ((Context) delegate).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) value = cursor.getString(cursor.getColumnIndex("value"));
            } else Log.d("VMS_SDK_DB", "return cursor is null,return");
        } catch (Exception unused) {
            Log.e("VMS_SDK_DB", "return cursor is error");
            value = null;
        } finally {
            // Closing in finally releases the cursor on success, on an empty result and after an
            // exception alike.
            if (cursor != null) cursor.close();
        }
        return value;
    }

    
    /**
     * Synchronized on this wrapper, so removals through the same instance do not interleave.
     * `delegate` must be the LinkedHashSet made by the mode-1 constructor. Removing a route that
     * is not in the set leaves it unchanged.
     */
    public synchronized void removeRoute(Route route) {
        ParamChecks.checkNotNull(route, "route");
        LinkedHashSet linkedHashSet = (LinkedHashSet) delegate;
        linkedHashSet.remove(route);
    }

    
    /**
     * `delegate` is the UtilsTransActivity stored by the mode-3 constructor. A false answer
     * finishes that activity at once, and a true answer asks again for the permissions in the
     * collection read from `PermissionUtils.j`.
     */
    public void again(boolean again) {
        UtilsTransActivity utilsTransActivity = (UtilsTransActivity) delegate;
        if (!again) {
            utilsTransActivity.finish();
            return;
        }
        // getClass() only forces a NullPointerException when PermissionUtils.j is null, before toArray is
        // reached.
        PermissionUtils.j.getClass();
        // Passing a zero-length array lets toArray size the result itself. The 1 is the request
        // code that the activity's permission result will carry.
        utilsTransActivity.requestPermissions((String[]) PermissionUtils.j.f_3.toArray(new String[0]), 1);
    }

    
    /**
     * `delegate` must be the MediaPlayer made by the int constructor. reset returns it to idle so
     * a new source can be set whatever state it was in, and the descriptor is closed once
     * setDataSource has taken it. An IOException is only printed, and the steps after the try
     * still run.
     */
    public void playAsset(Context context, String assetName) {
        MediaPlayer mediaPlayer = (MediaPlayer) delegate;
        try {
            mediaPlayer.reset();
            AssetFileDescriptor openFd = context.getAssets().openFd(assetName);
            mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
            openFd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Both listeners are registered before prepareAsync, so the prepared callback cannot fire
        // before it is attached. Each listener is given this wrapper and the value 1.
        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this, 1));
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this, 1));
        mediaPlayer.prepareAsync();
    }

    
    
    /**
     * Reward-video click with no mode switch: `delegate` must be a RewardVideoAdBridge. Nothing is
     * sent until a holder exists (`onADLoad` and `onVideoCached` create one) and its
     * `eventListener` is set.
     */
    @Override
    public void onADClick() {
        AppHelper.log("adn onADClick");
        RewardVideoAdBridge rewardVideoAdBridge = (RewardVideoAdBridge) delegate;
        RewardVideoHolder rewardVideoHolder = rewardVideoAdBridge.rewardHolder;
        if (rewardVideoHolder == null || rewardVideoHolder.eventListener == null) return;
        SparseArray apply = new SparseArray();
        // The array passes through `a_2.i` with code 60004 before reaching the listener. The other
        // reward events reuse this shape with their own codes: 60002 show, 60006 close, 60007
        // reward and 60005 complete.
        com.bytedance.android.openliveplugin.a_2.i(60004, apply, -99999987, -99999985, Void.class);
        rewardVideoHolder.eventListener.apply(apply);
    }

    
    /**
     * Banner (5) and holder interstitial (8) send 60004 only when the holder and its
     * `eventListener` both exist. Splash (6), interstitial bridge (7) and native (9) leave it to
     * the bridge's own `notifyClick`.
     */
    @Override
    public void onADClicked() {
        switch (mode) {
            case 5: {
                AppHelper.log("onADClicked ");
                BannerHolder bannerHolder = ((BannerAdBridge) delegate).bannerHolder;
                if (bannerHolder == null || bannerHolder.eventListener == null) return;
                SparseArray apply = new SparseArray();
                com.bytedance.android.openliveplugin.a_2.i(60004, apply, -99999987, -99999985, Void.class);
                bannerHolder.eventListener.apply(apply);
                return;
            }
            case 6:
                AppHelper.log("onADClicked");
                ((SplashAdBridge) delegate).notifyClick();
                return;
            case 7:
                AppHelper.log("onADClicked");
                ((InterstitialAdBridge) delegate).notifyClick();
                return;
            case 8: {
                AppHelper.log("onADClicked");
                InterstitialHolder interstitialHolder = ((InterstitialAdBridgeHolder) delegate).interstitialHolder;
                if (interstitialHolder == null || interstitialHolder.eventListener == null) return;
                SparseArray apply = new SparseArray();
                com.bytedance.android.openliveplugin.a_2.i(60004, apply, -99999987, -99999985, Void.class);
                interstitialHolder.eventListener.apply(apply);
                return;
            }
            case 9:
                AppHelper.log("onADClicked");
                ((NativeAdBridge) delegate).notifyClick();
                return;
            default: {
                // Declared as the base type but cast to MediationAdBridge, so every mode not
                // listed above needs that subclass as its delegate. A null `mGMAd` drops the click
                // without a trace.
                MediationBaseAdBridge mediationAdBridge = (MediationAdBridge) delegate;
                if (mediationAdBridge.mGMAd == null) return;
                SparseArray<Object> apply = new SparseArray<>();
                com.bytedance.android.openliveplugin.a_2.i(1009, apply, -99999987, -99999985, Void.class);
                mediationAdBridge.mGMAd.apply(apply);
                return;
            }
        }
    }

    
    @Override
    public void onADClose() {
        AppHelper.log("adn onADClose");
        RewardVideoAdBridge rewardVideoAdBridge = (RewardVideoAdBridge) delegate;
        RewardVideoHolder rewardVideoHolder = rewardVideoAdBridge.rewardHolder;
        if (rewardVideoHolder == null || rewardVideoHolder.eventListener == null) return;
        SparseArray apply = new SparseArray();
        com.bytedance.android.openliveplugin.a_2.i(60006, apply, -99999987, -99999985, Void.class);
        rewardVideoHolder.eventListener.apply(apply);
    }

    
    /**
     * Only modes 5 and 8 have their own close branch, both sending 60006. Every other mode,
     * including 6, 7 and 9, reaches the default, which casts to MediationAdBridge and sends 1014.
     */
    @Override
    public void onADClosed() {
        switch (mode) {
            case 5: {
                AppHelper.log("onADClosed ");
                BannerHolder bannerHolder = ((BannerAdBridge) delegate).bannerHolder;
                if (bannerHolder == null || bannerHolder.eventListener == null) return;
                SparseArray apply = new SparseArray();
                com.bytedance.android.openliveplugin.a_2.i(60006, apply, -99999987, -99999985, Void.class);
                bannerHolder.eventListener.apply(apply);
                return;
            }
            case 8: {
                AppHelper.log("onADClose");
                InterstitialHolder interstitialHolder = ((InterstitialAdBridgeHolder) delegate).interstitialHolder;
                if (interstitialHolder == null || interstitialHolder.eventListener == null) return;
                SparseArray apply = new SparseArray();
                com.bytedance.android.openliveplugin.a_2.i(60006, apply, -99999987, -99999985, Void.class);
                interstitialHolder.eventListener.apply(apply);
                return;
            }
            default: {
                MediationBaseAdBridge mediationAdBridge = (MediationAdBridge) delegate;
                if (mediationAdBridge.mGMAd == null) return;
                SparseArray<Object> apply = new SparseArray<>();
                com.bytedance.android.openliveplugin.a_2.i(1014, apply, -99999987, -99999985, Void.class);
                mediationAdBridge.mGMAd.apply(apply);
                return;
            }
        }
    }

    
    @Override
    public void onADError(AdError adError) {
    }

    
    @Override
    public void onADExpose() {
    }

    
    /**
     * Splash (6) and interstitial bridge (7) check `eventListener` on the bridge itself rather
     * than on a holder. Every other mode, including 5 and 8, is treated as native and cast to
     * NativeAdBridge, all sending 60009.
     */
    @Override
    public void onADExposed() {
        switch (mode) {
            case 6:
                AppHelper.log("onADExposed");
                SplashAdBridge splashAdBridge = (SplashAdBridge) delegate;
                if (splashAdBridge.eventListener == null) return;
                SparseArray apply = new SparseArray();
                com.bytedance.android.openliveplugin.a_2.i(60009, apply, -99999987, -99999985, Void.class);
                splashAdBridge.eventListener.apply(apply);
                return;
            case 7:
                AppHelper.log("onADExposed");
                InterstitialAdBridge interstitialAdBridge = (InterstitialAdBridge) delegate;
                if (interstitialAdBridge.eventListener == null) return;
                SparseArray apply2 = new SparseArray();
                com.bytedance.android.openliveplugin.a_2.i(60009, apply2, -99999987, -99999985, Void.class);
                interstitialAdBridge.eventListener.apply(apply2);
                return;
            default:
                AppHelper.log("onADExposed");
                NativeAdBridge nativeAdBridge = (NativeAdBridge) delegate;
                if (nativeAdBridge.eventListener == null) return;
                SparseArray apply3 = new SparseArray();
                com.bytedance.android.openliveplugin.a_2.i(60009, apply3, -99999987, -99999985, Void.class);
                nativeAdBridge.eventListener.apply(apply3);
                return;
        }
    }

    
    /**
     * Banner and holder interstitial need both holder and listener before sending 60009. Any other
     * mode casts to MediationAdBridge and sends 1008 to `mGMAd`, which is skipped when null.
     */
    @Override
    public void onADExposure() {
        switch (mode) {
            case 5: {
                AppHelper.log("onADExposure ");
                BannerHolder bannerHolder = ((BannerAdBridge) delegate).bannerHolder;
                if (bannerHolder == null || bannerHolder.eventListener == null) return;
                SparseArray apply = new SparseArray();
                com.bytedance.android.openliveplugin.a_2.i(60009, apply, -99999987, -99999985, Void.class);
                bannerHolder.eventListener.apply(apply);
                return;
            }
            case 8: {
                AppHelper.log("onADExposure");
                InterstitialHolder interstitialHolder = ((InterstitialAdBridgeHolder) delegate).interstitialHolder;
                if (interstitialHolder == null || interstitialHolder.eventListener == null) return;
                SparseArray apply = new SparseArray();
                com.bytedance.android.openliveplugin.a_2.i(60009, apply, -99999987, -99999985, Void.class);
                interstitialHolder.eventListener.apply(apply);
                return;
            }
            default: {
                MediationBaseAdBridge mediationAdBridge = (MediationAdBridge) delegate;
                if (mediationAdBridge.mGMAd == null) return;
                SparseArray<Object> apply = new SparseArray<>();
                com.bytedance.android.openliveplugin.a_2.i(1008, apply, -99999987, -99999985, Void.class);
                mediationAdBridge.mGMAd.apply(apply);
                return;
            }
        }
    }

    
    @Override
    public void onADLeftApplication() {
        // Mode 5 sends 60012 to the banner holder's listener. Mode 8 breaks out without telling
        // anyone, and all other modes send 1016 to the mediation ad.
        switch (mode) {
            case 5: {
                AppHelper.log("onADLeftApplication ");
                BannerHolder bannerHolder = ((BannerAdBridge) delegate).bannerHolder;
                if (bannerHolder == null || bannerHolder.eventListener == null) return;
                SparseArray apply = new SparseArray();
                com.bytedance.android.openliveplugin.a_2.i(60012, apply, -99999987, -99999985, Void.class);
                bannerHolder.eventListener.apply(apply);
                return;
            }
            case 8:
                break;
            default: {
                MediationBaseAdBridge mediationAdBridge = (MediationAdBridge) delegate;
                if (mediationAdBridge.mGMAd == null) return;
                SparseArray<Object> apply = new SparseArray<>();
                com.bytedance.android.openliveplugin.a_2.i(1016, apply, -99999987, -99999985, Void.class);
                mediationAdBridge.mGMAd.apply(apply);
                break;
            }
        }
    }

    
    @Override
    public void onADLoad() {
        // Returns before doing anything when no `loadListener` is registered. The holder is built
        // only on the first load, so later loads reuse the same RewardVideoHolder and any
        // `eventListener` already on it.
        AppHelper.log("adn onADLoad");
        RewardVideoAdBridge rewardVideoAdBridge = (RewardVideoAdBridge) delegate;
        if (rewardVideoAdBridge.loadListener == null) return;
        if (rewardVideoAdBridge.rewardHolder == null) {
            RewardVideoAD rewardVideoAD = rewardVideoAdBridge.rewardVideoAd;
            RewardVideoHolder rewardVideoHolder = new RewardVideoHolder();
            rewardVideoHolder.rewardVideoAd = rewardVideoAD;
            rewardVideoAdBridge.rewardHolder = rewardVideoHolder;
        }
        SparseArray apply = new SparseArray();
        // Load results are filled in directly rather than through `a_2.i`: key -99999987 holds
        // 60000, key -99999985 holds null, and key 50005 carries the holder.
        apply.put(-99999987, 60000);
        apply.put(-99999985, null);
        apply.put(50005, rewardVideoAdBridge.rewardHolder);
        rewardVideoAdBridge.loadListener.apply(apply);
    }

    
    @Override
    public void onADOpened() {
    }

    
    @Override
    public void onADReceive() {
        // Unlike the interstitial branch, the banner branch builds a new BannerHolder on every
        // receive while `bannerView` is set, so a listener on an earlier holder is not carried
        // over. With a null `bannerView`, whatever holder is stored, possibly null, is sent under
        // 50005.
        switch (mode) {
            case 5: {
                AppHelper.log("onADReceive");
                BannerAdBridge bannerAdBridge = (BannerAdBridge) delegate;
                if (bannerAdBridge.loadListener == null) return;
                UnifiedBannerView bannerView = bannerAdBridge.bannerView;
                if (bannerView != null) {
                    BannerHolder bannerHolder = new BannerHolder();
                    bannerHolder.bannerView = bannerView;
                    bannerAdBridge.bannerHolder = bannerHolder;
                }
                SparseArray apply = new SparseArray();
                apply.put(-99999987, 60008);
                apply.put(-99999985, null);
                apply.put(50005, bannerAdBridge.bannerHolder);
                bannerAdBridge.loadListener.apply(apply);
                return;
            }
            case 8: {
                AppHelper.log("adn onADReceive");
                InterstitialAdBridgeHolder interstitialAdBridgeHolder = (InterstitialAdBridgeHolder) delegate;
                if (interstitialAdBridgeHolder.loadListener == null) return;
                if (interstitialAdBridgeHolder.interstitialHolder == null) {
                    UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdBridgeHolder.interstitialAd;
                    InterstitialHolder interstitialHolder = new InterstitialHolder();
                    interstitialHolder.interstitialAd = unifiedInterstitialAD;
                    interstitialAdBridgeHolder.interstitialHolder = interstitialHolder;
                }
                SparseArray apply = new SparseArray();
                apply.put(-99999987, 60008);
                apply.put(-99999985, null);
                apply.put(50005, interstitialAdBridgeHolder.interstitialHolder);
                interstitialAdBridgeHolder.loadListener.apply(apply);
                return;
            }
            default: {
                MediationAdBridge mediationAdBridge = (MediationAdBridge) delegate;
                // `loadNotified` makes the report one-shot. Whichever of `onADReceive` or `onNoAD`
                // runs first tells the mediation loader, and later calls return early.
                if (mediationAdBridge.loadNotified) return;
                mediationAdBridge.loadNotified = true;
                UnifiedBannerView bannerView = mediationAdBridge.bannerView;
                BannerAdBridgeHolder loader = mediationAdBridge.loader;
                if (bannerView != null) {
                    if (loader.mediationLoader.isClientBidding()) {
                        // Client bidding reports the raw eCPM with non-positive values clamped, so
                        // 350 gives 350 and -1 gives 0.0. Multi-bidding reports the eCPM level
                        // instead, and with neither no price is set.
                        int ecpm = mediationAdBridge.bannerView.getECPM();
                        mediationAdBridge.setCpm(ecpm > 0 ? ecpm : 0.0);
                    } else if (loader.mediationLoader.isMultiBidding()) {
                        mediationAdBridge.setCpmLevel(mediationAdBridge.bannerView.getECPMLevel());
                    }
                }
                // Success is reported even when `bannerView` is null, only without a price.
                loader.mediationLoader.notifyAdSuccess(mediationAdBridge, mediationAdBridge.mGMAd);
                return;
            }
        }
    }

    
    @Override
    public void onADShow() {
        // Sends 60002 to the reward holder's listener, and only once a holder and listener exist.
        AppHelper.log("adn onADShow");
        RewardVideoAdBridge rewardVideoAdBridge = (RewardVideoAdBridge) delegate;
        RewardVideoHolder rewardVideoHolder = rewardVideoAdBridge.rewardHolder;
        if (rewardVideoHolder == null || rewardVideoHolder.eventListener == null) return;
        SparseArray apply = new SparseArray();
        com.bytedance.android.openliveplugin.a_2.i(60002, apply, -99999987, -99999985, Void.class);
        rewardVideoHolder.eventListener.apply(apply);
    }

    
    @Override
    public void onADStatusChanged() {
    }

    
    /**
     * `delegate` must be the DiffGameActivity, so confirming the dialog runs its `retryAgain`.
     */
    @Override
    public void onConfirm() {
        ((DiffGameActivity) delegate).retryAgain();
    }

    
    /**
     * Reward load failure: the error is wrapped in an AdErrorHolder under 50006 next to 60001, the
     * same shape the mode-8 branch of `onNoAD` builds. Without a `loadListener` the error is only
     * logged.
     */
    @Override
    public void onError(AdError adError) {
        AppHelper.log("adnOnError adError = " + adError);
        RewardVideoAdBridge rewardVideoAdBridge = (RewardVideoAdBridge) delegate;
        if (rewardVideoAdBridge.loadListener == null) return;
        SparseArray apply = new SparseArray();
        apply.put(-99999987, 60001);
        apply.put(-99999985, null);
        apply.put(50006, new AdErrorHolder(adError));
        rewardVideoAdBridge.loadListener.apply(apply);
    }

    
    @Override
    public void onNoAD(AdError adError) {
        switch (mode) {
            case 5:
                AppHelper.log("onNoAD adError = " + adError);
                // Banner failures go through the static `BannerAdBridge.notifyLoadFail` instead of
                // being built inline.
                BannerAdBridge.notifyLoadFail((BannerAdBridge) delegate, adError);
                return;
            case 8: {
                AppHelper.log("adnOnError adError = " + adError);
                InterstitialAdBridgeHolder interstitialAdBridgeHolder = (InterstitialAdBridgeHolder) delegate;
                if (interstitialAdBridgeHolder.loadListener == null) return;
                SparseArray apply = new SparseArray();
                apply.put(-99999987, 60001);
                apply.put(-99999985, null);
                apply.put(50006, new AdErrorHolder(adError));
                interstitialAdBridgeHolder.loadListener.apply(apply);
                return;
            }
            default: {
                MediationAdBridge mediationAdBridge = (MediationAdBridge) delegate;
                if (mediationAdBridge.loadNotified) return;
                mediationAdBridge.loadNotified = true;
                // A null adError is reported as code -1 with a fixed fallback message, so the
                // loader always receives both a code and a text.
                mediationAdBridge.loader.mediationLoader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                        adError != null ? adError.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
                return;
            }
        }
    }

    
    @Override
    public void onRenderFail() {
    }

    
    @Override
    public void onRenderSuccess() {
    }

    
    /**
     * Always reports success with the data cast to List, so this role needs a List (or null) as
     * its data.
     */
    @Override
    public void onResult(Object data) {
        ((StkLoadDataCallback) delegate).onLoadedData(true, (List) data);
    }

    
    @Override
    public void onReward(Map map) {
        // Works only once the reward holder and its listener exist; otherwise the reward map is
        // logged and dropped.
        com.bytedance.android.openliveplugin.a_2.x("adn onReward map = ", map);
        RewardVideoAdBridge rewardVideoAdBridge = (RewardVideoAdBridge) delegate;
        RewardVideoHolder rewardVideoHolder = rewardVideoAdBridge.rewardHolder;
        if (rewardVideoHolder == null || rewardVideoHolder.eventListener == null) return;
        SparseArray apply = new SparseArray();
        com.bytedance.android.openliveplugin.a_2.i(60007, apply, -99999987, -99999985, Void.class);
        // The reward map is added under 50010 after `a_2.i` has run with 60007, so the listener
        // gets whatever map the SDK passed, null included.
        apply.put(50010, map);
        rewardVideoHolder.eventListener.apply(apply);
    }

    
    @Override
    public void onVideoCached() {
        // Mode 8 reports 60003 with the interstitial holder, and every other mode treats
        // `delegate` as a RewardVideoAdBridge. Both branches create the holder lazily, just as the
        // load callbacks do, so whichever callback comes first builds it and the other reuses it.
        switch (mode) {
            case 8: {
                AppHelper.log("adn onVideoCached");
                InterstitialAdBridgeHolder interstitialAdBridgeHolder = (InterstitialAdBridgeHolder) delegate;
                if (interstitialAdBridgeHolder.loadListener == null) return;
                if (interstitialAdBridgeHolder.interstitialHolder == null) {
                    UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdBridgeHolder.interstitialAd;
                    InterstitialHolder interstitialHolder = new InterstitialHolder();
                    interstitialHolder.interstitialAd = unifiedInterstitialAD;
                    interstitialAdBridgeHolder.interstitialHolder = interstitialHolder;
                }
                SparseArray apply = new SparseArray();
                apply.put(-99999987, 60003);
                apply.put(-99999985, null);
                apply.put(50005, interstitialAdBridgeHolder.interstitialHolder);
                interstitialAdBridgeHolder.loadListener.apply(apply);
                return;
            }
            default: {
                AppHelper.log("adn onVideoCached");
                RewardVideoAdBridge rewardVideoAdBridge = (RewardVideoAdBridge) delegate;
                if (rewardVideoAdBridge.loadListener == null) return;
                if (rewardVideoAdBridge.rewardHolder == null) {
                    RewardVideoAD rewardVideoAD = rewardVideoAdBridge.rewardVideoAd;
                    RewardVideoHolder rewardVideoHolder = new RewardVideoHolder();
                    rewardVideoHolder.rewardVideoAd = rewardVideoAD;
                    rewardVideoAdBridge.rewardHolder = rewardVideoHolder;
                }
                SparseArray apply = new SparseArray();
                apply.put(-99999987, 60003);
                apply.put(-99999985, null);
                apply.put(50005, rewardVideoAdBridge.rewardHolder);
                rewardVideoAdBridge.loadListener.apply(apply);
                return;
            }
        }
    }

    
    @Override
    public void onVideoComplete() {
        // Mode 10 sends 60005 to the reward holder's listener. Every other mode is treated as the
        // full-video mediation bridge and sends 1026 to `mGMAd`.
        switch (mode) {
            case 10: {
                AppHelper.log("adn onVideoComplete");
                RewardVideoHolder rewardVideoHolder = ((RewardVideoAdBridge) delegate).rewardHolder;
                if (rewardVideoHolder == null || rewardVideoHolder.eventListener == null) return;
                SparseArray apply = new SparseArray();
                com.bytedance.android.openliveplugin.a_2.i(60005, apply, -99999987, -99999985, Void.class);
                rewardVideoHolder.eventListener.apply(apply);
                return;
            }
            default: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                MediationBaseAdBridge fullVideoAdBridge = (FullVideoAdBridge) delegate;
                if (fullVideoAdBridge.mGMAd == null) return;
                SparseArray<Object> apply = new SparseArray<>();
                com.bytedance.android.openliveplugin.a_2.i(1026, apply, -99999987, -99999985, Void.class);
                fullVideoAdBridge.mGMAd.apply(apply);
                return;
            }
        }
    }

    
    /**
     * No mode switch, so `delegate` must be a FullVideoAdBridge. A null adError is dropped,
     * because both the message (8015) and the code (8014) are read from it.
     */
    @Override
    public void onVideoError(AdError adError) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
        MediationBaseAdBridge fullVideoAdBridge = (FullVideoAdBridge) delegate;
        if (fullVideoAdBridge.mGMAd == null || adError == null) return;
        SparseArray<Object> apply = new SparseArray<>();
        com.bytedance.android.openliveplugin.a_2.i(1021, apply, -99999987, -99999985, Void.class);
        apply.put(8015, adError.getErrorMsg());
        apply.put(8014, adError.getErrorCode());
        fullVideoAdBridge.mGMAd.apply(apply);
    }

    
    /**
     * The lifecycle hooks from here through `onVideoStart`, like `onADError`, `onADExpose`,
     * `onADOpened`, `onADStatusChanged` and both render hooks, have empty bodies. Among the video
     * events, only cached, complete and error are forwarded.
     */
    @Override
    public void onVideoInit() {
    }

    
    @Override
    public void onVideoLoading() {
    }

    
    @Override
    public void onVideoPageClose() {
    }

    
    @Override
    public void onVideoPageOpen() {
    }

    
    @Override
    public void onVideoPause() {
    }

    
    @Override
    public void onVideoReady(long j) {
    }

    
    @Override
    public void onVideoStart() {
    }

    /**
     * General constructor: the caller supplies the delegate that matches `mode`. Nothing checks
     * that the two agree, so a mismatch appears as a ClassCastException in the first callback that
     * casts it.
     */
    public AdWrapper(Object delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Mode is fixed at 15 and only the string is kept as `delegate`. The map argument is not
     * stored.
     */
    public AdWrapper(String delegate, HashMap map) {
        this.mode = 15;
        this.delegate = delegate;
    }

    
    /**
     * Mode 13 fills the HomeFragment list or shows the message as a short toast. Mode 16 resolves
     * a feature switch, and every other mode converts a weather living-index bean for a
     * LoadResultCallback.
     */
    @Override
    public void onResult(boolean success, String message, Object data) {
        switch (mode) {
            case 13: {
                List list = (List) data;
                if (success) {
                    HomeFragment.setDataList((HomeFragment) delegate, list);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort(message);
                }
                return;
            }
            case 16: {
                AppSwitchBean bean = (AppSwitchBean) data;
                String key = AppSwitchApi.getSwitchKey("getFreeNumUseSwitch");
                // Defaults to on, so with no fresh bean and no cached JSON the callback receives
                // true.
                boolean switchOn = true;
                if (bean != null) {
                    // Cache the fresh value, fall back to the cached one when the request gave nothing
                    com.blankj.utilcode.util.SPStaticUtils.put(key, com.blankj.utilcode.util.GsonUtils.toJson(bean));
                    // Any non-zero value, for example 1 or 2, counts as on, and only 0 turns it
                    // off.
                    switchOn = bean.value != 0;
                } else {
                    // The cached JSON was written under the same key by an earlier non-null
                    // response. An empty or missing entry leaves the default true in place.
                    String cached = com.blankj.utilcode.util.SPStaticUtils.getString(key);
                    if (!TextUtils.isEmpty(cached)) {
                        switchOn = ((AppSwitchBean) com.blankj.utilcode.util.GsonUtils.fromJson(cached, AppSwitchBean.class)).value != 0;
                    }
                }
                IReqRetCallback callback = (IReqRetCallback) delegate;
                if (callback != null) {
                    // The boolean is autoboxed into the data slot, while success and message pass
                    // through unchanged. A failed request can therefore still deliver a cached or
                    // default switch value.
                    callback.onResult(success, message, switchOn);
                }
                return;
            }
            default: {
                StkWeatherLivingIndex index = (StkWeatherLivingIndex) data;
                // The bean is converted by serializing it to JSON and parsing that back, so fields
                // carry over by matching JSON names. A null index gives the callback null.
                WeatherLivingIndex livingIndex = index != null
                        ? (WeatherLivingIndex) com.blankj.utilcode.util.GsonUtils.fromJson(com.blankj.utilcode.util.GsonUtils.toJson(index),
                        WeatherLivingIndex.class) : null;
                IReqRetCallback callback = (LoadResultCallback) delegate;
                if (callback != null) {
                    callback.onResult(success, message, livingIndex);
                }
                return;
            }
        }
    }

    /**
     * Mode 1 owns a fresh LinkedHashSet for `removeRoute`. Every other mode, including 0 from
     * `getInstance`, owns a fresh MediaPlayer for `playAsset`.
     */
    public AdWrapper(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.delegate = new LinkedHashSet();
                return;
            default:
                this.delegate = new MediaPlayer();
                return;
        }
    }

    /**
     * Only the activity is kept. The request argument is not stored.
     */
    public AdWrapper(com.blankj.utilcode.util.s_2 request, UtilsTransActivity activity) {
        // The mode is fixed at 3 so that again(boolean) finds the activity in delegate.
        this.mode = 3;
        this.delegate = activity;
    }
}
