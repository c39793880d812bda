/*
 * Runs the manager's start-up sequence. It posts RunnableTask2 to the main thread, then writes an
 * info log line whose message wraps the SDK version between a decoded prefix and suffix. Next it
 * schedules DispatchTask4 after the delay configured in SdkConfig2, and finally posts InitTask
 * with the stored context to the main thread. The runnable field is stored but never read in run.
 * Along the way, AdQualityManager's static stateCounter and stateIndex are stepped modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class InitRunnable extends BaseTask {
   public final AdQualityManager manager;
   public final Runnable runnable;
   public final Context context;

   public InitRunnable(AdQualityManager manager, Runnable runnable, Context context) {
      this.manager = manager;
      this.runnable = runnable;
      this.context = context;
   }

   @Override
   public final void run() {
      HandlerHelper.runOnMainThread(new RunnableTask2(this));
      // stateCounter is derived from stateIndex here and read back near the end of run to set
      // stateIndex again.
      AdQualityManager.stateCounter = (AdQualityManager.stateIndex + 85) % 128;
      AdQualityManager manager = this.manager;
      // tag and message are decoded at runtime; the message embeds the SDK version
      short tagKey = (short)((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 113);
      int tagSeed = KeyEvent.keyCodeFromString("") + 769330317;
      int tagOffset = (android.os.Process.myPid() >> 22) + 659097272;
      int tagLength = -1 - View.MeasureSpec.makeMeasureSpec(0, 0);
      byte tagFlag = (byte)TextUtils.indexOf("", "", 0, 0);
      // A one-element array acts as an out-parameter: decodeSegment writes the decoded tag into
      // slot 0, which is read on the next line.
      Object[] tagResult = new Object[1];
      AdQualityManager.decodeSegment(tagKey, tagSeed, tagOffset, tagLength, tagFlag, tagResult);
      // intern() returns the pooled canonical instance of the decoded text, so equal tags share
      // one String object.
      String telemetryTag = ((String)tagResult[0]).intern();
      StringBuilder builder = new StringBuilder();
      int prefixKey = KeyEvent.normalizeMetaState(0) + 36;
      int prefixSeed = TextUtils.indexOf("", '0') + 90;
      int prefixLength = 17 - (ViewConfiguration.getScrollBarSize() >> 8);
      // decodeString fills this array the same way. The boolean argument is true here and false
      // for the suffix below.
      Object[] prefixResult = new Object[1];
      AdQualityManager.decodeString(prefixKey, true, "", prefixSeed, prefixLength, prefixResult);
      String msg = ((String)prefixResult[0]).intern();
      // The message is built in this order: decoded prefix, then getSDKVersion(), then the decoded
      // suffix appended on the line after next.
      StringBuilder versionBuilder = builder.append(msg).append(IronSourceAdQuality.getSDKVersion());
      int suffixKey = (KeyEvent.getMaxKeyCode() >> 16) + 15;
      int suffixSeed = TextUtils.indexOf("", "") + 58;
      int suffixLength = KeyEvent.getDeadChar(0, 0) + 10;
      Object[] suffixResult = new Object[1];
      AdQualityManager.decodeString(suffixKey, false, "", suffixSeed, suffixLength, suffixResult);
      msg = versionBuilder.append(((String)suffixResult[0]).intern()).toString();
      AdQualityLogger.logInfoAlways(telemetryTag, msg);
      // DispatchTask4 waits for the delay read from the SdkConfig2 singleton. InitTask, on the
      // next line, is posted without that delay.
      HandlerHelper.postDelayed2(new DispatchTask4(manager), SdkConfig2.getInstance().getDelayMillis());
      // InitTask receives the manager read at the top of run and the context given to the
      // constructor.
      HandlerHelper.runOnMainThread(new InitTask(manager, this.context));
      int counter = AdQualityManager.stateCounter;
      int next = counter + 79;
      AdQualityManager.stateIndex = next % 128;
      if(next % 2 != 0) {
         throw null;
      }
      // On this path stateIndex is overwritten again from the original counter plus 27; for
      // example, stateCounter 41 first gives (41 + 79) % 128 = 120, then (41 + 27) % 128 = 68.
      counter += 27;
      AdQualityManager.stateIndex = counter % 128;
   }
}
