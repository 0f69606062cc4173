/*
 * Builds the resistor search form and wires it into an alert dialog. The mode-1 instance receives
 * the alert scope and makes a mode-0 copy that shares every ObjectRef holder with it. That copy
 * builds the widget tree, pre-selects each control from resistorValue and prefix, and stores each
 * widget in its ref. Back in mode 1, the spinners, value box and buttons get listeners that read
 * those same refs. The wiring therefore depends on the layout pass having filled the refs first.
 */
package app.dialogs;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;


import app.alert.DialogHandlers;

import app.adapters.BandSpinnerAdapter;
import app.resistor.BandValue;
import app.resistor.ResistorCode;
import bands.BandTables;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;


import com.cytabex.resistorcalculator.R;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

import utils.AppUtils;

import anko.AlertScope;
import anko.WrappedClickListener;
import anko.ContainerFactory;
import anko.FrameContainer;
import anko.TextViewFactory;
import anko.LinearContainer;
import anko.ScrollContainer;
import anko.WidgetFactory;
import anko.OnTextChangedWatcher;
import anko.AnkoInternals;

import watchers.ValueWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Resistor search dialog: mode 0 lays out the form, mode 1 fills the alert and wires its listeners.
 */
public final class ResistorSearchLayout extends Lambda implements Function1 {
    /**
     * 0 takes the layout branch of invoke and any other value takes the alert-wiring branch. Each
     * constructor fixes its own value.
     */
    public final int mode;
    /**
     * Each ObjectRef is a mutable holder shared by the mode-1 instance, its mode-0 copy and the
     * listeners. Mode 0 writes a widget into element and later code reads it back.
     */
    public final ObjectRef spinnerTipoResistencia;
    /**
     * Only host.context is used here: for strings, dimensions, string arrays and adapters.
     */
    public final ResistorSearchDialog host;
    public final ObjectRef spinnerPrefijoSI;
    /**
     * Supplies the starting band count (type), the tolerance and temperature codes, and the
     * resistance in each unit.
     */
    public final ResistorCode resistorValue;
    public final ObjectRef spinnerTolerancia;
    public final ObjectRef spinnerBandaTemperatura;
    public final ObjectRef etValor;
    public final ObjectRef tvSinResultados;
    public final ObjectRef tvBandaTemperatura;
    public final ObjectRef ibLimpiarCajaValor;
    /**
     * Only tested for null. When it is null, the value box starts empty whatever resistorValue
     * holds.
     */
    public final ResistorCode resistorFilter;
    /**
     * Expected to be "giga", "kilo", "mega" or "sin_prefijo". It picks the unit spinner position
     * and which resistorValue field pre-fills the box. Other strings leave both at their defaults,
     * and null makes the String switches in invoke throw.
     */
    public final String prefix;

    // Layout mode.
    public ResistorSearchLayout(ObjectRef tvSinResultados, ResistorSearchDialog host, ObjectRef spinnerTipoResistencia,
            ResistorCode resistorValue, ObjectRef tvBandaTemperatura, ObjectRef spinnerBandaTemperatura,
            ObjectRef spinnerTolerancia, ObjectRef spinnerPrefijoSI, ObjectRef etValor, ObjectRef ibLimpiarCajaValor,
            ResistorCode resistorFilter, String prefix) {
        // Arity 1 matches Function1: invoke takes a single receiver.
        super(1);
        this.mode = 0;
        this.tvSinResultados = tvSinResultados;
        this.host = host;
        this.spinnerTipoResistencia = spinnerTipoResistencia;
        this.resistorValue = resistorValue;
        this.tvBandaTemperatura = tvBandaTemperatura;
        this.spinnerBandaTemperatura = spinnerBandaTemperatura;
        this.spinnerTolerancia = spinnerTolerancia;
        this.spinnerPrefijoSI = spinnerPrefijoSI;
        this.etValor = etValor;
        this.ibLimpiarCajaValor = ibLimpiarCajaValor;
        this.resistorFilter = resistorFilter;
        this.prefix = prefix;
    }

    /**
     * receiver must be a ViewManager in mode 0 and an AlertScope in any other mode, or the cast
     * throws. Both paths return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        ObjectRef spinnerTipoResistencia = this.spinnerTipoResistencia;
        int mode = this.mode;
        ObjectRef spinnerBandaTemperatura = this.spinnerBandaTemperatura;
        ObjectRef etValor = this.etValor;
        ObjectRef tvSinResultados = this.tvSinResultados;
        ObjectRef ibLimpiarCajaValor = this.ibLimpiarCajaValor;
        ObjectRef tvBandaTemperatura = this.tvBandaTemperatura;
        ObjectRef spinnerTolerancia = this.spinnerTolerancia;
        ObjectRef spinnerPrefijoSI = this.spinnerPrefijoSI;
        ResistorSearchDialog host = this.host;
        // Mode 0 builds views. Mode 1, and any other value, falls to default.
        switch (mode) {
            case 0:
                {
                    // Each widget is created from its future parent's context, configured, then
                    // added to that parent. The finished scroll view is attached to this receiver
                    // last.
                    ViewManager manager = (ViewManager) receiver;
                    ContainerFactory scrollFactory = ContainerFactory.SCROLL_VIEW;
                    View scrollView = scrollFactory.invoke(AnkoInternals.getContext(manager));
                    ScrollContainer scroll = (ScrollContainer) scrollView;
                    WidgetFactory verticalFactory = WidgetFactory.VERTICAL_LAYOUT;
                    View contentView = verticalFactory.invoke(AnkoInternals.getContext(scroll));
                    LinearContainer content = (LinearContainer) contentView;
                    TypedValue itemBackground = new TypedValue();
                    // The resolved resourceId becomes the clear button's background below.
                    content.getContext().getTheme().resolveAttribute(android.R.attr.actionBarItemBackground, itemBackground, true);
                    // LayoutTransition animates children changing visibility here, such as the
                    // temperature row switching between GONE and VISIBLE.
                    content.setLayoutTransition(new LayoutTransition());
                    int padding = AppUtils.dip(content.getContext(), 20);
                    content.setPadding(padding, padding, padding, padding);
                    TextViewFactory textFactory = TextViewFactory.TEXT_VIEW;
                    View titleView = textFactory.invoke(AnkoInternals.getContext(content));
                    TextView title = (TextView) titleView;
                    title.setText(host.context.getString(R.string.buscar_resistencia));
                    title.setGravity(Gravity.CENTER);
                    title.setTextSize(18.0F);
                    title.setTypeface(null, Typeface.BOLD);
                    AppUtils.setTextColorResource(title, R.color.colorTextosResaltados);
                    AppUtils.setTopPadding(title, AppUtils.dip(title.getContext(), 5));
                    AppUtils.setBottomPadding(title, AppUtils.dip(title.getContext(), 18));
                    AnkoInternals.addView(content, titleView);
                    // Factories are reused for every row. This first row centres the band-count
                    // label beside its spinner.
                    ContainerFactory rowFactory = ContainerFactory.LINEAR_LAYOUT;
                    View typeRowView = rowFactory.invoke(AnkoInternals.getContext(content));
                    LinearContainer typeRow = (LinearContainer) typeRowView;
                    typeRow.setGravity(Gravity.CENTER);
                    View typeLabelView = textFactory.invoke(AnkoInternals.getContext(typeRow));
                    TextView typeLabel = (TextView) typeLabelView;
                    Context contexto = host.context;
                    typeLabel.setText(contexto.getString(R.string.tipo_resistencia));
                    AnkoInternals.addView(typeRow, typeLabelView);
                    WidgetFactory spinnerFactory = WidgetFactory.SPINNER;
                    View typeSpinnerView = spinnerFactory.invoke(AnkoInternals.getContext(typeRow));
                    Spinner typeSpinner = (Spinner) typeSpinnerView;
                    // The positions in this array must match the type switch below and the
                    // position SpinnerVisibilityListener checks for six bands.
                    ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(contexto, android.R.layout.simple_spinner_item,
                            contexto.getResources().getStringArray(R.array.arreglo_bandas));
                    typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    typeSpinner.setAdapter(typeAdapter);
                    // resistorValue drives all starting selections. Its type holds the band count
                    // as text, for example "5".
                    ResistorCode resistor = resistorValue;
                    String bandCount = resistor.type;
                    // "4", "5" and "6" map to positions 0, 1 and 2. Any other count leaves the
                    // spinner at position 0. A null type makes this String switch throw.
                    switch (bandCount) {
                        case "4":
                            typeSpinner.setSelection(0);
                            break;
                        case "5":
                            typeSpinner.setSelection(1);
                            break;
                        case "6":
                            typeSpinner.setSelection(2);
                            break;
                        default:
                            break;
                    }
                    AnkoInternals.addView(typeRow, typeSpinnerView);
                    // The spinner goes into its ref only after its selection is set. The mode-1
                    // wiring attaches SpinnerVisibilityListener to it through this ref.
                    spinnerTipoResistencia.element = typeSpinner;
                    AppUtils.setBottomPadding(typeRow, AppUtils.dip(typeRow.getContext(), 10));
                    AnkoInternals.addView(content, typeRowView);
                    // Two columns side by side: labels on the left and selectors on the right.
                    // Each row uses the alto_fila_seleccion_bandas height, so each label lines up
                    // with its widget.
                    View bandsView = rowFactory.invoke(AnkoInternals.getContext(content));
                    LinearContainer bands = (LinearContainer) bandsView;
                    View labelsView = verticalFactory.invoke(AnkoInternals.getContext(bands));
                    LinearContainer labels = (LinearContainer) labelsView;
                    View valueLabelView = textFactory.invoke(AnkoInternals.getContext(labels));
                    TextView valueLabel = (TextView) valueLabelView;
                    valueLabel.setText(contexto.getString(R.string.valor_resistencia));
                    valueLabel.setHeight((int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas));
                    valueLabel.setGravity(Gravity.CENTER_VERTICAL);
                    AppUtils.setRightPadding(valueLabel, AppUtils.dip(valueLabel.getContext(), 5));
                    AnkoInternals.addView(labels, valueLabelView);
                    View toleranceLabelView = textFactory.invoke(AnkoInternals.getContext(labels));
                    TextView toleranceLabel = (TextView) toleranceLabelView;
                    toleranceLabel.setText(contexto.getString(R.string.banda_tolerancia));
                    toleranceLabel.setHeight((int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas));
                    toleranceLabel.setGravity(Gravity.CENTER_VERTICAL);
                    AppUtils.setRightPadding(toleranceLabel, AppUtils.dip(toleranceLabel.getContext(), 5));
                    AnkoInternals.addView(labels, toleranceLabelView);
                    View temperatureLabelView = textFactory.invoke(AnkoInternals.getContext(labels));
                    TextView temperatureLabel = (TextView) temperatureLabelView;
                    temperatureLabel.setText(contexto.getString(R.string.banda_coeficiente_temperatura));
                    temperatureLabel.setHeight((int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas));
                    temperatureLabel.setGravity(Gravity.CENTER_VERTICAL);
                    AnkoInternals.addView(labels, temperatureLabelView);
                    // This label is shown only for six bands.
                    tvBandaTemperatura.element = temperatureLabel;
                    AnkoInternals.addView(bands, labelsView);
                    View selectorsView = verticalFactory.invoke(AnkoInternals.getContext(bands));
                    LinearContainer selectors = (LinearContainer) selectorsView;
                    // The value row holds a frame with the clear button laid over the end of the
                    // edit box, then the unit spinner.
                    View valueRowView = rowFactory.invoke(AnkoInternals.getContext(selectors));
                    LinearContainer valueRow = (LinearContainer) valueRowView;
                    WidgetFactory frameFactory = WidgetFactory.FRAME;
                    View valueBoxView = frameFactory.invoke(AnkoInternals.getContext(valueRow));
                    FrameContainer valueBox = (FrameContainer) valueBoxView;
                    // Animates visibility changes among the frame's children, such as the clear
                    // button.
                    valueBox.setLayoutTransition(new LayoutTransition());
                    WidgetFactory editFactory = WidgetFactory.EDIT_TEXT;
                    View valueEditView = editFactory.invoke(AnkoInternals.getContext(valueBox));
                    EditText valueEdit = (EditText) valueEditView;
                    // This allows digits and a decimal point but no sign.
                    valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // The 44 dp right padding keeps the typed text clear of the 44 dp clear button
                    // drawn over the box's end.
                    AppUtils.setRightPadding(valueEdit, AppUtils.dip(valueEdit.getContext(), 44));
                    ResistorCode resistorCode = resistorFilter;
                    String prefix = this.prefix;
                    if (resistorCode != null) {
                        // The number comes from resistorValue's field for the unit named by
                        // prefix, and an unknown prefix gives 0.0. For example, "kilo" with
                        // kiloOhms 4.7 yields 4.7.
                        double value;
                        switch (prefix) {
                            case "giga":
                                value = resistor.gigaOhms;
                                break;
                            case "kilo":
                                value = resistor.kiloOhms;
                                break;
                            case "mega":
                                value = resistor.megaOhms;
                                break;
                            case "sin_prefijo":
                                value = resistor.ohms;
                                break;
                            default:
                                value = 0.0;
                                break;
                        }
                        // The pattern drops trailing zeros and keeps at most nine decimals, so
                        // 1.50 prints as "1.5" and 1000.0 as "1000".
                        String format = new DecimalFormat("0.#########").format(value);
                        // Exactly 0.0, including the unknown-prefix case, leaves the box blank
                        // rather than showing "0". Otherwise the cursor goes after the last
                        // character, at index 3 for "4.7".
                        if (!(value == 0.0)) {
                            valueEdit.setText(format);
                            valueEdit.setSelection(format.length());
                        }
                    }
                    AnkoInternals.addView(valueBox, valueEditView);
                    // MATCH_PARENT in both directions lets the edit box fill the frame so the
                    // button can overlay it.
                    valueEdit.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // The clear-button visibility check below reads the box through this ref, so
                    // this must be set first.
                    etValor.element = valueEdit;
                    WidgetFactory buttonFactory = WidgetFactory.IMAGE_BUTTON;
                    View clearButtonView = buttonFactory.invoke(AnkoInternals.getContext(valueBox));
                    ImageButton clearButton = (ImageButton) clearButtonView;
                    clearButton.setImageDrawable(ResourcesCompat.getDrawable(clearButton.getResources(), R.drawable.ic_limpiar_16, null));
                    clearButton.setBackgroundResource(itemBackground.resourceId);
                    CharSequence text = ((EditText) etValor.element).getText();
                    // This must stay after the pre-fill and the ref assignment above. INVISIBLE
                    // keeps the button's space in the frame.
                    if (text.length() == 0) {
                        clearButton.setVisibility(View.INVISIBLE);
                    }
                    // The click listener gets the ref, not the EditText, and reaches the box
                    // through etValor at click time.
                    clearButton.setOnClickListener(new ClearValueListener(4, etValor));
                    AnkoInternals.addView(valueBox, clearButtonView);
                    // 44 dp wide, full height and pinned to the frame's end edge, which is the
                    // span the edit box leaves as padding.
                    int buttonWidth = AppUtils.dip(valueBox.getContext(), 44);
                    FrameLayout.LayoutParams clearButtonParams = new FrameLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                    clearButtonParams.gravity = Gravity.END;
                    clearButton.setLayoutParams(clearButtonParams);
                    // The mode-1 ValueWatcher receives this ref, so it must be filled before that
                    // wiring runs.
                    ibLimpiarCajaValor.element = clearButton;
                    AnkoInternals.addView(valueRow, valueBoxView);
                    LinearLayout.LayoutParams valueBoxParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    valueBoxParams.height = (int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas);
                    // Equal weight with the unit spinner's weight of 1 makes the value box and the
                    // unit spinner share the row width.
                    valueBoxParams.weight = 1.0F;
                    valueBox.setLayoutParams(valueBoxParams);
                    View prefixSpinnerView = spinnerFactory.invoke(AnkoInternals.getContext(valueRow));
                    Spinner prefixSpinner = (Spinner) prefixSpinnerView;
                    prefixSpinner.setGravity(Gravity.CENTER_VERTICAL);
                    // The order ohm, kilo, mega, giga fixes positions 0 to 3 for the prefix switch
                    // below. For example, "mega" selects position 2.
                    ArrayList units = CollectionsKt.arrayListOf(new String[]{contexto.getString(R.string.ohm),
                            contexto.getString(R.string.kilo_ohm), contexto.getString(R.string.mega_ohm),
                            contexto.getString(R.string.giga_ohm)});
                    ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(contexto, android.R.layout.simple_spinner_item, units);
                    unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    prefixSpinner.setAdapter(unitAdapter);
                    // An unrecognised prefix leaves the spinner at position 0, the ohm entry.
                    switch (prefix) {
                        case "giga":
                            prefixSpinner.setSelection(3);
                            break;
                        case "kilo":
                            prefixSpinner.setSelection(1);
                            break;
                        case "mega":
                            prefixSpinner.setSelection(2);
                            break;
                        case "sin_prefijo":
                            prefixSpinner.setSelection(0);
                            break;
                        default:
                            break;
                    }
                    AnkoInternals.addView(valueRow, prefixSpinnerView);
                    LinearLayout.LayoutParams prefixSpinnerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    prefixSpinnerParams.height = (int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas);
                    prefixSpinnerParams.weight = 1.0F;
                    prefixSpinner.setLayoutParams(prefixSpinnerParams);
                    spinnerPrefijoSI.element = prefixSpinner;
                    AnkoInternals.addView(selectors, valueRowView);
                    LinearLayout.LayoutParams valueRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    valueRowParams.height = (int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas);
                    valueRow.setLayoutParams(valueRowParams);
                    View toleranceSpinnerView = spinnerFactory.invoke(AnkoInternals.getContext(selectors));
                    Spinner toleranceSpinner = (Spinner) toleranceSpinnerView;
                    ArrayList toleranceBands;
                    // The same BandTables.tolerance list backs the adapter and the search, so a
                    // matched band's list index is its spinner position.
                    toleranceSpinner.setAdapter(new BandSpinnerAdapter(contexto, toleranceBands = BandTables.tolerance));
                    Iterator toleranceIterator = toleranceBands.iterator();
                    Object toleranceMatch;
                    // This is a linear search for the first band whose code equals
                    // resistor.tolerance. Objects.equals also matches two null codes. If no
                    // band matches, toleranceMatch ends up null. Every element must be a BandValue,
                    // or the cast throws.
                    do {
                        if (!toleranceIterator.hasNext()) {
                            toleranceMatch = null;
                            break;
                        }
                        toleranceMatch = toleranceIterator.next();
                    } while (!Objects.equals(((BandValue) toleranceMatch).code, resistor.tolerance));
                    BandValue toleranceValue = (BandValue) toleranceMatch;
                    // indexOf returns the matched element's position. With no match it is asked
                    // for null and returns -1.
                    toleranceSpinner.setSelection(CollectionsKt.indexOf(BandTables.tolerance, toleranceValue));
                    AnkoInternals.addView(selectors, toleranceSpinnerView);
                    LinearLayout.LayoutParams toleranceSpinnerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    toleranceSpinnerParams.height = (int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas);
                    toleranceSpinner.setLayoutParams(toleranceSpinnerParams);
                    spinnerTolerancia.element = toleranceSpinner;
                    View temperatureSpinnerView = spinnerFactory.invoke(AnkoInternals.getContext(selectors));
                    Spinner temperatureSpinner = (Spinner) temperatureSpinnerView;
                    ArrayList temperatureBands;
                    // BandTables.coefficient likewise backs both the temperature adapter and the
                    // search below.
                    temperatureSpinner.setAdapter(new BandSpinnerAdapter(contexto, temperatureBands = BandTables.coefficient));
                    Iterator temperatureIterator = temperatureBands.iterator();
                    Object temperatureMatch;
                    // This is the same first-match search as for tolerance, using
                    // resistor.tempCoefficient. If no band matches, temperatureMatch ends up null.
                    do {
                        if (!temperatureIterator.hasNext()) {
                            temperatureMatch = null;
                            break;
                        }
                        temperatureMatch = temperatureIterator.next();
                    } while (!Objects.equals(((BandValue) temperatureMatch).code, resistor.tempCoefficient));
                    BandValue temperatureValue = (BandValue) temperatureMatch;
                    // As for tolerance, the index is -1 when no coefficient band matched.
                    temperatureSpinner.setSelection(CollectionsKt.indexOf(BandTables.coefficient, temperatureValue));
                    AnkoInternals.addView(selectors, temperatureSpinnerView);
                    LinearLayout.LayoutParams temperatureSpinnerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    temperatureSpinnerParams.height = (int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas);
                    temperatureSpinner.setLayoutParams(temperatureSpinnerParams);
                    spinnerBandaTemperatura.element = temperatureSpinner;
                    AnkoInternals.addView(bands, selectorsView);
                    // MATCH_PARENT makes the selectors column take the width the labels column
                    // leaves.
                    selectors.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Both refs were filled just above, so here the null checks always pass. Six
                    // bands make the temperature label and spinner VISIBLE. Any other count
                    // makes them GONE, so they take no space. This start state matches what
                    // SpinnerVisibilityListener applies for position 2.
                    boolean sixBands = Objects.equals(resistor.type, "6");
                    if (sixBands) {
                        TextView temperatureLabelShown = (TextView) tvBandaTemperatura.element;
                        if (temperatureLabelShown != null) {
                            temperatureLabelShown.setVisibility(View.VISIBLE);
                        }
                        Spinner temperatureSpinnerShown = (Spinner) spinnerBandaTemperatura.element;
                        if (temperatureSpinnerShown != null) {
                            temperatureSpinnerShown.setVisibility(View.VISIBLE);
                        }
                    } else {
                        TextView temperatureLabelShown = (TextView) tvBandaTemperatura.element;
                        if (temperatureLabelShown != null) {
                            temperatureLabelShown.setVisibility(View.GONE);
                        }
                        Spinner temperatureSpinnerShown = (Spinner) spinnerBandaTemperatura.element;
                        if (temperatureSpinnerShown != null) {
                            temperatureSpinnerShown.setVisibility(View.GONE);
                        }
                    }
                    // The band grid goes in after its starting visibility is set, so the first
                    // layout already reflects the band count.
                    AnkoInternals.addView(content, bandsView);
                    bands.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    View messageView = textFactory.invoke(AnkoInternals.getContext(content));
                    TextView message = (TextView) messageView;
                    message.setGravity(Gravity.CENTER);
                    message.setTypeface(null, Typeface.ITALIC);
                    AppUtils.setTextColorResource(message, R.color.colorMensajeSinResultados);
                    // INVISIBLE keeps the message's space, so showing it later does not move
                    // the rows above. The mode-1 listeners set it back to INVISIBLE on every
                    // change.
                    message.setVisibility(View.INVISIBLE);
                    AppUtils.setTopPadding(message, AppUtils.dip(message.getContext(), 5));
                    AnkoInternals.addView(content, messageView);
                    // Filled last. SpinnerVisibilityListener, the three HideOnSelectListener
                    // instances and the ValueWatcher all read the message through this ref.
                    tvSinResultados.element = message;
                    // Everything is attached to the receiver only after every ref holds its
                    // widget.
                    AnkoInternals.addView(scroll, contentView);
                    AnkoInternals.addView(manager, scrollView);
                    return unit;
                }
            default:
                {
                    // Reached for mode 1 and any other non-zero mode. Here the receiver is the
                    // alert scope.
                    AlertScope alertScope = (AlertScope) receiver;
                    // The mode-0 copy shares these exact ref holders, so the widgets it stores are
                    // the ones read below. If the refs are still null when the casts below run,
                    // the listener calls throw NullPointerException.
                    AppUtils.customView(alertScope, new ResistorSearchLayout(this.tvSinResultados, this.host,
                            this.spinnerTipoResistencia, this.resistorValue, this.tvBandaTemperatura,
                            this.spinnerBandaTemperatura, this.spinnerTolerancia, this.spinnerPrefijoSI, this.etValor,
                            this.ibLimpiarCajaValor, this.resistorFilter, this.prefix));
                    ((Spinner) spinnerTipoResistencia.element).setOnItemSelectedListener(
                            new SpinnerVisibilityListener(tvBandaTemperatura, spinnerBandaTemperatura, tvSinResultados));
                    ((Spinner) spinnerPrefijoSI.element).setOnItemSelectedListener(new HideOnSelectListener(0, tvSinResultados));
                    ((Spinner) spinnerTolerancia.element).setOnItemSelectedListener(new HideOnSelectListener(1, tvSinResultados));
                    Spinner temperatureSpinner = (Spinner) spinnerBandaTemperatura.element;
                    if (temperatureSpinner != null) {
                        temperatureSpinner.setOnItemSelectedListener(new HideOnSelectListener(2, tvSinResultados));
                    }
                    EditText valueEdit = (EditText) etValor.element;
                    // The watcher gets the message, value box and clear-button refs, so it works
                    // on the widgets the layout created. It is added to the value box wrapped in
                    // OnTextChangedWatcher with tag 2.
                    ValueWatcher valueWatcher = new ValueWatcher(tvSinResultados, etValor, ibLimpiarCajaValor, 1);
                    valueEdit.addTextChangedListener(new OnTextChangedWatcher(2, valueWatcher));
                    Context contexto = host.context;
                    // The positive button goes through the scope with DialogHandlers.SEARCH. The
                    // negative button is set on the underlying builder, with DialogHandlers.CANCEL
                    // wrapped in a WrappedClickListener.
                    alertScope.positiveButton(contexto.getString(R.string.buscar), DialogHandlers.SEARCH);
                    alertScope.builder.setNegativeButton(contexto.getString(R.string.cancelar), new WrappedClickListener(0, DialogHandlers.CANCEL));
                    return unit;
                }
        }
    }

    // Dialog mode.
    public ResistorSearchLayout(ObjectRef spinnerTipoResistencia, ObjectRef spinnerPrefijoSI, ObjectRef spinnerTolerancia,
            ObjectRef spinnerBandaTemperatura, ResistorSearchDialog host, ObjectRef etValor, ObjectRef tvSinResultados,
            ResistorCode resistorValue, ObjectRef tvBandaTemperatura, ObjectRef ibLimpiarCajaValor,
            ResistorCode resistorFilter, String prefix) {
        // Mode is fixed at 1. This constructor takes the same twelve values as the layout
        // constructor in a different order. Many are ObjectRef, so swapped arguments still compile
        // but wire the wrong widgets.
        super(1);
        this.mode = 1;
        this.spinnerTipoResistencia = spinnerTipoResistencia;
        this.spinnerPrefijoSI = spinnerPrefijoSI;
        this.spinnerTolerancia = spinnerTolerancia;
        this.spinnerBandaTemperatura = spinnerBandaTemperatura;
        this.host = host;
        this.etValor = etValor;
        this.tvSinResultados = tvSinResultados;
        this.resistorValue = resistorValue;
        this.tvBandaTemperatura = tvBandaTemperatura;
        this.ibLimpiarCajaValor = ibLimpiarCajaValor;
        this.resistorFilter = resistorFilter;
        this.prefix = prefix;
    }
}
