/*
 * Acts as a one-argument Kotlin function whose effect is fixed by index and which always returns
 * Unit. For indices 0 to 5, it attaches an AboutLinkClickListener carrying the given value to one
 * of six about-screen buttons, passing its own index on as the listener's kind. Index 6 builds a
 * themed address from the activity's style and loads it into the web view, and any other index
 * shows an AboutMessage. The activity's binding, and for index 6 also its style, must be set
 * before invoke, or a Kotlin uninitialized-property exception is thrown.
 */
package app.about;

import binding.AboutBinding;

import util.UiTools;
import com.elnelia.androidutils.about.AboutActivity;

import config.AboutStyle;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import message.AboutMessage;

import kotlin.Unit;

import util.AboutTools;

public final class AboutSetupFunction extends Lambda implements Function1 {
    /**
     * Also decides what value must be: a link or email value for 0 to 5, the base address for 6,
     * and an AboutMessage otherwise.
     */
    public final int index;
    public final AboutActivity activity;

    @Override
    public final Object invoke(Object value) {
        switch (index) {
            // Every path ends with Unit.INSTANCE. Index 6 takes the same route and reaches
            // the default branch of handleValue.
            case 0, 1, 2, 3, 4, 5 -> {
                handleValue(value);
                return Unit.INSTANCE;
            }
            case 6 -> {
                this.handleValue(value);
                return Unit.INSTANCE;
            }
            default -> {
                // Only indices outside 0 to 6 reach this cast, so value must be an AboutMessage
                // here.
                AboutMessage message = (AboutMessage) value;
                Intrinsics.checkNotNullParameter(message, "it");
                AboutActivity aboutActivity = this.activity;
                Intrinsics.checkNotNullParameter(aboutActivity, "<this>");
                AboutTools.showMessage(aboutActivity, message.content, message.code, message.duration);
            }
        }
        // Reached only from the default branch; the other cases return on their own.
        return Unit.INSTANCE;
    }

    /**
     * Each index from 0 to 5 wires a different button, and the listener kind equals that index.
     * For example, index 3 gives a crash-report button whose click runs case 3 of
     * AboutLinkClickListener.
     */
    public final void handleValue(Object value) {
        switch (index) {
            case 0 -> {
                Object url = value;
                Intrinsics.checkNotNullParameter(url, "url");
                AboutBinding binding = activity.binding;
                if (binding != null) {
                    // The listener keeps value as it is; it is turned into text only when the
                    // button is clicked.
                    binding.creditsButton.setOnClickListener(new AboutLinkClickListener(activity, 0, url));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1 -> {
                Object url = value;
                Intrinsics.checkNotNullParameter(url, "url");
                AboutBinding binding = activity.binding;
                if (binding != null) {
                    binding.authorButton.setOnClickListener(new AboutLinkClickListener(activity, 1, url));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2 -> {
                Object url = value;
                Intrinsics.checkNotNullParameter(url, "url");
                AboutBinding binding = activity.binding;
                if (binding != null) {
                    binding.helpCenterButton.setOnClickListener(new AboutLinkClickListener(activity, 2, url));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Indices 3 to 5 take an email value instead of a link, for the crash-report, contact
            // and feedback buttons.
            case 3 -> {
                Object email = value;
                Intrinsics.checkNotNullParameter(email, "email");
                AboutBinding binding = activity.binding;
                if (binding != null) {
                    binding.crashReportButton.setOnClickListener(new AboutLinkClickListener(activity, 3, email));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 4 -> {
                Object email = value;
                Intrinsics.checkNotNullParameter(email, "email");
                AboutBinding binding = activity.binding;
                if (binding != null) {
                    binding.contactButton.setOnClickListener(new AboutLinkClickListener(activity, 4, email));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 5 -> {
                Object email = value;
                Intrinsics.checkNotNullParameter(email, "email");
                AboutBinding binding = activity.binding;
                if (binding != null) {
                    binding.feedbackButton.setOnClickListener(new AboutLinkClickListener(activity, 5, email));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Reached from invoke only with index 6. Indices 0 to 5 end in the cases above, and
            // invoke never calls handleValue for other indices.
            default -> {
                Intrinsics.checkNotNullParameter(value, "it");
                // The base address comes from value and is followed directly by '?'. value is
                // therefore expected to carry no query string of its own.
                StringBuilder builder = new StringBuilder().append(UiTools.textOf(activity, value)).append('?');
                StringBuilder query = new StringBuilder();
                AboutStyle primaryStyle = activity.style;
                if (primaryStyle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                // Integer.toHexString prints the color as unsigned, without leading zeros. An
                // opaque color such as 0xFF2196F3 gives ff2196f3 and 0x0000FF gives just ff, and
                // the digits are uppercased before toColorParam.
                String primaryHex = Integer.toHexString(primaryStyle.primaryColor);
                Intrinsics.checkNotNullExpressionValue(primaryHex, "toHexString(style.primaryColor)");
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                // Locale.ROOT keeps the uppercasing the same whatever the device language is.
                String primaryUpper = primaryHex.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(primaryUpper, "this as java.lang.String).toUpperCase(locale)");
                // The first parameter has no leading ampersand and each later one has, so the
                // query joins primary-color, background-color, text-color and icons-color in that
                // order.
                query.append(new StringBuilder("primary-color=").append(AboutTools.toColorParam(primaryUpper)).toString());
                AboutStyle backgroundStyle = activity.style;
                if (backgroundStyle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                String backgroundHex = Integer.toHexString(backgroundStyle.backgroundColor);
                Intrinsics.checkNotNullExpressionValue(backgroundHex, "toHexString(style.backgroundColor)");
                String backgroundUpper = backgroundHex.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(backgroundUpper, "this as java.lang.String).toUpperCase(locale)");
                query.append(new StringBuilder("&background-color=").append(AboutTools.toColorParam(backgroundUpper)).toString());
                AboutStyle textStyle = activity.style;
                if (textStyle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                String textHex = Integer.toHexString(textStyle.textColor);
                Intrinsics.checkNotNullExpressionValue(textHex, "toHexString(style.textColor)");
                String textUpper = textHex.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(textUpper, "this as java.lang.String).toUpperCase(locale)");
                query.append(new StringBuilder("&text-color=").append(AboutTools.toColorParam(textUpper)).toString());
                AboutStyle iconsStyle = activity.style;
                if (iconsStyle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("style");
                    throw null;
                }
                String iconsHex = Integer.toHexString(iconsStyle.iconsColor);
                Intrinsics.checkNotNullExpressionValue(iconsHex, "toHexString(style.iconsColor)");
                String iconsUpper = iconsHex.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(iconsUpper, "this as java.lang.String).toUpperCase(locale)");
                String params = query.append(new StringBuilder("&icons-color=").append(AboutTools.toColorParam(iconsUpper)).toString()).toString();
                Intrinsics.checkNotNullExpressionValue(params, "StringBuilder().apply(builderAction).toString()");
                // The device language code closes the address. With base text B on an English
                // device, the result reads
                // B?primary-color=…&background-color=…&text-color=…&icons-color=…&lang=en.
                String url = builder.append(params).append("&lang=").append(Locale.getDefault().getLanguage()).toString();
                AboutBinding binding = activity.binding;
                if (binding != null) {
                    // The page loads only after all four style reads succeeded; an unset binding
                    // throws before loadUrl.
                    binding.webView.loadUrl(url);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    public AboutSetupFunction(AboutActivity aboutActivity, int index) {
        // Arity 1 matches Function1, whose invoke takes the single value.
        super(1);
        this.index = index;
        this.activity = aboutActivity;
    }
}
