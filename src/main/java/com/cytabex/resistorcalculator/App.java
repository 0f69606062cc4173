/*
 * Runs once per process at startup and wires the app's shared state into static fields: this
 * instance, the private preferences and the Room database. It then sets up analytics, a billing
 * connection for two premium product ids, the mobile ads SDK, a database setup coroutine on the IO
 * dispatcher, the rating-prompt thresholds and the saved night mode. The steps run in this order
 * because later ones read earlier ones: billing reads TaskLauncher.premiumIds, set just before,
 * and the launch counter at the end reads preferences, set at the start. A database failure is
 * recorded, not thrown, so other code must check databaseReady before using database.
 */
package com.cytabex.resistorcalculator;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;

import adsclient.AdsFlags;
import adsclient.AdsSettingsManager;
import adsclient.ConfigurationParcel;
import adsclient.InitListener;
import adsclient.InitRunnable;

import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.sl;
import com.google.android.gms.internal.ads.zf;
import com.google.android.gms.internal.measurement.SetCollectionEnabledTask;
import util.AppTools;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.basedatos.BaseDatos;

import common.BillingConnection;
import app.common.PreferenceStore;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.room.Room;

import coroutines.CoroutineBase;
import coroutines.CoroutineContextUtils;
import coroutines.EagerCoroutine;
import coroutines.LazyCoroutine;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dbsetup.DatabaseSetupTask;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import platform.AdLogger;

import provider.ProviderConfig;

import purchases.PurchaseListener;

import rating.RatingPrompt;

import registry.Registry;

import sqlite.SqliteHelper;

import kotlin.jvm.internal.Intrinsics;

import tasks.TaskLauncher;

import utils.AppHelper;
import kotlin.collections.CollectionsKt;

import wrapping.ContextHolders;

public final class App extends Application {

    /**
     * Set at the start of onCreate and null before it.
     */
    public static App instance;
    /**
     * Left unset when building with Room throws; read databaseReady first.
     */
    public static BaseDatos database;
    public static boolean databaseReady;
    /**
     * Opened in onCreate and also holds the launch counter updated at the end of onCreate.
     */
    public static SharedPreferences preferences;
    /**
     * Checked for null before use, both in onCreate and in AnuncioRecompensado.onDestroy.
     */
    public static FirebaseAnalytics analytics;
    public static Boolean cachedFlag;
    /**
     * Launches so far including this one, once onCreate finishes; a stored 4 becomes 5.
     */
    public static long launchCount;

    static {
        // The instance is not kept, so only what the constructor does when the class loads has any
        // effect.
        new PreferenceStore(28, 0);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned before any other setup, so every step below runs with it already set.
        instance = this;

        SharedPreferences sharedPreferences = getSharedPreferences("kpy5UNax7BaFXukYJZ", Context.MODE_PRIVATE);
        // Throws if getSharedPreferences returned null, so preferences is never assigned null
        // here.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "this.getSharedPreference\u2026AS, Context.MODE_PRIVATE)");
        preferences = sharedPreferences;


        // The billing block below throws if this list is empty, so at least one id must stay.
        List list = CollectionsKt.listOf(new String[]{"actualizacion_premium", "actualizacion_premium_2"});
        TaskLauncher.premiumIds = list;


        // A build failure does not stop startup: the flag stays false and the exception goes to
        // Crashlytics.
        try {
            // With Room the name given to databaseBuilder picks the database file, so changing it
            // opens a different file.
            database = Room.databaseBuilder(this, BaseDatos.class, "db.rcdb").build();
            databaseReady = true;
        } catch (Exception e) {
            databaseReady = false;
            AppTools.error("RC_App", "Error al instanciar la base de datos");
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        CoroutineContextUtils.enabled = false;

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics = firebaseAnalytics;
        if (firebaseAnalytics != null) {
            // Turns on analytics collection through the measurement client's own executor.
            firebaseAnalytics.measurementClient.execute(new SetCollectionEnabledTask(firebaseAnalytics.measurementClient, true, 0));
        }

        // AppHelper gets the same analytics and Crashlytics handles as this class.
        AppHelper.analytics = analytics;
        AppHelper.crashReporter = FirebaseCrashlytics.getInstance();


        Context context = PreferenceStore.getApp();

        // Re-read from TaskLauncher, where it was assigned above, so the uninitialized-property
        // throw is not reached on this path.
        List premiumIds = TaskLauncher.premiumIds;
        if (premiumIds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("PREMIUM_IDS");
            throw null;
        }

        // Billing is set up at most once per process; initialized is set last, so a throw
        // above leaves it false.
        if (!AppHelper.initialized) {
            // The double negation throws only when the list has no elements.
            if (!(!premiumIds.isEmpty())) {
                throw new IllegalArgumentException("The list must not be empty; it must have at least one element".toString());
            }

            Registry.register(ContextHolders.wrap(context));
            Context applicationContext = context.getApplicationContext();
            PurchaseListener config = AppHelper.purchaseListener;

            if (applicationContext == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }

            // The connection is created here but connected is set to false, so nothing in this
            // block marks billing as connected.
            AppHelper.billingConnection = new BillingConnection(applicationContext, config);
            AppHelper.productIds = premiumIds;
            AppHelper.connected = false;
            AppHelper.initialized = true;


            Objects.toString(premiumIds);
        }

        // Two-phase guard: the state lock only claims the initializing flag, so a second caller
        // that sees initializing or initialized skips everything; the slower setup then runs under
        // settingsLock.
        AdsSettingsManager settingsManager = AdsSettingsManager.getInstance();
        boolean alreadyStarted;
        synchronized (settingsManager.stateLock) {
            alreadyStarted = settingsManager.initializing || settingsManager.initialized;
            if (!alreadyStarted) {
                settingsManager.initializing = true;
            }
        }
        if (!alreadyStarted) {
            synchronized (settingsManager.settingsLock) {
                try {
                    // A RemoteException from connect or from either setter skips the remaining
                    // setters but still reaches af.initialize and the choice of thread below.
                    settingsManager.connect(this);
                    settingsManager.service.setInitListener(new InitListener(settingsManager));
                    settingsManager.service.setAdapterCreator(new sl());
                    RequestConfiguration requestConfiguration = settingsManager.requestConfiguration;
                    // The configuration parcel is sent only when at least one tag is specified.
                    if (requestConfiguration.getTagForChildDirectedTreatment() != RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED || requestConfiguration.getTagForUnderAgeOfConsent() != RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED) {
                        try {
                            settingsManager.service.setRequestConfiguration(new ConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            AdLogger.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdLogger.error("MobileAdsSettingManager initialization failed", e);
                }

                af.initialize(this);

                // Three paths: backgroundExecutor when initOnBackgroundThread and backgroundInitEnabled
                // are both true; otherwise singleBackgroundExecutor when initOnSingleBackgroundThread
                // and backgroundInitEnabled are both true; otherwise the calling thread.
                if (!zf.initOnBackgroundThread.get() || !AdsFlags.INSTANCE.values.read(af.backgroundInitEnabled)) {
                    if (!zf.initOnSingleBackgroundThread.get() || !AdsFlags.INSTANCE.values.read(af.backgroundInitEnabled)) {
                        AdLogger.info("Initializing on calling thread");
                        settingsManager.initialize(this);
                    } else {
                        ks.singleBackgroundExecutor.execute(new InitRunnable(settingsManager, this, 1));
                    }
                } else {
                    AdLogger.info("Initializing on bg thread");
                    ks.backgroundExecutor.execute(new InitRunnable(settingsManager, this, 0));
                }
            }
        }

        ProviderConfig.authority = "com.cytabex.resistorcalculator.provider";
        CoroutineContext ioDispatcher = Dispatchers.getIO();
        // The task gets the application context and SqliteHelper; the null third argument is
        // passed as it stands.
        DatabaseSetupTask setupTask = new DatabaseSetupTask(PreferenceStore.getApp(), SqliteHelper.INSTANCE, null);

        // Inlined launch with default arguments: the dispatcher is given, the start mode is the default
        if ((2 & 1) != 0) {
            ioDispatcher = EmptyCoroutineContext.INSTANCE;
        }
        int startMode;
        if ((2 & 2) != 0) {
            // Because the test is on constants, startMode is always 1, so the EagerCoroutine
            // branch below is taken.
            startMode = 1;
        } else {
            startMode = 0;
        }

        // Folds the IO dispatcher onto an empty context, so the result already holds a
        // ContinuationInterceptor and the default dispatcher is not added.
        CoroutineContext combined = CoroutineContextUtils.foldContexts(EmptyCoroutineContext.INSTANCE, ioDispatcher, true);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

        // The default dispatcher is added only when the combined context is not already it and
        // holds no ContinuationInterceptor element (no dispatcher).
        if (combined != defaultDispatcher && combined.get(ContinuationInterceptor.Key) == null) {
            combined = combined.plus(defaultDispatcher);
        }

        CoroutineBase coroutine;
        if (startMode == 2) {
            coroutine = new LazyCoroutine(combined, setupTask);
        } else {
            coroutine = new EagerCoroutine(combined, true);
        }

        // Starts the setup task on the combined context; onCreate does not wait for it and goes on
        // at once.
        coroutine.start(startMode, coroutine, setupTask);

        // Each threshold follows one pattern: once RatingPrompt is initialized, a different value
        // throws while the same value passes; checkValue gets the value with 0 for day counts and
        // 1 for launch and event counts.
        if (RatingPrompt.initialized && 7 != RatingPrompt.minInstallElapsedDays) {
            throw new IllegalStateException("RateApp is already initialized. It is no longer possible to change the value of minInstallElapsedDays");
        }
        RatingPrompt.checkValue(7, 0);
        // On a second onCreate in the same process, initialized is true and the value is already
        // 7, so no exception is thrown.
        RatingPrompt.minInstallElapsedDays = 7;

        if (RatingPrompt.initialized && 10 != RatingPrompt.minInstallLaunchTimes) {
            throw new IllegalStateException("RateApp is already initialized. It is no longer possible to change the value of minInstallLaunchTimes");
        }
        RatingPrompt.checkValue(10, 1);
        RatingPrompt.minInstallLaunchTimes = 10;

        if (RatingPrompt.initialized && 5 != RatingPrompt.minRemindElapsedDays) {
            throw new IllegalStateException("RateApp is already initialized. It is no longer possible to change the value of minRemindElapsedDays");
        }
        RatingPrompt.checkValue(5, 0);
        RatingPrompt.minRemindElapsedDays = 5;

        if (RatingPrompt.initialized && 5 != RatingPrompt.minRemindLaunchTimes) {
            throw new IllegalStateException("RateApp is already initialized. It is no longer possible to change the value of minRemindLaunchTimes");
        }
        RatingPrompt.checkValue(5, 1);
        RatingPrompt.minRemindLaunchTimes = 5;

        if (RatingPrompt.initialized && 2 != RatingPrompt.showAtEvent) {
            throw new IllegalStateException("RateApp is already initialized. It is no longer possible to change the value of showAtEvent");
        }
        RatingPrompt.checkValue(2, 1);
        RatingPrompt.showAtEvent = 2;

        Context rateContext = PreferenceStore.getApp();
        // The one-time block per process: the first launch ever seeds the rating preferences, and
        // every process start adds one to the launch counter.
        if (!RatingPrompt.initialized) {
            SharedPreferences ratePreferences = rateContext.getApplicationContext()
                    .getSharedPreferences("androidutils_rate_app_preferences", 0);
            Intrinsics.checkNotNullExpressionValue(ratePreferences, "sharedPreferences");
            // The configured flag makes the seeding happen only once, until the app's data is
            // cleared.
            if (!ratePreferences.getBoolean("rate_app_configured", false)) {
                SharedPreferences.Editor editor = ratePreferences.edit();
                editor.putInt("rate_app_launch_counter", 0);
                editor.putLong("rate_app_last_show_date", new Date().getTime());
                editor.putInt("rate_app_flow_shown_counter", 0);
                editor.putBoolean("rate_app_configured", true);
                editor.apply();
            }
            // apply() updates the in-memory preferences at once, so this read sees the seeded 0 on
            // a fresh install and stores 1.
            int launchCounter = ratePreferences.getInt("rate_app_launch_counter", 0) + 1;
            ratePreferences.edit().putInt("rate_app_launch_counter", launchCounter).apply();
            RatingPrompt.initialized = true;

            AppTools.logInfo("\n            RateApp initialized\n            minInstallElapsedDays: " + RatingPrompt.minInstallElapsedDays + "\n            minInstallLaunchTimes: " + RatingPrompt.minInstallLaunchTimes + "\n            minRemindElapsedDays: " + RatingPrompt.minRemindElapsedDays + "\n            minRemindLaunchTimes: " + RatingPrompt.minRemindLaunchTimes + "\n            showAtEvent: " + RatingPrompt.showAtEvent + "\n            ");
        }


        String theme = PreferenceStore.get("taTzoAXIKmDjfwZ7yk");

        // A stored value equal to the first literal is replaced by the value that selects
        // MODE_NIGHT_FOLLOW_SYSTEM. hashCode only picks a case, and equals confirms the match; an
        // unmatched value leaves night mode unchanged.
        if (!Intrinsics.areEqual(theme, "df8NzX88l57GVJxS9e")) {
            switch (theme.hashCode()) {
                case 180527358:
                    if (!theme.equals("tOyHIdpaQcAflywbVO")) break;
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;

                case 1530000734:
                    if (!theme.equals("tSYSP4vmSLdRyop8Zi")) break;
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    break;

                case -1805564401:
                    if (!theme.equals("tCFrBad5KLiTiSd4Zx")) break;
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    break;
            }
        } else {
            // Stores the follow-system value, so later launches take the switch path instead of
            // this one.
            PreferenceStore.put("taTzoAXIKmDjfwZ7yk", "tSYSP4vmSLdRyop8Zi");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

        // preferences was assigned at the start of onCreate, so this guard does not throw on this
        // path.
        SharedPreferences sp = preferences;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            throw null;
        }
        // A missing key reads as 0, so the first launch stores 1.
        long currentCount = sp.getLong("AHM1j4qVQxzHTya5iw", 0L);
        launchCount = currentCount + 1;
        sp.edit().putLong("AHM1j4qVQxzHTya5iw", launchCount).apply();
    }
}
