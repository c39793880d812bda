/*
 * Holds one ad event's data and serves it through the string-named command entry invoke4. The data
 * is a source and a destination InfoType, five insertion-ordered lists of unique non-empty strings
 * (primary, secondary and event tags, pixel and error URLs) and a JSON payload of string fields.
 * invoke4 turns a command name into a number, then calls the matching typed getter or setter.
 * Single adds and list adds both go through the static dispatch helper, whose case 4 enforces
 * uniqueness. Static counters stateA to stateD are shared by every instance and stepped on most
 * calls, and the static initializer runs initConstants before the decode helpers read their seeds.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as an Invocable: callers name an operation and pass its arguments as a list read through
 * ArgHelper.getArg. A null result means a setter ran, a getter found nothing, or the name was not
 * recognized.
 */
public class AdEventData extends ArgHelper implements Invocable {
    @Override
    public final Object invoke4(String name, List<Object> args, CallContext context) {
        try {
            // The hash is only a first filter; two different names can share it, which is why each
            // case still compares full strings.
            int hashCode = name.hashCode();
            // Starts at 6 because one case (hash -1099149698) leaves the labelled block without
            // assigning. A match there therefore means command 6, which returns the destination
            // info value.
            int command = 6;
            // Leaving this block with break resolve keeps the command chosen inside it. A plain
            // break out of the switch instead falls through to the assignment of -1 below.
            resolve: {
                switch (hashCode) {
                    // Every case follows one pattern: compute decoder inputs from platform calls
                    // plus a fixed offset, decode into out[0], compare with name, and on a match
                    // set the command and break resolve.
                    case -1836320845:
                        {
                            // decodeStringB takes a char and an int; both are built from platform
                            // return values shifted or signed and then offset, and the decoded
                            // text is returned in out[0].
                            char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int i1 = android.os.Process.getThreadPriority(0) + 20 >> 6;
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            // The comparison uses equals, so only the content of the decoded
                            // string matters; intern() does not change that outcome.
                            if (name.equals(((String) out[0]).intern())) {
                                command = 7;
                                break resolve;
                            }
                            break;
                        }
                    // decodeStringA needs only one int mode; its output arrives the same way,
                    // through the single-slot out array.
                    case -1833890347:
                        {
                            int i1 = 25793 - View.getDefaultSize(0, 0);
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 9;
                                break resolve;
                            }
                            break;
                        }
                    case -1803337567:
                        {
                            char c = (char) (64862 - MotionEvent.axisFromString(""));
                            int i1 = Color.red(0) - 1076204496;
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 27;
                                break resolve;
                            }
                            break;
                        }
                    // This case is one of two where a match does not fix the command by itself:
                    // the counter parity below chooses it.
                    case -1712168770:
                        {
                            char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int i1 = Color.rgb(0, 0, 0) - 762566874;
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            if (name.equals(((String) out[0]).intern())) {
                                // On a match, stateA + 119 decides the command: an odd sum gives 9
                                // (add one secondary tag) and an even sum gives 14 (add a list of
                                // error URLs). For example, stateA = 1 gives 120, which is even,
                                // so the command is 14.
                                int i2 = stateA + 119;
                                stateD = i2 % 128;
                                if (i2 % 2 != 0) {
                                    command = 9;
                                    break resolve;
                                }
                                command = 14;
                                break resolve;
                            }
                            break;
                        }
                    case -1409157227:
                        {
                            int i1 = (ViewConfiguration.getTapTimeout() >> 16) + 51383;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 0;
                                break resolve;
                            }
                            break;
                        }
                    case -1362450249:
                        {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // Only the sign of the zoom-controls timeout (-1, 0 or 1) is added to
                            // 8008, so the mode depends on that sign, not on the timeout's size.
                            int i1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8008;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 33;
                                break resolve;
                            }
                            break;
                        }
                    case -1273813711:
                        {
                            char c = (char) (29939 - Color.blue(0));
                            int i1 = Color.alpha(0) + 2004874140;
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 23;
                                break resolve;
                            }
                            break;
                        }
                    case -1249364341:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // The thread time is compared with -1 rather than 0 here, so the added
                            // term is 1 for any value above -1.
                            char c = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 1377);
                            // As with the timeouts, the float is collapsed to its sign, -1, 0 or
                            // 1, before becoming the mode.
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i1 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 31;
                                break resolve;
                            }
                            break;
                        }
                    case -1245993915:
                        {
                            int i1 = 36973 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 22;
                                break resolve;
                            }
                            break;
                        }
                    case -1190960472:
                        {
                            int i1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2237;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 29;
                                break resolve;
                            }
                            break;
                        }
                    // This is the command-6 case: a matching name leaves the block with the
                    // initial value still in place.
                    case -1099149698:
                        {
                            int i1 = 1181 - TextUtils.getOffsetBefore("", 0);
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            // No assignment precedes this break resolve, so command stays 6 and
                            // invoke4 returns the destination info value.
                            if (name.equals(((String) out[0]).intern())) {
                                break resolve;
                            }
                            break;
                        }
                    case -1091371232:
                        {
                            int i1 = Drawable.resolveOpacity(0, 0) + 58567;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 8;
                                break resolve;
                            }
                            break;
                        }
                    case -1016025794:
                        {
                            int i1 = Color.alpha(0) + 32297;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 10;
                                break resolve;
                            }
                            break;
                        }
                    case -924327250:
                        {
                            char c = (char) (35163 - ExpandableListView.getPackedPositionGroup(0L));
                            int i1 = KeyEvent.getMaxKeyCode() >> 16;
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            // Inverted test: a mismatch breaks out of the switch, which leads to
                            // command -1, and only a match reaches the assignment of 12.
                            if (!name.equals(((String) out[0]).intern())) {
                                break;
                            }
                            command = 12;
                            break resolve;
                        }
                    case -905814529:
                        {
                            char c = (char) (View.getDefaultSize(0, 0) + 43724);
                            int i1 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            if (name.equals(((String) out[0]).intern())) {
                                // A match here also steps stateD before selecting command 32,
                                // which stores an ad ID in the payload.
                                stateD = (stateA + 19) % 128;
                                command = 32;
                                break resolve;
                            }
                            break;
                        }
                    case -890333697:
                        {
                            char c = (char) (Color.green(0) + 55222);
                            int i1 = TextUtils.getCapsMode("", 0, 0) - 241481978;
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 5;
                                break resolve;
                            }
                            break;
                        }
                    case -887729623:
                        {
                            int i1 = 20011 - View.combineMeasuredStates(0, 0);
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 1;
                                break resolve;
                            }
                            break;
                        }
                    case -869156349:
                        {
                            char c = (char) (TextUtils.indexOf("", '0', 0) + 22470);
                            int i1 = TextUtils.lastIndexOf("", '0') + 1;
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 34;
                                break resolve;
                            }
                            break;
                        }
                    case -747967915:
                        {
                            int i1 = 6779 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 13;
                                break resolve;
                            }
                            break;
                        }
                    case -333660891:
                        {
                            char c = (char) (8343 - KeyEvent.getDeadChar(0, 0));
                            int i1 = Color.green(0) - 498153498;
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 24;
                                break resolve;
                            }
                            break;
                        }
                    case -259609707:
                        {
                            int i1 = 44500 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 28;
                                break resolve;
                            }
                            break;
                        }
                    case -140869031:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int i1 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11196;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 20;
                                break resolve;
                            }
                            break;
                        }
                    case 20418827:
                        {
                            int i1 = 18371 - (ViewConfiguration.getTapTimeout() >> 16);
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 17;
                                break resolve;
                            }
                            break;
                        }
                    case 108267695:
                        {
                            char c = (char) (36616 - Color.alpha(0));
                            // The (byte) cast keeps only the low eight bits of the meta-state
                            // mask, sign-extended, before one is added.
                            int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 25;
                                break resolve;
                            }
                            break;
                        }
                    // The second counter-dependent case: the parity of stateA + 121 splits a match
                    // between two commands.
                    case 177098421:
                        {
                            int i1 = 51631 - View.resolveSize(0, 0);
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                // An odd stateA + 121 gives command 31 (return the ad ID string)
                                // and an even one gives 15 (add one event tag). For example,
                                // stateA = 1 gives 122, which is even, so the command is 15.
                                int i2 = stateA + 121;
                                stateD = i2 % 128;
                                if (i2 % 2 != 0) {
                                    command = 31;
                                    break resolve;
                                }
                                command = 15;
                                break resolve;
                            }
                            break;
                        }
                    case 213978610:
                        {
                            int i1 = android.os.Process.getGidForName("") + 23400;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 18;
                                break resolve;
                            }
                            break;
                        }
                    case 779164621:
                        {
                            int i1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 56527;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 19;
                                break resolve;
                            }
                            break;
                        }
                    case 801466981:
                        {
                            char c = (char) (TextUtils.getTrimmedLength("") + 42882);
                            int i1 = (ViewConfiguration.getScrollBarSize() >> 8) + 391637936;
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            if (name.equals(((String) out[0]).intern())) {
                                // Unlike most cases, this match steps stateA from stateD rather
                                // than the other way round.
                                stateA = (stateD + 101) % 128;
                                command = 11;
                                break resolve;
                            }
                            break;
                        }
                    case 1195083870:
                        {
                            int i1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 63977;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                stateA = (stateD + 51) % 128;
                                command = 16;
                                break resolve;
                            }
                            break;
                        }
                    case 1323380041:
                        {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int i1 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30858;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (!name.equals(((String) out[0]).intern())) {
                                break;
                            }
                            command = 2;
                            break resolve;
                        }
                    case 1340011123:
                        {
                            int i1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41443;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (!name.equals(((String) out[0]).intern())) {
                                break;
                            }
                            stateD = (stateA + 87) % 128;
                            command = 3;
                            break resolve;
                        }
                    case 1345250484:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int i1 = -1467062351 - KeyEvent.keyCodeFromString("");
                            Object[] out = new Object[1];
                            decodeStringB(c, "", "", i1, out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 30;
                                break resolve;
                            }
                            break;
                        }
                    case 1939710523:
                        {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int i1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5580;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 26;
                                break resolve;
                            }
                            break;
                        }
                    case 2108820561:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 33966;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 21;
                                break resolve;
                            }
                            break;
                        }
                    case 2109208793:
                        {
                            int i1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50767;
                            Object[] out = new Object[1];
                            decodeStringA(i1, "", out);
                            if (name.equals(((String) out[0]).intern())) {
                                command = 4;
                                break resolve;
                            }
                            break;
                        }
                    // Any hash code not listed has no command; control leaves the switch and
                    // reaches the -1 assignment.
                    default:
                        break;
                }
                // Reached only by a plain break from the switch: either the hash code is unknown,
                // or it is known but the decoded string differs. Command -1 then reaches the
                // action switch's default, and the method returns null.
                command = -1;
            }
            // Local references to the final list fields, used by commands 33 and 34. Because the
            // fields are final, these locals always point at the live lists.
            ArrayList eventTags = this.eventTags;
            ArrayList secondaryTags = this.secondaryTags;
            ArrayList primaryTags = this.primaryTags;
            // Commands 0–6, 20, 22, 24, 26, 28, 29, 31, 33 and 34 return a value. Commands 7–19,
            // 21, 23, 25, 27, 30 and 32 change state and end in the shared return null.
            switch (command) {
                // opcode 1966709555 and mask -1966709553 sum to 2, so dispatch takes its case 2
                // and returns the primaryTags list object itself.
                case 0:
                    return (List) dispatch(new Object[]{this}, 1966709555, -1966709553,
                            (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                // 244384461 + (-244384460) = 1 selects dispatch case 1, which returns the
                // secondaryTags list object.
                case 1:
                    return (List) dispatch(new Object[]{this}, 244384461, -244384460,
                            (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                // Returns the live eventTags list, so a caller that mutates it changes this event
                // and bypasses the uniqueness checks of the add methods.
                case 2:
                    return getEventTags();
                case 3:
                    // 1578423886 + (-1578423880) = 6 selects dispatch case 6, which returns the
                    // errorUrls list object.
                    return (List) dispatch(new Object[]{this}, 1578423886, -1578423880,
                            (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                case 4:
                    // Returns the live pixelUrls list in the same way as eventTags above.
                    return getPixelUrls();
                case 5: {
                    // Returns the getValue() result of the stored source InfoType, or null when
                    // none has ever been set.
                    InfoType sourceInfo = getSourceInfo();
                    return sourceInfo != null ? sourceInfo.getValue() : null;
                }
                case 6: {
                    // 1460292895 + (-1460292892) = 3 selects dispatch case 3, which returns
                    // destInfo. Its value is then unwrapped with the same null guard as command 5.
                    InfoType destInfo = (InfoType) dispatch(new Object[]{this}, 1460292895, -1460292892,
                            (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                    return destInfo != null ? destInfo.getValue() : null;
                }
                case 7:
                    // Each setter reads argument 0 as the type its target expects through
                    // ArgHelper.getArg, then breaks so the result is null.
                    addPrimaryTag(ArgHelper.getArg(args, 0, String.class));
                    break;
                case 8:
                    // List arguments go to the add-many helpers, which ignore a null list and
                    // append only new, non-empty strings.
                    addPrimaryTags(ArgHelper.getArg(args, 0, List.class));
                    break;
                case 9:
                    addSecondaryTag(ArgHelper.getArg(args, 0, String.class));
                    break;
                case 10:
                    addSecondaryTags(ArgHelper.getArg(args, 0, List.class));
                    break;
                case 11:
                    addPixelUrl(ArgHelper.getArg(args, 0, String.class));
                    break;
                case 12:
                    addPixelUrls(ArgHelper.getArg(args, 0, List.class));
                    break;
                case 13:
                    addErrorUrl(ArgHelper.getArg(args, 0, String.class));
                    break;
                case 14:
                    addErrorUrls(ArgHelper.getArg(args, 0, List.class));
                    break;
                case 15:
                    addEventTag(ArgHelper.getArg(args, 0, String.class));
                    break;
                case 16:
                    addEventTags(ArgHelper.getArg(args, 0, List.class));
                    break;
                case 17:
                    // Commands 17 and 18 read an Integer and map it through InfoType.fromValue.
                    // The setters then ignore a null InfoType, leaving the previous value in
                    // place.
                    setSourceInfo(InfoType.fromValue(ArgHelper.getArg(args, 0, Integer.class).intValue()));
                    break;
                case 18:
                    setDestInfo(InfoType.fromValue(ArgHelper.getArg(args, 0, Integer.class).intValue()));
                    break;
                case 19:
                    setClickUrl(ArgHelper.getArg(args, 0, String.class));
                    break;
                case 20:
                    // The payload getters return optString results, which are the empty string
                    // rather than null when the key is absent.
                    return getClickUrl();
                case 21:
                    setTitle(ArgHelper.getArg(args, 0, String.class));
                    break;
                case 22:
                    return getTitle();
                case 23:
                    setDescription(ArgHelper.getArg(args, 0, String.class));
                    break;
                case 24:
                    {
                        int i2 = stateA + 23;
                        stateD = i2 % 128;
                        if (i2 % 2 != 0) {
                            // Both branches read the description key; only the even branch returns
                            // it, and the counter parity decides which branch runs.
                            payload.optString(EventKeys.DESCRIPTION);
                            throw null;
                        }
                        return payload.optString(EventKeys.DESCRIPTION);
                    }
                case 25:
                    setCategory(ArgHelper.getArg(args, 0, String.class));
                    break;
                case 26:
                    {
                        stateA = (stateD + 53) % 128;
                        // The category getter brackets its read with counter steps but otherwise
                        // behaves like getTitle.
                        String value = payload.optString(EventKeys.CATEGORY);
                        stateD = (stateA + 109) % 128;
                        return value;
                    }
                case 27:
                    setMessage(ArgHelper.getArg(args, 0, String.class));
                    break;
                case 28:
                    {
                        stateD = (stateA + 45) % 128;
                        String value = payload.optString(EventKeys.MESSAGE);
                        stateD = (stateA + 3) % 128;
                        return value;
                    }
                case 29:
                    // -823039200 + 823039200 = 0, which no dispatch case lists, so the default
                    // case returns this event's payload object.
                    return (JSONObject) dispatch(new Object[]{this}, -823039200, 823039200,
                            (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                case 30:
                    {
                        // Reads a JSONObject argument; the payload field is replaced wholesale
                        // instead of merged, so keys absent from the argument are gone afterwards.
                        JSONObject object = ArgHelper.getArg(args, 0, JSONObject.class);
                        stateD = (stateA + 29) % 128;
                        // Stores the result of JsonUtils.copy on the argument. Later getters and
                        // serialization read from this new payload.
                        payload = JsonUtils.copy(object);
                        stateD = (stateA + 27) % 128;
                        break;
                    }
                case 31:
                    {
                        stateD = (stateA + 103) % 128;
                        // Reads the ad ID from the payload, with the same empty-string result as
                        // the other getters when it was never set.
                        String value = payload.optString(EventKeys.AD_ID);
                        int i2 = stateA + 45;
                        stateD = i2 % 128;
                        if (i2 % 2 != 0) {
                            int i3 = 41 / 0;
                        }
                        return value;
                    }
                case 32:
                    {
                        // 1300801612 + (-1300801607) = 5 selects dispatch case 5, which writes
                        // argument 0 into the payload under EventKeys.AD_ID.
                        dispatch(new Object[]{this, (String) ArgHelper.getArg(args, 0, String.class)}, 1300801612,
                                -1300801607, (Integer) System.class.getMethod("", Object.class).invoke(null, this));
                        break;
                    }
                case 33:
                    {
                        boolean hasTags;
                        // True when any of the primary, secondary or event tag lists holds an
                        // entry. The pixel and error URL lists and the payload are not consulted,
                        // so an event with only URLs reports false.
                        if (primaryTags.size() <= 0) {
                            stateA = (stateD + 9) % 128;
                            if (secondaryTags.size() <= 0 && eventTags.size() <= 0) {
                                stateD = (stateA + 87) % 128;
                                hasTags = false;
                            } else {
                                hasTags = true;
                            }
                        } else {
                            hasTags = true;
                        }
                        // The flag is boxed because invoke4 returns Object.
                        Boolean result = hasTags;
                        int i2 = stateD + 47;
                        stateA = i2 % 128;
                        if (i2 % 2 == 0) {
                            int i3 = 70 / 0;
                        }
                        return result;
                    }
                case 34:
                    {
                        // Serializes every non-empty part of the event into a new object.
                        JSONObject object = new JSONObject();
                        // A JSONException from any put ends the try block early, and it is
                        // swallowed, so the caller gets whatever keys were written before the
                        // failure.
                        try {
                            InfoType sourceInfo = this.sourceInfo;
                            // Each InfoType is written as its getValue() result; a null one is
                            // simply left out of the output.
                            if (sourceInfo != null) {
                                object.put(EventKeys.SOURCE, sourceInfo.getValue());
                            }
                            InfoType destInfo = this.destInfo;
                            if (destInfo != null) {
                                stateA = (stateD + 79) % 128;
                                object.put(EventKeys.DESTINATION, destInfo.getValue());
                            }
                            // Each list is written only when it is non-empty, as a new JSONArray
                            // over its current elements and under the EventKeys constant paired
                            // with it here.
                            if (primaryTags.size() > 0) {
                                object.put(EventKeys.CLICK_URL, new JSONArray(primaryTags));
                            }
                            if (secondaryTags.size() > 0) {
                                object.put(EventKeys.TITLE, new JSONArray(secondaryTags));
                                stateA = (stateD + 13) % 128;
                            }
                            ArrayList pixelUrls = this.pixelUrls;
                            if (pixelUrls.size() > 0) {
                                object.put(EventKeys.MESSAGE, new JSONArray(pixelUrls));
                            }
                            ArrayList errorUrls = this.errorUrls;
                            if (errorUrls.size() > 0) {
                                object.put(EventKeys.CATEGORY, new JSONArray(errorUrls));
                                stateD = (stateA + 7) % 128;
                            }
                            if (eventTags.size() > 0) {
                                object.put(EventKeys.DESCRIPTION, new JSONArray(eventTags));
                            }
                            // The payload is nested as its JSON text string, not as an object, and
                            // only when it holds at least one key.
                            if (payload.length() > 0) {
                                int i2 = stateA + 123;
                                stateD = i2 % 128;
                                if (i2 % 2 == 0) {
                                    object.putOpt(EventKeys.PAYLOAD, payload.toString());
                                } else {
                                    object.putOpt(EventKeys.PAYLOAD, payload.toString());
                                    throw null;
                                }
                            }
                        } catch (JSONException ignored) {
                        }
                        // The object is returned even when empty, so a fresh event serializes to
                        // an empty JSONObject rather than null.
                        stateA = (stateD + 53) % 128;
                        return object;
                    }
                default:
                    break;
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decode inputs assigned by initConstants: decodeStringA reads seedHigh, while decodeStringB
     * reads seedLow, keyInt and keyChar.
     */
    public static long seedHigh;
    public static long seedLow;
    public static int keyInt;
    public static char keyChar;
    /**
     * Counters shared by all instances and threads. Methods advance stateA or stateD by a constant
     * modulo 128, so from these non-negative starts they stay within 0..127, and several methods
     * branch on the parity of the sum.
     */
    public static int stateA = 1;
    /**
     * stateB and stateC are stepped only by the two decode helpers, separately from the counters
     * used by the event methods.
     */
    public static int stateB;
    public static int stateC = 1;
    public static int stateD;
    /**
     * Null until a setter receives a non-null InfoType. Neither setter can clear it, because both
     * ignore null.
     */
    public InfoType sourceInfo;
    public InfoType destInfo;
    /**
     * The five lists keep insertion order. The add methods keep them free of empty strings and
     * duplicates, but the getters hand out the lists themselves, so outside code can still change
     * them directly.
     */
    public final ArrayList primaryTags = new ArrayList<>();
    public final ArrayList secondaryTags = new ArrayList<>();
    public final ArrayList pixelUrls = new ArrayList<>();
    public final ArrayList errorUrls = new ArrayList<>();
    public final ArrayList eventTags = new ArrayList<>();
    /**
     * Holds the string fields (click URL, title, description, message, category, ad ID) keyed by
     * EventKeys constants. It starts empty, is edited in place by the setters and is replaced
     * wholesale by command 30.
     */
    public JSONObject payload = new JSONObject();

    static {
        // Runs first so that the seed fields are set before any decode helper, including those
        // reached from invoke4, reads them.
        initConstants();
        MotionEvent.axisFromString("");
        ViewConfiguration.getEdgeSlop();
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", '0', 0, 0);
        View.resolveSize(0, 0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getPressedStateDuration();
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getLongPressTimeout();
        TextUtils.getTrimmedLength("");
        TypedValue.complexToFloat(0);
        Drawable.resolveOpacity(0, 0);
        android.os.Process.getGidForName("");
        TextUtils.lastIndexOf("", '0');
        Color.argb(0, 0, 0, 0);
        Color.rgb(0, 0, 0);
        Color.blue(0);
        Drawable.resolveOpacity(0, 0);
        Color.green(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollDefaultDelay();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getTouchSlop();
        TextUtils.indexOf("", "", 0, 0);
        AudioTrack.getMaxVolume();
        AudioTrack.getMaxVolume();
        TextUtils.getOffsetAfter("", 0);
        View.MeasureSpec.getSize(0);
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getPressedStateDuration();
        MotionEvent.axisFromString("");
        AudioTrack.getMaxVolume();
        Gravity.getAbsoluteGravity(0, 0);
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getPressedStateDuration();
        View.combineMeasuredStates(0, 0);
        MotionEvent.axisFromString("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getScrollFriction();
        View.getDefaultSize(0, 0);
        // The static initializer ends with the same counter step used throughout: stateD becomes
        // (stateA + 37) mod 128.
        int i = stateA + 37;
        stateD = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the stored source InfoType, possibly null. Along the way it sets stateA from stateD
     * twice, first with +99 and then with +13.
     */
    public final InfoType getSourceInfo() {
        int state = stateD;
        int i = state + 99;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        InfoType sourceInfo = this.sourceInfo;
        state += 13;
        stateA = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return sourceInfo;
    }

    /**
     * A null argument returns early and keeps the existing value; only a non-null InfoType
     * replaces it. stateA is stepped just before the assignment.
     */
    public final void setSourceInfo(InfoType sourceInfo) {
        int i = stateA + 117;
        int i1 = i % 128;
        stateD = i1;
        if (i % 2 != 0) {
            int i2 = 61 / 0;
            // In both branches the null check comes before any assignment, so a null input never
            // overwrites the field.
            if (sourceInfo == null) {
                return;
            }
        } else if (sourceInfo == null) {
            return;
        }
        i1 += 13;
        stateA = i1 % 128;
        this.sourceInfo = sourceInfo;
    }

    /**
     * Like setSourceInfo, a null argument leaves destInfo unchanged. The counter is stepped in
     * both outcomes, and stateD is stepped again after a successful set.
     */
    public final void setDestInfo(InfoType destInfo) {
        int i = (stateD + 35) % 128;
        stateA = i;
        if (destInfo != null) {
            this.destInfo = destInfo;
            stateD = (i + 95) % 128;
        }
        i += 125;
        stateD = i % 128;
        if (i % 2 != 0) {
            int i1 = 48 / 0;
        }
    }

    /**
     * Delegates to addAllUnique: a null list adds nothing, and each element is appended only when
     * it is non-empty and not already present.
     */
    public final void addPrimaryTags(List tags) {
        int i = stateA + 43;
        stateD = i % 128;
        int i1 = i % 2;
        addAllUnique(tags, primaryTags);
        if (i1 != 0) {
            int i2 = 59 / 0;
        }
    }

    /**
     * Adds one tag through dispatch: opcode 156293914 plus mask -156293910 equals 4, the
     * unique-append case. The current time is passed as salt but does not change which case runs.
     */
    public final void addPrimaryTag(String tag) {
        stateD = (stateA + 125) % 128;
        dispatch(new Object[]{tag, primaryTags}, 156293914, -156293910, (int) System.currentTimeMillis());
        stateD = (stateA + 19) % 128;
    }

    /**
     * Same rules as addPrimaryTags, applied to the secondary tag list, with counter steps on each
     * side of the call.
     */
    public final void addSecondaryTags(List tags) {
        stateA = (stateD + 85) % 128;
        addAllUnique(tags, secondaryTags);
        stateD = (stateA + 81) % 128;
    }

    /**
     * Wraps the tag and the secondary list in a two-slot array, the layout dispatch case 4
     * expects: string first, target list second.
     */
    public final void addSecondaryTag(String tag) {
        int i = stateD + 41;
        stateA = i % 128;
        int i1 = i % 2;
        ArrayList secondaryTags = this.secondaryTags;
        Object[] params = new Object[2];
        if (i1 == 0) {
            params[0] = tag;
            params[1] = secondaryTags;
            dispatch(params, 156293914, -156293910, (int) System.currentTimeMillis());
            int i2 = 99 / 0;
        } else {
            params[0] = tag;
            params[1] = secondaryTags;
            dispatch(params, 156293914, -156293910, (int) System.currentTimeMillis());
        }
    }

    /**
     * Returns the live pixel URL list, not a copy, so the caller's changes show up in later
     * serialization.
     */
    public final ArrayList getPixelUrls() {
        int i = stateA + 121;
        int i1 = i % 128;
        stateD = i1;
        if (i % 2 != 0) {
            throw null;
        }
        ArrayList pixelUrls = this.pixelUrls;
        i1 += 61;
        stateA = i1 % 128;
        return pixelUrls;
    }

    /**
     * Appends each new, non-empty URL from urls to the pixel list; a null urls list is ignored.
     */
    public final void addPixelUrls(List urls) {
        stateD = (stateA + 1) % 128;
        addAllUnique(urls, pixelUrls);
        int i = stateD + 23;
        stateA = i % 128;
        if (i % 2 == 0) {
            int i1 = 44 / 0;
        }
    }

    /**
     * Single-URL add through dispatch case 4: an empty or null url, or one already in the list,
     * leaves pixelUrls unchanged.
     */
    public final void addPixelUrl(String url) {
        int i = stateD + 47;
        stateA = i % 128;
        int i1 = i % 2;
        ArrayList pixelUrls = this.pixelUrls;
        if (i1 == 0) {
            dispatch(new Object[]{url, pixelUrls}, 156293914, -156293910, (int) System.currentTimeMillis());
            throw null;
        }
        dispatch(new Object[]{url, pixelUrls}, 156293914, -156293910, (int) System.currentTimeMillis());
        int i2 = stateD + 17;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Bulk add for error URLs with the same null, empty and duplicate rules as the other add-many
     * methods.
     */
    public final void addErrorUrls(List urls) {
        int i = stateA + 95;
        stateD = i % 128;
        int i1 = i % 2;
        addAllUnique(urls, errorUrls);
        if (i1 != 0) {
            throw null;
        }
        stateD = (stateA + 57) % 128;
    }

    /**
     * Single error-URL add, packing the URL and the list into the [string, list] array dispatch
     * case 4 reads.
     */
    public final void addErrorUrl(String url) {
        int i = stateA + 9;
        stateD = i % 128;
        int i1 = i % 2;
        ArrayList errorUrls = this.errorUrls;
        Object[] params = new Object[2];
        if (i1 != 0) {
            params[0] = url;
            params[1] = errorUrls;
            dispatch(params, 156293914, -156293910, (int) System.currentTimeMillis());
            throw null;
        }
        params[0] = url;
        params[1] = errorUrls;
        dispatch(params, 156293914, -156293910, (int) System.currentTimeMillis());
    }

    /**
     * Returns the live event tag list. The chained assignment stores the new stateD and reuses it
     * to step stateA.
     */
    public final ArrayList getEventTags() {
        int i = stateD = (stateA + 25) % 128;
        ArrayList eventTags = this.eventTags;
        stateA = (i + 105) % 128;
        return eventTags;
    }

    /**
     * Bulk add for event tags, which command 33 counts when it decides whether the event has any
     * tags.
     */
    public final void addEventTags(List tags) {
        int i = stateD + 105;
        stateA = i % 128;
        int i1 = i % 2;
        addAllUnique(tags, eventTags);
        if (i1 == 0) {
            throw null;
        }
    }

    /**
     * Single event-tag add through dispatch case 4, followed by a stateA step from stateD.
     */
    public final void addEventTag(String tag) {
        int i = stateD + 59;
        stateA = i % 128;
        int i1 = i % 2;
        ArrayList eventTags = this.eventTags;
        Object[] params = new Object[2];
        if (i1 == 0) {
            params[0] = tag;
            params[1] = eventTags;
            dispatch(params, 156293914, -156293910, (int) System.currentTimeMillis());
            int i3 = 91 / 0;
        } else {
            params[0] = tag;
            params[1] = eventTags;
            dispatch(params, 156293914, -156293910, (int) System.currentTimeMillis());
        }
        stateA = (stateD + 43) % 128;
    }

    /**
     * Reads EventKeys.CLICK_URL from the payload; optString gives an empty string when the key is
     * absent.
     */
    public final String getClickUrl() {
        int i = stateA + 3;
        stateD = i % 128;
        if (i % 2 != 0) {
            // Both parity branches perform the same read; the even branch is the one that returns
            // it.
            payload.optString(EventKeys.CLICK_URL);
            throw null;
        }
        String value = payload.optString(EventKeys.CLICK_URL);
        stateA = (stateD + 25) % 128;
        return value;
    }

    /**
     * Stores the click URL in the payload; a JSONException is swallowed and leaves the payload as
     * it was. Passing null removes the key, because JSONObject.put with a null value removes the
     * mapping.
     */
    public final void setClickUrl(String clickUrl) {
        int i = stateA + 39;
        stateD = i % 128;
        int i1 = i % 2;
        try {
            if (i1 == 0) {
                // Both branches store the same value; they differ only in what follows the put.
                payload.put(EventKeys.CLICK_URL, clickUrl);
                return;
            }
            payload.put(EventKeys.CLICK_URL, clickUrl);
        } catch (JSONException e) {
            return;
        }
        throw null;
    }

    /**
     * Reads the title key with optString, so a missing title comes back as an empty string.
     */
    public final String getTitle() {
        stateD = (stateA + 37) % 128;
        String value = payload.optString(EventKeys.TITLE);
        stateD = (stateA + 75) % 128;
        return value;
    }

    /**
     * Stores the title in the payload. On a JSONException it returns before the second counter
     * step, so the counters then differ from a successful call.
     */
    public final void setTitle(String title) {
        stateA = (stateD + 103) % 128;
        try {
            payload.put(EventKeys.TITLE, title);
        } catch (JSONException e) {
            return;
        }
        stateA = (stateD + 125) % 128;
    }

    /**
     * Stores the description. As with every payload setter, a null value removes the key rather
     * than storing a JSON null.
     */
    public final void setDescription(String description) {
        stateA = (stateD + 85) % 128;
        try {
            payload.put(EventKeys.DESCRIPTION, description);
        } catch (JSONException e) {
            return;
        }
        int i = stateD + 123;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the message in the payload under EventKeys.MESSAGE, swallowing a JSONException.
     */
    public final void setMessage(String message) {
        int i = stateA + 19;
        stateD = i % 128;
        int i1 = i % 2;
        try {
            if (i1 == 0) {
                payload.put(EventKeys.MESSAGE, message);
                return;
            }
            payload.put(EventKeys.MESSAGE, message);
        } catch (JSONException e) {
            return;
        }
        int i2 = 80 / 0;
    }

    /**
     * Stores the category in the payload under EventKeys.CATEGORY with the same null and failure
     * handling as setMessage.
     */
    public final void setCategory(String category) {
        int i = stateA + 89;
        stateD = i % 128;
        int i1 = i % 2;
        try {
            if (i1 == 0) {
                payload.put(EventKeys.CATEGORY, category);
                return;
            }
            payload.put(EventKeys.CATEGORY, category);
        } catch (JSONException e) {
            return;
        }
        int i2 = 63 / 0;
    }

    /**
     * Assigns the four decode constants. It must run before either decode helper, which the static
     * initializer ensures by calling it first.
     */
    public static void initConstants() {
        seedHigh = 4392550421932270966L;
        keyInt = 1435024718;
        seedLow = -118002610392887809L;
        keyChar = '\ubd4e';
    }

    // Adds each string of the given list to the target, skipping empty and duplicate ones.
    public static void addAllUnique(List items, ArrayList target) {
        // A null list only steps the counter. Each element is cast to String, so a list holding a
        // non-string element throws ClassCastException part way through, keeping the elements
        // already added.
        if (items != null) {
            stateD = (stateA + 17) % 128;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                // Each element goes through dispatch case 4, where 156293914 + (-156293910) = 4,
                // which does the emptiness and contains checks. A list.contains scan per element
                // makes a large bulk add quadratic in list size.
                dispatch(new Object[]{(String) iterator.next(), target}, 156293914, -156293910,
                        (int) System.currentTimeMillis());
                stateD = (stateA + 7) % 128;
            }
        }
        // stateA is stepped on every call, whether or not the list was null.
        stateA = (stateD + 11) % 128;
    }

    // Selects a field accessor or list helper from the bit pattern of the three ints.
    public static Object dispatch(Object[] args, int opcode, int mask, int salt) {
        // notMask and mixed are the bitwise pieces reused by the selector expression below.
        int notMask = ~mask;
        int mixed = ~(mask | (~salt | opcode));
        Object result = null;
        // Checking each of the eight bit combinations of opcode, mask and salt shows the
        // 470-weighted terms cancel. The selector therefore equals opcode + mask in 32-bit
        // arithmetic for any salt. For example, 156293914 + (-156293910) = 4 picks the
        // unique-append case, and -823039200 + 823039200 = 0 falls to default.
        switch ((~(opcode | notMask | salt) | mixed) * 470
                + ((~(~opcode | notMask) | ~(notMask | salt) | mixed) * -470
                + ((opcode | mask) * -470 + (mask * 471 + opcode * 471)))) {
            // Case 1 expects args[0] to be an AdEventData and yields its secondaryTags list
            // object.
            case 1:
                {
                    AdEventData data = (AdEventData) args[0];
                    int i5 = stateD + 117;
                    int i6 = i5 % 128;
                    stateA = i6;
                    if (i5 % 2 == 0) {
                        ArrayList secondaryTags = data.secondaryTags;
                        throw null;
                    }
                    result = data.secondaryTags;
                    i6 += 83;
                    stateD = i6 % 128;
                    if (i6 % 2 != 0) {
                        int i7 = 71 / 0;
                    }
                    break;
                }
            // Case 2 yields the primaryTags list object; stateD is set twice from one stateA
            // snapshot.
            case 2:
                {
                    AdEventData data = (AdEventData) args[0];
                    int state = stateA;
                    stateD = (state + 115) % 128;
                    result = data.primaryTags;
                    int i5 = state + 5;
                    stateD = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = 92 / 0;
                    }
                    break;
                }
            // Case 3 yields destInfo, which may be null, so invoke4 guards it before calling
            // getValue.
            case 3:
                {
                    AdEventData data = (AdEventData) args[0];
                    int i5 = stateA + 95;
                    stateD = i5 % 128;
                    int i6 = i5 % 2;
                    InfoType destInfo = data.destInfo;
                    if (i6 != 0) {
                        int i7 = 16 / 0;
                    }
                    result = destInfo;
                    break;
                }
            // Case 4 is the single unique-append used by every add method: args[0] is the string
            // and args[1] the target list.
            case 4:
                {
                    String value = (String) args[0];
                    List list = (List) args[1];
                    // A null target list adds nothing. An empty or null string is skipped by
                    // TextUtils.isEmpty before the list is searched.
                    if (list != null) {
                        int i5 = stateA + 9;
                        stateD = i5 % 128;
                        if (i5 % 2 != 0) {
                            boolean empty = TextUtils.isEmpty(value);
                            int i6 = 62 / 0;
                            if (empty) {
                                break;
                            }
                        } else if (TextUtils.isEmpty(value)) {
                            break;
                        }
                        // contains compares with equals, so the list never receives the same text
                        // twice and existing order is kept.
                        if (!list.contains(value)) {
                            list.add(value);
                            stateA = (stateD + 61) % 128;
                        }
                    }
                    break;
                }
            // Case 5 stores args[1] under EventKeys.AD_ID in the event's payload; a null args[1]
            // removes the key.
            case 5:
                {
                    AdEventData data = (AdEventData) args[0];
                    String adId = (String) args[1];
                    int i5 = stateA + 55;
                    stateD = i5 % 128;
                    int i6 = i5 % 2;
                    try {
                        if (i6 == 0) {
                            // A JSONException from put leaves the switch through the catch without
                            // the trailing counter step.
                            data.payload.put(EventKeys.AD_ID, adId);
                        } else {
                            data.payload.put(EventKeys.AD_ID, adId);
                            int i7 = 57 / 0;
                        }
                    } catch (JSONException e) {
                        break;
                    }
                    int i7 = stateD + 7;
                    stateA = i7 % 128;
                    if (i7 % 2 == 0) {
                        throw null;
                    }
                    break;
                }
            // Case 6 yields the errorUrls list object, stepping stateA from a stateD snapshot.
            case 6:
                {
                    AdEventData data = (AdEventData) args[0];
                    int state = stateD;
                    int i5 = state + 13;
                    stateA = i5 % 128;
                    if (i5 % 2 == 0) {
                        ArrayList errorUrls = data.errorUrls;
                        throw null;
                    }
                    result = data.errorUrls;
                    state += 21;
                    stateA = state % 128;
                    if (state % 2 == 0) {
                        int i6 = 84 / 0;
                    }
                    break;
                }
            // Any selector outside 1..6, including 0 and negative sums, lands here, reads args[0]
            // as an AdEventData and yields its payload object.
            default:
                {
                    AdEventData data = (AdEventData) args[0];
                    int state = stateD;
                    stateA = (state + 53) % 128;
                    result = data.payload;
                    stateA = (state + 93) % 128;
                    break;
                }
        }
        // Cases 4 and 5 leave result null because they only change state.
        return result;
    }

    /**
     * Produces a string as long as data, one char per loop pass, and places it in out[0]. Its
     * inputs are value, which alters the first key char, and mode, which alters a table entry
     * before the loop.
     */
    public static void decodeStringB(char value, String data, String key, int mode, Object[] out) {
        try {
            // Working copies of key and the table are made so the loop can rewrite entries while
            // it runs.
            stateC = (stateB + 29) % 128;
            char[] keyChars = key.toCharArray();
            stateB = (stateC + 61) % 128;
            char[] dataChars = data.toCharArray();
            char[] tableChars = "".toCharArray();
            // The state object carries the loop index and the char that each pass writes back into
            // the key copy.
            DecodeState3 state = new DecodeState3();
            int length = keyChars.length;
            char[] keyCopy = new char[length];
            int length1 = tableChars.length;
            char[] table = new char[length1];
            System.arraycopy(keyChars, 0, keyCopy, 0, length);
            System.arraycopy(tableChars, 0, table, 0, length1);
            // These two adjustments make the output depend on both value and mode, not only on
            // data and key.
            keyCopy[0] ^= value;
            table[2] += (char) mode;
            int length2 = dataChars.length;
            char[] result = new char[length2];
            state.index = 0;
            // Each pass asks two reflective methods for indices, updates state through a third and
            // gets a table char from a fourth. It then emits one output char and advances
            // state.index.
            while (state.index < length2) {
                stateC = (stateB + 115) % 128;
                Throwable e;
                step: {
                    Map map;
                    int intValue;
                    int intValue1;
                    try {
                        Object[] args = {state};
                        // Reflective methods are cached in ReflectionCache.methods under fixed
                        // integer keys. Only the first lookup per key calls loadClass and
                        // getMethod, and later passes and calls reuse the cached Method.
                        map = ReflectionCache.methods;
                        // A missing entry means first use: the class is loaded from three small
                        // computed arguments, its method is found and stored for reuse.
                        Object method = map.get(-1411765215);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 24706), TextUtils.indexOf("", ""),
                                    40 - Color.green(0)))
                                    .getMethod("", Object.class);
                            map.put(-1411765215, method);
                        }
                        // The first index selects the table slot read below. The second index,
                        // from the next method, selects the key and table slots rewritten at the
                        // end of the pass.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method1 = map.get(-362514455);
                        if (method1 == null) {
                            char tidChar = (char) (24707 - (android.os.Process.myTid() >> 22));
                            int offsetAfter = TextUtils.getOffsetAfter("", 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method1 = ((Class) ReflectionCache.loadClass(tidChar, offsetAfter,
                                    41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            map.put(-362514455, method1);
                        }
                        intValue1 = (Integer) ((Method) method1).invoke(null, args2);
                    } catch (Throwable e1) {
                        e = e1;
                        break step;
                    }
                    // keyCopy is indexed modulo 4 here, so only its first four chars feed this
                    // multiplier.
                    int i1 = keyCopy[state.index % 4] * 32718;
                    char c1 = table[intValue];
                    try {
                        // The three-argument method receives state, the scaled key char and a
                        // table char; its effect shows up in state.value, which is read after the
                        // table update.
                        Object[] args = new Object[3];
                        args[2] = (int) c1;
                        args[1] = i1;
                        args[0] = state;
                        Object method = map.get(-1681062328);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) (Color.blue(0) + 24707),
                                    View.getDefaultSize(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 40);
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = cls.getMethod("", types);
                            map.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break step;
                    }
                    // The second multiplier uses the key char at the second index, and its result
                    // is later replaced with state.value.
                    int i2 = keyCopy[intValue1] * 32718;
                    char c2 = table[intValue];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = i2;
                        Object method = map.get(401489628);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) ReflectionCache.loadClass((char) (24707
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = cls.getMethod("", types);
                            map.put(401489628, method);
                        }
                        // The returned char is stored back into the table, so later passes read
                        // updated table contents.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break step;
                    }
                    // The table slot and the key slot at the second index are both overwritten,
                    // chaining each pass into the next.
                    table[intValue1] = charValue;
                    char c3 = keyCopy[intValue1] = state.value;
                    int i3 = state.index;
                    // Each output char XORs the new key char, the input char at the same index and
                    // the three constants set by initConstants. Each constant is first XORed with
                    // one shared 64-bit mask, and the total is narrowed to a char.
                    result[i3] = (char) (int) (c3 ^ dataChars[i3] ^ (seedLow ^ 0xaeaf18325588bd4eL)
                            ^ (int) (keyInt ^ 0xaeaf18325588bd4eL) ^ (char) (int) (keyChar ^ 0xaeaf18325588bd4eL));
                    state.index = i3 + 1;
                    continue;
                }
                // A failed reflective call ends the loop. The wrapped cause is thrown when there
                // is one, otherwise the throwable itself, and rethrow passes it on.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Written only after every index has been processed, so out[0] is never a partial
            // result.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Works in two passes over data. The first turns each char into a long through a cached
     * reflective method, mixes it with seedHigh and advances state through a second method. The
     * second pass narrows each long to a char, advancing state again, and stores the string in
     * out[0].
     */
    public static void decodeStringA(int mode, String data, Object[] out) {
        try {
            // stateB and stateC track each other through the decode helpers, separately from
            // stateA and stateD.
            int i1 = stateB + 107;
            stateC = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            char[] chars = data.toCharArray();
            DecodeState state = new DecodeState();
            // mode becomes the state's key and is the only caller input besides data that affects
            // the result.
            state.key = mode;
            int length = chars.length;
            // One long per input char; the result has exactly the same length as data.
            long[] values = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                int index = state.index;
                // When the first pass finishes, the index is reset to 0 so the second pass walks
                // the same positions.
                if (index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int index1 = state.index;
                        if (index1 >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The narrowing cast keeps the low 16 bits of each stored long.
                        result[index1] = (char) (int) values[index1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionCache.methods;
                            // The same cache key as the first-pass state step, so the Method
                            // loaded by either pass is reused by the other.
                            Object method = map.get(-813886210);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.getOffsetBefore("", 0)),
                                        Color.alpha(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-813886210, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i2 = stateC + 19;
                stateB = i2 % 128;
                // The parity of stateC + 19 picks the mixing rule. Both branches use the same
                // cache keys, so whichever loads a method first supplies it to the other; for
                // example, stateC = 0 gives 19, which is odd, so the AND rule below is used.
                if (i2 % 2 != 0) {
                    char c = chars[index];
                    Map map;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        map = ReflectionCache.methods;
                        Object method = map.get(-285149979);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - ExpandableListView.getPackedPositionGroup(0L)),
                                    -1 - ImageFormat.getBitsPerPixel(0),
                                    40 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-285149979, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // Subtraction binds tighter than &, so this is longValue AND (seedHigh −
                    // 8255687825576569292L), not a subtraction from a masked value.
                    values[index] = longValue & seedHigh - 8255687825576569292L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = map.get(-813886210);
                        if (method == null) {
                            char classChar = (char) (24707 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classChar,
                                    1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    KeyEvent.normalizeMetaState(0) + 40)).getMethod("", Object.class, Object.class);
                            map.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    char c = chars[index];
                    Map map;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        map = ReflectionCache.methods;
                        Object method = map.get(-285149979);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24707),
                                    TextUtils.indexOf("", '0', 0) + 1,
                                    40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-285149979, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The even-parity branch XORs instead, with seedHigh first XORed by a fixed
                    // mask.
                    values[index] = longValue ^ (seedHigh ^ 0x729218563c0229ccL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = map.get(-813886210);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - View.resolveSize(0, 0)),
                                    TextUtils.indexOf("", ""), 40 - View.getDefaultSize(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Reached only when a reflective step throws; the exception is then unwrapped
                // below.
                break;
            }
            // The cause of an InvocationTargetException is thrown in preference to the wrapper, so
            // callers see the underlying failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }
}
