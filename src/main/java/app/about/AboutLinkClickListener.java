/*
 * Handles clicks whose action is fixed by kind. Kinds 0 to 2 open a web address through
 * BrowserHelper, kinds 3 to 5 compose an email through EmailHelper, and any other kind applies a
 * resistor picked from a history list. For kinds 0 to 5, owner is the AboutActivity and payload is
 * a value turned into text by UiTools.textOf. For the remaining kinds, owner is a ResistorCode and
 * payload a HistoryViewHolder. The casts run inside onClick, so a wrong pairing of kind and
 * objects surfaces as a ClassCastException only when the view is tapped.
 */
package app.about;

import android.view.View;

import app.adapters.HistoryViewHolder;
import app.resistor.ResistorCode;

import browser.BrowserHelper;

import util.UiTools;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Principal;
import com.elnelia.androidutils.about.AboutActivity;

import config.AboutAppConfig;

import email.EmailHelper;

import kotlin.jvm.internal.Intrinsics;

import app.common.PreferenceStore;

public final class AboutLinkClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick and so also decides which types owner and payload must have.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View v) {
        EmailHelper emailHelper = EmailHelper.instance;
        BrowserHelper browserHelper = BrowserHelper.instance;
        switch (kind) {
            case 0 -> {
                AboutActivity aboutActivity = (AboutActivity) owner;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                Intrinsics.checkNotNullParameter(payload, "$url");
                // The link text is resolved on each click, with the activity as context. The third
                // argument to openUrl is the only thing that differs between kinds 0, 1 and 2.
                String link = UiTools.textOf(aboutActivity, payload);
                browserHelper.openUrl(aboutActivity, link, "about_app_credits_url");
            }
            case 1 -> {
                AboutActivity aboutActivity = (AboutActivity) owner;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                Intrinsics.checkNotNullParameter(payload, "$url");
                String link = UiTools.textOf(aboutActivity, payload);
                browserHelper.openUrl(aboutActivity, link, "about_app_author_url");
            }
            case 2 -> {
                AboutActivity aboutActivity = (AboutActivity) owner;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                Intrinsics.checkNotNullParameter(payload, "$url");
                String link = UiTools.textOf(aboutActivity, payload);
                browserHelper.openUrl(aboutActivity, link, "about_app_help_center");
            }
            case 3 -> {
                AboutActivity aboutActivity = (AboutActivity) owner;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                Intrinsics.checkNotNullParameter(payload, "$email");
                String email = UiTools.textOf(aboutActivity, payload);
                AboutAppConfig appConfig = aboutActivity.aboutAppConfig;
                // The app configuration must be set before any email button is tapped, because the
                // subject line embeds the app name.
                if (appConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aboutAppConfig");
                    throw null;
                }
                // The subject is a string resource formatted with the app name. Kinds 3, 4 and 5
                // differ only in the resource ids for subject, body and chooser title and in the
                // last tag argument.
                String subject = aboutActivity.getString(R.string.about_app_crash_email_subject, UiTools.textOf(aboutActivity, appConfig.appName));
                Intrinsics.checkNotNullExpressionValue(subject, "getString(R.string.about\u2026(aboutAppConfig.appName))");
                emailHelper.sendEmail(aboutActivity, email, subject, R.string.about_app_crash_email_content, R.string.about_app_crash_email_chooser_title, "about_app_crash_report");
            }
            case 4 -> {
                AboutActivity aboutActivity = (AboutActivity) owner;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                Intrinsics.checkNotNullParameter(payload, "$email");
                String email = UiTools.textOf(aboutActivity, payload);
                AboutAppConfig appConfig = aboutActivity.aboutAppConfig;
                if (appConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aboutAppConfig");
                    throw null;
                }
                String subject = aboutActivity.getString(R.string.about_app_contact_email_subject, UiTools.textOf(aboutActivity, appConfig.appName));
                Intrinsics.checkNotNullExpressionValue(subject, "getString(R.string.about\u2026(aboutAppConfig.appName))");
                emailHelper.sendEmail(aboutActivity, email, subject, R.string.about_app_contact_email_content, R.string.about_app_contact_email_chooser_title, "about_app_contact");
            }
            case 5 -> {
                AboutActivity aboutActivity = (AboutActivity) owner;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                Intrinsics.checkNotNullParameter(payload, "$email");
                String email = UiTools.textOf(aboutActivity, payload);
                AboutAppConfig appConfig = aboutActivity.aboutAppConfig;
                if (appConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aboutAppConfig");
                    throw null;
                }
                String subject = aboutActivity.getString(R.string.about_app_feedback_email_subject, UiTools.textOf(aboutActivity, appConfig.appName));
                Intrinsics.checkNotNullExpressionValue(subject, "getString(R.string.about\u2026(aboutAppConfig.appName))");
                emailHelper.sendEmail(aboutActivity, email, subject, R.string.about_app_feedback_email_content, R.string.about_app_feedback_email_chooser_title, "about_app_feedback");
            }
            default -> {
                // Here the roles change: owner holds the resistor and payload holds the list row's
                // view holder.
                ResistorCode resistencia = (ResistorCode) owner;
                HistoryViewHolder holder = (HistoryViewHolder) payload;
                Intrinsics.checkNotNullParameter(resistencia, "$resistencia");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                String bands = resistencia.type;
                // The resistor's text form is saved under a key that depends on its type, one key
                // each for "4", "5" and "6". Any other type saves nothing but still reaches the
                // two steps below.
                switch (bands) {
                    case "4" -> {
                        PreferenceStore.put("u4buLzVT7tQC1FCnFp", resistencia.toString());
                    }
                    case "5" -> {
                        PreferenceStore.put("u5bguDjjM5C6g9DxEb", resistencia.toString());
                    }
                    case "6" -> {
                        PreferenceStore.put("u6bYNbFCsrA91I0A0x", resistencia.toString());
                    }
                    default -> {
                    }
                }
                // The resistor is handed over through a static field of Principal rather than an
                // Intent result, and then the activity owning the row is finished.
                Principal.pendingResistor = resistencia;
                holder.activity.finish();
            }
        }
    }

    /**
     * The argument order is owner, kind, payload, which differs from the field order. For kinds 0
     * to 5, owner must be an AboutActivity.
     */
    public AboutLinkClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
