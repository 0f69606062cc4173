/*
 * Builds the theme chooser's view tree into the ViewManager it is invoked with: a scroll view
 * holding a padded vertical layout, a bold centred title and a vertical radio group of light, dark
 * and system buttons. Each button is written into its ObjectRef, then read back to attach a
 * ThemeCheckListener that stores and applies its night mode and a DismissClickListener that closes
 * the owning dialog. The stored theme value then pre-checks the matching button. Children are
 * added inner-first, and the scroll view is attached to the receiver last.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cytabex.resistorcalculator.R;

import anko.ContainerFactory;
import anko.LinearContainer;
import anko.DslRadioGroup;
import anko.ScrollContainer;
import anko.TextViewFactory;
import anko.WidgetFactory;

import kotlin.jvm.functions.Function1;

import app.common.PreferenceStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;
import anko.AnkoInternals;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the theme chooser: a title and three radio buttons. It publishes each button through its
 * ref and re-selects the stored theme.
 */
public final class ThemeLayoutBuilder extends Lambda implements Function1 {
    public final ThemeDialog dialog;

    /**
     * Holds the light-theme RadioButton once invoke has run. It is null before that.
     */
    public final ObjectRef lightButton;

    /**
     * Holds the dark-theme RadioButton once invoke has run.
     */
    public final ObjectRef darkButton;

    /**
     * Holds the follow-system RadioButton once invoke has run.
     */
    public final ObjectRef systemButton;

    public ThemeLayoutBuilder(
            ThemeDialog dialog,
            ObjectRef lightButton,
            ObjectRef darkButton,
            ObjectRef systemButton) {
        // Arity 1, because invoke takes the single ViewManager receiver.
        super(1);
        this.dialog = dialog;
        this.lightButton = lightButton;
        this.darkButton = darkButton;
        this.systemButton = systemButton;
    }

    @Override
    public final Object invoke(Object receiver) {

        // The receiver must be a ViewManager, or this cast fails with ClassCastException.
        ViewManager manager = (ViewManager) receiver;
        Intrinsics.checkNotNullParameter(manager, "$this$customView");
        ContainerFactory scrollFactory = ContainerFactory.SCROLL_VIEW;
        Context scrollContext = AnkoInternals.getContext(manager);
        Intrinsics.checkNotNullExpressionValue(scrollContext, "ctx");
        View scrollView = scrollFactory.invoke(scrollContext);
        ScrollContainer scroll = (ScrollContainer) scrollView;

        WidgetFactory layoutFactory = WidgetFactory.VERTICAL_LAYOUT;
        Context layoutContext = AnkoInternals.getContext(scroll);
        Intrinsics.checkNotNullExpressionValue(layoutContext, "ctx");
        View layoutView = layoutFactory.invoke(layoutContext);
        LinearContainer layout = (LinearContainer) layoutView;
        Context paddingContext = layout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
        // One value from AppUtils.dip for 20 is reused on all four sides, so the padding stays
        // uniform.
        int px = AppUtils.dip(paddingContext, 20);
        layout.setPadding(px, px, px, px);

        TextViewFactory textFactory = TextViewFactory.TEXT_VIEW;
        Context titleContext = AnkoInternals.getContext(layout);
        Intrinsics.checkNotNullExpressionValue(titleContext, "ctx");
        View titleView = textFactory.invoke(titleContext);
        TextView title = (TextView) titleView;
        ThemeDialog dialog = this.dialog;
        // Labels are looked up through the context held by the ThemeDialog, not through the view's
        // context.
        title.setText(dialog.context.getString(R.string.theme_choose));
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18.0F);
        title.setTypeface(null, Typeface.BOLD);
        AppUtils.setTextColorResource(title, R.color.colorTextosResaltados);
        Context topContext = title.getContext();
        Intrinsics.checkExpressionValueIsNotNull(topContext, "context");
        // Space above and below the title (5 and 18 passed to dip) separates it from the dialog
        // edge and the buttons.
        AppUtils.setTopPadding(title, AppUtils.dip(topContext, 5));
        Context bottomContext = title.getContext();
        Intrinsics.checkExpressionValueIsNotNull(bottomContext, "context");
        AppUtils.setBottomPadding(title, AppUtils.dip(bottomContext, 18));
        AnkoInternals.addView(layout, titleView);

        ContainerFactory groupFactory = ContainerFactory.RADIO_GROUP;
        Context groupContext = AnkoInternals.getContext(layout);
        Intrinsics.checkNotNullExpressionValue(groupContext, "ctx");
        View groupView = groupFactory.invoke(groupContext);
        DslRadioGroup group = (DslRadioGroup) groupView;
        // Vertical, so the buttons stack in the order they are added: light, dark, system.
        group.setOrientation(LinearLayout.VERTICAL);

        WidgetFactory buttonFactory = WidgetFactory.RADIO_BUTTON;
        Context lightContext = AnkoInternals.getContext(group);
        Intrinsics.checkNotNullExpressionValue(lightContext, "ctx");
        View lightView = buttonFactory.invoke(lightContext);
        RadioButton light = (RadioButton) lightView;
        // This one context supplies all three button labels.
        Context context = dialog.context;
        light.setText(context.getString(R.string.theme_light));
        light.setTextSize(16.0F);
        AnkoInternals.addView(group, lightView);
        ObjectRef lightRef = this.lightButton;
        // The refs are shared with the caller, so the buttons stay reachable after this
        // builder returns.
        lightRef.element = light;

        Context darkContext = AnkoInternals.getContext(group);
        Intrinsics.checkNotNullExpressionValue(darkContext, "ctx");
        View darkView = buttonFactory.invoke(darkContext);
        RadioButton dark = (RadioButton) darkView;
        dark.setText(context.getString(R.string.theme_dark));
        dark.setTextSize(16.0F);
        AnkoInternals.addView(group, darkView);
        ObjectRef darkRef = this.darkButton;
        darkRef.element = dark;

        Context systemContext = AnkoInternals.getContext(group);
        Intrinsics.checkNotNullExpressionValue(systemContext, "ctx");
        View systemView = buttonFactory.invoke(systemContext);
        RadioButton system = (RadioButton) systemView;
        system.setText(context.getString(R.string.theme_system_default));
        system.setTextSize(16.0F);
        AnkoInternals.addView(group, systemView);
        ObjectRef systemRef = this.systemButton;
        systemRef.element = system;
        // The system button gets its check listener right after creation. Light and dark get
        // theirs further down.
        system.setOnCheckedChangeListener(new ThemeCheckListener(0));

        // Each listener is attached by reading the button back from its ref. A null ref throws an
        // uninitialized-property error naming that button.
        Object rbSistema = systemRef.element;
        if (rbSistema == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rbSistema");
            throw null;
        }
        ((RadioButton) rbSistema).setOnClickListener(new DismissClickListener(dialog, 0));
        Object rbClaro = lightRef.element;
        if (rbClaro == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rbClaro");
            throw null;
        }
        ((RadioButton) rbClaro).setOnCheckedChangeListener(new ThemeCheckListener(1));
        rbClaro = lightRef.element;
        if (rbClaro == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rbClaro");
            throw null;
        }
        ((RadioButton) rbClaro).setOnClickListener(new DismissClickListener(dialog, 1));
        Object rbOscuro = darkRef.element;
        if (rbOscuro == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rbOscuro");
            throw null;
        }
        ((RadioButton) rbOscuro).setOnCheckedChangeListener(new ThemeCheckListener(2));
        rbOscuro = darkRef.element;
        if (rbOscuro == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rbOscuro");
            throw null;
        }
        ((RadioButton) rbOscuro).setOnClickListener(new DismissClickListener(dialog, 2));

        // Check the radio button that matches the stored theme
        // A null result would throw at hashCode.
        String theme = PreferenceStore.get("taTzoAXIKmDjfwZ7yk");
        // The hash picks the candidate and equals confirms it. A value matching none of the three
        // leaves every button unchecked.
        int hashCode = theme.hashCode();
        Object selected;
        if (hashCode != -1805564401) {
            if (hashCode != 180527358) {
                // The value that ThemeCheckListener index 0 writes re-selects the system button.
                if (hashCode == 1530000734 && theme.equals("tSRXA6dvNWgExjy9Un")) {
                    selected = systemRef.element;
                    if (selected == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rbSistema");
                        throw null;
                    }
                    // Checking through the group also fires that button's ThemeCheckListener, so
                    // the same mode is written and applied again while the view is built.
                    group.check(((RadioButton) selected).getId());
                }
            } else if (theme.equals("tOyHIdpaQcAflywbVO")) {
                selected = darkRef.element;
                if (selected == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rbOscuro");
                    throw null;
                }
                group.check(((RadioButton) selected).getId());
            }
        } else if (theme.equals("tCFrBad5KLiTiSd4Zx")) {
            selected = lightRef.element;
            if (selected == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rbClaro");
                throw null;
            }
            group.check(((RadioButton) selected).getId());
        }

        // The group joins the layout only after its checked state is set. Then the layout goes
        // into the scroll view, and the scroll view into the receiver.
        AnkoInternals.addView(layout, groupView);
        AnkoInternals.addView(scroll, layoutView);
        AnkoInternals.addView(manager, scrollView);
        // Unit is returned because the builder runs as a Kotlin function purely for its side
        // effects.
        return Unit.INSTANCE;
    }


}
