/*
 * Gathers unrelated library callbacks into one class whose instances pick a role by kind and keep
 * that role's working object in target: a protobuf field writer over a CodedOutputStream, a font
 * loader that records loaded families by native handle, a Crashlytics breadcrumb source fed by
 * analytics events, an event logger, AppCompat menu callbacks, timing reporters and small setters.
 * Constructors fix kind and target together, and each role's methods then cast target without
 * checks. Only logEvent reads kind, and registerBreadcrumbHandler is the one method that replaces
 * target.
 */
package merged;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;

import app.support.g_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdComponent;
import com.google.android.gms.internal.ads.AdComponentBuilder;
import com.google.android.gms.internal.ads.AdComponentProvider;
import com.google.android.gms.internal.ads.TimingListener;
import com.google.android.gms.internal.ads.TimingReporter;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.play.core.tasks.TaskCompletionSource;

import appcompat.AppCompatDelegateImpl;
import appcompat.MenuBuilderCallback;

import com.google.firebase.crashlytics.internal.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.CrashlyticsController;
import com.google.firebase.crashlytics.internal.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.LogWriteTask;

import corecompat.FontStyleExtractor;
import corecompat.OnApplyWindowInsetsListener;
import corecompat.StyleExtractor;
import corecompat.TypefaceCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import o4.i_2;
import o4.j_2;
import o4.q0_2;
import com.google.android.ump.ConsentInformation;

import org.json.JSONException;
import org.json.JSONObject;

import protobuf.AbstractMessageLite;
import protobuf.ByteString;
import protobuf.CodedOutputStream;
import protobuf.Internal;
import protobuf.Schema;

import app.lifecycle.AppContext;
import app.lifecycle.Clock;
import app.lifecycle.ComponentBase;
import app.lifecycle.LogEventTask;
import app.lifecycle.Logger;
import app.lifecycle.MeasurementEventLogger;
import app.lifecycle.MeasurementOwner;

import u5.a1_2;
import u5.n1_2;

import com.google.android.play.core.internal.PlayCoreProvider;

/**
 * kind selects which role an instance plays, and target holds the object that role works on. Each
 * method casts target to the type its role expects, so a method from another role fails with
 * ClassCastException.
 */
public class LibraryRoles implements MenuPresenter.Callback, MenuBuilderCallback, OnApplyWindowInsetsListener, AdComponentProvider, TimingListener, q0_2, g_2, c6.c_2, UnnamedLibraryInterface, PlayCoreProvider, AnalyticsEventReceiver, BreadcrumbSource, SuccessContinuation {
    /**
     * Public and mutable; logEvent switches on it to choose between a MeasurementEventLogger
     * target (19) and a ComponentBase target (any other value).
     */
    public int kind;
    /**
     * Its runtime type must match the role: a CodedOutputStream for the writers, a
     * ConcurrentHashMap for font family caching, a BreadcrumbHandler for onEvent, and so on.
     */
    public Object target;

    /**
     * Kinds 11 and 25 leave target null. Every other kind gets an empty ConcurrentHashMap.
     */
    public LibraryRoles(int kind) {
        this.kind = kind;
        if (kind != 11) {
            if (kind != 25) {
                target = new ConcurrentHashMap<>();
                return;
            }
            return;
        }
        target = null;
    }

    // Picks the entry closest to the requested weight (bit 0) and italic flag (bit 1)
    public static Object findBestFont(Object[] candidates, int style, StyleExtractor fontInfo) {
        // The target weight is 400 when bit 0 is clear and 700 when it is set.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        // fontInfo supplies each candidate's weight and italic flag, so this one search serves
        // both resource font entries and FontInfo records.
        for (Object candidate : candidates) {
            // The weight distance is doubled and 1 is added for an italic mismatch. For example,
            // target 700 italic against weight 600 upright scores 100*2+1 = 201.
            int score = Math.abs(fontInfo.getWeight(candidate) - targetWeight) * 2 + (fontInfo.isItalic(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earliest candidate on ties. An empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Produces {"name":name,"parameters":{...}} from every bundle key. A JSONException, for
     * example on a NaN double, reaches the caller.
     */
    public static String serializeEvent(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            // bundle.get returns the boxed value; Android's JSONObject.put removes the key when
            // that value is null, so null entries are left out.
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        // Android's JSONObject keeps insertion order, so the text reads like
        // {"name":"click","parameters":{"id":3}}.
        return event.toString();
    }

    /**
     * fixed32 always takes four bytes after the tag, whatever the value.
     */
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeFixed32(fieldNumber, value);
    }

    /**
     * fixed64 always takes eight bytes after the tag.
     */
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeFixed64(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        // Uses the raw IEEE bits, so NaN payloads are written unchanged.
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    // Writes the message between a start-group tag (3) and an end-group tag (4)
    public final void writeGroup(int fieldNumber, Schema schema, Object message) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        AbstractMessageLite content = (AbstractMessageLite) message;
        // Both tags must use the same field number, with the body written between them.
        output.writeTag(fieldNumber, 3);
        // The schema writes the body through output.wrapper, which this class's CodedOutputStream
        // constructor points back at this writer, so nested fields come back through these
        // methods.
        schema.writeTo(content, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * int32 goes out as a varint; a negative value is sign-extended to 64 bits, so it takes ten
     * bytes.
     */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeInt32(fieldNumber, value);
    }

    /**
     * int64 and uint64 share one varint encoding of the 64 two's-complement bits, so -1 is written
     * in ten bytes as the largest uint64.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeUInt64(fieldNumber, value);
    }

    /**
     * Written length-delimited: the tag, the byte length, then the body produced by schema.
     */
    public final void writeMessage(int fieldNumber, Schema schema, Object message) throws IOException {
        ((CodedOutputStream) target).writeMessage(fieldNumber, (AbstractMessageLite) message, schema);
    }

    /**
     * sfixed32 shares fixed32's four-byte little-endian layout, so the signed bits go out
     * unchanged.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeFixed32(fieldNumber, value);
    }

    /**
     * The same holds for sfixed64 and fixed64's eight bytes.
     */
    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeFixed64(fieldNumber, value);
    }

    // ZigZag encoding
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeUInt32(fieldNumber, value >> 31 ^ value << 1);
    }

    // ZigZag encoding
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeUInt64(fieldNumber, value >> 63 ^ value << 1);
    }

    /**
     * Varint: 7 bits per byte, so 127 takes one byte and 300 takes two.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeUInt32(fieldNumber, value);
    }

    /**
     * Values with the top bit set take the full ten bytes.
     */
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeUInt64(fieldNumber, value);
    }

    /**
     * Kind 19 logs through the MeasurementEventLogger target at once; every other kind treats
     * target as a ComponentBase and either warns or posts a LogEventTask to its host.
     */
    public final void logEvent(String appId, String eventName, Bundle params) {
        switch (kind) {
            case 19:
                {
                    // Only an empty appId continues past this branch.
                    if (!TextUtils.isEmpty(appId)) {
                        ((AppContext) ((MeasurementEventLogger) this.target).host).t();
                        throw null;
                    }
                    MeasurementEventLogger service = (MeasurementEventLogger) this.target;
                    ((Clock) service.clock()).getClass();
                    // Logged with origin "auto" and the current wall-clock time.
                    service.logEvent("auto", eventName, params, true, true, System.currentTimeMillis());
                    return;
                }
            default:
                // Without an appId, nothing is sent. The event is only reported, and only when
                // host is set.
                if (TextUtils.isEmpty(appId)) {
                    AppContext host = ((ComponentBase) this.target).context;
                    if (host != null) {
                        Logger logger = host.logger;
                        AppContext.setLogger(logger);
                        logger.warning.log(eventName, "AppId not known when logging event");
                    }
                } else {
                    ((ComponentBase) this.target).host().post(new LogEventTask(this, appId, eventName, params, 14));
                }
                return;
        }
    }

    @Override
    public final AdComponent getAdComponent() {
        // Each call asks the builder for a new "BANNER" component, passing its own u field, and
        // returns what the result's c provider yields.
        AdComponentBuilder loader = (AdComponentBuilder) this.target;
        return (AdComponent) loader.create(loader.u, null, "BANNER", null, null).c.get();
    }

    /**
     * Hands the closed menu to the AppCompatDelegateImpl target's checkCloseActionMenu.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusClosing) {
        ((AppCompatDelegateImpl) target).checkCloseActionMenu(menu);
    }

    @Override
    public final Object get() {
        // A new a1_2 is built from the target's context on every call; nothing is cached.
        Context context = ((n1_2) target).c();
        return new a1_2(context);
    }

    /**
     * Each call replaces the value held by the AtomicReference target, so only the latest one is
     * kept.
     */
    @Override
    public final void d(i_2 value) {
        ((AtomicReference) target).set(value);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler listener) {
        // The listener replaces any earlier one. The debug line appears only when the tag is
        // loggable at DEBUG level.
        this.target = listener;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void onEvent(Bundle params, String name) {
        BreadcrumbHandler listener = (BreadcrumbHandler) this.target;
        // Events are dropped until a listener is registered through registerBreadcrumbHandler.
        if (listener != null) {
            try {
                // The breadcrumb is "$A$:" followed by the JSON from serializeEvent, timed in
                // milliseconds since core.startTime.
                String breadcrumb = "$A$:" + serializeEvent(params, name);
                CrashlyticsCore core = listener.core;
                // Both ends use wall-clock time, so a clock change between start and event shifts
                // the offset.
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashlyticsController controller = core.controller;
                LogWriteTask task = new LogWriteTask(controller, elapsed, breadcrumb);
                // Writing is queued on controller.worker instead of done on the caller's thread.
                controller.worker.submit(task);
            } catch (JSONException e) {
                // An event that cannot be serialised is logged and dropped, not rethrown.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void g() {
        ConsentInformation owner = (ConsentInformation) this.target;
        // retryInProgress is cleared while holding owner.retryLock.
        synchronized (owner.retryLock) {
            owner.retryInProgress = false;
            return;
        }
    }

    @Override
    public final Object h() {
        // Builds a new j_2 from the target's application on every call.
        return new j_2(((app.consent.ConsentComponents) target).application);

    }

    // Loads the best matching font and caches its family by native handle
    public Typeface createFromFontFamilyFilesResourceEntry(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style) {
        // The extractor built with kind 5 and this reads weight and italic from each resource
        // entry for findBestFont.
        FontStyleExtractor fontInfo = new FontStyleExtractor(5, this);
        FontResourcesParserCompat.FontFileResourceEntry entry = (FontResourcesParserCompat.FontFileResourceEntry) findBestFont(family.getEntries(), style, fontInfo);
        // Null when the family has no entries.
        if (entry == null) {
            return null;
        }
        int resourceId = entry.getResourceId();
        String fileName = entry.getFileName();
        // Loading goes through the static TypefaceCompat.impl, which need not be this instance.
        Typeface typeface = TypefaceCompat.impl.createFromResourcesFontFile(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            // The key covers resources, id, file name and style, so the same file in another style
            // gets its own cache entry.
            String cacheKey = TypefaceCompat.createResourceUid(resources, resourceId, fileName, 0, style);
            TypefaceCompat.cache.put(cacheKey, typeface);
        }
        long nativeInstance;
        // Only a loaded typeface can have a native handle; otherwise 0 keeps the family out of the
        // map.
        if (typeface != null) {
            try {
                // Reads a hidden Typeface field by reflection. Any failure yields 0, so the family
                // is not recorded.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                // setAccessible lets the private field be read; where the platform blocks hidden
                // fields, getDeclaredField throws NoSuchFieldException, which the catch turns into
                // 0.
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            }
        } else {
            nativeInstance = 0L;
        }
        // Only non-zero handles are mapped. target must be the ConcurrentHashMap created by the int
        // constructor.
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap) target).put(nativeInstance, family);
        }
        return typeface;
    }

    /**
     * startTime must come from System.currentTimeMillis, since the elapsed milliseconds are
     * measured against it.
     */
    @Override
    public final void onTiming(int code, long startTime) {
        ((TimingReporter) target).reporter.report(code, System.currentTimeMillis() - startTime);
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback = ((AppCompatDelegateImpl) target).getWindowCallback();
        // A missing window callback is skipped, not treated as an error.
        if (callback != null) {
            // The menu is reported under the feature id FEATURE_SUPPORT_ACTION_BAR.
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        // Returns true whether or not a callback exists.
        return true;
    }

    @Override
    public final Task then(Object result) {
        // Always resolves to TRUE, whatever the result.
        return Tasks.forResult(Boolean.TRUE);
    }

    public Typeface createFromFontInfo(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        InputStream stream = null;
        // An empty array returns null before any stream is opened.
        if (fonts.length < 1) {
            return null;
        }
        // findBestInfo picks the closest weight and italic match; with a single entry, that entry
        // is used.
        FontsContractCompat.FontInfo font = findBestInfo(style, fonts);
        try {
            // A missing or unreadable URI throws FileNotFoundException, an IOException, so null is
            // returned.
            stream = context.getContentResolver().openInputStream(font.getUri());
            return createFromInputStream(context, stream);
        } catch (IOException e) {
            return null;
        } finally {
            // closeQuietly ignores a null stream and close errors, so cleanup can't replace the
            // result.
            TypefaceCompatUtil.closeQuietly(stream);
        }
    }

    // Copies the stream to a temporary file, loads the typeface and deletes the file
    public Typeface createFromInputStream(Context context, InputStream stream) {
        // The font is copied to a temporary file first. Null is returned when no file can be
        // created.
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            // copyToFile reports failure with false rather than throwing, and that also gives
            // null.
            if (!TypefaceCompatUtil.copyToFile(file, stream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The file is deleted even on success, after createFromFile has read it.
            file.delete();
        }
    }

    // Copies the resource to a temporary file, loads the typeface and deletes the file
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int resourceId, String fileName, int style) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            // Same copy, load and delete path as createFromInputStream, but the bytes come from
            // the raw resource.
            if (!TypefaceCompatUtil.copyToFile(file, resources, resourceId)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The file is deleted even on success, after createFromFile has read it.
            file.delete();
        }
    }

    /**
     * Same as the two-argument onTiming, but passes detail with two null fields to the reporter.
     */
    @Override
    public final void onTiming(int code, long startTime, String detail) {
        ((TimingReporter) target).reporter.report(code, System.currentTimeMillis() - startTime, null, null, detail);
    }

    public FontsContractCompat.FontInfo findBestInfo(int style, FontsContractCompat.FontInfo[] fonts) {
        // The object built with 4 and this is what reads weight and italic from each FontInfo
        // here.
        return (FontsContractCompat.FontInfo) findBestFont(fonts, style, new TaskCompletionSource(4, this));
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) target).writeBool(fieldNumber, value);
    }

    /**
     * Written length-delimited: the tag, the length, then the raw bytes.
     */
    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        ((CodedOutputStream) target).writeBytes(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        // Uses the raw IEEE bits, so NaN payloads are written unchanged.
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Enums use int32 encoding, so a negative enum number takes ten bytes.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeInt32(fieldNumber, value);
    }

    /**
     * No checks: target is stored as given, and its type must suit the methods of the role in
     * kind.
     */
    public LibraryRoles(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 5 keeps a FontStyleExtractor built from context and options as target.
     */
    public LibraryRoles(Context context, q1.v_2 options) {
        kind = 5;
        target = new FontStyleExtractor(context, options);
    }

    public LibraryRoles(Context context, q1.v_2 options, int flags) {
        // flags is not kept; this behaves exactly like the two-argument constructor.
        this(context, options);
    }

    public LibraryRoles(CodedOutputStream output) {
        kind = 6;
        Charset charset = Internal.UTF_8;
        // A null output is rejected before it is linked.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // The output keeps a back-reference to this writer.
        output.wrapper = this;
    }

    public LibraryRoles(Void source) {
        // source is not kept, so target stays null.
        kind = 10;
    }

    public LibraryRoles(SwipeDismissBehavior behavior) {
        // Kind 22 leaves target null; this constructor only configures the behavior.
        kind = 22;
        // Each value is clamped to the range 0 to 1. Here 0.1 and 0.6 pass through unchanged.
        behavior.setStartAlphaSwipeDistance(0.1F);
        behavior.setEndAlphaSwipeDistance(0.6F);
        // Direction 0 is SwipeDismissBehavior's start-to-end, so the view is dismissed by swiping
        // one way only; fading starts at 10% of its width and reaches full transparency at 60%.
        behavior.setSwipeDirection(0);
    }

    public LibraryRoles(MaterialButtonToggleGroup group) {
        // A toggle group is stored as kind 21.
        this(21, group);
    }

    public LibraryRoles(MeasurementOwner owner) {
        // checkNotNull throws NullPointerException on a null owner, after kind is set but before
        // target is.
        kind = 18;
        Preconditions.checkNotNull(owner);
        this.target = owner;
    }
}
