/*
 * Routes callbacks from ad SDKs, OkHttp, a piano widget, dialogs, banners and request results to
 * one stored target object. Every callback casts target to the class its role needs, so an adapter
 * works only for the callbacks that match what it was built with; a wrong pairing throws
 * ClassCastException when that callback fires. On types 6, 7 and 9, video events become
 * SparseArray events handed to the target's callback through apply, and they are dropped when that
 * callback is null. The native load path creates one type 9 adapter per ad item, so that item's
 * later video events come back here to the NativeAdItem branches. The only state is the two final
 * fields, set once in the constructor.
 */
package app.helper;

import android.animation.Animator;
import android.text.TextUtils;
import android.util.SparseArray;

import ad.AdErrorWrapper;
import ad.ExpressVideoAd;
import ad.NativeAdItem;
import ad.NativeAdLoader;
import ad.NativeVideoAd;
import ad.RewardAd;

import callback.LoadResultCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import flc.ast.activity.DiffGameActivity;
import com.valtaza.piano.lib.widget.FallingNote;
import com.valtaza.piano.lib.widget.KeyEventListener;
import com.valtaza.piano.lib.widget.PianoKey;
import com.valtaza.piano.lib.widget.PianoSongPlayer;
import com.youth.banner.listener.OnBannerListener;

import gdt.GdtInitAdapter;
import gdt.GdtNativeAd;
import gdt.VideoLogTag;

import flc.ast.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;

import stark.common.apis.base.Weather;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkWeather;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shared listener; {@code type} selects which callback role {@code target} plays.
 */
public final class ListenerAdapter implements EventListener.Factory, IRetCallback, KeyEventListener,
        OnConfirmListener, NativeADMediaListener, ADRewardListener, NativeADUnifiedListener,
        NativeADEventListener, GDTAppDialogClickListener, OnBannerListener, IReqRetCallback,
        LoadResultCallback {
    /**
     * Picks the role for methods that several interfaces share. 6,
     * 7 and 9 route video events to NativeVideoAd, ExpressVideoAd and NativeAdItem; 15 is
     * toString; 16 is the pay-switch result. Any other value takes each method's default branch.
     */
    public final int type;
    /**
     * Receiver of every callback; it is typed Object so one class can serve all roles, and it is
     * checked only by the cast inside each method.
     */
    public final Object target;

    /**
     * Parameters come target first, then type, the reverse of the field order.
     */
    public ListenerAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private void noOpC() {
    }

    private void noOpD(AdError error) {
    }

    private void noOpE() {
    }

    private void noOpF() {
    }

    private void noOpG() {
    }

    private void noOpH(int value) {
    }

    private void noOpI(int value) {
    }

    private void noOpJ(int value) {
    }

    private void noOpK() {
    }

    private void noOpL() {
    }

    private void noOpM() {
    }

    private void noOpN() {
    }

    private void noOpO() {
    }

    private void noOpP() {
    }

    private void noOpQ() {
    }

    private void noOpR() {
    }

    private void noOpS() {
    }

    private void noOpT() {
    }

    private void noOpU() {
    }

    @Override
    public void OnBannerClick(Object obj, int position) {
        // obj must be a StkResBean and target a HomeFragment; the bean's URL opens in a web view
        // titled with its name, using the fragment's mContext.
        StkResBean stkResBean = (StkResBean) obj;
        BaseWebviewActivity.open(((HomeFragment) this.target).mContext, stkResBean.getUrl(), stkResBean.getName());
    }

    @Override
    public void onKeyEvent(PianoKey key) {
        // Every type treats target as a PianoSongPlayer.
        switch (this.type) {
            // The switch has only a default branch, so type does not change the result.
            default:
                {
                    // Find the first falling note of the pressed key and stop its animation.
                    Iterator iterator = ((PianoSongPlayer) this.target).noteFallList.iterator();
                    // Scans noteFallList in order and stops at the first note on the pressed key;
                    // with notes on keys 3, 5, 3 and key 3 pressed, only the head note is matched
                    // and the later one keeps falling.
                    FallingNote note;
                    do {
                        if (!iterator.hasNext()) {
                            // Reaching the end without a match leaves note null, so pressing a key
                            // with no falling note does nothing.
                            note = null;
                            break;
                        }
                        note = (FallingNote) iterator.next();
                    } while (note.keyIndex != key.keyIndex);
                    if (note != null) {
                        // hit is set before cancel because Animator.cancel runs the animator's
                        // cancel and end listeners at once, so they already see the note as hit.
                        note.hit = true;
                        Animator animator = note.animator;
                        // A note with no running animator is still marked hit.
                        if (animator != null) {
                            animator.cancel();
                            // Clearing the animator makes the null check above skip the cancel if
                            // this note is matched again.
                            note.animator = null;
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Called directly rather than through an interface; target must be an ADBaseSplashActivity.
     */
    public void jumpToMain() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    @Override
    public EventListener create(Call call) {
        // Hands OkHttp the same EventListener for every call, so events from concurrent calls all
        // reach one target.
        return (EventListener) this.target;
    }

    /**
     * Native ad clicks and exposures are passed to the notify methods of the GdtNativeAd target.
     */
    @Override
    public void onADClicked() {
        ((GdtNativeAd) this.target).notifyOnClickAd();
    }

    /**
     * Nothing is forwarded here; the loader learns of failures only through onNoAD.
     */
    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADExposed() {
        ((GdtNativeAd) this.target).notifyOnShowAd();
    }

    @Override
    public void onADLoaded(List list) {
        // Logs the list and its size, with a size of 0 when list is null.
        AppHelper.log(new StringBuilder("onADLoaded native list = ").append(list).append(" list.size = ")
                .append(list != null ? list.size() : 0).toString());
        NativeAdLoader loader = (NativeAdLoader) this.target;
        // Without a load callback or a list, nothing is delivered and no failure is reported
        // either.
        if (loader.loadCallback != null && list != null) {
            SparseArray array = new SparseArray<>();
            // Capacity matches the incoming list, one item per ad.
            ArrayList items = new ArrayList<>(list.size());
            // list must hold NativeUnifiedADData elements; any other element type throws inside
            // the loop.
            for (NativeUnifiedADData data : (List<NativeUnifiedADData>) list) {
                NativeAdItem item = new NativeAdItem();
                item.isExpress = false;
                // A fresh type 9 adapter with the item as target, so this item's media events
                // reach its own callback.
                item.mediaListener = new ListenerAdapter(item, 9);
                item.adData = data;
                items.add(item);
            }
            // Items go under key 50015, with 60000 under -99999987 and null under -99999985; the
            // same pair of negative keys also appears in every other event built in this class.
            array.put(50015, items);
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            // The whole batch is delivered in one apply call.
            loader.loadCallback.apply(array);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onButtonClick(int button) {
        // target must be a GdtInitAdapter; a click is reported only if it has an init config with
        // an init callback.
        GdtInitAdapter adapter = (GdtInitAdapter) this.target;
        MediationInitConfig initConfig = adapter.initConfig;
        if (initConfig != null && initConfig.getInitCallback() != null) {
            SparseArray<Object> result = new SparseArray<>();
            // a_2.i receives 8212, the result array, the two shared keys and Void.class; the
            // pressed button is then added under 8095.
            com.bytedance.android.openliveplugin.a_2.i(8212, result, -99999987, -99999985, Void.class);
            result.put(8095, button);
            adapter.initConfig.getInitCallback().apply(result);
        }
    }

    /**
     * Confirming the dialog moves the DiffGameActivity target to its next level.
     */
    @Override
    public void onConfirm() {
        ((DiffGameActivity) this.target).nextLevel();
    }

    @Override
    public void onNoAD(AdError error) {
        // The error is logged, then the static notifyLoadFail reports it for the NativeAdLoader
        // target.
        AppHelper.log("onNoAD adError = " + error);
        NativeAdLoader.notifyLoadFail((NativeAdLoader) this.target, error);
    }

    @Override
    public void onResult(Object list) {
        ((StkLoadDataCallback) this.target).onLoadedData(true, (List) list);
    }

    @Override
    public void onReward(Map map) {
        // Passes a label and the map to a_2.x, then, only when the RewardAd has a callback, sends
        // an array that a_2.i builds from 60007 and the shared keys, with the map under 50010.
        com.bytedance.android.openliveplugin.a_2.x("onReward map = ", map);
        RewardAd rewardAd = (RewardAd) this.target;
        if (rewardAd.callback != null) {
            SparseArray array = new SparseArray<>();
            com.bytedance.android.openliveplugin.a_2.i(60007, array, -99999987, -99999985, Void.class);
            array.put(50010, map);
            rewardAd.callback.apply(array);
        }
    }

    @Override
    public void onVideoClicked() {
        // Types 6, 7 and 9 notify the target of the click. Any other type only logs under the
        // target's tag, so target must then be a VideoLogTag.
        switch (this.type) {
            case 6:
                AppHelper.log("onVideoCompleted");
                ((NativeVideoAd) this.target).notifyClick();
                return;
            case 7:
                AppHelper.log("onVideoCompleted");
                ((ExpressVideoAd) this.target).notifyClick();
                return;
            case 9:
                AppHelper.log("onVideoCompleted");
                ((NativeAdItem) this.target).notifyClick();
                return;
            default:
                MediationApiLog.i(((VideoLogTag) this.target).tag, "onVideoClicked");
                return;
        }
    }

    @Override
    public void onVideoCompleted() {
        // Completion goes to the callback of the target chosen by type, as an array that a_2.i
        // builds from 60005; other types do nothing and need no VideoLogTag.
        switch (this.type) {
            case 6:
                {
                    AppHelper.log("onVideoCompleted");
                    NativeVideoAd videoAd = (NativeVideoAd) this.target;
                    // A null callback drops the completion silently; the same rule holds in every
                    // branch below.
                    if (videoAd.callback != null) {
                        SparseArray array = new SparseArray<>();
                        com.bytedance.android.openliveplugin.a_2.i(60005, array, -99999987, -99999985, Void.class);
                        videoAd.callback.apply(array);
                    }
                    return;
                }
            case 7:
                {
                    AppHelper.log("onVideoCompleted");
                    ExpressVideoAd videoAd = (ExpressVideoAd) this.target;
                    if (videoAd.callback != null) {
                        SparseArray array = new SparseArray<>();
                        com.bytedance.android.openliveplugin.a_2.i(60005, array, -99999987, -99999985, Void.class);
                        videoAd.callback.apply(array);
                    }
                    return;
                }
            case 9:
                {
                    AppHelper.log("onVideoCompleted");
                    NativeAdItem item = (NativeAdItem) this.target;
                    if (item.callback != null) {
                        SparseArray array = new SparseArray<>();
                        com.bytedance.android.openliveplugin.a_2.i(60005, array, -99999987, -99999985, Void.class);
                        item.callback.apply(array);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onVideoError(AdError error) {
        // Unlike the other video events, the error array is filled inline: 60010 under -99999987,
        // Void.class under -99999985, and the SDK error wrapped in an AdErrorWrapper under 50006.
        switch (this.type) {
            case 6:
                {
                    AppHelper.log("onVideoError adError = " + error);
                    // For type 6 the target is a NativeVideoAd; types 7 and 9 below use
                    // ExpressVideoAd and NativeAdItem in the same way.
                    NativeVideoAd videoAd = (NativeVideoAd) this.target;
                    if (videoAd.callback != null) {
                        SparseArray array = new SparseArray<>();
                        array.put(-99999987, 60010);
                        array.put(-99999985, Void.class);
                        array.put(50006, new AdErrorWrapper(error));
                        videoAd.callback.apply(array);
                    }
                    return;
                }
            case 7:
                {
                    AppHelper.log("onVideoError adError = " + error);
                    ExpressVideoAd videoAd = (ExpressVideoAd) this.target;
                    if (videoAd.callback != null) {
                        SparseArray array = new SparseArray<>();
                        array.put(-99999987, 60010);
                        array.put(-99999985, Void.class);
                        array.put(50006, new AdErrorWrapper(error));
                        videoAd.callback.apply(array);
                    }
                    return;
                }
            case 9:
                {
                    AppHelper.log("onVideoError adError = " + error);
                    NativeAdItem item = (NativeAdItem) this.target;
                    if (item.callback != null) {
                        SparseArray array = new SparseArray<>();
                        array.put(-99999987, 60010);
                        array.put(-99999985, Void.class);
                        array.put(50006, new AdErrorWrapper(error));
                        item.callback.apply(array);
                    }
                    return;
                }
            default:
                // Other types ignore errors without logging.
                return;
        }
    }

    @Override
    public void onVideoInit() {
        // Types 6, 7 and 9 ignore this event. Others only log, so target must be a VideoLogTag.
        switch (this.type) {
            case 6:
            case 7:
            case 9:
                break;
            default:
                MediationApiLog.i(((VideoLogTag) this.target).tag, "onVideoInit: ");
                break;
        }
    }

    /**
     * videoDuration is not used by any branch.
     */
    @Override
    public void onVideoLoaded(int videoDuration) {
        switch (this.type) {
            case 6:
            case 7:
            case 9:
                break;
            default:
                MediationApiLog.i(((VideoLogTag) this.target).tag, "onVideoLoaded: ");
                break;
        }
    }

    @Override
    public void onVideoLoading() {
        // Types 6, 7 and 9 ignore this event. Others log under the VideoLogTag tag.
        switch (this.type) {
            case 6:
            case 7:
            case 9:
                break;
            default:
                MediationApiLog.i(((VideoLogTag) this.target).tag, "onVideoLoading: ");
                break;
        }
    }

    @Override
    public void onVideoPause() {
        // Pause sends an array built from 60019 to the same per-type targets as completion; other
        // types neither forward nor log.
        switch (this.type) {
            case 6:
                {
                    AppHelper.log("onVideoPause");
                    NativeVideoAd videoAd = (NativeVideoAd) this.target;
                    if (videoAd.callback != null) {
                        SparseArray array = new SparseArray<>();
                        com.bytedance.android.openliveplugin.a_2.i(60019, array, -99999987, -99999985, Void.class);
                        videoAd.callback.apply(array);
                    }
                    return;
                }
            case 7:
                {
                    AppHelper.log("onVideoPause");
                    ExpressVideoAd videoAd = (ExpressVideoAd) this.target;
                    if (videoAd.callback != null) {
                        SparseArray array = new SparseArray<>();
                        com.bytedance.android.openliveplugin.a_2.i(60019, array, -99999987, -99999985, Void.class);
                        videoAd.callback.apply(array);
                    }
                    return;
                }
            case 9:
                {
                    AppHelper.log("onVideoPause");
                    NativeAdItem item = (NativeAdItem) this.target;
                    if (item.callback != null) {
                        SparseArray array = new SparseArray<>();
                        com.bytedance.android.openliveplugin.a_2.i(60019, array, -99999987, -99999985, Void.class);
                        item.callback.apply(array);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onVideoReady() {
        // Types 6, 7 and 9 ignore this event. Others log under the VideoLogTag tag.
        switch (this.type) {
            case 6:
            case 7:
            case 9:
                break;
            default:
                MediationApiLog.i(((VideoLogTag) this.target).tag, "onVideoReady");
                break;
        }
    }

    @Override
    public void onVideoResume() {
        // Resume mirrors pause, using 60020.
        switch (this.type) {
            case 6:
                {
                    AppHelper.log("onVideoResume");
                    NativeVideoAd videoAd = (NativeVideoAd) this.target;
                    if (videoAd.callback != null) {
                        SparseArray array = new SparseArray<>();
                        com.bytedance.android.openliveplugin.a_2.i(60020, array, -99999987, -99999985, Void.class);
                        videoAd.callback.apply(array);
                    }
                    return;
                }
            case 7:
                {
                    AppHelper.log("onVideoResume");
                    ExpressVideoAd videoAd = (ExpressVideoAd) this.target;
                    if (videoAd.callback != null) {
                        SparseArray array = new SparseArray<>();
                        com.bytedance.android.openliveplugin.a_2.i(60020, array, -99999987, -99999985, Void.class);
                        videoAd.callback.apply(array);
                    }
                    return;
                }
            case 9:
                {
                    AppHelper.log("onVideoResume");
                    NativeAdItem item = (NativeAdItem) this.target;
                    if (item.callback != null) {
                        SparseArray array = new SparseArray<>();
                        com.bytedance.android.openliveplugin.a_2.i(60020, array, -99999987, -99999985, Void.class);
                        item.callback.apply(array);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onVideoStart() {
        // Types 6, 7 and 9 pass the start to their callback. Unlike pause and resume, other types
        // still log it under the VideoLogTag tag.
        switch (this.type) {
            case 6:
                {
                    AppHelper.log("onVideoStart");
                    NativeVideoAd videoAd = (NativeVideoAd) this.target;
                    if (videoAd.callback != null) {
                        SparseArray array = new SparseArray<>();
                        // Start events use 60018.
                        com.bytedance.android.openliveplugin.a_2.i(60018, array, -99999987, -99999985, Void.class);
                        videoAd.callback.apply(array);
                    }
                    return;
                }
            case 7:
                {
                    AppHelper.log("onVideoStart");
                    ExpressVideoAd videoAd = (ExpressVideoAd) this.target;
                    if (videoAd.callback != null) {
                        SparseArray array = new SparseArray<>();
                        com.bytedance.android.openliveplugin.a_2.i(60018, array, -99999987, -99999985, Void.class);
                        videoAd.callback.apply(array);
                    }
                    return;
                }
            case 9:
                {
                    AppHelper.log("onVideoStart");
                    NativeAdItem item = (NativeAdItem) this.target;
                    if (item.callback != null) {
                        SparseArray array = new SparseArray<>();
                        com.bytedance.android.openliveplugin.a_2.i(60018, array, -99999987, -99999985, Void.class);
                        item.callback.apply(array);
                    }
                    return;
                }
            default:
                MediationApiLog.i(((VideoLogTag) this.target).tag, "onVideoStart");
                return;
        }
    }

    @Override
    public void onVideoStop() {
        // Stop is never forwarded; only types other than 6, 7 and 9 log it, under the target's
        // VideoLogTag tag.
        switch (this.type) {
            case 6:
            case 7:
            case 9:
                break;
            default:
                MediationApiLog.i(((VideoLogTag) this.target).tag, "onVideoStop");
                break;
        }
    }

    @Override
    public String toString() {
        // Type 15 wraps a String target in angle brackets, so a target of "abc" prints as <abc>;
        // other types use Object's class-and-hash form.
        switch (this.type) {
            case 15:
                return "<" + (String) this.target + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public void onResult(boolean success, String msg, Object obj) {
        // Type 16 reads obj as an AppSwitchBean; any other type reads it as a StkWeather.
        switch (this.type) {
            case 16:
                {
                    // Pay switch: cache a fresh result, else fall back to the cached one (default on).
                    AppSwitchBean appSwitchBean = (AppSwitchBean) obj;
                    // The cache key comes from AppSwitchApi for the getPaySwitch request and is
                    // shared by the write and read paths below.
                    String cacheKey = AppSwitchApi.buildCacheKey("getPaySwitch");
                    boolean enabled = false;
                    // Traces: a bean with value 0 is cached and gives false; no bean but a cached
                    // value of 2 gives true; no bean and no cache keep the default of true.
                    boolean result = true;
                    if (appSwitchBean != null) {
                        // The fresh bean is stored as JSON under that key, so a later call without
                        // a bean can fall back on it.
                        com.blankj.utilcode.util.SPStaticUtils.put(cacheKey, GsonUtils.toJson(appSwitchBean));
                        // Any non-zero value counts as enabled, so a value of 1 or -1 gives true.
                        if (appSwitchBean.value != 0) {
                            enabled = true;
                        }
                        result = enabled;
                    } else {
                        String cached = com.blankj.utilcode.util.SPStaticUtils.getString(cacheKey);
                        // An empty or absent cached string leaves result at true; stored JSON is
                        // parsed back into an AppSwitchBean, and its value decides.
                        if (!TextUtils.isEmpty(cached)) {
                            if (GsonUtils.fromJson(cached, AppSwitchBean.class).value != 0) {
                                enabled = true;
                            }
                            result = enabled;
                        }
                    }
                    IReqRetCallback retCallback = (IReqRetCallback) this.target;
                    if (retCallback != null) {
                        // success and msg pass through unchanged, even when the answer comes from
                        // the cache; a null target is skipped.
                        retCallback.onResult(success, msg, result);
                    }
                    return;
                }
            default:
                {
                    StkWeather stkWeather = (StkWeather) obj;
                    // Converts by a JSON round trip, so only fields whose JSON names match in
                    // Weather carry over; a null StkWeather gives a null Weather.
                    Weather weather = stkWeather != null
                            ? GsonUtils.fromJson(GsonUtils.toJson(stkWeather), Weather.class) : null;
                    // target must implement LoadResultCallback and is then used through its
                    // IReqRetCallback side.
                    IReqRetCallback retCallback = (LoadResultCallback) this.target;
                    if (retCallback != null) {
                        retCallback.onResult(success, msg, weather);
                    }
                    return;
                }
        }
    }
}
