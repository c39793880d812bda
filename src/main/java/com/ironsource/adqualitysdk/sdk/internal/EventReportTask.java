package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class EventReportTask extends BaseTask {
    public final String name;
    public final ListenerHolder owner;

    public EventReportTask(ListenerHolder listenerHolder, String str) {
        this.owner = listenerHolder;
        this.name = str;
    }

    @Override
    public final void execute() {
        try {
            // The manager is fetched before decoding starts, so a failure here stops the task
            // before any reflective work.
            AdQualityManager manager = AdController.getManager(this.owner.outer.context);
            int i = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
            char[] chars = "".toCharArray();
            CharCipher charCipher = new CharCipher();
            char[] decoded = CharCipher.decipher(-2473977417220772359L, chars, i);
            // Positions 0 to 3 of the deciphered array serve as a four-character key, so the walk
            // over the payload starts at index 4.
            charCipher.position = 4;
            // Decode the event name one character at a time
            while (true) {
                int position = charCipher.position;
                if (position >= decoded.length) {
                    break;
                }
                // lastIndex is the offset within the payload: position 6 gives 2. It is passed as
                // the second argument of the per-character call.
                int lastIndex = charCipher.lastIndex = position - 4;
                char current = decoded[position];
                // Each payload character is XORed with the key character at position mod 4, so the
                // four key characters repeat every four positions.
                char keyChar = decoded[position % 4];
                Throwable error;
                failed: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -5455126089510277517L;
                        args[1] = (long) lastIndex;
                        args[0] = (long) (current ^ keyChar);
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-1940136765);
                        // A null entry means the method has not been resolved yet. It is found
                        // once and stored under the same key, so later characters and later calls
                        // reuse it.
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.findClass((char) (24708
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    39 - MotionEvent.axisFromString(""));
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = cls.getMethod("", types);
                            cache.put(-1940136765, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The returned character overwrites the encoded one in place, so the finished
                    // name is read back from the same array.
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = charCipher;
                        args[0] = charCipher;
                        Object method = cache.get(-1478606331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass((char) (TextUtils.indexOf("", '0') + 24708),
                                    ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                    40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // InvocationTargetException wraps whatever the invoked method threw, so the cause
                // is rethrown when there is one; otherwise the caught throwable itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The name skips the four key characters and is interned. The stored string goes in an
            // immutable one-element list as the event's arguments.
            manager.dispatchEventWithArgs(((String) (new Object[]{new String(decoded, 4, decoded.length - 4)})[0]).intern(),
                    Collections.singletonList(this.name));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
