/*
 * Sits between the ad SDK and an app's AppOpenAd.AppOpenAdLoadCallback. Each load callback decodes
 * an event name and passes it, with the callback argument, this forwarder and its context, to
 * registry.reportFailure. It then passes the same call on to the wrapped delegate when one was
 * given. In every callback the report happens before the delegate is called. Static counters,
 * shared by all instances and updated without locking, choose branches by parity, and decode keeps
 * its own pair.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Implements EventSource through getCallback, which returns the wrapped callback rather than this
 * object.
 */
public final class AppOpenAdLoadForwarder extends AppOpenAd.AppOpenAdLoadCallback implements EventSource {
    // Control-flow counters that pick a branch in each callback
    public static int stepCount;
    /**
     * Starts at 1, so the first getDelegate call computes 1 + 9 = 10, an even sum.
     */
    public static int stepState = 1;
    // Control-flow counters used while decoding strings
    public static int decodeStep;
    /**
     * Only decode reads or writes this pair; the callbacks use stepCount and stepState.
     */
    public static int decodeState = 1;

    /**
     * Target of every reportFailure call. It must be non-null because each callback uses it before
     * the delegate null check.
     */
    public final AdRegistry registry;
    /**
     * App callback that events are forwarded to. It may be null, in which case events are only
     * reported.
     */
    public final AppOpenAd.AppOpenAdLoadCallback delegate;
    /**
     * Passed unchanged as the context of each report.
     */
    public final CallContext context;

    public AppOpenAdLoadForwarder(AdRegistry registry, AppOpenAd.AppOpenAdLoadCallback delegate, CallContext context) {
        this.registry = registry;
        this.delegate = delegate;
        this.context = context;
    }

    // Decodes an encrypted string two characters at a time through reflectively loaded cipher rounds.
    public static void decode(int length, String encoded, Object[] out) {
        try {
            // From the initial decodeState of 1, this gives decodeStep 44 and next 47, which is
            // odd, so execution falls through to the decoding below.
            int next = (decodeStep = (decodeState + 43) % 128) + 3;
            decodeState = next % 128;
            if (next % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            // Input is read in pairs, so its length must be even; with an odd length,
            // source[position + 1] overruns on the last character.
            char[] source = encoded.toCharArray();
            // One index serves for both reading and writing, so each output pair is stored where
            // its input pair was.
            CharCursor cursor = new CharCursor();
            char[] result = new char[source.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // The outer loop ends only when cursor.index reaches source.length. This code never
            // increments the index itself, so progress depends on the reflective call made after
            // each pair.
            outer: while (true) {
                int position = cursor.index;
                if (position >= source.length) {
                    break;
                }
                pair[0] = source[position];
                pair[1] = source[position + 1];
                // Each pair gets 16 rounds, with sum starting at 58224 and dropping by 40503 per
                // round: 58224, 17721 and -22782 for rounds 0 to 2.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        decodeState = (decodeStep + 13) % 128;
                        char second = pair[1];
                        char first = pair[0];
                        Map cache;
                        char decodedSecond;
                        // Each round first recomputes the second char from the first char and sum,
                        // then the first char from the new second one, so the two halves feed each
                        // other.
                        try {
                            Object[] args = new Object[4];
                            args[3] = 58080;
                            args[2] = first >>> 5;
                            args[1] = first + sum ^ (first << 4) + (char) (int) (33659 ^ 0x54ad9f9bbcea6c32L);
                            args[0] = (int) second;
                            // Both halves use one cached Method under the same key, so whichever
                            // lookup runs first loads and stores it, and later rounds reuse it.
                            cache = ReflectionCache.methods;
                            Object method = cache.get(-1774479005);
                            if (method == null) {
                                Class cipherClass = (Class) ReflectionCache.loadClass((char) (24707 - TextUtils.indexOf("", "", 0, 0)),
                                        Color.red(0), 40 - TextUtils.indexOf("", "", 0, 0));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = cipherClass.getMethod("", types);
                                cache.put(-1774479005, method);
                            }
                            // The invoked method is static (null receiver) and must return a
                            // Character; any other type fails the cast and is caught below.
                            decodedSecond = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        pair[1] = decodedSecond;
                        char currentFirst = pair[0];
                        char decodedFirst;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 56076;
                            args[2] = decodedSecond >>> 5;
                            args[1] = decodedSecond + sum ^ (decodedSecond << 4) + (char) (int) (58981 ^ 0x54ad9f9bbcea6c32L);
                            args[0] = (int) currentFirst;
                            Object method = cache.get(-1774479005);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class cipherClass = (Class) ReflectionCache.loadClass((char) (24708
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                        40 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = cipherClass.getMethod("", types);
                                cache.put(-1774479005, method);
                            }
                            decodedFirst = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        pair[0] = decodedFirst;
                        sum -= 40503;
                        round++;
                        decodeStep = (decodeState + 27) % 128;
                        continue;
                    }
                    // After 16 rounds, the finished pair is written at the cursor position.
                    int writePosition = cursor.index;
                    result[writePosition] = pair[0];
                    result[writePosition + 1] = pair[1];
                    // This second cached method takes the cursor twice. It is the only step in the
                    // loop that can move cursor.index.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(33407234);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    TextUtils.lastIndexOf("", '0', 0) + 1,
                                    40 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(33407234, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    decodeState = (decodeStep + 51) % 128;
                    continue outer;
                }
                // Reflective invocation wraps exceptions thrown by the target, so the cause is
                // thrown when present, surfacing the original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // length sets how many decoded characters form the string and must not exceed the
            // input length.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final AppOpenAd.AppOpenAdLoadCallback getDelegate() {
        // The parity of stepState + 9 picks the branch. From stepState 1 the sum is 10, which is
        // even, so the plain read runs; stepState becomes (10 + 71) % 128 = 81, odd, and the
        // delegate is returned.
        int next = stepState + 9;
        int step = next % 128;
        stepCount = step;
        AppOpenAd.AppOpenAdLoadCallback callback;
        if (next % 2 != 0) {
            callback = this.delegate;
            int trap = 2 / 0;
        } else {
            callback = this.delegate;
        }
        step += 71;
        stepState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return callback;
    }

    /**
     * Reports the loaded ad under a decoded event name, then hands it to the delegate's onAdLoaded
     * when there is one; onAdLoaded routes through here.
     */
    public final void notifyAdLoaded(AppOpenAd ad) {
        int next = stepState + 87;
        stepCount = next % 128;
        if (next % 2 != 0) {
            int length = ViewConfiguration.getMinimumFlingVelocity() % 27 + 16;
            Object[] out = new Object[1];
            decode(length, "",
                    out);
            String event = ((String) out[0]).intern();
            Object[] args = new Object[0];
            args[0] = ad;
            registry.reportFailure(this, context, event, args);
            if (delegate == null) {
                return;
            }
        } else {
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 32;
            Object[] out = new Object[1];
            decode(length, "",
                    out);
            // The report comes first, so the registry sees the ad even when no delegate is set.
            registry.reportFailure(this, context, ((String) out[0]).intern(), ad);
            if (delegate == null) {
                return;
            }
        }
        delegate.onAdLoaded(ad);
        // Runs only after the delegate was called; the early returns skip this counter update.
        stepState = (stepCount + 55) % 128;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        stepCount = (stepState + 31) % 128;
        int length = 38 - TextUtils.getCapsMode("", 0, 0);
        Object[] out = new Object[1];
        decode(length, "",
                out);
        // The LoadAdError is passed as the single extra report argument.
        registry.reportFailure(this, context, ((String) out[0]).intern(), error);
        if (delegate != null) {
            delegate.onAdFailedToLoad(error);
            stepCount = (stepState + 111) % 128;
        }
        // stepCount is changed again only when a delegate ran, and stepState is derived from
        // whichever stepCount value then stands.
        stepState = (stepCount + 83) % 128;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        stepCount = (stepState + 59) % 128;
        // All reporting and forwarding for this callback happens in notifyAdLoaded.
        notifyAdLoaded(ad);
        int next = stepCount + 15;
        stepState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onAppOpenAdFailedToLoad(int errorCode) {
        int next = stepCount + 39;
        stepState = next % 128;
        if (next % 2 == 0) {
            int length = TextUtils.lastIndexOf("", '1') * 70;
            Object[] out = new Object[1];
            decode(length, "",
                    out);
            String event = ((String) out[0]).intern();
            Object[] args = new Object[0];
            args[0] = errorCode;
            registry.reportFailure(this, context, event, args);
            if (delegate == null) {
                return;
            }
        } else {
            int length = TextUtils.lastIndexOf("", '0') + 46;
            Object[] out = new Object[1];
            decode(length, "",
                    out);
            // The int error code is autoboxed to Integer for the report's argument list.
            registry.reportFailure(this, context, ((String) out[0]).intern(), errorCode);
            if (delegate == null) {
                return;
            }
        }
        // Forwarded with the same int code that was reported.
        delegate.onAppOpenAdFailedToLoad(errorCode);
        stepState = (stepCount + 89) % 128;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd ad) {
        int next = stepState + 67;
        stepCount = next % 128;
        if (next % 2 != 0) {
            int length = (ViewConfiguration.getKeyRepeatTimeout() - 122) * 71;
            Object[] out = new Object[1];
            decode(length, "",
                    out);
            String event = ((String) out[0]).intern();
            Object[] args = new Object[0];
            args[0] = ad;
            registry.reportFailure(this, context, event, args);
            if (delegate != null) {
                delegate.onAppOpenAdLoaded(ad);
                stepCount = (stepState + 13) % 128;
            }
        } else {
            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 39;
            Object[] out = new Object[1];
            decode(length, "",
                    out);
            // Reports the ad, then forwards it through onAppOpenAdLoaded, not onAdLoaded.
            registry.reportFailure(this, context, ((String) out[0]).intern(), ad);
            if (delegate != null) {
                delegate.onAppOpenAdLoaded(ad);
                stepCount = (stepState + 13) % 128;
            }
        }
        // Both branches reach this update whether or not a delegate exists.
        stepState = (stepCount + 53) % 128;
    }

    @Override
    public final Object getCallback() {
        int next = stepState + 83;
        stepCount = next % 128;
        if (next % 2 != 0) {
            getDelegate();
            throw null;
        }
        // Returns the delegate, not this forwarder, so callers get null when no delegate was
        // given.
        AppOpenAd.AppOpenAdLoadCallback callback = getDelegate();
        int after = stepState + 81;
        stepCount = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return callback;
    }

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError error) {
        // Both branches report the error and forward it in the same way; only the length passed to
        // decode differs.
        int next = stepState + 41;
        stepCount = next % 128;
        if (next % 2 != 0) {
            int length = 112 << ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decode(length, "",
                    out);
            registry.reportFailure(this, context, ((String) out[0]).intern(), error);
            if (delegate != null) {
                delegate.onAppOpenAdFailedToLoad(error);
                stepState = (stepCount + 113) % 128;
            }
        } else {
            // The length decides how much of the decoded text becomes the event name.
            int length = 54 - ExpandableListView.getPackedPositionType(0L);
            Object[] out = new Object[1];
            decode(length, "",
                    out);
            registry.reportFailure(this, context, ((String) out[0]).intern(), error);
            if (delegate != null) {
                delegate.onAppOpenAdFailedToLoad(error);
                stepState = (stepCount + 113) % 128;
            }
        }
        stepCount = (stepState + 17) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates as is. The RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
