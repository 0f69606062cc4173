/*
 * Runs the action for a tapped popup-menu row and then closes the popup. onClick reads the menu
 * index and the main activity from the MainActivityMenuCallback, and the element code from the
 * row's MenuElement. Index 0 covers app-level actions: several dialogs, rating and sharing the
 * app, the about screen, theme choice, the developer's app list and a rewarded ad. Any other index
 * handles only codes 6 and 7, which share the current resistor as an image or as text, built from
 * the activity's view binding and getResistor(). Codes without a case do nothing but close the
 * popup.
 */
package ui.menu;

import app.dialogs.ThemeDialog;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import util.AppTools;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Principal;
import com.elnelia.androidutils.about.AboutActivity;

import app.about.AboutState;

import app.callbacks.AlertLambda;
import app.callbacks.MainActivityMenuCallback;

import app.resistor.ResistorCode;

import util.ToastHelper;

import app.lambdas.DialogLambda;

import app.databinding.PrincipalBinding;
import kotlin.text.StringsKt;
import utils.AppUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.tracking.Tracker;
import kotlin.collections.CollectionsKt;
import app.rate.RateAppLinks;
import app.devapps.DevAppsState;
import app.share.ShareHelper;
import config.AboutStyle;
import config.AboutAppConfig;
import app.about.title.AboutTitle;
import app.bitmap.BitmapTheme;
import app.bitmap.BitmapMargins;
import app.bitmap.CornerRadius;
import app.views.ViewTarget;
import app.image.BitmapUtils;
import app.overlay.Overlay;
import app.overlay.TextOverlay;
import app.position.OverlayPosition;

/**
 * The adapter creates one listener per bound row, so each listener captures its own row's element
 * while sharing the adapter's callback and popup.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuCallback callback;
    public final MenuElement element;
    /**
     * Dismissed at the end of onClick once the chosen action has returned normally.
     */
    public final PopupWindow menuPopupWindow;

    public MenuItemClickListener(MenuCallback callback, MenuElement element, PopupWindow menuPopupWindow) {
        this.callback = callback;
        this.element = element;
        this.menuPopupWindow = menuPopupWindow;
    }

    @Override
    public final void onClick(View v) {
        MenuCallback callback = this.callback;
        // These checks throw if the constructor was given null, before any action runs or the
        // popup is touched.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        MenuElement element = this.element;
        Intrinsics.checkNotNullParameter(element, "$elementoMenu");
        PopupWindow menuPopupWindow = this.menuPopupWindow;
        Intrinsics.checkNotNullParameter(menuPopupWindow, "$menuPopupWindow");
        // The cast requires a MainActivityMenuCallback; any other MenuCallback throws
        // ClassCastException here, and the popup stays open.
        MainActivityMenuCallback mainMenuCallback = (MainActivityMenuCallback) callback;
        ShareHelper shareHelper = ShareHelper.INSTANCE;
        int elementCode = element.elementCode;
        // index selects which menu the row belongs to: 0 gets the app-level actions, and every
        // other value shares the default branch.
        int elementToHandle = mainMenuCallback.index;
        Principal mainActivity = mainMenuCallback.activity;
        switch (elementToHandle) {
            case 0:
                switch (elementCode) {
                    case 0: {
                        // getWindow() is read only after show() and may be null, hence the check
                        // before giving the dialog the app's dialog background colour. Cases 1, 8
                        // and 11 follow the same pattern with a different AlertLambda argument.
                        Window dialogWindow = AppUtils.createDialog(mainActivity, new AlertLambda(mainActivity, 5)).show().getWindow();
                        if (dialogWindow != null) {
                            dialogWindow.setBackgroundDrawableResource(R.color.fondoDialogos);
                        }
                        break;
                    }

                    case 1: {
                        Window dialogWindow = AppUtils.createDialog(mainActivity, new AlertLambda(mainActivity, 6)).show().getWindow();
                        if (dialogWindow != null) {
                            dialogWindow.setBackgroundDrawableResource(R.color.fondoDialogos);
                        }
                        break;
                    }

                    case 2: {
                        // Calificar la app en Google Play
                        Tracker tracker = RateAppLinks.tracker;
                        Intrinsics.checkNotNullParameter(mainActivity, "activity");

                        // The market scheme is handled by the store app when one is installed;
                        // without a handler startActivity throws ActivityNotFoundException, which
                        // the catch below turns into the web fallback.
                        Uri marketUri = Uri.parse("market://details?id=" + mainActivity.getPackageName());
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);

                        // NO_HISTORY keeps the opened store screen out of the back stack once the
                        // user leaves it.
                        marketIntent.addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        );

                        try {
                            mainActivity.startActivity(marketIntent);
                            // The event is logged only after startActivity returns, so a failed
                            // launch records nothing.
                            tracker.logEvent(null, "rate_app_sent_google_play");
                        } catch (ActivityNotFoundException ignored) {
                            // Sin la app de Google Play se abre la página web
                            try {
                                // The web fallback uses the same package name; if nothing can open
                                // this URL either, the user gets a toast and no event is logged.
                                Uri marketUrl = Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
                                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, marketUrl));
                                tracker.logEvent(null, "rate_app_sent_google_play");
                            } catch (ActivityNotFoundException ignored2) {
                                ToastHelper.showMessage(mainActivity, R.string.rate_app_unable_to_show_app_on_google_play);
                            }
                        }
                        break;
                    }

                    case 3: {
                        // Compartir la app
                        shareHelper.shareText(mainActivity, mainActivity.getString(R.string.compartir_app_mensaje) +
                                "\n\nhttps://play.google.com/store/apps/details?id=" + mainActivity.getPackageName(),
                                R.string.compartir_app_titulo, "compartir_app_menu");
                        // Registrar el evento
                        FirebaseAnalytics analytics = App.analytics;
                        // App.analytics may be unset, in which case the event is skipped without
                        // error; the same check guards every analytics call below.
                        if (analytics != null) {
                            analytics.logEvent("compartir_app_menu", null);
                        }
                        break;
                    }

                    case 5: {
                        // Mostrar la pantalla Acerca de
                        Integer logo = R.drawable.logo_acerca_de;
                        Integer appName = R.string.app_name;
                        Integer creditsText = R.string.acercade_credits_text;
                        Integer companyLogo = R.drawable.logo_cytabex_com;
                        Integer copyrightHolderName = R.string.acercade_copyright_holder_name;
                        int colorPrimary = ContextCompat.getColor(mainActivity, R.color.colorPrimary);
                        int colorFondoDialogos = ContextCompat.getColor(mainActivity, R.color.fondoDialogos);
                        PrincipalBinding binding = mainActivity.binding;
                        // binding is a late-initialised property of the activity; reading it
                        // before assignment throws UninitializedPropertyAccessException, so the
                        // throw null after that call is never reached.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The about screen's text colour is copied from the result TextView's
                        // current colour, so it follows whatever theme the main screen is using.
                        int textColor = binding.principalTvResultado.getCurrentTextColor();
                        int colorIconos = ContextCompat.getColor(mainActivity, R.color.colorIconosMenuS2);
                        AboutStyle themeColors = new AboutStyle(colorPrimary, colorFondoDialogos, textColor, colorIconos);
                        Integer titleText = R.string.app_name;
                        int colorBackground = ContextCompat.getColor(mainActivity, R.color.colorBackground);
                        AboutTitle aboutTitle = new AboutTitle(titleText, colorBackground);
                        AboutAppConfig aboutConfig = new AboutAppConfig(logo, appName, creditsText, companyLogo,
                                copyrightHolderName, themeColors, aboutTitle);
                        Tracker tracker = AboutState.tracker;
                        // Solo se abre si la pantalla no se está mostrando ya
                        if (!AboutActivity.showing) {
                            // The static config is filled and the showing flag set before
                            // startActivity, so a second tap before the screen appears finds
                            // showing already true and does not launch another copy.
                            AboutState.config = aboutConfig;
                            AboutActivity.showing = true;
                            mainActivity.startActivity(new Intent(mainActivity, AboutActivity.class),
                                    ActivityOptions.makeSceneTransitionAnimation(mainActivity).toBundle());
                            tracker.logEvent(null, "about_app_shown");
                        }

                        PrincipalBinding overlayBinding = mainActivity.binding;
                        if (overlayBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The ad layout is made fully transparent whether or not this tap actually
                        // launched the about screen.
                        overlayBinding.principalLayoutPublicidad.setAlpha(0.0F);
                        break;
                    }

                    case 8: {
                        Window dialogWindow = AppUtils.createDialog(mainActivity, new AlertLambda(mainActivity, 7)).show().getWindow();
                        if (dialogWindow != null) {
                            dialogWindow.setBackgroundDrawableResource(R.color.fondoDialogos);
                        }
                        break;
                    }

                    case 9: {
                        // Cambiar el tema de la aplicación
                        ThemeDialog themeSelectorDialog = new ThemeDialog(mainActivity);
                        DialogLambda themeDialogLambda = new DialogLambda(2, themeSelectorDialog);
                        // The shown dialog is also stored in the ThemeDialog's dialog field, so
                        // that object keeps a reference to the dialog it created.
                        Window themeWindow = (themeSelectorDialog.dialog =
                                AppUtils.createDialog(themeSelectorDialog.context, themeDialogLambda).show()).getWindow();
                        if (themeWindow != null) {
                            themeWindow.setBackgroundDrawableResource(R.color.fondoDialogos);
                        }
                        break;
                    }

                    case 10: {
                        // Mostrar las apps del desarrollador en Google Play
                        Tracker tracker = DevAppsState.tracker;
                        Intrinsics.checkNotNullParameter(mainActivity, "activity");
                        try {
                            // isDigitsOnly chooses between the numeric-id URL form and the name
                            // form; the fixed id here contains letters, so the developer?id= form
                            // is always the one used.
                            Uri devUri = Uri.parse(TextUtils.isDigitsOnly("Example+Studio")
                                    ? "https://play.google.com/store/apps/dev?id=".concat("Example+Studio")
                                    : "https://play.google.com/store/apps/developer?id=".concat("Example+Studio"));
                            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, devUri));
                            tracker.logEvent(null, "dev_apps_shown_list_google_play");
                        } catch (Exception ignored) {
                            ToastHelper.showMessage(mainActivity, R.string.developer_apps_unable_to_show_app_list);
                        }
                        break;
                    }

                    case 11: {
                        // getClass() is called only for its side effect: it throws
                        // NullPointerException if the activity is null, before any dialog is
                        // built.
                        mainActivity.getClass();
                        // The shown dialog is kept on the activity's dialog field.
                        Window optionsWindow = (mainActivity.dialog =
                                AppUtils.createDialog(mainActivity, new AlertLambda(mainActivity, 1)).show()).getWindow();
                        if (optionsWindow != null) {
                            optionsWindow.setBackgroundDrawableResource(R.color.fondoDialogos);
                        }
                        break;
                    }

                    case 12: {
                        mainActivity.openRewardedAd();
                        // The event is logged once openRewardedAd returns without throwing.
                        FirebaseAnalytics analytics = App.analytics;
                        if (analytics != null) {
                            analytics.logEvent("actividad_ad_rec_iniciada_menu", null);
                        }
                        break;
                    }
                }

                break;

            default:
                // For any non-zero index only codes 6 and 7 act; every other code just falls
                // through to closing the popup.
                if (elementCode == 6) {
                    // Compartir la resistencia actual como imagen
                    mainActivity.getClass();
                    // Everything from reading the layout to starting the share runs in this try,
                    // so any failure, including a null resistor type reaching the string switch
                    // below, ends in the catch rather than escaping onClick.
                    try {
                        PrincipalBinding onShareClickListenerBinding = mainActivity.binding;
                        if (onShareClickListenerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The main content layout is the view that gets rendered into the shared
                        // image.
                        LinearLayout layoutContenidoPrincipal = onShareClickListenerBinding.principalLayoutContenido;
                        Intrinsics.checkNotNullExpressionValue(layoutContenidoPrincipal, "binding.principalLayoutContenido");

                        // Color de fondo para la imagen
                        int colorFondoImagen = ContextCompat.getColor(mainActivity, R.color.colorBackground);

                        BitmapTheme temaCompartirResistencia = new BitmapTheme();
                        // The theme is set up from the activity before the bitmap is rendered with
                        // it.
                        temaCompartirResistencia.setup(mainActivity);
                        // Márgenes escalados a la densidad de la pantalla
                        BitmapMargins margenesCompartirResistencia = new BitmapMargins();
                        // Multiplying each margin by the screen density turns dp into pixels; a
                        // margin of 8 at density 2.0 becomes 16 px.
                        float density = mainActivity.getResources().getDisplayMetrics().density;
                        margenesCompartirResistencia.left *= density;
                        margenesCompartirResistencia.top *= density;
                        margenesCompartirResistencia.right *= density;
                        margenesCompartirResistencia.bottom *= density;
                        CornerRadius especificacionesEsquinas = new CornerRadius(0.0F);

                        // Elementos que no deben aparecer en la imagen
                        ViewTarget[] ocultarElementos = new ViewTarget[1];
                        PrincipalBinding seleccionBandaBinding = mainActivity.binding;
                        if (seleccionBandaBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout layoutSeleccionBanda = seleccionBandaBinding.principalLayoutSeleccionBanda;
                        Intrinsics.checkNotNullExpressionValue(layoutSeleccionBanda, "binding.principalLayoutSeleccionBanda");
                        ocultarElementos[0] = new ViewTarget(layoutSeleccionBanda);

                        // Renderizar el bitmap indicado
                        Bitmap bitmap = BitmapUtils.renderBitmap(
                                layoutContenidoPrincipal,
                                colorFondoImagen,
                                temaCompartirResistencia,
                                margenesCompartirResistencia,
                                especificacionesEsquinas,
                                CollectionsKt.listOf(ocultarElementos));

                        // Obtener la descripción de las bandas
                        String tipoResistencia = mainActivity.getResistor().type;
                        String mensajeBandas;

                        // A 4-band resistor whose tolerance is the value ninguno gets the 3-band
                        // description; types other than 4, 5 and 6 get an empty string, so the top
                        // overlay carries no text.
                        switch (tipoResistencia) {
                            case "4":
                                if (Intrinsics.areEqual(mainActivity.getResistor().tolerance, "ninguno")) {
                                    mensajeBandas = mainActivity.getString(R.string.b3_bandas);
                                    break;
                                }
                                mensajeBandas = mainActivity.getString(R.string.b4_bandas);
                                break;

                            case "5":
                                mensajeBandas = mainActivity.getString(R.string.b5_bandas);
                                break;

                            case "6":
                                mensajeBandas = mainActivity.getString(R.string.b6_bandas);
                                break;

                            default:
                                mensajeBandas = "";
                                break;
                        }
                        Intrinsics.checkNotNullExpressionValue(mensajeBandas, "when (resistenciaActual.\u2026 else -> \"\"\n            }");

                        // Two overlays are used: the band description at top centre and the
                        // app-name string at bottom right, both coloured like the result text so
                        // they match the current theme.
                        Overlay[] superposicion = new Overlay[2];

                        // Descripción de resistencia
                        PrincipalBinding descripcionBinding = mainActivity.binding;
                        if (descripcionBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int colorDescripcion = descripcionBinding.principalTvResultado.getCurrentTextColor();
                        superposicion[0] = new TextOverlay(
                                mensajeBandas,
                                14.0F,
                                colorDescripcion,
                                OverlayPosition.TOP_CENTER,
                                0.0F,
                                18.0F,
                                1.0F);

                        // Nombre de la app
                        Integer textoAppName = R.string.cytabex_con_app_name;
                        PrincipalBinding appNameBinding = mainActivity.binding;
                        if (appNameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int colorAppName = appNameBinding.principalTvResultado.getCurrentTextColor();
                        superposicion[1] = new TextOverlay(
                                textoAppName,
                                12.0F,
                                colorAppName,
                                OverlayPosition.BOTTOM_RIGHT,
                                -8.0F,
                                -8.0F,
                                0.5F);

                        // Agregar los elementos al bitmap indicado
                        BitmapUtils.addOverlays(mainActivity, bitmap, CollectionsKt.listOf(superposicion));

                        // Iniciar el proceso para compartir la imagen
                        shareHelper.shareImage(mainActivity, BitmapUtils.saveBitmap(mainActivity, bitmap, Bitmap.CompressFormat.PNG), R.string.compartir_resistencia);
                    } catch (Exception exc) {
                        // Hubo un error al intentar compartir la imagen
                        Toast.makeText(mainActivity, R.string.operacion_no_puede_realizarse, Toast.LENGTH_SHORT).show();
                        // The failure is reported three ways: stack trace, app log and a
                        // Crashlytics record.
                        exc.printStackTrace();
                        AppTools.error("RC_Principal", "Error al intentar compartir una resistencia como imagen");
                        FirebaseCrashlytics.getInstance().recordException(exc);
                    }

                    // This event comes after the try/catch, so it is logged even when building or
                    // sharing the image failed.
                    FirebaseAnalytics analytics = App.analytics;
                    if (analytics != null) {
                        analytics.logEvent("compartir_como_imagen", null);
                    }
                } else if (elementCode == 7) {
                    // Compartir la resistencia actual como texto
                    String shareText = "";

                    // The header reads prefix [type+band abbreviation] label [ ; the colour list
                    // and the closing bracket are added after the switch.
                    StringBuilder finalShareText = new StringBuilder()
                            .append(mainActivity.getString(R.string.compartir_como_texto_prefijo))
                            .append(" [")
                            .append(mainActivity.getResistor().type)
                            .append(mainActivity.getString(R.string.abreviacion_banda))
                            .append("] ")
                            .append(mainActivity.getResistor().label)
                            .append(" [");

                    ResistorCode resistor = mainActivity.getResistor();
                    String lastSegment;
                    // Each branch lists colour names in band order. A null type makes this string
                    // switch throw NullPointerException, which is not caught here, so the popup
                    // stays open.
                    switch (resistor.type) {
                        case "4": {
                            StringBuilder segmentFour = new StringBuilder();
                            segmentFour.append(AppTools.colorName(resistor.band1));
                            segmentFour.append(", ");
                            segmentFour.append(AppTools.colorName(resistor.band2));
                            segmentFour.append(", ");
                            segmentFour.append(AppTools.colorName(resistor.multiplier));
                            segmentFour.append(", ");
                            lastSegment = resistor.tolerance;
                            segmentFour.append(AppTools.colorName(lastSegment));
                            shareText = segmentFour.toString();
                            break;
                        }

                        case "5": {
                            StringBuilder segmentFive = new StringBuilder();
                            segmentFive.append(AppTools.colorName(resistor.band1));
                            segmentFive.append(", ");
                            segmentFive.append(AppTools.colorName(resistor.band2));
                            segmentFive.append(", ");
                            String band3String = resistor.band3;
                            // band3 is required for 5 and 6 bands; a null value throws here,
                            // uncaught, and the popup is not dismissed.
                            Intrinsics.checkNotNull(band3String);
                            segmentFive.append(AppTools.colorName(band3String));
                            segmentFive.append(", ");
                            segmentFive.append(AppTools.colorName(resistor.multiplier));
                            segmentFive.append(", ");
                            lastSegment = resistor.tolerance;
                            segmentFive.append(AppTools.colorName(lastSegment));
                            shareText = segmentFive.toString();
                            break;
                        }

                        case "6": {
                            StringBuilder segmentSix = new StringBuilder();
                            segmentSix.append(AppTools.colorName(resistor.band1));
                            segmentSix.append(", ");
                            segmentSix.append(AppTools.colorName(resistor.band2));
                            segmentSix.append(", ");
                            String band3String = resistor.band3;
                            Intrinsics.checkNotNull(band3String);
                            segmentSix.append(AppTools.colorName(band3String));
                            segmentSix.append(", ");
                            segmentSix.append(AppTools.colorName(resistor.multiplier));
                            segmentSix.append(", ");
                            segmentSix.append(AppTools.colorName(resistor.tolerance));
                            segmentSix.append(", ");
                            // The temperature coefficient is appended last and only for 6 bands,
                            // and it must be non-null as well.
                            lastSegment = resistor.tempCoefficient;
                            Intrinsics.checkNotNull(lastSegment);
                            segmentSix.append(AppTools.colorName(lastSegment));
                            shareText = segmentSix.toString();
                            break;
                        }
                    }

                    // For a 5-band resistor the result reads prefix [5 plus abbreviation] label
                    // [c1, c2, c3, c4, c5].
                    String fullShareText = finalShareText.append(shareText).append(']').toString();

                    // Una resistencia de 4 bandas sin tolerancia se comparte como de 3 bandas
                    String textToShare = fullShareText;
                    // The first replace turns the 4-band tag into the 3-band one, and the second
                    // drops the trailing comma and none colour, so [c1, c2, c3, none] becomes [c1,
                    // c2, c3]. The second replace matches only if colorName produced the same text
                    // as R.string.color_ninguno for that tolerance.
                    if (Intrinsics.areEqual(mainActivity.getResistor().type, "4")
                            && Intrinsics.areEqual(mainActivity.getResistor().tolerance, "ninguno")) {
                        textToShare = StringsKt.replace(
                                StringsKt.replace(fullShareText, "[4" + mainActivity.getString(R.string.abreviacion_banda) + "]", "[3" + mainActivity.getString(R.string.abreviacion_banda) + "]", false),
                                ", " + mainActivity.getString(R.string.color_ninguno) + "]",
                                "]", false
                        );
                    }

                    // Compartir mensaje
                    shareHelper.shareText(mainActivity, textToShare, R.string.compartir_resistencia,
                            "compartir_resistencia_texto");
                    // Logged after shareText returns, using the same guard on App.analytics as the
                    // other events.
                    FirebaseAnalytics analytics = App.analytics;
                    if (analytics != null) {
                        analytics.logEvent("compartir_como_texto", null);
                    }
                }

                break;
        }

        // Dismissal comes last, so it runs only when the chosen branch returned normally; an
        // uncaught throw above leaves the popup showing.
        menuPopupWindow.dismiss();
    }
}
