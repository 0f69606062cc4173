/*
 * One-argument lambda run on an alert builder. It installs a ThemeLayoutBuilder as the alert's
 * custom view, passing it the ThemeDialog and three fresh empty refs.
 */
package app.lambdas;

import app.dialogs.ThemeDialog;
import app.dialogs.ThemeLayoutBuilder;
import anko.AlertScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import utils.AppUtils;

/**
 * Fills an alert: kind 2 is the theme chooser, whose view ThemeLayoutBuilder builds.
 */
public final class DialogLambda extends Lambda implements Function1 {
    public final int kind;
    public final ThemeDialog dialog;

    public DialogLambda(int kind, ThemeDialog dialog) {
        // Arity 1 matches Function1.
        super(1);
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object alert) {
        // New refs are made on every invocation, so each alert starts with empty ones. The cast
        // throws ClassCastException if the argument is not an AlertScope.
        AppUtils.customView((AlertScope) alert, new ThemeLayoutBuilder(dialog, new Ref.ObjectRef(), new Ref.ObjectRef(), new Ref.ObjectRef()));
        return Unit.INSTANCE;
    }
}
