/*
 * Inflates the About screen's layout once and looks up each of its views by id, so AboutActivity
 * reaches them through final fields instead of repeated lookups. The views are bound in the
 * private constructor, which only inflate calls.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytabex.resistorcalculator.R;

/**
 * The views of the About screen's layout.
 */
public final class AboutBinding {
    /**
     * The inflated layout's top view; AboutActivity passes it to setContentView.
     */
    public final View root;
    public final TextView title;
    public final View closeButton;
    public final View helpButton;
    public final ImageView logo;
    public final TextView appName;
    public final TextView creditsText;
    public final View creditsButton;
    public final View authorButton;
    public final View helpCenterButton;
    public final View crashReportButton;
    public final View contactButton;
    public final View feedbackButton;
    public final View licensesButton;
    public final View expandButton;
    public final View detailsPanel;
    public final ImageView companyLogo;
    public final TextView copyrightHolder;
    public final View detailsCloseButton;
    /**
     * Shown and hidden together with helpSection by AboutActivity, and given a click listener of
     * its own.
     */
    public final View overlayView;
    public final View helpSection;
    public final WebView webView;
    public final View helpCloseButton;

    private AboutBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so the layout must contain every
        // id listed here for AboutActivity's calls on these fields to work.
        this.title = root.findViewById(R.id.aboutTvTitle);
        this.closeButton = root.findViewById(R.id.aboutBtClose);
        this.helpButton = root.findViewById(R.id.aboutBtHelp);
        this.logo = root.findViewById(R.id.aboutIvLogo);
        this.appName = root.findViewById(R.id.aboutTvAppName);
        this.creditsText = root.findViewById(R.id.aboutTvCredits);
        this.creditsButton = root.findViewById(R.id.aboutBtCredits);
        this.authorButton = root.findViewById(R.id.aboutBtAuthor);
        this.helpCenterButton = root.findViewById(R.id.aboutBtHelpCenter);
        this.crashReportButton = root.findViewById(R.id.aboutBtCrashReport);
        this.contactButton = root.findViewById(R.id.aboutBtContact);
        this.feedbackButton = root.findViewById(R.id.aboutBtFeedback);
        this.licensesButton = root.findViewById(R.id.aboutBtLicenses);
        this.expandButton = root.findViewById(R.id.aboutBtExpand);
        this.detailsPanel = root.findViewById(R.id.aboutLayoutDetails);
        this.companyLogo = root.findViewById(R.id.aboutIvCompanyLogo);
        this.copyrightHolder = root.findViewById(R.id.aboutTvCopyrightHolder);
        this.detailsCloseButton = root.findViewById(R.id.aboutBtDetailsClose);
        this.overlayView = root.findViewById(R.id.aboutOverlay);
        this.helpSection = root.findViewById(R.id.aboutLayoutHelp);
        this.webView = root.findViewById(R.id.aboutWebView);
        this.helpCloseButton = root.findViewById(R.id.aboutBtHelpClose);
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not
        // applied; setContentView attaches the view afterwards.
        return new AboutBinding(inflater.inflate(R.layout.activity_about, null, false));
    }
}
