/*
 * Runs the SDK start-up as a BaseTask. initialize() takes the config, app key, Application and
 * optional Activity given to the constructor and wires the AdController's collaborators one after
 * another, each step reading state stored on the controller by earlier ones, and it ends by
 * starting the session. Any Throwable thrown along the way is logged through ErrorLogger and
 * reported to the controller as EXCEPTION_ON_INIT, and steps already done are not undone.
 * decodeString builds log tags, messages and a class name from an integer key through two
 * reflectively loaded methods cached in ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class SdkInitializer extends BaseTask {
    /**
     * Counters advanced by decodeString; every assignment reduces them modulo 128.
     */
    public static int stateSeed;
    public static int stateIndex = 1;
    public final AdController adManager;
    public final ISAdQualityConfig config;
    public final String appKey;
    public final Application application;
    public final Activity activity;

    /**
     * activity may be null. If it is, the application is registered instead, EventController gets
     * a false Activity flag, and the user-id dispatch gets the application context.
     */
    public SdkInitializer(AdController manager, ISAdQualityConfig config, 
                         String app_key, Application application, Activity activity) {
        this.adManager = manager;
        this.config = config;
        this.appKey = app_key;
        this.application = application;
        this.activity = activity;
    }

    /**
     * Order matters here. The EventDispatcher stored as eventReporter is read back for
     * SdkConfig2.start and EventTracker2. The EventController stored as eventController must exist
     * before the user id fallback, the callbacks and AdQualityManager read it through
     * getEventManager.
     */
    @Override
    public final void initialize() {
        String key = appKey;
        Application app = application;
        ISAdQualityConfig cfg = config;
        AdController adM = adManager;
        try {
            // Step 1: Configure user and log level
            String userId = cfg.getUserId();
            ISAdQualityLogLevel logLevel = cfg.getLogLevel();

            int step = AdController.counterA + 111;
            AdController.counterB = step % 128;
            if (step % 2 == 0) {
                // The log level is applied on either parity path, before beginInit and before the
                // first log line.
                adM.setLogLevel(logLevel);
                throw null;
            }
            adM.setLogLevel(logLevel);
            step = AdController.counterB + 93;
            AdController.counterA = step % 128;
            if (step % 2 != 0) {
                int unused = 88 / 0;
            }
            adM.beginInit();

            Object[] tagHolder = new Object[1];
            // decodeString writes its result into tagHolder[0], and intern() returns the canonical
            // pooled instance. The message is then joined with the app key before logging.
            decodeString(56197 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            StringBuilder builder = new StringBuilder();
            Object[] messageHolder = new Object[1];
            decodeString(Color.alpha(0) + 55001, "", messageHolder);
            AdQualityLogger.info(tag, builder.append(((String) messageHolder[0]).intern()).append(key).toString());

            // Registered with the application context, which lives as long as the process, rather
            // than with the Activity.
            Broadcaster.getInstance(app.getApplicationContext()).register();

            // Step 2: Initialize configuration
            AdController.setTestMode(adM, cfg.isTestMode());
            if (cfg.isTestMode()) {
                Object[] testTagHolder = new Object[1];
                decodeString(56197 - TextUtils.getOffsetBefore("", 0), "", testTagHolder);
                String testTag = ((String) testTagHolder[0]).intern();
                Object[] testMessageHolder = new Object[1];
                decodeString(TextUtils.lastIndexOf("", '0') + 46878, "", testMessageHolder);
                AdQualityLogger.warning(testTag, ((String) testMessageHolder[0]).intern());
            }

            // A failed class lookup is ignored
            try {
                Object[] classNameHolder = new Object[1];
                decodeString((ViewConfiguration.getTapTimeout() >> 16) + 55313, "", classNameHolder);
                Class.forName(((String) classNameHolder[0]).intern());
            } catch (Throwable ignored) {
            }

            // Step 3: Register the activity or the application
            Activity act = this.activity;
            // The Activity viewed as a Context. Its null check is reused later to set
            // EventController's Activity flag and to choose the context for the user-id dispatch.
            Context context = act;
            if (context != null) {
                ActivityHelper.registerActivity(act);
            } else {
                ActivityHelper.registerApplication(app);
            }

            // The app key is stored on the profile before the initialization source is dispatched;
            // COPPA, device id type and metadata follow.
            AdController.getDataStore(adM).setAppKey(key);
            DeviceProfile dataStore = AdController.getDataStore(adM);
            DeviceProfile.dispatch(new Object[]{dataStore, cfg.getInitializationSource()}, 1991468071, -1991468070,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, dataStore)).intValue());

            AdController.getDataStore(adM).setCoppa(cfg.getCoppa());
            AdController.getDataStore(adM).setDeviceIdType(cfg.getDeviceIdType());
            AdController.getDataStore(adM).setExtras(cfg.getMetaData());

            Context appContext = app.getApplicationContext();
            step = AdController.counterB = (AdController.counterA + 71) % 128;
            adM.context = appContext;
            step += 33;
            AdController.counterA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }

            // The dispatcher is stored as adM.eventReporter on either parity path, and
            // getEventReporter returns it below for SdkConfig2.start and EventTracker2.
            EventDispatcher eventDispatcher = new EventDispatcher(appContext);
            int counter = AdController.counterA;
            step = counter + 95;
            AdController.counterB = step % 128;
            if (step % 2 == 0) {
                adM.eventReporter = eventDispatcher;
                int unused = 14 / 0;
            } else {
                adM.eventReporter = eventDispatcher;
            }
            counter += 97;
            AdController.counterB = counter % 128;
            if (counter % 2 == 0) {
                int unused = 98 / 0;
            }

            AdController.getDecryptor(adM);
            String identifier = StringDecryptor.getIdentifier();
            String empty = new String(new char[]{});

            // The Tracker is built from the application context and the decryptor's identifier,
            // then handed to the controller through AdController.dispatch.
            Tracker tracker = (Tracker) AdController.dispatch(new Object[]{adM, new Tracker(appContext, identifier, empty)}, 
                    -1903640372, 1903640374, (int) System.currentTimeMillis());

            // SdkConfig2 is started with the reporter, the decryptor, an InitErrorReporter bound
            // to this task and the shouldAttach flag read just before.
            SdkConfig2 sdkConfig = SdkConfig2.getInstance();
            EventDispatcher reporter = AdController.getEventReporter(adM);
            StringDecryptor dec = AdController.getDecryptor(adM);
            InitErrorReporter errorReporter = new InitErrorReporter(this);
            step = AdController.counterA + 35;
            AdController.counterB = step % 128;
            if (step % 2 == 0) {
                adM.shouldAttach();
                throw null;
            }
            boolean attach = adM.shouldAttach();
            AdController.counterA = (AdController.counterB + 59) % 128;

            sdkConfig.start(appContext, reporter, dec, errorReporter, attach);

            // EventTracker2 is built from the dispatcher and the decryptor's config, then
            // registered on the controller through dispatch.
            EventTracker2 eventTracker = (EventTracker2) AdController.dispatch(new Object[]{adM, 
                    new EventTracker2(appContext, AdController.getEventReporter(adM), 
                    AdController.getDecryptor(adM).getConfig())},
                    840902065, -840902060, (int) System.currentTimeMillis());

            // The package info string feeds the ReflectiveTask listener, EventController and
            // AdQualityManager alike.
            String sdkInfo = PackageInfoReader.getInfo(appContext);

            SdkConfig2.getInstance().setListener(new ReflectiveTask(this, sdkInfo));

            SdkConfig2.getInstance().setSettings(AdController.getSettings(adM));

            AdController.attachContext(adM, appContext);

            // The boolean argument is true only when an Activity was supplied. Each logged message
            // is posted as an EventReportTask through HandlerHelper.post rather than handled
            // inline.
            EventController eventController = new EventController(appContext, 
                    AdController.getDataStore(adM), AdController.getDecryptor(adM), 
                    context != null, sdkInfo, new EventLogger() {
                        @Override
                        public void onEvent(String msg) {
                            // Here this is the anonymous EventLogger, not the SdkInitializer.
                            HandlerHelper.post(new EventReportTask(this, msg));
                        }
                    });
            step = AdController.counterA + 7;
            counter = step % 128;
            AdController.counterB = counter;
            if (step % 2 == 0) {
                adM.eventController = eventController;
                int unused = 8 / 0;
            } else {
                adM.eventController = eventController;
            }
            counter += 59;
            AdController.counterA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }

            // Without a configured user id, the profile is dispatched and the id is taken from the
            // event controller, which is why eventController is assigned first.
            if (!cfg.isUserIdSet()) {
                DeviceProfile profile = AdController.getDataStore(adM);
                DeviceProfile.dispatch(new Object[]{profile}, 220362283, -220362283,
                        ((Integer) System.class.getMethod("", Object.class).invoke(null, profile)).intValue());
                userId = AdController.getEventManager(adM).getUserId();
            }

            // Only when the controller has an event listener is each received JSONObject forwarded
            // through IntentSender under EVENT_RECEIVED, using the controller's context at the
            // time the event arrives.
            if (adM.hasEventListener()) {
                EventController eventManager = AdController.getEventManager(adM);
                eventManager.addCallback(new EventListener2() {
                    @Override
                    public void onEventReceived(JSONObject event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        IntentSender.send(AdController.getContext(SdkInitializer.this.adManager), EventKeys.EVENT_RECEIVED, event);
                    }
                });
            }

            EventController manager = AdController.getEventManager(adM);
            // AdVisibilityListener is queued on the event controller as a task.
            manager.addTask(new AdVisibilityListener(this));

            EventHandler nullHandler = new EventHandler();
            StateTracker tracker2 = new StateTracker(nullHandler);

            // AdQualityManager gets the settings, the event controller, the package info, a
            // StateTracker and an SdkInitListener bound to this task. It is stored as
            // qualityManager before the listener dispatch and RevenueReporter read it back.
            AdQualityManager qualityMgr = new AdQualityManager(
                AdController.getSettings(adM), 
                AdController.getEventManager(adM), 
                sdkInfo, 
                tracker2, 
                new SdkInitListener(this)
            );
            step = AdController.counterB + 27;
            counter = step % 128;
            AdController.counterA = counter;
            if (step % 2 != 0) {
                adM.qualityManager = qualityMgr;
                throw null;
            }
            adM.qualityManager = qualityMgr;
            counter += 89;
            AdController.counterB = counter % 128;

            AdQualityManager qm = AdController.getQualityManager(adM);
            AdQualityManager.dispatch(new Object[]{qm, new AdListenerForwarder(this)}, -1068043141, 1068043143,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, qm)).intValue());

            RevenueReporter revenueReporter = (RevenueReporter) 
                    AdController.dispatch(new Object[]{adM, new RevenueReporter(AdController.getQualityManager(adM))}, 
                            -2122463121, 2122463124, (int) System.currentTimeMillis());

            EventController ec = AdController.getEventManager(adM);
            // SegmentReporter wraps the event controller and is stored as segmentReporter.
            SegmentReporter segReport = new SegmentReporter(ec);
            step = AdController.counterB + 3;
            AdController.counterA = step % 128;
            if (step % 2 != 0) {
                adM.segmentReporter = segReport;
                throw null;
            }
            adM.segmentReporter = segReport;

            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] readyTagHolder = new Object[1];
            // When the elapsed CPU time is positive, the key is 56198 - 1 = 56197, the same base
            // key used for the earlier tags. The message is joined with the decryptor's version.
            decodeString(56198 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "", readyTagHolder);
            String readyTag = ((String) readyTagHolder[0]).intern();
            StringBuilder readyBuilder = new StringBuilder();
            Object[] readyMessageHolder = new Object[1];
            decodeString(48187 - TextUtils.indexOf("", "", 0, 0), "", readyMessageHolder);
            AdQualityLogger.debug(readyTag, readyBuilder.append(((String) readyMessageHolder[0]).intern())
                    .append(AdController.getDecryptor(adM).getVersion()).toString());

            // Passes the Activity when one was supplied, otherwise the application context,
            // together with the resolved user id.
            AdController.dispatch(new Object[]{adM, context == null ? appContext : context, userId}, 
                    -962039, 962045, (int) System.currentTimeMillis());

            AdController.dispatch(new Object[]{adM, appContext}, 2004159767, -2004159763, 
                    (int) System.currentTimeMillis());
            AdController.counterA = (AdController.counterB + 113) % 128;

            // The session starts only after every collaborator is in place, and setReady(false)
            // follows it.
            adM.startSession();
            AdController.counterB = (AdController.counterA + 73) % 128;

            adM.setReady(false);
            AdController.counterB = (AdController.counterA + 57) % 128;
            return;
        } catch (Throwable error) {
            // Catches every Throwable, including Errors. TypedValue.complexToFloat(0) is 0, so the
            // first key is 51307; View.MeasureSpec.getMode(0) is 0, so the second is 56197.
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] argsHolder = new Object[1];
            decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 51307, "", argsHolder);
            String init_args = ((String) argsHolder[0]).intern();
            Object[] typeHolder = new Object[1];
            decodeString(56197 - View.MeasureSpec.getMode(0), "", typeHolder);
            String error_type = ((String) typeHolder[0]).intern();
            // The error and the two decoded strings go to ErrorLogger with three boolean flags,
            // and then the controller is told init failed with EXCEPTION_ON_INIT. Anything
            // assigned before the failure stays on the controller.
            ErrorLogger.dispatch(new Object[]{error_type, init_args, error, Boolean.TRUE, 
                    Boolean.FALSE, Boolean.TRUE}, 
                    -2068779577, 2068779578, (int) System.currentTimeMillis());

            AdController.reportInitError(adM, ISAdQualityInitError.EXCEPTION_ON_INIT, init_args);
        }
    }

    /**
     * Decodes an obfuscated string and stores the result in output[0].
     */
    public static void decodeString(int key, String encodedStr, Object[] output) {
        // Runs two passes over the input. The first pass calls one cached method per character
        // with the shared CallState, XORs the long it returns with a fixed constant and stores it,
        // then calls a second cached method. The second pass narrows each long to a char. Neither
        // loop changes callState.index itself, so each relies on the second reflective call to
        // move it forward.
        try {
            char[] chars = encodedStr.toCharArray();
            CallState callState = new CallState();
            callState.key = key;
            long[] longs = new long[chars.length];
            callState.index = 0;
            stateIndex = (stateSeed + 65) % 128;
            while (callState.index < chars.length) {
                int c = chars[callState.index];
                Map map = ReflectionCache.methodCache;
                try {
                    // Methods are cached in ReflectionCache.methodCache under integer keys, so
                    // each is loaded once. The key -813886210 is shared by both loops, so the
                    // method loaded in the first pass is reused in the second.
                    Object method = map.get(-285149979);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0) + 24707),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                40 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("", int.class, Object.class, Object.class);
                        map.put(-285149979, method);
                    }
                    longs[callState.index] = 
                        ((Long) ((Method) method).invoke(null, new Object[]{c, callState, callState}))
                         ^ 0x884b43c6d69b6075L;
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception, so its cause is rethrown and
                    // the caller sees the original; the exception itself is rethrown when there is
                    // no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
                try {
                    Object method = map.get(-813886210);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                ViewConfiguration.getMaximumFlingVelocity() >> 16, Color.argb(0, 0, 0, 0) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, new Object[]{callState, callState});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
            }
            char[] decodedChars = new char[chars.length];
            callState.index = 0;
            while (callState.index < chars.length) {
                stateIndex = (stateSeed + 105) % 128;
                // The cast keeps the low 16 bits of the long.
                decodedChars[callState.index] = (char) longs[callState.index];
                try {
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-813886210);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass((char) (-16752509 - Color.rgb(0, 0, 0)),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                TextUtils.lastIndexOf("", '0') + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(-813886210, method);
                    }
                    ((Method) method).invoke(null, new Object[]{callState, callState});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
            }
            String result = new String(decodedChars);
            stateSeed = (stateIndex + 123) % 128;
            output[0] = result;
        } catch (Throwable t) {
            // sneakyThrow never returns. Writing throw before it lets the method end without a
            // return path, while any checked Throwable is passed on unwrapped.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
