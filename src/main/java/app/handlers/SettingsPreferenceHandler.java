package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.Preference;

import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.o_2;
import com.valvalia.codeskenitra2020.SettingsActivity;

import app.core.ActionHandler2;

import callbacks.Callback;

import components.ComponentFactory;
import components.DependencyContainer;

import prefs.PreferenceClickCallback;

import java.util.Map;
import java.util.Set;

import registry.Registry;
import registry.RegistryEntry;

import storage.StorageHelper;

import app.version.CalendarItemStyle;
import app.version.LibraryVersion;
import app.version.NameProvider;
import app.version.TabIndicatorCompat;

/**
 * A single class implements several callback interfaces. kind is read per method, so a value used
 * by one method falls to the default branch in the others.
 */
public final class SettingsPreferenceHandler
    implements PreferenceClickCallback,
        p_2.b_2,
        com.applovin.exoplayer2.g_2.a_2,
        l_2,
        com.applovin.exoplayer2.g.e.g_2.a_2,
        Callback,
        ComponentFactory,
        NameProvider {

  public final int kind;

  public SettingsPreferenceHandler(int kind) {
    this.kind = kind;
  }

  @Override
  public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
    // Kinds 3 to 6 and 8 to 16 pick specific extractor sets; any other value, including 7, gets
    // the default set.
    switch (this.kind) {
      default:
        return com.applovin.exoplayer2.e.b0_2.b();
      case 3:
        return com.applovin.exoplayer2.e.b.b_2.a();
      case 4:
        return com.applovin.exoplayer2.e.c.b_2.a();
      case 5:
        return com.applovin.exoplayer2.e.e.d_2.a();
      case 6:
        return com.applovin.exoplayer2.e.f.d_2.a();
      case 8:
        return com.applovin.exoplayer2.e.g.e_2.a();
      case 9:
        return com.applovin.exoplayer2.e.g.g_2.b();
      case 10:
        return com.applovin.exoplayer2.e.h.c_2.a();
      case 11:
        return com.applovin.exoplayer2.e.i.a_2.a();
      case 12:
        return ac.a();
      case 13:
        return com.applovin.exoplayer2.e.i.c_2.a();
      case 14:
        return com.applovin.exoplayer2.e.i.e_2.a();
      case 15:
        return w_2.a();
      case 16:
        return com.applovin.exoplayer2.e.j.a_2.a();
    }
  }

  @Override
  public final Object createComponent(DependencyContainer container) {
    switch (this.kind) {
      case 26:
        Context context = (Context) container.get(Context.class);
        container.getAll(RegistryEntry.class);
        return new Registry();
      default:
        Set versions = container.getAll(LibraryVersion.class);
        // lazily create the shared instance once
        if (CalendarItemStyle.instance == null) {
          // The second null check inside the lock keeps two racing threads from each creating an
          // instance.
          synchronized (CalendarItemStyle.class) {
            if (CalendarItemStyle.instance == null) {
              CalendarItemStyle.instance = new CalendarItemStyle(0);
            }
          }
        }
        // Receives every registered LibraryVersion entry.
        return new TabIndicatorCompat(versions);
    }
  }

  @Override
  public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
    return com.applovin.exoplayer2.e.b0_2.a(
        this, uri, map);
  }

  @Override
  public final boolean evaluate(int major, int id0, int id1, int id2, int id3) {
    switch (this.kind) {
      default:
        // Only kind 7 picks the alternative evaluator.
        return com.applovin.exoplayer2.g.e.g_2.d(major, id0, id1, id2, id3);
      case 7:
        return com.applovin.exoplayer2.e.f.d_2.b(major, id0, id1, id2, id3);
    }
  }

  @Override
  public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
    switch (this.kind) {
      // Kinds 2 and 19 to 23 have their own factories; every other kind uses the default.
      default:
        return o_2.a(bundle);
      case 2:
        return com.applovin.exoplayer2.b.d_2.a(bundle);
      case 19:
        return com.applovin.exoplayer2.i.a_2.a(bundle);
      case 20:
        return com.applovin.exoplayer2.j.c_2.c_3.b(bundle);
      case 21:
        return com.applovin.exoplayer2.j.c_2.e_2.a(bundle);
      case 22:
        return com.applovin.exoplayer2.j.i_2.a(bundle);
      case 23:
        return com.applovin.exoplayer2.m.b_2.a(bundle);
    }
  }

  @Override
  public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
    com.applovin.exoplayer2.a.a_2.s(
        (com.applovin.exoplayer2.a.b_2) listener, flags);
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
     // Both values are static fields of SettingsActivity, read at click time.
     SettingsActivity activity = SettingsActivity.instance;
     SharedPreferences prefs = SettingsActivity.prefs;

        // The two steps are independent: a failed execute() is only logged, and sync is still
        // attempted.
        try {
            ActionHandler2 rxSwipe = new ActionHandler2(activity, prefs);
            rxSwipe.execute();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            StorageHelper releaser = new StorageHelper();
            // Sync runs only on API 19 and above; below that, only execute() runs.
            if (Build.VERSION.SDK_INT >= 19) {
                releaser.sync(activity, prefs, true);
            }
        } catch(Exception e2) {
            // A sync failure is shown to the user as its exception message.
            Toast.makeText(activity, e2.getMessage(), Toast.LENGTH_LONG).show();
        }
        return false;
  }

  @Override
  public final String resolveName(Context context) {
    switch (this.kind) {
      default:
        ApplicationInfo appInfo = context.getApplicationInfo();
        // minSdkVersion exists only from API 24. Below that, or with no ApplicationInfo, the
        // result is "". For example, minSdk 21 gives "21".
        return appInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(appInfo.minSdkVersion) : "";
      // Kind 28 reads targetSdkVersion, which needs no API check; for example, target 33 gives
      // "33".
      case 28:
        appInfo = context.getApplicationInfo();
        return appInfo != null ? String.valueOf(appInfo.targetSdkVersion) : "";
    }
  }
}
