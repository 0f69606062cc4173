/*
 * Shows the About screen from the static AboutState.config. onCreate inflates AboutBinding,
 * applies the config's text, images and AboutStyle colours, attaches numbered AboutClickListener
 * handlers and runs AboutSetupFunction for each link and email resource. Panels appear through
 * show, which may fade them in, and leave through hide, which fades them out and hands the end to
 * AboutHideAnimatorListener.
 */
package com.elnelia.androidutils.about;

import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.app.AppCompatActivity;

import com.cytabex.resistorcalculator.R;
import util.UiTools;

import app.about.AboutClickListener;
import app.about.AboutEmptyClickListener;
import app.about.AboutHideAnimatorListener;
import app.about.AboutSetupFunction;
import app.about.AboutState;

import binding.AboutBinding;

import config.AboutAppConfig;
import config.AboutStyle;

/**
 * The About screen of the configuration in AboutState: the app, its links and emails, the help
 * section with its web page, the details panel and the open-source licences.
 */
public final class AboutActivity extends AppCompatActivity {
    /** Whether the About screen is showing. */
    public static boolean showing;

    /**
     * Set in onCreate; every other method reads views through it, so none may run before onCreate.
     */
    public AboutBinding binding;
    public AboutAppConfig aboutAppConfig;
    public AboutStyle style;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showing = true;
        // AboutState.config must be set before the activity starts; a null config fails on the
        // next line.
        aboutAppConfig = AboutState.config;
        style = aboutAppConfig.style;
        binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.root.setBackgroundColor(style.backgroundColor);
        binding.title.setText(UiTools.textOf(this, aboutAppConfig.title.text));
        binding.title.setBackgroundColor(aboutAppConfig.title.backgroundColor);
        // logo and companyLogo are Integer resource ids unboxed here, so a null id throws
        // NullPointerException.
        binding.logo.setImageResource(aboutAppConfig.logo);
        binding.appName.setText(UiTools.textOf(this, aboutAppConfig.appName));
        binding.appName.setTextColor(style.primaryColor);
        binding.creditsText.setText(UiTools.textOf(this, aboutAppConfig.creditsText));
        binding.creditsText.setTextColor(style.textColor);
        binding.companyLogo.setImageResource(aboutAppConfig.companyLogo);
        binding.copyrightHolder.setText(UiTools.textOf(this, aboutAppConfig.copyrightHolderName));
        binding.copyrightHolder.setTextColor(style.textColor);

        // Each view gets its own listener instance, told apart by the second argument, 0 to 6.
        binding.helpButton.setOnClickListener(new AboutClickListener(this, 0));
        binding.helpCloseButton.setOnClickListener(new AboutClickListener(this, 1));
        binding.overlayView.setOnClickListener(new AboutClickListener(this, 2));
        binding.expandButton.setOnClickListener(new AboutClickListener(this, 3));
        binding.detailsCloseButton.setOnClickListener(new AboutClickListener(this, 4));
        binding.licensesButton.setOnClickListener(new AboutClickListener(this, 5));
        binding.closeButton.setOnClickListener(new AboutClickListener(this, 6));
        // Taps inside the help section don't reach the overlay behind it.
        binding.helpSection.setOnClickListener(new AboutEmptyClickListener());

        // Each call passes one link or email string resource, paired with its own index from 0 to
        // 6.
        new AboutSetupFunction(this, 0).invoke(R.string.about_app_credits_url);
        new AboutSetupFunction(this, 1).invoke(R.string.about_app_author_url);
        new AboutSetupFunction(this, 2).invoke(R.string.about_app_help_center_url);
        new AboutSetupFunction(this, 3).invoke(R.string.about_app_crash_email);
        new AboutSetupFunction(this, 4).invoke(R.string.about_app_contact_email);
        new AboutSetupFunction(this, 5).invoke(R.string.about_app_feedback_email);
        new AboutSetupFunction(this, 6).invoke(R.string.about_app_help_url);
    }

    @Override
    protected void onDestroy() {
        showing = false;
        super.onDestroy();
    }

    /** Shows the help section over the overlay, faded in when animated. */
    public final void showHelp(boolean animated) {
        show(binding.overlayView, animated);
        show(binding.helpSection, animated);
    }

    /** Hides the help section and the overlay. */
    public final void hideHelp() {
        // Each hide passes its own kind to AboutHideAnimatorListener: 0 for the help section, 2
        // for the overlay and 1 for the details panel.
        hide(binding.helpSection, 0);
        hide(binding.overlayView, 2);
    }

    /** Shows the details panel, faded in when animated. */
    public final void showDetails(boolean animated) {
        show(binding.detailsPanel, animated);
    }

    /** Hides the details panel and lets the expand button show it again. */
    public final void hideDetails() {
        hide(binding.detailsPanel, 1);
        binding.expandButton.setClickable(true);
    }

    private void show(View view, boolean animated) {
        // Cancelling first stops any fade still running on this view before its alpha is reset.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        // Not animated: fully opaque at once. Animated: starts from 0, so the fade-in always
        // covers the full range.
        view.setAlpha(animated ? 0.0F : 1.0F);
        if (animated) {
            // ViewPropertyAnimator keeps its listener between animations, so the hide listener is
            // removed to keep it from handling this fade-in's end.
            view.animate().alpha(1.0F).setListener(null);
        }
    }

    private void hide(View view, int kind) {
        // Only alpha is animated here; visibility is left unchanged, and the listener receives the
        // animator, the activity and kind.
        ViewPropertyAnimator animator = view.animate().alpha(0.0F);
        animator.setListener(new AboutHideAnimatorListener(animator, this, kind));
    }
}
