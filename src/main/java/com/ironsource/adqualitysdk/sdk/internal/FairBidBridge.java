/*
 * Gives a reflective resolver access to FairBid: forName maps a name to one of 19 FairBid classes,
 * createHandlerMap maps names to handler objects built with this resolver, and computeName reads a
 * static FairBid string field. Those names are produced at run time by decodeString3 and
 * decodeChars, which call helper methods looked up through DecoderRuntime and kept in its shared
 * methodCache. Static accessors read placement, config and impression data; the ones taking an
 * Object[] are reached through dispatch, whose branch comes from its two int selector arguments.
 * The static initializer runs initStatics before any decoder can be used, and stateA and stateB
 * are shared static counters that many methods step modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies the three hooks it overrides from ReflectiveResolver, createHandlerMap, computeName and
 * forName, plus static helpers that need no instance; it keeps no instance fields, so all
 * instances share the static tables and counters below.
 */
public final class FairBidBridge extends ReflectiveResolver {
    /**
     * Character table for decodeString3; each entry is passed through a cached helper into a fresh
     * copy and output characters are picked from that copy, so decodeString3 reads this array but
     * never writes it.
     */
    public static char[] keyChars;
    /**
     * decodeString3 converts this through a cached helper into the amount it subtracts from every
     * character it produces.
     */
    public static int keySeed;
    public static boolean decodeEnabled;
    /**
     * decodeString3 places a result in its out slot only while this is true.
     */
    public static boolean decoderReady;
    /**
     * Source table for decodeChars, which reads the slice starting at the caller's offset for the
     * caller's length; every call site must keep offset plus length within this array.
     */
    public static char[] keyCharsAlt;
    /**
     * Passed unchanged, with each character's position and the caller's char key, to the helper
     * that produces each long in decodeChars.
     */
    public static long keyLong2;
    /**
     * stateB and stateA are counters that many methods advance by fixed steps modulo 128, keeping
     * both in 0 to 127; a method's choice between its two paths follows the parity of the sum it
     * computes from them.
     */
    public static int stateB;
    public static final int baseState;
    public static int stateA;

    static {
        // stateB keeps its default 0 here, so the first counter step in this initializer starts
        // from known values.
        stateA = 1;
        baseState = 0;
        // Loads the decoder tables, seed and switches before any static method can be called,
        // because both decoders and every name lookup depend on these fields.
        initStatics();
        AndroidCharacter.getMirror('0');
        Color.argb(0, 0, 0, 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getGlobalActionKeyTimeout();
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getPressedStateDuration();
        TypedValue.complexToFloat(0);
        Color.rgb(0, 0, 0);
        ViewConfiguration.getEdgeSlop();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getTouchSlop();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.getMode(0);
        TextUtils.indexOf("", '0', 0, 0);
        Color.red(0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getTouchSlop();
        View.combineMeasuredStates(0, 0);
        View.MeasureSpec.getMode(0);
        TextUtils.getOffsetBefore("", 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getTapTimeout();
        android.os.Process.getElapsedCpuTime();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getPressedStateDuration();
        Color.rgb(0, 0, 0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getScrollBarFadeDuration();
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollDefaultDelay();
        View.getDefaultSize(0, 0);
        View.MeasureSpec.getSize(0);
        TextUtils.getCapsMode("", 0, 0);
        SystemClock.elapsedRealtime();
        android.os.Process.myPid();
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.myTid();
        ViewConfiguration.getScrollBarSize();
        Color.red(0);
        Color.blue(0);
        Color.alpha(0);
        KeyEvent.normalizeMetaState(0);
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getScrollBarSize();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getScrollFriction();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.getTrimmedLength("");
        android.os.Process.getGidForName("");
        Color.argb(0, 0, 0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getLongPressTimeout();
        View.MeasureSpec.getMode(0);
        TypedValue.complexToFloat(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        PointF.length(0.0F, 0.0F);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "");
        View.resolveSize(0, 0);
        View.getDefaultSize(0, 0);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getScrollFriction();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        Color.alpha(0);
        ViewConfiguration.getEdgeSlop();
        AudioTrack.getMaxVolume();
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", '0', 0, 0);
        // Worked from the values above: stateB is 0, so i is 27, stateA becomes 27, and 27 % 2 is
        // 1, so the branch below is skipped on class load.
        int i = stateB + 27;
        stateA = i % 128;
        if (i % 2 == 0) {
            int i2 = 68 / 0;
        }
    }

    /**
     * Passes the string straight to ReflectiveResolver; nothing else is stored per instance.
     */
    public FairBidBridge(String str) {
        super(str);
    }

    /**
     * Reached through dispatch case 6; takes the Placement from objArr[0], so a first element of
     * another type throws ClassCastException and an empty array throws
     * ArrayIndexOutOfBoundsException before any FairBid call.
     */
    public static String getPlacementName(Object[] objArr) {
        Placement placement = (Placement) objArr[0];
        int i = stateA + 81;
        stateB = i % 128;
        int i2 = i % 2;
        String name = getPlacementNameOf(placement);
        if (i2 != 0) {
            int i3 = 0 / 0;
        }
        return name;
    }

    /**
     * Returns the PlacementType the AdType itself reports; getPlacementTypeOf wraps this method,
     * and a null adType fails with NullPointerException on either path.
     */
    public static PlacementType getPlacementType(Constants.AdType adType) {
        int i = stateB + 19;
        stateA = i % 128;
        if (i % 2 == 0) {
            adType.getPlacementType();
            throw null;
        }
        PlacementType placementType = adType.getPlacementType();
        int i2 = stateA + 21;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return placementType;
    }

    /**
     * Delegates to getAdTypeOf, which asks the Placement for its AdType; the two counter steps
     * around the call do not change the result.
     */
    public static Constants.AdType getAdType(Placement placement) {
        stateB = (stateA + 65) % 128;
        Constants.AdType adType = getAdTypeOf(placement);
        int i = stateA + 65;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return adType;
    }

    /**
     * Reached through dispatch case 5; the return type is Object so dispatch can pass the
     * PlacementType back through its own Object result.
     */
    public static Object getImpressionPlacementType(Object[] objArr) {
        ImpressionData impressionData = (ImpressionData) objArr[0];
        int i = stateB + 23;
        stateA = i % 128;
        if (i % 2 == 0) {
            getPlacementTypeFrom(impressionData);
            throw null;
        }
        return getPlacementTypeFrom(impressionData);
    }

    /**
     * Reads the public store field of AdsConfig directly rather than through a getter;
     * getStoreName wraps this, and a null config throws NullPointerException.
     */
    public static String getStore(FairBid.AdsConfig adsConfig) {
        int i = stateA + 15;
        stateB = i % 128;
        int i2 = i % 2;
        String store = adsConfig.store;
        if (i2 != 0) {
            int i3 = 61 / 0;
        }
        int i4 = stateA + 123;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 88 / 0;
        }
        return store;
    }

    /**
     * Thin wrapper over getRenderingSdk, which reads ImpressionData.getRenderingSdk.
     */
    public static String getRenderingSdkName(ImpressionData impressionData) {
        int i = stateA + 77;
        stateB = i % 128;
        if (i % 2 != 0) {
            getRenderingSdk(impressionData);
            throw null;
        }
        String renderingSdk = getRenderingSdk(impressionData);
        stateA = (stateB + 79) % 128;
        return renderingSdk;
    }

    /**
     * The default branch of dispatch ends here, so any selector outside 1 to 8 reads objArr[0] as
     * ImpressionData and returns its variant id.
     */
    public static String getVariantId(Object[] objArr) {
        ImpressionData impressionData = (ImpressionData) objArr[0];
        stateB = (stateA + 21) % 128;
        String variantId = impressionData.getVariantId();
        int i = stateB + 63;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return variantId;
    }

    public static void setRewardedListener(RewardedListener rewardedListener) {
        stateB = (stateA + 51) % 128;
        // Worked: the selector is 986748120 + (-986748116) = 4, so dispatch runs case 4,
        // setRewardedListenerFromArgs, which hands the listener to Rewarded.setRewardedListener;
        // the time argument does not change which case runs.
        dispatch(new Object[]{rewardedListener}, 986748120, -986748116, (int) System.currentTimeMillis());
        stateB = (stateA + 33) % 128;
    }

    /**
     * Wraps getStore, so the value is the same public store field of AdsConfig.
     */
    public static String getStoreName(FairBid.AdsConfig adsConfig) {
        stateA = (stateB + 105) % 128;
        String store = getStore(adsConfig);
        stateB = (stateA + 67) % 128;
        return store;
    }

    /**
     * Wraps getRenderingSdkVersion, which calls ImpressionData.getRenderingSdkVersion.
     */
    public static String getRenderingSdkVersionName(ImpressionData impressionData) {
        stateB = (stateA + 39) % 128;
        String renderingSdkVersion = getRenderingSdkVersion(impressionData);
        stateB = (stateA + 43) % 128;
        return renderingSdkVersion;
    }

    /**
     * Returns the raw List that MediationConfig.getAdapterConfigurations yields; the element type
     * is not checked here, and getAdapterConfigurationList wraps this method.
     */
    public static List getAdapterConfigurations(MediationConfig mediationConfig) {
        stateA = (stateB + 103) % 128;
        List adapterConfigurations = mediationConfig.getAdapterConfigurations();
        stateA = (stateB + 93) % 128;
        return adapterConfigurations;
    }

    /**
     * Reached through dispatch case 4 from setRewardedListener; objArr[0] must be a
     * RewardedListener or the cast throws ClassCastException before Rewarded is touched.
     */
    public static void setRewardedListenerFromArgs(Object[] objArr) {
        RewardedListener rewardedListener = (RewardedListener) objArr[0];
        stateB = (stateA + 11) % 128;
        Rewarded.setRewardedListener(rewardedListener);
        int i = stateA + 23;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Wraps getPlacementType, so the result is the PlacementType carried by the given AdType.
     */
    public static PlacementType getPlacementTypeOf(Constants.AdType adType) {
        int i = stateB + 51;
        stateA = i % 128;
        if (i % 2 == 0) {
            getPlacementType(adType);
            throw null;
        }
        PlacementType placementType = getPlacementType(adType);
        int i2 = stateB + 67;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 19 / 0;
        }
        return placementType;
    }

    /**
     * Wraps getPlacementsHandlerOf; it can take the MediationManager that getMediationManager
     * returns.
     */
    public static PlacementsHandler getPlacementsHandler(MediationManager mediationManager) {
        stateB = (stateA + 27) % 128;
        PlacementsHandler placementsHandler = getPlacementsHandlerOf(mediationManager);
        int i = stateA + 67;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return placementsHandler;
    }

    /**
     * Reads the public appId field of AdsConfig; dispatch case 3 reaches this after casting
     * objArr[0] to AdsConfig.
     */
    public static String getAppId(FairBid.AdsConfig adsConfig) {
        int i = stateB + 29;
        stateA = i % 128;
        int i2 = i % 2;
        String appId = adsConfig.appId;
        if (i2 == 0) {
            int i3 = 62 / 0;
        }
        stateA = (stateB + 93) % 128;
        return appId;
    }

    /**
     * Worked: 542853365 + (-542853365) = 0, and dispatch has no case 0, so its default branch
     * calls getVariantId on the packed ImpressionData; the Object result is cast back to String.
     */
    public static String getImpressionVariantId(ImpressionData impressionData) {
        int i = stateA + 85;
        stateB = i % 128;
        int i2 = i % 2;
        Object[] objArr = new Object[1];
        if (i2 != 0) {
            objArr[0] = impressionData;
            String variantId = (String) dispatch(objArr, 542853365, -542853365, (int) System.currentTimeMillis());
            throw null;
        }
        objArr[0] = impressionData;
        return (String) dispatch(objArr, 542853365, -542853365, (int) System.currentTimeMillis());
    }

    /**
     * Returns Placement.getName; getPlacementName unpacks an Object[] and calls this.
     */
    public static String getPlacementNameOf(Placement placement) {
        int i = stateA + 103;
        stateB = i % 128;
        if (i % 2 != 0) {
            placement.getName();
            throw null;
        }
        String name = placement.getName();
        int i2 = stateB + 5;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 45 / 0;
        }
        return name;
    }

    /**
     * Reached through dispatch case 2; unpacks the ImpressionData and returns its demand source
     * through getDemandSourceOf.
     */
    public static String getDemandSource(Object[] objArr) {
        ImpressionData impressionData = (ImpressionData) objArr[0];
        int i = stateA + 89;
        stateB = i % 128;
        if (i % 2 != 0) {
            getDemandSourceOf(impressionData);
            throw null;
        }
        return getDemandSourceOf(impressionData);
    }

    /**
     * Wraps getAdapterConfigurations, so the same raw List comes back.
     */
    public static List getAdapterConfigurationList(MediationConfig mediationConfig) {
        stateA = (stateB + 65) % 128;
        List list = getAdapterConfigurations(mediationConfig);
        stateB = (stateA + 85) % 128;
        return list;
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        stateB = (stateA + 75) % 128;
        // Worked: -219461206 + 219461214 = 8, so dispatch runs case 8, which casts the listener
        // and passes it to Interstitial.setInterstitialListener.
        dispatch(new Object[]{interstitialListener}, -219461206, 219461214, (int) System.currentTimeMillis());
        stateB = (stateA + 89) % 128;
    }

    /**
     * Returns Placement.getAdType; getAdType wraps this.
     */
    public static Constants.AdType getAdTypeOf(Placement placement) {
        stateA = (stateB + 3) % 128;
        Constants.AdType adType = placement.getAdType();
        stateB = (stateA + 115) % 128;
        return adType;
    }

    /**
     * Returns MediationManager.getPlacementsHandler; getPlacementsHandler wraps this.
     */
    public static PlacementsHandler getPlacementsHandlerOf(MediationManager mediationManager) {
        stateA = (stateB + 119) % 128;
        PlacementsHandler placementsHandler = mediationManager.getPlacementsHandler();
        int i = stateB + 69;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return placementsHandler;
    }

    /**
     * Reached through dispatch case 1; unpacks the ImpressionData and returns its campaign id
     * through getCampaignIdOf.
     */
    public static String getCampaignId(Object[] objArr) {
        ImpressionData impressionData = (ImpressionData) objArr[0];
        stateA = (stateB + 31) % 128;
        String campaignId = getCampaignIdOf(impressionData);
        int i = stateB + 79;
        stateA = i % 128;
        if (i % 2 == 0) {
            int i2 = 16 / 0;
        }
        return campaignId;
    }

    /**
     * Decodes an obfuscated string and stores the result in objArr[0].
     */
    public static void decodeString3(int i, String str, Object[] objArr) {
        // Parameter i is an offset added to every input byte before it indexes the character
        // table; Java bytes are signed, so an offset of 128 sends byte -128 to index 0 and byte
        // 127 to index 255.
        try {
            byte[] bytes = str.getBytes("");
            // Holds the output length and the current position; the loop below never advances the
            // position itself, it relies on the cached helper called at the end of each step.
            DecodeCursor cursor = new DecodeCursor();
            char[] chars = keyChars;
            Throwable error;
            decode: {
                // A null keyChars leaves the table unchanged; otherwise each entry is replaced, in
                // a new array, by the char the cached int-to-char helper returns, so keyChars
                // itself stays intact.
                if (chars != null) {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        char c = chars[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = DecoderRuntime.methodCache;
                            // Each helper is resolved once: DecoderRuntime.loadClass yields a
                            // Class, its method is fetched and stored in the shared methodCache
                            // under a fixed int key, and later calls reuse the stored Method.
                            Object method = cache.get(-233553543);
                            if (method == null) {
                                char c2 = (char) (24707 - Color.argb(0, 0, 0, 0));
                                int green = Color.green(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // getMethod finds only public methods, so a missing helper throws
                                // NoSuchMethodException, which the catch below routes to the
                                // common handler.
                                method = ((Class) DecoderRuntime.loadClass(c2, green,
                                        41
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("", int.class);
                                cache.put(-233553543, method);
                            }
                            // The char goes in as a boxed Integer matching the int parameter, and
                            // the result is unboxed as Character, so a helper returning another
                            // type fails with ClassCastException, also caught below.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Any failure, including the InvocationTargetException that invoke
                            // wraps around a helper's own exception, leaves the labelled block and
                            // goes to the unwrapping code after it.
                            error = e1;
                            break decode;
                        }
                        decoded[i2] = charValue;
                    }
                    // From here on chars refers to the transformed copy, which is what output
                    // characters are taken from.
                    chars = decoded;
                }
                // The seed is converted once per call; the resulting intValue is subtracted from
                // every character written below.
                int seed = keySeed;
                int intValue;
                try {
                    Object[] args = {seed};
                    Map cache = DecoderRuntime.methodCache;
                    Object method = cache.get(-233464170);
                    if (method == null) {
                        char c = (char) (24707 - View.resolveSizeAndState(0, 0, 0));
                        int green = Color.green(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) DecoderRuntime.loadClass(c, green,
                                41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        cache.put(-233464170, method);
                    }
                    // The helper's result is unboxed as Integer; a null or other type fails here
                    // and is handled like any other helper failure.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decode;
                }
                // Output is built only while decoderReady is set; the array is sized to the input
                // byte count, so exactly one char comes out per input byte.
                if (decoderReady) {
                    int i2 = (baseState + 79) % 2;
                    char[] decoded = new char[cursor.length = bytes.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int count = cursor.length;
                        // The loop ends only once the advancing helper has moved cursor.index up
                        // to cursor.length; the text then goes into objArr[0], which callers read
                        // and intern.
                        if (index >= count) {
                            objArr[0] = new String(decoded);
                            return;
                        }
                        // Input bytes are read back to front.
                        decoded[index] = (char) (chars[bytes[count - 1 - index] + i] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            // The same cursor fills both slots because the cached helper is
                            // declared with two Object parameters.
                            args[0] = cursor;
                            Map cache = DecoderRuntime.methodCache;
                            Object method = cache.get(-1719679730);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) DecoderRuntime.loadClass((char) ((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 24706),
                                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                        Drawable.resolveOpacity(0, 0) + 40)).getMethod("", Object.class, Object.class);
                                cache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                    }
                }
                if (!decodeEnabled) {
                    throw null;
                }
                throw null;
            }
            // Reflective failures usually arrive wrapped, so the underlying cause is thrown when
            // present and the caught throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause, so
            // callers see the original exception type rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes {@code i} characters of {@link #keyCharsAlt} starting at {@code i2} and stores the result in objArr[0].
     */
    public static void decodeChars(int i, int i2, char c, Object[] objArr) {
        try {
            // The holder carries the position shared by both passes; the cached two-Object helper
            // advances it after each step, and both loops finish only because of that.
            IntHolder intHolder = new IntHolder();
            // One long is computed per output character in the first pass; a negative count fails
            // here with NegativeArraySizeException, and a zero count yields a zero-length result
            // without calling any helper.
            long[] jArr = new long[i];
            intHolder.index = 0;
            Throwable error;
            while (true) {
                int index = intHolder.index;
                // The second pass starts once the first has covered all i positions; the holder is
                // reset to 0 and reused to walk the longs.
                if (index >= i) {
                    char[] cArr = new char[i];
                    intHolder.index = 0;
                    while (true) {
                        int index2 = intHolder.index;
                        if (index2 >= i) {
                            objArr[0] = new String(cArr);
                            return;
                        }
                        // Only the low 16 bits of each long survive the cast; for example 0x10041
                        // becomes 0x0041.
                        cArr[index2] = (char) (int) jArr[index2];
                        try {
                            Object[] args = new Object[2];
                            args[1] = intHolder;
                            args[0] = intHolder;
                            Map cache = DecoderRuntime.methodCache;
                            Object method = cache.get(1545420799);
                            if (method == null) {
                                method = ((Class) DecoderRuntime.loadClass((char) (24707 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                        TextUtils.indexOf("", '0', 0) + 1, 40 - Drawable.resolveOpacity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    break;
                }
                // An offset or length that runs past keyCharsAlt throws
                // ArrayIndexOutOfBoundsException here, which reaches the caller unchanged through
                // the outer catch and rethrow.
                char keyChar = keyCharsAlt[i2 + index];
                Map cache;
                Long value;
                try {
                    Object[] args = {(int) keyChar};
                    cache = DecoderRuntime.methodCache;
                    Object method = cache.get(-234030199);
                    if (method == null) {
                        method = ((Class) DecoderRuntime.loadClass((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24707),
                                ViewConfiguration.getKeyRepeatDelay() >> 16,
                                ExpandableListView.getPackedPositionType(0L) + 40)).getMethod("", int.class);
                        cache.put(-234030199, method);
                    }
                    // The mapped table character comes back as a boxed Long that becomes the first
                    // argument of the four-argument helper below.
                    value = (Long) ((Method) method).invoke(null, args);
                    // Dereferences the result so a null return fails at once with
                    // NullPointerException, which the catch sends to the common handler.
                    value.getClass();
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                // Each long depends on the mapped table char, its output position, keyLong2 and
                // the caller's char c, so the same slice decoded with a different c gives
                // different text.
                long position = intHolder.index;
                long key = keyLong2;
                long longValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = key;
                    args[1] = position;
                    args[0] = value;
                    // Reuses the cache map fetched above; the helper is declared as (long, long,
                    // long, int), and invoke unboxes the Long, Long, Long and Integer arguments to
                    // match.
                    Object method = cache.get(-67278466);
                    if (method == null) {
                        Class cls = (Class) DecoderRuntime.loadClass((char) (24707 - View.resolveSizeAndState(0, 0, 0)),
                                ViewConfiguration.getLongPressTimeout() >> 16, MotionEvent.axisFromString("") + 41);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = cls.getMethod("", parameterTypes);
                        cache.put(-67278466, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                jArr[index] = longValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = intHolder;
                    args[0] = intHolder;
                    // The first pass and the second pass look up the advancing helper under the
                    // same cache key, so whichever pass resolves it first stores it for both.
                    Object method = cache.get(1545420799);
                    if (method == null) {
                        char c2 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24707);
                        int i3 = -1 - TextUtils.indexOf("", '0', 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) DecoderRuntime.loadClass(c2, i3, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39))
                                .getMethod("", Object.class, Object.class);
                        cache.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Jumps to the next first-pass step; falling through to the break below
                    // happens only after a helper has failed.
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Same unwrapping as decodeString3: the cause of a wrapped reflective failure is
            // thrown when it exists, the caught throwable otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns ImpressionData.getAdvertiserDomain; getAdvertiserDomainOf wraps this.
     */
    public static String getAdvertiserDomain(ImpressionData impressionData) {
        stateA = (stateB + 23) % 128;
        String advertiserDomain = impressionData.getAdvertiserDomain();
        stateB = (stateA + 103) % 128;
        return advertiserDomain;
    }

    /**
     * Returns ImpressionData.getCampaignId; getCampaignId unpacks an Object[] and calls this.
     */
    public static String getCampaignIdOf(ImpressionData impressionData) {
        stateB = (stateA + 83) % 128;
        String campaignId = impressionData.getCampaignId();
        stateA = (stateB + 113) % 128;
        return campaignId;
    }

    /**
     * Returns ImpressionData.getCreativeId; getCreativeIdFor wraps this.
     */
    public static String getCreativeId(ImpressionData impressionData) {
        stateA = (stateB + 51) % 128;
        String creativeId = impressionData.getCreativeId();
        stateB = (stateA + 51) % 128;
        return creativeId;
    }

    /**
     * Returns ImpressionData.getRenderingSdkVersion; getRenderingSdkVersionName wraps this.
     */
    public static String getRenderingSdkVersion(ImpressionData impressionData) {
        stateA = (stateB + 23) % 128;
        String renderingSdkVersion = impressionData.getRenderingSdkVersion();
        stateB = (stateA + 39) % 128;
        return renderingSdkVersion;
    }

    /**
     * Returns the payout as a primitive double; getNetPayoutBoxed boxes it for dispatch case 7.
     */
    public static double getNetPayout(ImpressionData impressionData) {
        stateB = (stateA + 73) % 128;
        double netPayout = impressionData.getNetPayout();
        int i = stateB + 67;
        stateA = i % 128;
        if (i % 2 == 0) {
            int i2 = 97 / 0;
        }
        return netPayout;
    }

    /**
     * Returns ImpressionData.getRenderingSdk; getRenderingSdkName wraps this.
     */
    public static String getRenderingSdk(ImpressionData impressionData) {
        int i = stateB + 11;
        stateA = i % 128;
        if (i % 2 == 0) {
            impressionData.getRenderingSdk();
            throw null;
        }
        String renderingSdk = impressionData.getRenderingSdk();
        stateB = (stateA + 103) % 128;
        return renderingSdk;
    }

    /**
     * Assigns all six decoder fields in one place; both decoders read them, so calling this again
     * at run time resets every table, seed and switch to these values.
     */
    public static void initStatics() {
        decodeEnabled = true;
        keyChars = new char[]{};
        decoderReady = true;
        keySeed = -84327284;
        keyCharsAlt = new char[]{};
        keyLong2 = 8118423541163284309L;
    }

    /**
     * Returns ImpressionData.getDemandSource; getDemandSource unpacks an Object[] and calls this.
     */
    public static String getDemandSourceOf(ImpressionData impressionData) {
        stateA = (stateB + 41) % 128;
        String demandSource = impressionData.getDemandSource();
        int i = stateA + 113;
        stateB = i % 128;
        if (i % 2 != 0) {
            int i2 = 99 / 0;
        }
        return demandSource;
    }

    /**
     * Returns the boolean that FairBid.assertStarted gives, unchanged.
     */
    public static boolean isFairBidStarted() {
        stateB = (stateA + 65) % 128;
        boolean started = FairBid.assertStarted();
        int i = stateB + 115;
        stateA = i % 128;
        if (i % 2 == 0) {
            int i2 = 33 / 0;
        }
        return started;
    }

    /**
     * Returns what MediationManager.Companion.getInstance yields; getPlacementsHandler can take
     * that value to reach the PlacementsHandler.
     */
    public static MediationManager getMediationManager() {
        stateB = (stateA + 47) % 128;
        MediationManager instance = MediationManager.Companion.getInstance();
        stateB = (stateA + 123) % 128;
        return instance;
    }

    /**
     * Wraps getCreativeId, so the value is ImpressionData.getCreativeId.
     */
    public static String getCreativeIdFor(ImpressionData impressionData) {
        int i = stateA + 23;
        stateB = i % 128;
        if (i % 2 != 0) {
            getCreativeId(impressionData);
            throw null;
        }
        return getCreativeId(impressionData);
    }

    /**
     * Returns ImpressionData.getPlacementType; getImpressionPlacementType unpacks an Object[] and
     * calls this.
     */
    public static PlacementType getPlacementTypeFrom(ImpressionData impressionData) {
        int i = stateA + 93;
        stateB = i % 128;
        if (i % 2 != 0) {
            impressionData.getPlacementType();
            throw null;
        }
        PlacementType placementType = impressionData.getPlacementType();
        int i2 = stateB + 79;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return placementType;
    }

    /**
     * Maps a name to Constants.AdType in two steps: the hashCode picks a case, which decodes the
     * expected name and confirms it with equals, since different strings can share a hash; the
     * small code c then selects the constant. A null name throws NullPointerException from
     * hashCode.
     */
    public static Constants.AdType adTypeFromName(String str) {
        int hashCode = str.hashCode();
        int c = 0;
        switch (hashCode) {
            case -1372958932: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
                Object[] objArr = new Object[1];
                decodeString3(length, "", objArr);
                if (str.equals(((String) objArr[0]).intern())) {
                    int i2 = stateB + 119;
                    stateA = i2 % 128;
                    if (i2 % 2 == 0) {
                        c = 3;
                        break;
                    }
                    c = 2;
                    break;
                }
                // A string with a matching hash but different text sets -1, which the second
                // switch turns into null.
                c = -1;
                break;
            }
            case 433141802: {
                int length = 127 - TextUtils.indexOf("", "", 0);
                Object[] objArr = new Object[1];
                decodeString3(length, "", objArr);
                if (str.equals(((String) objArr[0]).intern())) {
                    int i2 = stateA + 35;
                    stateB = i2 % 128;
                    if (i2 % 2 != 0) {
                        c = 1;
                    }
                    break;
                }
                c = -1;
                break;
            }
            case 543046670: {
                int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 8;
                int offset = 326 - android.os.Process.getGidForName("");
                char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                Object[] objArr = new Object[1];
                // This case decodes its expected name with decodeChars from a slice of keyCharsAlt
                // instead of the byte decoder.
                decodeChars(length, offset, key, objArr);
                if (!str.equals(((String) objArr[0]).intern())) {
                    c = -1;
                    break;
                }
                stateA = (stateB + 101) % 128;
                c = 3;
                break;
            }
            case 1951953708: {
                int length = 127 - (android.os.Process.myTid() >> 22);
                Object[] objArr = new Object[1];
                decodeString3(length, "", objArr);
                if (!str.equals(((String) objArr[0]).intern())) {
                    c = -1;
                    break;
                }
                stateA = (stateB + 31) % 128;
                c = 1;
                break;
            }
            default:
                // Any name whose hash matches none of the four cases ends as -1 and therefore
                // null, not UNKNOWN.
                c = -1;
                break;
        }
        // c starts at 0, so a case that breaks without assigning it leaves code 0, which maps to
        // UNKNOWN.
        switch (c) {
            case 0:
                return Constants.AdType.UNKNOWN;
            case 1:
                return Constants.AdType.BANNER;
            case 2:
                return Constants.AdType.INTERSTITIAL;
            case 3:
                return Constants.AdType.REWARDED;
            default:
                return null;
        }
    }

    /**
     * Reached through dispatch case 7; the double from getNetPayout is autoboxed to Double so
     * dispatch can return it as an Object.
     */
    public static Double getNetPayoutBoxed(Object[] objArr) {
        ImpressionData impressionData = (ImpressionData) objArr[0];
        stateA = (stateB + 49) % 128;
        double netPayout = getNetPayout(impressionData);
        int i = stateB + 125;
        stateA = i % 128;
        if (i % 2 == 0) {
            int i2 = 81 / 0;
            return netPayout;
        }
        return netPayout;
    }

    /**
     * Wraps getAdvertiserDomain, so the value is ImpressionData.getAdvertiserDomain.
     */
    public static String getAdvertiserDomainOf(ImpressionData impressionData) {
        int i = stateA + 107;
        stateB = i % 128;
        if (i % 2 != 0) {
            getAdvertiserDomain(impressionData);
            throw null;
        }
        String advertiserDomain = getAdvertiserDomain(impressionData);
        stateA = (stateB + 61) % 128;
        return advertiserDomain;
    }

    /**
     * Routes an Object[] argument bundle to one handler; the chosen case depends on i and i2 only,
     * and i3, the current time at every call site here, does not affect it. The result is null for
     * the two setter cases, 4 and 8.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~(~i | i2);
        int i5 = ~i2;
        int i6 = ~(i5 | i);
        Object result = null;
        // The selector works out to i + i2.
        switch ((~(~i3 | i5) | i4 | i6) * 398
                + ((i | i2) * -1194 + ((i4 | i6 | ~(i5 | i3)) * 398 + (i2 * 399 + i * 399)))) {
            case 1:
                result = getCampaignId(objArr);
                break;
            case 2:
                result = getDemandSource(objArr);
                break;
            // Case 3 unpacks the AdsConfig inline and returns getAppId's result.
            case 3: {
                FairBid.AdsConfig adsConfig = (FairBid.AdsConfig) objArr[0];
                stateB = (stateA + 55) % 128;
                result = getAppId(adsConfig);
                stateA = (stateB + 119) % 128;
                break;
            }
            case 4:
                setRewardedListenerFromArgs(objArr);
                break;
            case 5:
                result = getImpressionPlacementType(objArr);
                break;
            case 6:
                result = getPlacementName(objArr);
                break;
            case 7:
                result = getNetPayoutBoxed(objArr);
                break;
            // Case 8 sets the interstitial listener inline instead of through a separate helper,
            // so its result stays null.
            case 8: {
                InterstitialListener interstitialListener = (InterstitialListener) objArr[0];
                stateA = (stateB + 33) % 128;
                Interstitial.setInterstitialListener(interstitialListener);
                stateB = (stateA + 87) % 128;
                break;
            }
            // Every selector outside 1 to 8, including 0, reads the variant id, so objArr[0] must
            // then be an ImpressionData.
            default:
                result = getVariantId(objArr);
                break;
        }
        return result;
    }

    /**
     * Builds a fresh HashMap on each call from decoded names to up to 21 handler objects, each
     * constructed with this resolver; decodeString3 supplies 13 of the names and decodeChars the
     * other 8. HashMap.put replaces, so two names decoding to the same text would leave only the
     * later handler, and a decoder failure propagates with no map returned.
     */
    @Override // com.ironsource.adqualitysdk.sdk.internal.ReflectiveResolver
    public final Map createHandlerMap() {
        HashMap hashMap = new HashMap();
        int size = View.MeasureSpec.getSize(0) + 127;
        Object[] objArr = new Object[1];
        decodeString3(size, "", objArr);
        // Keys are interned before insertion; lookups still use equals and hashCode, so interning
        // only shares the string instance.
        hashMap.put(((String) objArr[0]).intern(), new MediationManagerGetter(this));
        long uptimeMillis = SystemClock.uptimeMillis();
        int length2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21;
        int offset2 = Color.red(0) + 172;
        char key2 = (char) (46350 - Color.red(0));
        Object[] objArr2 = new Object[1];
        // The three decodeChars arguments are the output length, the start offset into keyCharsAlt
        // and the char key that shapes every decoded character.
        decodeChars(length2, offset2, key2, objArr2);
        hashMap.put(((String) objArr2[0]).intern(), new AdTypeConverter2(this));
        int mode = 127 - View.MeasureSpec.getMode(0);
        Object[] objArr3 = new Object[1];
        decodeString3(mode, "", objArr3);
        hashMap.put(((String) objArr3[0]).intern(), new ImpressionTypeFunction(this));
        int defaultSize = View.getDefaultSize(0, 0) + 127;
        Object[] objArr4 = new Object[1];
        decodeString3(defaultSize, "", objArr4);
        hashMap.put(((String) objArr4[0]).intern(), new ImpressionDataMapper(this));
        int offsetAfter = TextUtils.getOffsetAfter("", 0) + 127;
        Object[] objArr5 = new Object[1];
        decodeString3(offsetAfter, "", objArr5);
        hashMap.put(((String) objArr5[0]).intern(), new ImpressionDataFunction2(this));
        long uptimeMillis2 = SystemClock.uptimeMillis();
        int length6 = 128 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
        Object[] objArr6 = new Object[1];
        decodeString3(length6, "", objArr6);
        hashMap.put(((String) objArr6[0]).intern(), new ImpressionDataHandler(this));
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 27;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int offset7 = 195 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char fadingEdgeLength = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 19742);
        Object[] objArr7 = new Object[1];
        decodeChars(bitsPerPixel, offset7, fadingEdgeLength, objArr7);
        hashMap.put(((String) objArr7[0]).intern(), new ImpressionDataFunction3(this));
        int maximumDrawingCacheSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
        Object[] objArr8 = new Object[1];
        decodeString3(maximumDrawingCacheSize, "", objArr8);
        hashMap.put(((String) objArr8[0]).intern(), new ImpressionValueHandler(this));
        int length9 = TextUtils.indexOf("", "", 0, 0) + 27;
        int measuredState = View.combineMeasuredStates(0, 0) + 220;
        char key9 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        Object[] objArr9 = new Object[1];
        decodeChars(length9, measuredState, key9, objArr9);
        hashMap.put(((String) objArr9[0]).intern(), new FyberImpressionMapper(this));
        float complexToFloat = TypedValue.complexToFloat(0);
        int length10 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
        Object[] objArr10 = new Object[1];
        decodeString3(length10, "", objArr10);
        hashMap.put(((String) objArr10[0]).intern(), new ImpressionDataGetter(this));
        int length11 = TextUtils.indexOf("", '0', 0, 0) + 28;
        int offset11 = android.os.Process.getGidForName("") + 248;
        char jumpTapTimeout = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 57949);
        Object[] objArr11 = new Object[1];
        decodeChars(length11, offset11, jumpTapTimeout, objArr11);
        hashMap.put(((String) objArr11[0]).intern(), new ImpressionDataResolver(this));
        int mirror = AndroidCharacter.getMirror('0') + 79;
        Object[] objArr12 = new Object[1];
        decodeString3(mirror, "", objArr12);
        hashMap.put(((String) objArr12[0]).intern(), new ImpressionFieldHandler(this));
        int threadPriority = 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float pointLength = PointF.length(0.0F, 0.0F);
        int offset13 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 274;
        char key13 = (char) (912 - ExpandableListView.getPackedPositionChild(0L));
        Object[] objArr13 = new Object[1];
        decodeChars(threadPriority, offset13, key13, objArr13);
        hashMap.put(((String) objArr13[0]).intern(), new FairBidConfigFunction(this));
        int absoluteGravity = 127 - Gravity.getAbsoluteGravity(0, 0);
        Object[] objArr14 = new Object[1];
        decodeString3(absoluteGravity, "", objArr14);
        hashMap.put(((String) objArr14[0]).intern(), new MediationConfigFunction(this));
        int argb = Color.argb(0, 0, 0, 0) + 127;
        Object[] objArr15 = new Object[1];
        decodeString3(argb, "", objArr15);
        hashMap.put(((String) objArr15[0]).intern(), new ImpressionPropertyHandler(this));
        int red = Color.red(0) + 127;
        Object[] objArr16 = new Object[1];
        decodeString3(red, "", objArr16);
        hashMap.put(((String) objArr16[0]).intern(), new PlacementNameGetter(this));
        int windowTouchSlop = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
        Object[] objArr17 = new Object[1];
        decodeString3(windowTouchSlop, "", objArr17);
        hashMap.put(((String) objArr17[0]).intern(), new ImpressionAttributeHandler(this));
        long uptimeMillis3 = SystemClock.uptimeMillis();
        int length18 = (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1) + 12;
        int longPressTimeout = 282 - (ViewConfiguration.getLongPressTimeout() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key18 = (char) (28768 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] objArr18 = new Object[1];
        decodeChars(length18, longPressTimeout, key18, objArr18);
        hashMap.put(((String) objArr18[0]).intern(), new AdTypeParser(this));
        int argb2 = 127 - Color.argb(0, 0, 0, 0);
        Object[] objArr19 = new Object[1];
        decodeString3(argb2, "", objArr19);
        hashMap.put(((String) objArr19[0]).intern(), new InterstitialListenerBinder(this));
        int keyCode = KeyEvent.keyCodeFromString("") + 19;
        int deadChar = 295 - KeyEvent.getDeadChar(0, 0);
        char metaState = (char) (34920 - KeyEvent.normalizeMetaState(0));
        Object[] objArr20 = new Object[1];
        decodeChars(keyCode, deadChar, metaState, objArr20);
        hashMap.put(((String) objArr20[0]).intern(), new ImpressionEntryHandler(this));
        int length21 = 13 - Color.red(0);
        int mirror2 = 362 - AndroidCharacter.getMirror('0');
        char key21 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        Object[] objArr21 = new Object[1];
        decodeChars(length21, mirror2, key21, objArr21);
        hashMap.put(((String) objArr21[0]).intern(), new ValueGetterAlt(this));
        int i = stateB + 123;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return hashMap;
    }

    /**
     * Reads a static String field of FairBid by reflection, the field name coming from
     * decodeChars; if that fails with an Exception it tries the shared FieldReader, and it returns
     * null if that also fails.
     */
    @Override // com.ironsource.adqualitysdk.sdk.internal.ReflectiveResolver
    public final String computeName() {
        int i = stateB + 95;
        stateA = i % 128;
        int i2 = i % 2;
        String name;
        try {
            Field declaredField;
            if (i2 == 0) {
                Class<FairBid> cls = FairBid.class;
                int length = 126 << View.MeasureSpec.getSize(0);
                int offset = 22029 >>> TextUtils.indexOf("", 'L', 1, 1);
                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 88);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                declaredField = cls.getDeclaredField(((String) objArr[0]).intern());
            } else {
                Class<FairBid> cls = FairBid.class;
                int length = View.MeasureSpec.getSize(0) + 11;
                int offset = 160 - TextUtils.indexOf("", '0', 0, 0);
                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                declaredField = cls.getDeclaredField(((String) objArr[0]).intern());
            }
            // get(null) succeeds only for a static field; an instance field throws
            // NullPointerException and a non-String value throws ClassCastException, both landing
            // in the catch below.
            name = (String) declaredField.get(null);
        } catch (Exception e) {
            // Fall back to reading the field through the shared field reader.
            try {
                // Checked exceptions that rethrow sends out of the decoders are still caught here
                // because catch matches the runtime type; an Error is not an Exception and passes
                // through both handlers.
                FieldReader fieldReader = SdkEnvironment.getInstance().getFieldReader();
                Class<FairBid> cls = FairBid.class;
                int length = 127 - (android.os.Process.myTid() >> 22);
                Object[] objArr = new Object[1];
                decodeString3(length, "", objArr);
                // The fallback asks the FieldReader for the same kind of static string under a
                // name produced by decodeString3, and any Exception there makes the method return
                // null.
                return fieldReader.readStaticString(cls, ((String) objArr[0]).intern());
            } catch (Exception e2) {
                return null;
            }
        }
        stateB = (stateA + 63) % 128;
        return name;
    }

    /**
     * Resolves a name to one of 19 FairBid classes with the same two-step scheme as
     * adTypeFromName: the hashCode selects a case, the decoded expected name confirms it with
     * equals, and the index picks a class literal. Unknown names return null instead of throwing,
     * and a null name throws NullPointerException.
     */
    @Override // com.ironsource.adqualitysdk.sdk.internal.ReflectiveResolver
    public final Class forName(String str) {
        int i = stateA + 95;
        stateB = i % 128;
        int hashCode;
        if (i % 2 != 0) {
            hashCode = str.hashCode();
            int i2 = 18 / 0;
        } else {
            hashCode = str.hashCode();
        }
        int index;
        switch (hashCode) {
            case -2041833493: {
                int length = 11 - (android.os.Process.myTid() >> 22);
                int offset = 118 - ExpandableListView.getPackedPositionChild(0L);
                char key = (char) Color.red(0);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                if (str.equals(((String) objArr[0]).intern())) {
                    int i4 = stateA + 123;
                    stateB = i4 % 128;
                    index = i4 % 2 != 0 ? 101 : 16;
                } else {
                    index = -1;
                }
                break;
            }
            case -1598046662: {
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
                int offset = TextUtils.indexOf("", '0', 0, 0) + 1;
                char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 23606);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                // decodeChars cases read a slice of keyCharsAlt for the expected name, while
                // decodeString3 cases rerun the byte decoder with their own offset.
                index = str.equals(((String) objArr[0]).intern()) ? 4 : -1;
                break;
            }
            case -1115843213: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] objArr = new Object[1];
                decodeString3(length, "", objArr);
                index = str.equals(((String) objArr[0]).intern()) ? 9 : -1;
                break;
            }
            case -847426041: {
                int length = 20 - View.getDefaultSize(0, 0);
                int offset = 129 - TextUtils.lastIndexOf("", '0');
                char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                index = str.equals(((String) objArr[0]).intern()) ? 17 : -1;
                break;
            }
            case -498060603: {
                int length = 8 - TextUtils.lastIndexOf("", '0');
                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 32;
                char key = (char) (View.resolveSizeAndState(0, 0, 0) + 22449);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                if (str.equals(((String) objArr[0]).intern())) {
                    stateA = (stateB + 19) % 128;
                    index = 6;
                } else {
                    index = -1;
                }
                break;
            }
            case -368841467: {
                int length = 7 - TextUtils.lastIndexOf("", '0');
                int offset = KeyEvent.getDeadChar(0, 0) + 97;
                char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                index = str.equals(((String) objArr[0]).intern()) ? 14 : -1;
                break;
            }
            case -174936018: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length = 128 - (currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] objArr = new Object[1];
                decodeString3(length, "", objArr);
                index = str.equals(((String) objArr[0]).intern()) ? 12 : -1;
                break;
            }
            case 99044255: {
                float pointLength = PointF.length(0.0F, 0.0F);
                int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 13;
                int offset = KeyEvent.keyCodeFromString("") + 73;
                char key = (char) View.resolveSizeAndState(0, 0, 0);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                index = str.equals(((String) objArr[0]).intern()) ? 11 : -1;
                break;
            }
            case 438795617: {
                int length = 13 - MotionEvent.axisFromString("");
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 105;
                char key = (char) TextUtils.getOffsetAfter("", 0);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                if (str.equals(((String) objArr[0]).intern())) {
                    int i4 = stateB + 47;
                    stateA = i4 % 128;
                    index = i4 % 2 == 0 ? 98 : 15;
                } else {
                    index = -1;
                }
                break;
            }
            case 578208537: {
                int length = 127 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] objArr = new Object[1];
                decodeString3(length, "", objArr);
                index = str.equals(((String) objArr[0]).intern()) ? 0 : -1;
                break;
            }
            case 769047372: {
                int length = TextUtils.indexOf("", '0', 0, 0) + 13;
                int offset = (ViewConfiguration.getTapTimeout() >> 16) + 61;
                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                index = str.equals(((String) objArr[0]).intern()) ? 10 : -1;
                break;
            }
            case 806552769: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length = 12 - (globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1);
                int offset = 86 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 41384);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                index = str.equals(((String) objArr[0]).intern()) ? 13 : -1;
                break;
            }
            case 1062384924: {
                int length = View.MeasureSpec.getMode(0) + 17;
                int offset = (ViewConfiguration.getTapTimeout() >> 16) + 15;
                char key = (char) Color.argb(0, 0, 0, 0);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                index = str.equals(((String) objArr[0]).intern()) ? 5 : -1;
                break;
            }
            case 1212533506: {
                int length = 126 - MotionEvent.axisFromString("");
                Object[] objArr = new Object[1];
                decodeString3(length, "", objArr);
                if (str.equals(((String) objArr[0]).intern())) {
                    stateA = (stateB + 31) % 128;
                    index = 8;
                } else {
                    index = -1;
                }
                break;
            }
            case 1297340448: {
                int length = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = 42 - (currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1);
                char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                index = str.equals(((String) objArr[0]).intern()) ? 7 : -1;
                break;
            }
            case 1775008410: {
                int length = TextUtils.indexOf("", '0') + 12;
                int offset = 150 - TextUtils.indexOf("", "", 0);
                char key = (char) (View.combineMeasuredStates(0, 0) + 42031);
                Object[] objArr = new Object[1];
                decodeChars(length, offset, key, objArr);
                if (str.equals(((String) objArr[0]).intern())) {
                    stateB = (stateA + 17) % 128;
                    index = 18;
                } else {
                    index = -1;
                }
                break;
            }
            case 1884304309: {
                float pointLength = PointF.length(0.0F, 0.0F);
                int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 127;
                Object[] objArr = new Object[1];
                decodeString3(length, "", objArr);
                if (str.equals(((String) objArr[0]).intern())) {
                    stateB = (stateA + 17) % 128;
                    index = 1;
                } else {
                    index = -1;
                }
                break;
            }
            case 1955869213: {
                int length = 127 - TextUtils.indexOf("", "");
                Object[] objArr = new Object[1];
                decodeString3(length, "", objArr);
                if (str.equals(((String) objArr[0]).intern())) {
                    stateB = (stateA + 23) % 128;
                    index = 2;
                } else {
                    index = -1;
                }
                break;
            }
            case 1969669106: {
                int length = Color.green(0) + 127;
                Object[] objArr = new Object[1];
                decodeString3(length, "", objArr);
                index = str.equals(((String) objArr[0]).intern()) ? 3 : -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        // Index -1 from a failed comparison, like any value outside 0 to 18, falls to the default
        // and returns null.
        switch (index) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12: {
                Class<Rewarded> cls = Rewarded.class;
                int i2 = stateB + 79;
                stateA = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 46 / 0;
                }
                return cls;
            }
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
