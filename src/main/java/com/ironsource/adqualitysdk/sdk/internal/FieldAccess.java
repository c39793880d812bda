/*
 * Models a field read on the value produced by another expression node. evaluate resolves the
 * target node first, then either asks an AdQualityCore for a handler by the stored name or reads a
 * declared field of that name by reflection, wrapping the outcome in an AdResult. equals and
 * hashCode treat the target and field name together as the identity, and toString joins the
 * target's text, a separator built at run time and the field name. The two static counters are
 * shared by every instance and are advanced as a side effect of most calls.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Final node type, so the exact-class check in equals never has to account for subclasses.
 */
public final class FieldAccess extends ContextHolder {
    /**
     * Shared with guardCounter across all instances; each update uses an add-then-mod-128 pattern,
     * so after the first update the value stays in 0..127.
     */
    public static int hashPart;
    public static int guardCounter = 1;
    /**
     * Node whose resolved value is the object the field is read from; equals and hashCode tolerate
     * null here, but toString and evaluate call methods on it directly.
     */
    public final ContextHolder target;
    /**
     * Name looked up on the resolved value, either as a handler key on an AdQualityCore or as a
     * declared field name.
     */
    public final String fieldName;

    /**
     * The log sink goes to the superclass; target and name are stored as given, with no null
     * checks.
     */
    public FieldAccess(ContextHolder contextHolder, String str, LogSink logSink) {
        super(logSink);
        this.target = contextHolder;
        this.fieldName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // This counter update has no bearing on the returned value.
            guardCounter = (hashPart + 39) % 128;
            Class objClass = obj.getClass();
            if (FieldAccess.class == objClass) {
                FieldAccess fieldAccess = (FieldAccess) obj;
                ContextHolder otherTarget = fieldAccess.target;
                ContextHolder contextHolder = this.target;
                // Null-tolerant comparison: two null targets match, a null target never matches a
                // non-null one, and otherwise the target's own equals decides.
                if (contextHolder != null ? !contextHolder.equals(otherTarget) : otherTarget != null) {
                    return false;
                }
                String otherFieldName = fieldAccess.fieldName;
                String str = this.fieldName;
                // Field names are compared the same way, so two instances with equal targets and
                // both names null are equal.
                if (str != null) {
                    return str.equals(otherFieldName);
                }
                if (otherFieldName == null) {
                    int i3 = hashPart + 113;
                    guardCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        int i4 = 92 / 0;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i3 = 0;
        ContextHolder contextHolder = this.target;
        int i2;
        if (contextHolder != null) {
            int i = guardCounter + 3;
            hashPart = i % 128;
            if (i % 2 != 0) {
                contextHolder.hashCode();
                throw null;
            }
            i2 = contextHolder.hashCode();
        } else {
            i2 = 0;
        }
        // Standard 31-based combination with nulls counted as 0; for example, a target hashing to
        // 2 and the field name "a" (hash 97) give 2 * 31 + 97 = 159.
        int i4 = i2 * 31;
        String str = this.fieldName;
        if (str != null) {
            int i5 = hashPart + 69;
            guardCounter = i5 % 128;
            if (i5 % 2 == 0) {
                str.hashCode();
                throw null;
            }
            i3 = str.hashCode();
            hashPart = (guardCounter + 125) % 128;
        }
        return i4 + i3;
    }

    @Override
    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder().append(this.target.toString());
            // length, shift and rotation are taken from framework calls combined with constants;
            // together with source they drive the character transform below.
            int length = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int shift = 110 - (ViewConfiguration.getTouchSlop() >> 8);
            int rotation = KeyEvent.getDeadChar(0, 0) + 1;
            char[] source = "\0".toCharArray();
            CharState state = new CharState();
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                // Each source character is offset by shift, then replaced by the result of a
                // reflectively loaded method "o" that also receives a fixed int.
                char shifted = chars[index] = (char) ((state.current = source[index]) + shift);
                Throwable error;
                failure: {
                    Map map;
                    char decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -540420990;
                        args[0] = (int) shifted;
                        map = ReflectionCache.methodCache;
                        // The looked-up Method is cached in ReflectionCache.methodCache under an
                        // integer key, so the class load and getMethod lookup happen only when the
                        // cache has no entry.
                        Object method = map.get(-978061434);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass((char) (24707 - Drawable.resolveOpacity(0, 0)),
                                    KeyEvent.getMaxKeyCode() >> 16, 40 - Drawable.resolveOpacity(0, 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = loaded.getMethod("o", types);
                            map.put(-978061434, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    chars[index] = decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Method "m" receives the shared CharState; index is never incremented in
                        // this loop, so that call is what moves state.index forward and lets the
                        // loop end.
                        Object method = map.get(457053956);
                        if (method == null) {
                            char keyChar = (char) (Color.red(0) + 24707);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(keyChar, complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                    TextUtils.indexOf("", '0') + 41)).getMethod("m", Object.class, Object.class);
                            map.put(457053956, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflective invoke wraps a thrown exception in one with a cause, so the cause is
                // rethrown when present, otherwise the failure itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Left-rotates the decoded characters by state.rotation; for length 5 and rotation 2,
            // "abcde" becomes "cdeab" (the tail "cde" is copied to the front, "ab" to the end).
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int firstRotation = state.rotation;
                System.arraycopy(copy, 0, chars, length - firstRotation, firstRotation);
                int secondRotation = state.rotation;
                System.arraycopy(copy, secondRotation, chars, 0, length - secondRotation);
            }
            // Final text is the target's toString, then the decoded separator (interned), then
            // fieldName, which appends as "null" when absent.
            String text = sb.append(((String) (new Object[]{new String(chars)})[0]).intern()).append(this.fieldName).toString();
            int i3 = hashPart + 81;
            guardCounter = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 72 / 0;
            }
            return text;
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AdResult evaluate(RequestContext requestContext, AdQualityCore adQualityCore) {
        int i = hashPart + 57;
        guardCounter = i % 128;
        int i1 = i % 2;
        String str = this.fieldName;
        ContextHolder contextHolder = this.target;
        Object value;
        reflective: {
            if (i1 == 0) {
                value = contextHolder.resolve(requestContext, adQualityCore).getValue();
                boolean z = value instanceof AdQualityCore;
                int i2 = 42 / 0;
                if (!z) {
                    break reflective;
                }
            } else {
                // The target is resolved against the same request and core that were passed in;
                // only an AdQualityCore value gets the handler lookup.
                value = contextHolder.resolve(requestContext, adQualityCore).getValue();
                if (!(value instanceof AdQualityCore)) {
                    break reflective;
                }
            }
            // For a core value, the field name is used as a handler key, and whatever findHandler
            // returns (possibly null) is wrapped.
            AdResult adResult = new AdResult(((AdQualityCore) value).findHandler(str));
            int i3 = guardCounter + 23;
            hashPart = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 13 / 0;
            }
            return adResult;
        }
        try {
            // Only fields declared directly on the value's runtime class are found, not inherited
            // ones; a missing field, an inaccessible field or a null value all land in the catch
            // and yield an AdResult holding null.
            return new AdResult(value.getClass().getDeclaredField(str).get(value));
        } catch (Exception unused) {
            return new AdResult(null);
        }
    }

    /**
     * Unchecked cast of the throwable to the inferred type T lets checked exceptions leave
     * toString without a throws clause; the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
