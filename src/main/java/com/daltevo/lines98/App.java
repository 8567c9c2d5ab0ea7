/*
 * Sets up process-wide services in a fixed order when the application starts. onCreate switches
 * Toothpick to production configuration and forces light mode. It then registers AdsInitCallback
 * with the object returned by jn.a() and, on the first registration only, runs its initialization.
 * Next it turns crash data collection on and persists that choice. Last, it opens the
 * APPLICATION_ROOT_SCOPE scope with AppModule and DataModule installed.
 */
package com.daltevo.lines98;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.RemoteException;

import callbacks.AdsInitCallback;

import di.AppModule;
import di.DataModule;

import androidx.appcompat.app.AppCompatDelegate;

import f6.d0_2;
import f6.y_2;

import java.util.Objects;

import com.google.android.gms.tasks.TaskCompletionSource;

import m3.c0_2;

import t5.d_2;

import toothpick.Toothpick;
import toothpick.configuration.Configuration;
import toothpick.ktp.KTP;

import u3.b_2;

import ads.offline.aa0;
import ads.offline.go;
import ads.offline.in;
import ads.offline.jn;
import ads.offline.mo;
import ads.offline.pw;
import ads.offline.u30;
import ads.offline.xk;

import y2.v0_2;

public final class App extends Application {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Production configuration is set before any scope is opened, so the root scope created
        // later in onCreate uses it.
        Toothpick.setConfiguration(Configuration.forProduction());

        // Night mode off; every live delegate re-applies it when it changes.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        AdsInitCallback adsInitCallback = AdsInitCallback.INSTANCE;
        jn settingManager = jn.a();
        // All three branches run under the lock in field b. If flag d is set, the callback is only
        // queued. If e is set, the callback is called at once with the result of c(). Otherwise d
        // is set before the work begins, so any later caller just queues.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                jn.a().a.add(adsInitCallback);
            } else if (settingManager.e) {
                adsInitCallback.a(settingManager.c());
            } else {
                settingManager.d = true;
                jn.a().a.add(adsInitCallback);
                try {
                    // Keeps the RemoteException handler below valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (aa0.w == null) {
                        aa0.w = new aa0();
                    }
                    aa0.w.e(this, null);
                    settingManager.d(this);
                    settingManager.c.w2(new in(settingManager));
                    settingManager.c.n2(new pw());
                    settingManager.c.b();
                    settingManager.c.k2(null, new b_2<>(null));
                    Objects.requireNonNull(settingManager.f_4);
                    Objects.requireNonNull(settingManager.f_4);
                    mo.a(this);
                    go<Boolean> flag = mo.i3;
                    // This path runs only when the i3 flag reads false and b() does not end in
                    // "0"; it then replaces g and posts a c0_2 task that carries the callback.
                    if (!xk.d.c.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        v0_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new aa0(settingManager);
                        u30.b.post(new c0_2(settingManager, adsInitCallback));
                    }
                } catch (RemoteException e) {
                    v0_2.j("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        y_2 core = b6.f_2.a().a;
        // enabled is always TRUE, so none of the null branches below runs: f becomes false, g
        // becomes TRUE and the preference is stored as true.
        Boolean enabled = Boolean.TRUE;
        d0_2 arbiter = core.b;
        synchronized (arbiter) {
            if (enabled != null) {
                arbiter.f = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                d_2 firebaseApp = arbiter.b;
                firebaseApp.a();
                collectionEnabled = arbiter.a(firebaseApp.a);
            }
            arbiter.g = collectionEnabled;
            SharedPreferences.Editor editor = arbiter.a.edit();
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // commit() writes synchronously, so the stored flag is on disk before the task state
            // below is updated.
            editor.commit();
            synchronized (arbiter.c) {
                // When b() holds and the task in d is not yet completed, it is completed once and
                // e records that. If b() fails after completion, a fresh pending
                // TaskCompletionSource replaces the old one and e is cleared.
                if (arbiter.b()) {
                    if (!arbiter.e) {
                        arbiter.d.trySetResult(null);
                        arbiter.e = true;
                    }
                } else if (arbiter.e) {
                    arbiter.d = new TaskCompletionSource<>();
                    arbiter.e = false;
                }
            }
        }

        KTP.INSTANCE.openScope("APPLICATION_ROOT_SCOPE")
                .installModules(
                        new AppModule(this),
                        new DataModule()
                );
    }
}
