/*
 * Bundles the About screen settings in one immutable value: the constructor stores its seven
 * arguments as public final fields as given, with no null or range checks.
 */
package config;

import app.about.title.AboutTitle;

/**
 * What the About screen shows: drawable and string resource ids, its colours and its title.
 */
public final class AboutAppConfig {
    /**
     * The logos are boxed Integer ids and the text fields are plain Object, so null passes for any
     * of them.
     */
    public final Integer logo;
    public final Object appName;
    public final Object creditsText;
    public final Integer companyLogo;
    public final Object copyrightHolderName;
    public final AboutStyle style;
    public final AboutTitle title;

    public AboutAppConfig(Integer logo, Object appName, Object creditsText, Integer companyLogo,
            Object copyrightHolderName, AboutStyle style, AboutTitle title) {
        this.logo = logo;
        this.appName = appName;
        this.creditsText = creditsText;
        this.companyLogo = companyLogo;
        this.copyrightHolderName = copyrightHolderName;
        this.style = style;
        this.title = title;
    }
}
