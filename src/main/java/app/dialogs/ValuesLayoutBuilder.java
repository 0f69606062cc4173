/*
 * Builds the resistance conversion dialog with the anko helpers. Invoked on an alert scope, it
 * installs a second instance of itself in mode 0 as the custom view and adds an accept button.
 * Invoked in mode 0 on the custom view's ViewManager, it builds a table with one column of unit
 * labels and one column of the four values from the ResistorCode. Every view is built with the
 * same steps: take the parent's context, create the view with a factory, configure it, then attach
 * it with AnkoInternals.addView. host supplies the Context for string resources and values
 * supplies the numbers; neither is modified.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytabex.resistorcalculator.R;

import app.resistor.ResistorCode;

import anko.AlertScope;
import anko.ContainerFactory;
import anko.LinearContainer;
import anko.ScrollContainer;
import anko.TextViewFactory;
import anko.WidgetFactory;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import app.alert.DialogHandlers;
import anko.AnkoInternals;
import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 builds the ohm/kilo/mega/giga conversion table inside a custom view. Any other mode
 * builds the alert that hosts it.
 */
public final class ValuesLayoutBuilder extends Lambda implements Function1 {
    /**
     * 0 selects the table builder; every other value selects the alert builder.
     */
    public final int mode;

    /**
     * Only its context is read, to look up string resources.
     */
    public final ValuesDialog host;

    /**
     * Source of the ohms, kiloOhms, megaOhms and gigaOhms numbers shown in mode 0.
     */
    public final ResistorCode values;


    public ValuesLayoutBuilder(
            ValuesDialog host,
            ResistorCode values, int mode) {
        // Arity 1 matches Function1, whose invoke takes the single receiver.
        super(1);
        this.mode = mode;
        this.host = host;
        this.values = values;
    }

    /**
     * receiver must be a ViewManager in mode 0 and an AlertScope otherwise. A mismatch fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Both branches return Unit, as a Unit-returning Kotlin lambda must.
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        ResistorCode values = this.values;
        ValuesDialog host = this.host;

        switch (mode) {

            // Layout is scroll view, then row, then a labels column and a values column.
            case 0: {
                // The cast comes first, so a wrong receiver fails before any view is built.
                ViewManager manager = (ViewManager) receiver;
                // Throws if the receiver is null. The name string is the Kotlin receiver name used
                // in the exception message.
                Intrinsics.checkNotNullParameter(manager, "$this$customView");
                ContainerFactory scrollFactory = ContainerFactory.SCROLL_VIEW;
                // Each new container takes its context from its parent, starting here from the
                // manager.
                Context scrollContext = AnkoInternals.getContext(manager);
                Intrinsics.checkNotNullExpressionValue(scrollContext, "ctx");
                // The factory only creates the scroll view. It is attached to the manager last,
                // after everything inside it exists.
                View scrollView = scrollFactory.invoke(scrollContext);
                ScrollContainer scroll = (ScrollContainer) scrollView;

                ContainerFactory rowFactory = ContainerFactory.LINEAR_LAYOUT;
                Context rowContext = AnkoInternals.getContext(scroll);
                Intrinsics.checkNotNullExpressionValue(rowContext, "ctx");
                // The row is created from the scroll view's context while the scroll view itself
                // is still unattached.
                View rowView = rowFactory.invoke(rowContext);
                LinearContainer row = (LinearContainer) rowView;
                Context paddingContext = row.getContext();
                Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
                // 20 dp padding around the whole table.
                int padding = AppUtils.dip(paddingContext, 20);
                // One padding value goes on all four sides of the row.
                row.setPadding(padding, padding, padding, padding);
                Context cellContext = row.getContext();
                Intrinsics.checkExpressionValueIsNotNull(cellContext, "context");
                // The same 3 dp top padding goes on every label and every value, which keeps each
                // label level with its value.
                int cellPadding = AppUtils.dip(cellContext, 3);

                // Column with the unit labels
                WidgetFactory columnFactory = WidgetFactory.VERTICAL_LAYOUT;
                // The labels column comes from the same vertical factory as the values column, so
                // both stack their cells top to bottom.
                Context unitsContext = AnkoInternals.getContext(row);
                Intrinsics.checkNotNullExpressionValue(unitsContext, "ctx");
                View unitsView = columnFactory.invoke(unitsContext);
                LinearContainer units = (LinearContainer) unitsView;
                // Strings are resolved through host.context rather than the view contexts.
                String ohmText = host.context.getString(R.string.ohm);
                // One text factory is reused for all eight cells.
                TextViewFactory textFactory = TextViewFactory.TEXT_VIEW;
                Context ohmContext = AnkoInternals.getContext(units);
                Intrinsics.checkNotNullExpressionValue(ohmContext, "ctx");
                View ohmView = textFactory.invoke(ohmContext);
                TextView ohm = (TextView) ohmView;
                // Only the labels are bold.
                ohm.setTypeface(null, Typeface.BOLD);
                AppUtils.setTopPadding(ohm, cellPadding);
                ohm.setText(ohmText);
                // addView appends, so the order of the add calls is the on-screen order from top
                // to bottom.
                AnkoInternals.addView(units, ohmView);

                // Kept in a local for the three remaining label lookups.
                Context hostContext = host.context;
                String kiloText = hostContext.getString(R.string.kilo_ohm);
                Context kiloContext = AnkoInternals.getContext(units);
                Intrinsics.checkNotNullExpressionValue(kiloContext, "ctx");
                View kiloView = textFactory.invoke(kiloContext);
                TextView kilo = (TextView) kiloView;
                kilo.setTypeface(null, Typeface.BOLD);
                AppUtils.setTopPadding(kilo, cellPadding);
                kilo.setText(kiloText);
                AnkoInternals.addView(units, kiloView);

                String megaText = hostContext.getString(R.string.mega_ohm);
                Context megaContext = AnkoInternals.getContext(units);
                Intrinsics.checkNotNullExpressionValue(megaContext, "ctx");
                View megaView = textFactory.invoke(megaContext);
                TextView mega = (TextView) megaView;
                mega.setTypeface(null, Typeface.BOLD);
                AppUtils.setTopPadding(mega, cellPadding);
                mega.setText(megaText);
                AnkoInternals.addView(units, megaView);

                String gigaText = hostContext.getString(R.string.giga_ohm);
                Context gigaContext = AnkoInternals.getContext(units);
                Intrinsics.checkNotNullExpressionValue(gigaContext, "ctx");
                View gigaView = textFactory.invoke(gigaContext);
                TextView giga = (TextView) gigaView;
                giga.setTypeface(null, Typeface.BOLD);
                AppUtils.setTopPadding(giga, cellPadding);
                giga.setText(gigaText);
                AnkoInternals.addView(units, gigaView);

                // The labels column is attached before its layout params are set; setLayoutParams
                // afterwards still takes effect on the next layout pass.
                AnkoInternals.addView(row, unitsView);
                // Labels are added in the order ohm, kilo, mega, giga. The values column must use
                // the same order or rows pair up wrongly.
                // The 8 dp end margin separates the two columns.
                ViewGroup.MarginLayoutParams titulosParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Context marginContext = row.getContext();
                Intrinsics.checkExpressionValueIsNotNull(marginContext, "context");
                // setMarginEnd follows the layout direction, so in right-to-left locales the gap
                // falls on the labels column's left side and still sits between the two columns.
                titulosParams.setMarginEnd(AppUtils.dip(marginContext, 8));
                units.setLayoutParams(titulosParams);

                // Default-locale symbols keep the local decimal separator, with grouping forced to
                // a space.
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                // Forcing a space makes grouping the same in every locale while the decimal
                // separator stays local. In a locale that uses a comma for decimals, 1234567.5
                // shows as "1 234 567,5". With the pattern below, 1e9 shows as "1 000 000 000",
                // and 4.7e-12 has its thirteenth fraction digit rounded away, showing as
                // "0.000000000005".
                symbols.setGroupingSeparator(' ');
                // Groups of three, up to 12 fraction digits, no trailing zeros. For example 4700
                // gives "4 700", 1234567.5 gives "1 234 567.5", and 0.0047 gives "0.0047".
                // Anything under half of 1e-12 rounds to "0".
                NumberFormat format = new DecimalFormat("###,###.############", symbols);

                // Column with the converted values
                Context valuesContext = AnkoInternals.getContext(row);
                // The values column is built after the labels column is attached, so it lands to
                // its right in the row.
                Intrinsics.checkNotNullExpressionValue(valuesContext, "ctx");
                View valuesView = columnFactory.invoke(valuesContext);
                LinearContainer valuesColumn = (LinearContainer) valuesView;

                // Same order as the labels above.
                String ohmsValue = format.format(values.ohms);
                // Each value cell gets the same top padding as its label but keeps the normal
                // typeface, so only the labels column is bold.
                Context ohmsContext = AnkoInternals.getContext(valuesColumn);
                Intrinsics.checkNotNullExpressionValue(ohmsContext, "ctx");
                View ohmsView = textFactory.invoke(ohmsContext);
                TextView ohms = (TextView) ohmsView;
                AppUtils.setTopPadding(ohms, cellPadding);
                ohms.setText(ohmsValue);
                AnkoInternals.addView(valuesColumn, ohmsView);

                // Second row: pairs with the kilo label.
                String kiloValue = format.format(values.kiloOhms);
                Context kiloValueContext = AnkoInternals.getContext(valuesColumn);
                Intrinsics.checkNotNullExpressionValue(kiloValueContext, "ctx");
                View kiloValueView = textFactory.invoke(kiloValueContext);
                TextView kiloOhms = (TextView) kiloValueView;
                AppUtils.setTopPadding(kiloOhms, cellPadding);
                kiloOhms.setText(kiloValue);
                AnkoInternals.addView(valuesColumn, kiloValueView);

                // Third row: pairs with the mega label.
                String megaValue = format.format(values.megaOhms);
                Context megaValueContext = AnkoInternals.getContext(valuesColumn);
                Intrinsics.checkNotNullExpressionValue(megaValueContext, "ctx");
                View megaValueView = textFactory.invoke(megaValueContext);
                TextView megaOhms = (TextView) megaValueView;
                AppUtils.setTopPadding(megaOhms, cellPadding);
                megaOhms.setText(megaValue);
                AnkoInternals.addView(valuesColumn, megaValueView);

                // Fourth row: pairs with the giga label.
                String gigaValue = format.format(values.gigaOhms);
                Context gigaValueContext = AnkoInternals.getContext(valuesColumn);
                Intrinsics.checkNotNullExpressionValue(gigaValueContext, "ctx");
                View gigaValueView = textFactory.invoke(gigaValueContext);
                TextView gigaOhms = (TextView) gigaValueView;
                AppUtils.setTopPadding(gigaOhms, cellPadding);
                gigaOhms.setText(gigaValue);
                AnkoInternals.addView(valuesColumn, gigaValueView);

                AnkoInternals.addView(row, valuesView);
                // The values column gets plain wrap-content params with no margin, since the gap
                // between the columns already comes from the labels column's end margin.
                valuesColumn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Children are filled in before each container is attached, and the scroll view
                // goes into the manager last.
                AnkoInternals.addView(scroll, rowView);
                AnkoInternals.addView(manager, scrollView);

                return unit;
            }
            default: {
                // Any mode other than 0 lands here, and the receiver must be the alert scope.
                final AlertScope alertScope = (AlertScope) receiver;
                // Throws if the alert scope is null.
                Intrinsics.checkNotNullParameter(alertScope, "$this$alert");
                // The alert body reuses this class in mode 0 with the same host and values.
                AppUtils.customView(alertScope, new
                        ValuesLayoutBuilder( host,  values, 0));

                // The single positive button only uses DialogHandlers.POSITIVE_BUTTON.
                final String acceptText =  host.context.getString(R.string.aceptar);
                // Throws if getString returned null, before the button is added.
                Intrinsics.checkNotNullExpressionValue(acceptText, "contexto.getString(R.string.aceptar)");
                // This is the only button added here, so the alert gets no negative or neutral
                // button from this builder.
                alertScope.positiveButton(acceptText, DialogHandlers.POSITIVE_BUTTON);
                return unit;
            }
        }
    }

}
