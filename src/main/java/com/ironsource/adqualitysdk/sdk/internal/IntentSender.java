/*
 * Sends an event: sendBroadcast puts the JSON payload, as a string extra, on an Intent whose
 * action is the event key, and hands it to the Broadcaster obtained for the given context.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import org.json.JSONObject;

public final class IntentSender
{
  static
  {
    init();
    ViewConfiguration.getLongPressTimeout();
    android.os.Process.getThreadPriority(0);
    new HashMap<String, String[]>();
    new HashMap<>();
    new HashMap<>();
    if (15 % 2 == 0)
    {
      int unused = 50 / 0;
    }
  }

  public static void init()
  {
  }

  public static void sendBroadcast(final Context context, final String eventKey,
                                   final JSONObject data, final Object... args) throws
      IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // data must not be null; it is turned into a string, so receivers read it back as a string
    // under EventKeys.KEY_DATA.
    final Intent intent = new Intent(eventKey).putExtra(EventKeys.KEY_DATA, data.toString());
    int argCount = args.length;
    Broadcaster.getInstance(context).send(intent);
  }
}
