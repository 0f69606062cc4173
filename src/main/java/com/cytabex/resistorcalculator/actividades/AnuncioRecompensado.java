/*
 * Shows a translucent screen before a rewarded ad: it checks each required view of the layout,
 * fills the message with the value 15, attaches RewardedAdButtonListener to the back and continue
 * buttons, and listens for the LOAD_AD_RESULT broadcast through resultReceiver. The receiver is
 * registered in onCreate and unregistered in onDestroy, so both calls must stay paired.
 * finishWithUnavailable closes the screen with the RESULTADO_NO_DISPONIBLE extra. If resultSent is
 * still false at onDestroy, an exit event is logged. orientation caches the layout last applied,
 * so only a real change of orientation redoes the image sizing.
 */
package com.cytabex.resistorcalculator.actividades;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.callbacks.RewardedAdButtonListener;

import utils.AppUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytabex.resistorcalculator.App;
import com.cytabex.resistorcalculator.R;

import compat.CallbackReceiver;

import views.ViewBindings;

import platform.ReceiverCompat;

import kotlin.jvm.internal.Intrinsics;

import app.translucent.TranslucentActivity;

import utils.AppHelper;

import viewholders.LayoutBinding;

public final class AnuncioRecompensado extends TranslucentActivity {
    /**
     * Set once in onCreate; every access checks it and throws UninitializedPropertyAccessException
     * when it is unset.
     */
    public LayoutBinding binding;
    /**
     * Starts at 0, which is neither portrait (1) nor landscape (2), so the first applyOrientation
     * with either value always does the layout.
     */
    public int orientation;
    /**
     * When still false at onDestroy, the exit analytics event is logged.
     */
    public boolean resultSent;
    public boolean paused;
    public boolean continuePressed;
    /**
     * Built with 10 and this activity; registered in onCreate and unregistered in onDestroy.
     */
    public final CallbackReceiver resultReceiver = new CallbackReceiver(10, this);
    public static final int CODE = 0;

    /**
     * Disables continue and hides the loading bar, loading text and back button before closing
     * with the unavailable result.
     */
    public static final void finishWithUnavailable(AnuncioRecompensado activity) {
        LayoutBinding b = activity.binding;
        if (b != null) {
            ((MaterialButton) b.continueButton).setEnabled(false);
            LayoutBinding b1 = activity.binding;
            if (b1 != null) {
                ((LinearProgressIndicator) b1.loadingIndicator).setVisibility(8);
                LayoutBinding b3 = activity.binding;
                if (b3 != null) {
                    ((TextView) b3.loadingText).setVisibility(8);
                    LayoutBinding b4 = activity.binding;
                    if (b4 != null) {
                        ((ImageButton) b4.backButton).setVisibility(8);
                        // -1 is Activity.RESULT_OK, so the caller gets OK and must read the
                        // RESULTADO extra to learn the ad was unavailable.
                        activity.setResult(-1, new Intent().putExtra("RESULTADO", "RESULTADO_NO_DISPONIBLE"));
                        activity.finish();
                        return;
                    }
                }
            }
        }
        // Reached only when binding is null at one of the checks above.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        setDimAmount(0.4f);

        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_anuncio_recompensado, null, false);
        LayoutBinding inflated = null;
        // Id of the first required view that is missing
        int i = R.id.btAtras;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btAtras);
        if (backButton != null) {
            i = R.id.btnContinuar;
            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnContinuar);
            if (continueButton != null) {
                i = R.id.ivImagen;
                AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivImagen);
                if (image != null) {
                    i = R.id.layoutImgMensaje;
                    LinearLayoutCompat imageMessageLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layoutImgMensaje);
                    if (imageMessageLayout != null) {
                        i = R.id.pbCargandoAnuncio;
                        LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.pbCargandoAnuncio);
                        if (loadingIndicator != null) {
                            i = R.id.tvCargandoAnuncio;
                            TextView loadingText = (TextView) ViewBindings.findChildViewById(view, R.id.tvCargandoAnuncio);
                            if (loadingText != null) {
                                i = R.id.tvMensaje;
                                TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.tvMensaje);
                                if (messageText != null) {
                                    i = R.id.tvTitulo;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitulo);
                                    if (titleText != null) {
                                        inflated = new LayoutBinding((RelativeLayout) view, backButton, continueButton,
                                                image, imageMessageLayout, loadingIndicator, loadingText, messageText,
                                                titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If tvMensaje is missing, i holds R.id.tvMensaje and the message names that resource.
        if (inflated == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflated;
        RelativeLayout root = (RelativeLayout) inflated.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        setContentView(root);
        LayoutBinding b = this.binding;
        if (b != null) {
            ((TextView) b.messageText).setText(getString(R.string.recompensado_mensaje, "15"));
            LayoutBinding b1 = this.binding;
            if (b1 != null) {
                ((LinearProgressIndicator) b1.loadingIndicator).setVisibility(8);
                LayoutBinding b3 = this.binding;
                if (b3 != null) {
                    ((TextView) b3.loadingText).setVisibility(8);
                    LayoutBinding b4 = this.binding;
                    if (b4 != null) {
                        ((ImageButton) b4.backButton).setOnClickListener(new RewardedAdButtonListener(this, 0));
                        LayoutBinding b5 = this.binding;
                        if (b5 != null) {
                            ((MaterialButton) b5.continueButton).setOnClickListener(new RewardedAdButtonListener(this, 1));
                            // Since orientation starts at 0, this always sizes the image for a
                            // portrait or landscape start.
                            applyOrientation(getResources().getConfiguration().orientation);
                            IntentFilter filter = new IntentFilter("com.cytabex.resistorcalculator.LOAD_AD_RESULT");
                            // From API 33 registration goes through ReceiverCompat.register; older
                            // versions use the plain registerReceiver.
                            if (Build.VERSION.SDK_INT >= 33) {
                                ReceiverCompat.register(this, this.resultReceiver, filter);
                            } else {
                                registerReceiver(this.resultReceiver, filter);
                            }

                            AppHelper.setTaskDescription(this, R.string.app_name, R.drawable.ic_logo_v, ContextCompat.getColor(this, R.color.colorBackground));
                            return;
                        }
                    }
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(this.resultReceiver);
        // Leaving without a sent result logs actividad_ad_rec_salir, but only when analytics is
        // not null.
        if (!this.resultSent) {
            FirebaseAnalytics f = App.analytics;
            if (f != null) {
                f.logEvent("actividad_ad_rec_salir", null);
            }
        }
        super.onDestroy();
    }

    /**
     * Returns early when the value is unchanged. Landscape (2) places the image beside the message
     * with size 120 passed to AppUtils.dip; any other value stacks them with 200.
     */
    public final void applyOrientation(int i) {
        if (this.orientation == i) {
            return;
        }
        this.orientation = i;
        if (i == 2) {
            LayoutBinding b = this.binding;
            if (b != null) {
                ((LinearLayoutCompat) b.imageMessageLayout).setOrientation(0);
                LayoutBinding b1 = this.binding;
                if (b1 != null) {
                    ((AppCompatImageView) b1.image).getLayoutParams().width = AppUtils.dip(this, 120);
                    LayoutBinding b2 = this.binding;
                    if (b2 != null) {
                        ((AppCompatImageView) b2.image).getLayoutParams().height = AppUtils.dip(this, 120);
                        return;
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LayoutBinding b = this.binding;
        if (b != null) {
            ((LinearLayoutCompat) b.imageMessageLayout).setOrientation(1);
            LayoutBinding b1 = this.binding;
            if (b1 != null) {
                ((AppCompatImageView) b1.image).getLayoutParams().width = AppUtils.dip(this, 200);
                LayoutBinding b2 = this.binding;
                if (b2 != null) {
                    ((AppCompatImageView) b2.image).getLayoutParams().height = AppUtils.dip(this, 200);
                    return;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void finish() {
        // super.finish runs first, and then the fade animations are set for the closing
        // transition.
        super.finish();
        int i = Build.VERSION.SDK_INT;
        // From API 34 overrideActivityTransition with type 1, the close transition, replaces the
        // deprecated overridePendingTransition; both use the same fade pair.
        if (i >= 34) {
            overrideActivityTransition(1, R.anim.fundido_entrada, R.anim.fundido_salida);
        } else {
            overridePendingTransition(R.anim.fundido_entrada, R.anim.fundido_salida);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Runs when the activity handles the change itself; applyOrientation ignores a change that
        // keeps the same orientation.
        applyOrientation(newConfig.orientation);
    }
}
