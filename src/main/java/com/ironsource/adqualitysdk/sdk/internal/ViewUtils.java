package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.core.nativeexpress.StringCombiner;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class ViewUtils extends BroadcastReceiver {
    public static char[] decodeChars;
    public static int seedD = 1;
    public static int seedA;
    public static int seedC = 1;
    public static final String key;
    public static int seedB;
    public boolean registered = false;
    public final HashSet listeners = new HashSet<>();
    public final Context appContext;

    static {
        initDecodeChars();
        Object[] objArr = new Object[1];
        decode(false, new int[]{}, "", objArr);
        key = ((String) objArr[0]).intern();
        seedB = (seedD + 33) % 128;
    }

    public ViewUtils(Context context) {
        this.appContext = context.getApplicationContext();
        Object[] objArr = new Object[1];
        decode(false, new int[]{}, "", objArr);
        String intern = ((String) objArr[0]).intern();
        Logger.logDebugMessage(new Object[]{key, intern}, 254362340, -254362340, (int) System.currentTimeMillis());
        IntentFilter intentFilter = new IntentFilter();
        Object[] objArr2 = new Object[1];
        decode(true, new int[]{}, "", objArr2);
        intentFilter.addAction(((String) objArr2[0]).intern());
        this.appContext.registerReceiver(this, intentFilter);
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    public static void decode(boolean z, int[] params, String str, Object[] objArr) {
        try {
            int validate = seedA + 99;
            seedC = validate % 128;
            if (validate % 2 == 0) {
                throw null;
            }
            byte[] bytes = str.getBytes("");
            IndexHolder cursor = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = decodeChars;
            Throwable failure;
            decoding:
            {
                if (chars != null) {
                    int charCount = chars.length;
                    char[] chars2 = new char[charCount];
                    int position = 0;
                    while (position < charCount) {
                        int step = seedC + 23;
                        seedA = step % 128;
                        if (step % 2 != 0) {
                            char source = chars[position];
                            char converted;
                            try {
                                Object[] args = {(int) source};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-234119572);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionType(0L) + 24707),
                                            Color.alpha(0), 40 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("", int.class);
                                    cache.put(-234119572, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            chars2[position] = converted;
                            position--;
                        } else {
                            char source = chars[position];
                            char converted;
                            try {
                                Object[] args = {(int) source};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-234119572);
                                if (method == null) {
                                    char classSeed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24707);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(classSeed,
                                            packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                            MotionEvent.axisFromString("") + 41)).getMethod("", int.class);
                                    cache.put(-234119572, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            chars2[position] = converted;
                            position++;
                        }
                    }
                    chars = chars2;
                }
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                if (bytes != null) {
                    int count = seedA + 75;
                    seedC = count % 128;
                    char[] decoded;
                    char previous;
                    if (count % 2 == 0) {
                        decoded = new char[length];
                        cursor.index = 1;
                        previous = '\u0001';
                    } else {
                        decoded = new char[length];
                        cursor.index = 0;
                        previous = '\0';
                    }
                    while (true) {
                        int current = cursor.index;
                        if (current >= length) {
                            result = decoded;
                            break;
                        }
                        if (bytes[current] == 1) {
                            char source = result[current];
                            char converted;
                            try {
                                Object[] args = new Object[]{(int) source, (int) previous};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-518211080);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) ((android.os.Process.myPid() >> 22) + 24707),
                                            android.os.Process.myPid() >> 22, TextUtils.indexOf("", '0', 0) + 41);
                                    method = target.getMethod("", int.class, int.class);
                                    cache.put(-518211080, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            decoded[current] = converted;
                        } else {
                            char source = result[current];
                            char converted;
                            try {
                                Object[] args = new Object[]{(int) source, (int) previous};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1256796282);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((char) (Color.blue(0) + 24707),
                                            KeyEvent.normalizeMetaState(0), Color.green(0) + 40);
                                    method = target.getMethod("", int.class, int.class);
                                    cache.put(1256796282, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            decoded[current] = converted;
                        }
                        previous = decoded[cursor.index];
                        try {
                            Object[] args = new Object[]{cursor, cursor};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(698127355);
                            if (method == null) {
                                char classSeed = (char) (24707 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classSeed, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                        41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                    seedA = (seedC + 125) % 128;
                }
                if (z) {
                    char[] reversed = new char[length];
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        int current = cursor.index;
                        if (current >= length) {
                            break;
                        }
                        reversed[current] = result[length - current - 1];
                        position = current + 1;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        int current = cursor.index;
                        if (current >= length) {
                            break;
                        }
                        int step = seedC + 123;
                        seedA = step % 128;
                        if (step % 2 != 0) {
                            result[current] <<= params[4];
                            position = current % 1;
                            continue;
                        }
                        result[current] -= params[2];
                        position = current + 1;
                    }
                }
                String str2 = new String(result);
                int finish = seedA + 69;
                seedC = finish % 128;
                if (finish % 2 == 0) {
                    int unused = 85 / 0;
                    objArr[0] = str2;
                    return;
                }
                objArr[0] = str2;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static NetworkInfo getNetworkInfo(Context context) {
        int counter = seedB;
        int step = counter + 69;
        seedD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (context != null) {
            Object[] objArr = new Object[1];
            decode(true, new int[]{}, "", objArr);
            return ((ConnectivityManager) context.getSystemService(((String) objArr[0]).intern())).getActiveNetworkInfo();
        }
        counter += 77;
        seedD = counter % 128;
        return null;
    }

    public static void initDecodeChars() {
        decodeChars = new char[]{};
    }

    public static void applyRegistered(ViewUtils viewUtils, boolean z) {
        int step = seedD + 63;
        seedB = step % 128;
        int parity = step % 2;
        viewUtils.setRegistered(z);
        if (parity != 0) {
            throw null;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        int step = (seedD = (seedB + 3) % 128) + 71;
        seedB = step % 128;
        if (step % 2 != 0) {
            getNetworkInfo(context);
            throw null;
        }
        NetworkInfo networkInfo = getNetworkInfo(context);
        boolean z;
        if (networkInfo != null && networkInfo.isConnected()) {
            StringBuilder builder = new StringBuilder();
            z = true;
            Object[] objArr = new Object[1];
            decode(false, new int[]{}, "", objArr);
            StringBuilder message = builder.append(((String) objArr[0]).intern()).append(networkInfo.getTypeName());
            Object[] objArr2 = new Object[1];
            decode(true, new int[]{}, "", objArr2);
            String appendString = StringCombiner.combine(message, (String) objArr2[0]);
            Logger.logDebugMessage(key, appendString);
            seedD = (seedB + 91) % 128;
        } else {
            z = false;
        }
        int finish = seedB + 65;
        seedD = finish % 128;
        if (finish % 2 == 0) {
            int unused = 49 / 0;
        }
        return z;
    }

    public static Object getKey(Object[] objArr, int i, int i2, int i3) {
        int counter = seedD;
        int step = counter + 79;
        seedB = step % 128;
        if (step % 2 != 0) {
            int unused = 27 / 0;
        }
        counter += 49;
        seedB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return key;
    }

    public final synchronized HashSet getListeners() {
        HashSet hashSet = new HashSet<>(this.listeners);
        seedD = (seedB + 105) % 128;
        return hashSet;
    }

    public final synchronized void setRegistered(boolean z) {
        int counter = seedB;
        int step = counter + 61;
        seedD = step % 128;
        if (step % 2 == 0) {
            this.registered = z;
            try {
                int unused = 13 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.registered = z;
        }
        counter += 3;
        seedD = counter % 128;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        TaskRunner.postToBackground(new OwnerHolder(this, intent, context));
        seedB = (seedD + 91) % 128;
    }

    public final void notifyListeners() {
        int step = seedB + 57;
        seedD = step % 128;
        if (step % 2 == 0) {
            getListeners().iterator();
            throw null;
        }
        Iterator it = getListeners().iterator();
        while (it.hasNext()) {
            int parity = seedD + 107;
            seedB = parity % 128;
            if (parity % 2 != 0) {
                NetworkListener networkListener = (NetworkListener) it.next();
                throw null;
            }
            NetworkListener networkListener = (NetworkListener) it.next();
            seedD = (seedB + 5) % 128;
        }
    }

    public final synchronized void addListener(NetworkListener networkListener) {
        seedD = (seedB + 41) % 128;
        this.listeners.add(networkListener);
        seedD = (seedB + 101) % 128;
    }

    public final synchronized boolean isRegistered() {
        int counter = seedB;
        int step = counter + 35;
        seedD = step % 128;
        if (step % 2 != 0) {
            boolean z = this.registered;
            counter += 77;
            seedD = counter % 128;
            if (counter % 2 == 0) {
                try {
                    int unused = 45 / 0;
                    return z;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return z;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void unregister() {
        int step = seedD + 43;
        seedB = step % 128;
        int parity = step % 2;
        this.appContext.unregisterReceiver(this);
        if (parity != 0) {
            throw null;
        }
        seedB = (seedD + 97) % 128;
    }

    public final void dispatchChange() {
        seedD = (seedB + 123) % 128;
        for (NetworkListener networkListener : (HashSet<NetworkListener>) getListeners()) {
            networkListener.dispatchChange();
            seedD = (seedB + 27) % 128;
        }
    }

    public final synchronized void removeListener(NetworkListener networkListener) {
        int step = seedD + 119;
        seedB = step % 128;
        if (step % 2 == 0) {
            this.listeners.remove(networkListener);
            return;
        }
        this.listeners.remove(networkListener);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
