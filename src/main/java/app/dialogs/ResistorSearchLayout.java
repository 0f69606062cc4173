package app.dialogs;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
    public final int mode;
    public final ObjectRef spinnerTipoResistencia;
    public final ResistorSearchDialog host;
    public final ObjectRef spinnerPrefijoSI;
    public final ResistorCode resistorValue;
    public final ObjectRef spinnerTolerancia;
    public final ObjectRef spinnerBandaTemperatura;
    public final ObjectRef etValor;
    public final ObjectRef tvSinResultados;
    public final ObjectRef tvBandaTemperatura;
    public final ObjectRef ibLimpiarCajaValor;
    public final ResistorCode resistorFilter;
    public final String prefix;

    // Layout mode.
    public ResistorSearchLayout(ObjectRef tvSinResultados, ResistorSearchDialog host, ObjectRef spinnerTipoResistencia,
            ResistorCode resistorValue, ObjectRef tvBandaTemperatura, ObjectRef spinnerBandaTemperatura,
            ObjectRef spinnerTolerancia, ObjectRef spinnerPrefijoSI, ObjectRef etValor, ObjectRef ibLimpiarCajaValor,
            ResistorCode resistorFilter, String prefix) {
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
     * obj must be a ViewManager in mode 0 and an AlertScope in any other mode, or the cast throws.
     * Both paths return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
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
        // Only the constructors set mode, to 0 or 1. Any value other than 0 takes the dialog path.
        switch (mode) {
            case 0:
                {
                    ViewManager manager = (ViewManager) obj;
                    ContainerFactory scrollFactory = ContainerFactory.SCROLL_VIEW;
                    Context context = AnkoInternals.getContext(manager);
                    // The content sits inside a scroll view, so the form can scroll when it is
                    // taller than the dialog.
                    View scrollView = (View) scrollFactory.invoke(context);
                    ScrollContainer scroll = (ScrollContainer) scrollView;
                    WidgetFactory verticalFactory = WidgetFactory.VERTICAL_LAYOUT;
                    Context scrollContext = AnkoInternals.getContext(scroll);
                    View contentView = (View) verticalFactory.invoke(scrollContext);
                    LinearContainer content = (LinearContainer) contentView;
                    TypedValue itemBackground = new TypedValue();
                    // resolveRefs is true so resourceId names a drawable that
                    // setBackgroundResource can use for the clear button below.
                    content.getContext().getTheme().resolveAttribute(android.R.attr.actionBarItemBackground, itemBackground, true);
                    // This animates the temperature row and the no-results message as they change
                    // visibility.
                    content.setLayoutTransition(new LayoutTransition());
                    Context contentContext = content.getContext();
                    int padding = AppUtils.dip(contentContext, 20);
                    content.setPadding(padding, padding, padding, padding);
                    TextViewFactory textFactory = TextViewFactory.TEXT_VIEW;
                    Context titleContext = AnkoInternals.getContext(content);
                    View titleView = (View) textFactory.invoke(titleContext);
                    TextView title = (TextView) titleView;
                    title.setText(host.context.getString(R.string.buscar_resistencia));
                    title.setGravity(Gravity.CENTER);
                    title.setTextSize(18.0F);
                    title.setTypeface(null, Typeface.BOLD);
                    AppUtils.setTextColorResource(title, R.color.colorTextosResaltados);
                    AppUtils.setTopPadding(title, AppUtils.dip(title.getContext(), 5));
                    AppUtils.setBottomPadding(title, AppUtils.dip(title.getContext(), 18));
                    AnkoInternals.addView(content, titleView);
                    TextView titleAdded = (TextView) titleView;
                    ContainerFactory rowFactory = ContainerFactory.LINEAR_LAYOUT;
                    Context typeRowContext = AnkoInternals.getContext(content);
                    View typeRowView = (View) rowFactory.invoke(typeRowContext);
                    LinearContainer typeRow = (LinearContainer) typeRowView;
                    typeRow.setGravity(Gravity.CENTER);
                    Context typeLabelContext = AnkoInternals.getContext(typeRow);
                    View typeLabelView = (View) textFactory.invoke(typeLabelContext);
                    TextView typeLabel = (TextView) typeLabelView;
                    Context contexto = host.context;
                    typeLabel.setText(contexto.getString(R.string.tipo_resistencia));
                    AnkoInternals.addView(typeRow, typeLabelView);
                    TextView typeLabelAdded = (TextView) typeLabelView;
                    WidgetFactory spinnerFactory = WidgetFactory.SPINNER;
                    Context typeSpinnerContext = AnkoInternals.getContext(typeRow);
                    View typeSpinnerView = (View) spinnerFactory.invoke(typeSpinnerContext);
                    Spinner typeSpinner = (Spinner) typeSpinnerView;
                    // The positions in this array must match the type switch below and the
                    // position SpinnerVisibilityListener checks for six bands.
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(contexto, android.R.layout.simple_spinner_item,
                            contexto.getResources().getStringArray(R.array.arreglo_bandas));
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    typeSpinner.setAdapter(arrayAdapter);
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
                    spinnerTipoResistencia.element = (Spinner) typeSpinnerView;
                    AppUtils.setBottomPadding(typeRow, AppUtils.dip(typeRow.getContext(), 10));
                    AnkoInternals.addView(content, typeRowView);
                    LinearLayout typeRowAdded = (LinearLayout) typeRowView;
                    Context bandsContext = AnkoInternals.getContext(content);
                    View bandsView = (View) rowFactory.invoke(bandsContext);
                    LinearContainer bands = (LinearContainer) bandsView;
                    Context labelsContext = AnkoInternals.getContext(bands);
                    View labelsView = (View) verticalFactory.invoke(labelsContext);
                    LinearContainer labels = (LinearContainer) labelsView;
                    Context valueLabelContext = AnkoInternals.getContext(labels);
                    View valueLabelView = (View) textFactory.invoke(valueLabelContext);
                    TextView valueLabel = (TextView) valueLabelView;
                    valueLabel.setText(contexto.getString(R.string.valor_resistencia));
                    // Every label and selector row uses alto_fila_seleccion_bandas as its height,
                    // so the label column lines up row by row with the selector column.
                    valueLabel.setHeight((int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas));
                    valueLabel.setGravity(Gravity.CENTER_VERTICAL);
                    AppUtils.setRightPadding(valueLabel, AppUtils.dip(valueLabel.getContext(), 5));
                    AnkoInternals.addView(labels, valueLabelView);
                    TextView valueLabelAdded = (TextView) valueLabelView;
                    Context toleranceLabelContext = AnkoInternals.getContext(labels);
                    View toleranceLabelView = (View) textFactory.invoke(toleranceLabelContext);
                    TextView toleranceLabel = (TextView) toleranceLabelView;
                    toleranceLabel.setText(contexto.getString(R.string.banda_tolerancia));
                    toleranceLabel.setHeight((int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas));
                    toleranceLabel.setGravity(Gravity.CENTER_VERTICAL);
                    AppUtils.setRightPadding(toleranceLabel, AppUtils.dip(toleranceLabel.getContext(), 5));
                    AnkoInternals.addView(labels, toleranceLabelView);
                    TextView toleranceLabelAdded = (TextView) toleranceLabelView;
                    Context temperatureLabelContext = AnkoInternals.getContext(labels);
                    View temperatureLabelView = (View) textFactory.invoke(temperatureLabelContext);
                    TextView temperatureLabel = (TextView) temperatureLabelView;
                    temperatureLabel.setText(contexto.getString(R.string.banda_coeficiente_temperatura));
                    temperatureLabel.setHeight((int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas));
                    temperatureLabel.setGravity(Gravity.CENTER_VERTICAL);
                    AnkoInternals.addView(labels, temperatureLabelView);
                    // This label is shown only for six bands.
                    tvBandaTemperatura.element = (TextView) temperatureLabelView;
                    AnkoInternals.addView(bands, labelsView);
                    LinearLayout labelsAdded = (LinearLayout) labelsView;
                    Context selectorsContext = AnkoInternals.getContext(bands);
                    View selectorsView = (View) verticalFactory.invoke(selectorsContext);
                    LinearContainer selectors = (LinearContainer) selectorsView;
                    Context valueRowContext = AnkoInternals.getContext(selectors);
                    View valueRowView = (View) rowFactory.invoke(valueRowContext);
                    LinearContainer valueRow = (LinearContainer) valueRowView;
                    WidgetFactory frameFactory = WidgetFactory.FRAME;
                    Context valueBoxContext = AnkoInternals.getContext(valueRow);
                    View valueBoxView = (View) frameFactory.invoke(valueBoxContext);
                    FrameContainer valueBox = (FrameContainer) valueBoxView;
                    // This animates the clear button as it appears and disappears.
                    valueBox.setLayoutTransition(new LayoutTransition());
                    WidgetFactory editFactory = WidgetFactory.EDIT_TEXT;
                    Context valueEditContext = AnkoInternals.getContext(valueBox);
                    View valueEditView = (View) editFactory.invoke(valueEditContext);
                    EditText valueEdit = (EditText) valueEditView;
                    // This allows digits and a decimal point but no sign.
                    valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // The 44 dp right padding equals the clear button's 44 dp width, so typed text
                    // never runs under the button at the END edge.
                    AppUtils.setRightPadding(valueEdit, AppUtils.dip(valueEdit.getContext(), 44));
                    ResistorCode resistorCode = resistorFilter;
                    String prefix = this.prefix;
                    // resistorFilter only decides whether to pre-fill the box. The number comes
                    // from resistorValue, in the unit named by prefix.
                    if (resistorCode != null) {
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
                            // An unknown prefix gives 0.0, which leaves the box empty.
                            default:
                                value = 0.0;
                                break;
                        }
                        // This keeps up to nine fraction digits with no trailing zeros. For
                        // example, 4.7 becomes "4.7", 2200.0 becomes "2200" and 1.0E-10 becomes
                        // "0".
                        String format = new DecimalFormat("0.#########").format(value);
                        // A zero value leaves the box empty, which also keeps the clear button
                        // hidden below.
                        if (!(value == 0.0)) {
                            valueEdit.setText(format);
                            // This puts the cursor after the pre-filled text.
                            valueEdit.setSelection(format.length());
                        }
                    }
                    AnkoInternals.addView(valueBox, valueEditView);
                    View valueEditAdded = (EditText) valueEditView;
                    valueEditAdded.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // The clear-button visibility check below reads the box through this ref, so
                    // this must be set first.
                    etValor.element = valueEditAdded;
                    WidgetFactory buttonFactory = WidgetFactory.IMAGE_BUTTON;
                    Context clearButtonContext = AnkoInternals.getContext(valueBox);
                    View clearButtonView = (View) buttonFactory.invoke(clearButtonContext);
                    ImageButton clearButton = (ImageButton) clearButtonView;
                    Resources resources = clearButton.getResources();
                    clearButton.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_limpiar_16, null));
                    clearButton.setBackgroundResource(itemBackground.resourceId);
                    Object valueField = etValor.element;
                    CharSequence text = ((EditText) valueField).getText();
                    // This must stay after the pre-fill and the ref assignment above. INVISIBLE
                    // keeps the button's space in the frame.
                    if (text.length() == 0) {
                        clearButton.setVisibility(View.INVISIBLE);
                    }
                    clearButton.setOnClickListener(new ClearValueListener(4, etValor));
                    AnkoInternals.addView(valueBox, clearButtonView);
                    View clearButtonAdded = (ImageButton) clearButtonView;
                    int buttonWidth = AppUtils.dip(valueBox.getContext(), 44);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.END;
                    clearButtonAdded.setLayoutParams(layoutParams);
                    // Mode 1 hands this ref to ValueWatcher together with etValor.
                    ibLimpiarCajaValor.element = clearButtonAdded;
                    AnkoInternals.addView(valueRow, valueBoxView);
                    View valueBoxAdded = (FrameLayout) valueBoxView;
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams1.height = (int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas);
                    // Both children use MATCH_PARENT with weight 1, so they split the row in half.
                    // For a 300 px row, each gets 300 + (300 − 600) / 2 = 150 px.
                    layoutParams1.weight = 1.0F;
                    valueBoxAdded.setLayoutParams(layoutParams1);
                    Context prefixSpinnerContext = AnkoInternals.getContext(valueRow);
                    View prefixSpinnerView = (View) spinnerFactory.invoke(prefixSpinnerContext);
                    Spinner prefixSpinner = (Spinner) prefixSpinnerView;
                    prefixSpinner.setGravity(Gravity.CENTER_VERTICAL);
                    // The list order fixes the prefix positions: ohm 0, kilo 1, mega 2, giga 3.
                    // The prefix switch below must use the same numbers.
                    ArrayList units = CollectionsKt.arrayListOf(new String[]{contexto.getString(R.string.ohm),
                            contexto.getString(R.string.kilo_ohm), contexto.getString(R.string.mega_ohm),
                            contexto.getString(R.string.giga_ohm)});
                    ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(contexto, android.R.layout.simple_spinner_item, units);
                    arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    prefixSpinner.setAdapter(arrayAdapter2);
                    // This switch always runs, so prefix must be non-null even when resistorFilter
                    // is null. An unknown prefix leaves position 0.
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
                    View prefixSpinnerAdded = (Spinner) prefixSpinnerView;
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams2.height = (int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas);
                    layoutParams2.weight = 1.0F;
                    prefixSpinnerAdded.setLayoutParams(layoutParams2);
                    spinnerPrefijoSI.element = prefixSpinnerAdded;
                    AnkoInternals.addView(selectors, valueRowView);
                    View valueRowAdded = (LinearLayout) valueRowView;
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams3.height = (int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas);
                    valueRowAdded.setLayoutParams(layoutParams3);
                    Context toleranceSpinnerContext = AnkoInternals.getContext(selectors);
                    View toleranceSpinnerView = (View) spinnerFactory.invoke(toleranceSpinnerContext);
                    Spinner toleranceSpinner = (Spinner) toleranceSpinnerView;
                    ArrayList toleranceBands;
                    // The same shared list feeds both the adapter and the lookup, so the index
                    // found below is an adapter position.
                    toleranceSpinner.setAdapter(new BandSpinnerAdapter(contexto, toleranceBands = BandTables.tolerance));
                    Iterator it = toleranceBands.iterator();
                    Object next;
                    // This is a linear search for the first band whose code equals
                    // resistor.tolerance. Objects.equals also matches two null codes. If no
                    // band matches, next ends up null. Every element must be a BandValue, or the
                    // cast throws.
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!Objects.equals(((BandValue) next).code, resistor.tolerance));
                    BandValue toleranceValue = (BandValue) next;
                    toleranceSpinner.setSelection(CollectionsKt.indexOf(BandTables.tolerance, toleranceValue));
                    AnkoInternals.addView(selectors, toleranceSpinnerView);
                    View toleranceSpinnerAdded = (Spinner) toleranceSpinnerView;
                    LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams4.height = (int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas);
                    toleranceSpinnerAdded.setLayoutParams(layoutParams4);
                    spinnerTolerancia.element = toleranceSpinnerAdded;
                    Context temperatureSpinnerContext = AnkoInternals.getContext(selectors);
                    View temperatureSpinnerView = (View) spinnerFactory.invoke(temperatureSpinnerContext);
                    Spinner temperatureSelector = (Spinner) temperatureSpinnerView;
                    ArrayList temperatureBands;
                    temperatureSelector.setAdapter(new BandSpinnerAdapter(contexto, temperatureBands = BandTables.coefficient));
                    Iterator it2 = temperatureBands.iterator();
                    Object next2;
                    // This is the same first-match search as for tolerance, using
                    // resistor.tempCoefficient. If no band matches, next2 ends up null.
                    do {
                        if (!it2.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it2.next();
                    } while (!Objects.equals(((BandValue) next2).code, resistor.tempCoefficient));
                    BandValue temperatureValue = (BandValue) next2;
                    temperatureSelector.setSelection(CollectionsKt.indexOf(BandTables.coefficient, temperatureValue));
                    AnkoInternals.addView(selectors, temperatureSpinnerView);
                    View temperatureSpinnerAdded = (Spinner) temperatureSpinnerView;
                    LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams5.height = (int) contexto.getResources().getDimension(R.dimen.alto_fila_seleccion_bandas);
                    temperatureSpinnerAdded.setLayoutParams(layoutParams5);
                    spinnerBandaTemperatura.element = temperatureSpinnerAdded;
                    AnkoInternals.addView(bands, selectorsView);
                    ((LinearLayout) selectorsView).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Both refs were filled just above, so here the null checks always pass. Six
                    // bands make the temperature label and spinner VISIBLE. Any other count
                    // makes them GONE, so they take no space. This start state matches what
                    // SpinnerVisibilityListener applies for position 2.
                    boolean sixBands = Objects.equals(resistor.type, "6");
                    if (sixBands) {
                        View temperatureLabelShown = (TextView) tvBandaTemperatura.element;
                        if (temperatureLabelShown != null) {
                            temperatureLabelShown.setVisibility(View.VISIBLE);
                        }
                        View temperatureSpinnerShown = (Spinner) spinnerBandaTemperatura.element;
                        if (temperatureSpinnerShown != null) {
                            temperatureSpinnerShown.setVisibility(View.VISIBLE);
                        }
                    } else {
                        View temperatureLabelShown = (TextView) tvBandaTemperatura.element;
                        if (temperatureLabelShown != null) {
                            temperatureLabelShown.setVisibility(View.GONE);
                        }
                        View temperatureSpinnerShown = (Spinner) spinnerBandaTemperatura.element;
                        if (temperatureSpinnerShown != null) {
                            temperatureSpinnerShown.setVisibility(View.GONE);
                        }
                    }
                    AnkoInternals.addView(content, bandsView);
                    ((LinearLayout) bandsView).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    Context messageContext = AnkoInternals.getContext(content);
                    View messageView = (View) textFactory.invoke(messageContext);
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
                    tvSinResultados.element = (TextView) messageView;
                    AnkoInternals.addView(scroll, contentView);
                    LinearLayout contentAdded = (LinearLayout) contentView;
                    AnkoInternals.addView(manager, scrollView);
                    ScrollView scrollAdded = (ScrollView) scrollView;
                    return unit;
                }
            default:
                {
                    AlertScope alertScope = (AlertScope) obj;
                    AppUtils.customView(alertScope, new ResistorSearchLayout(this.tvSinResultados, this.host,
                            this.spinnerTipoResistencia, this.resistorValue, this.tvBandaTemperatura,
                            this.spinnerBandaTemperatura, this.spinnerTolerancia, this.spinnerPrefijoSI, this.etValor,
                            this.ibLimpiarCajaValor, this.resistorFilter, this.prefix));
                    // The reads below need the refs that the layout above filled. A null value at
                    // any of the unchecked casts throws on the method call.
                    Object typeSpinner = spinnerTipoResistencia.element;
                    ((Spinner) typeSpinner).setOnItemSelectedListener(
                            new SpinnerVisibilityListener(tvBandaTemperatura, spinnerBandaTemperatura, tvSinResultados));
                    Object prefixSpinner = spinnerPrefijoSI.element;
                    ((Spinner) prefixSpinner).setOnItemSelectedListener(new HideOnSelectListener(0, tvSinResultados));
                    Object toleranceSpinner = spinnerTolerancia.element;
                    ((Spinner) toleranceSpinner).setOnItemSelectedListener(new HideOnSelectListener(1, tvSinResultados));
                    AdapterView temperatureSpinner = (Spinner) spinnerBandaTemperatura.element;
                    if (temperatureSpinner != null) {
                        temperatureSpinner.setOnItemSelectedListener(new HideOnSelectListener(2, tvSinResultados));
                    }
                    Object valueField = etValor.element;
                    TextView valueEdit = (EditText) valueField;
                    ValueWatcher valueWatcher = new ValueWatcher(tvSinResultados, etValor, ibLimpiarCajaValor, 1);
                    valueEdit.addTextChangedListener(new OnTextChangedWatcher(2, valueWatcher));
                    Context contexto = host.context;
                    String string = contexto.getString(R.string.buscar);
                    alertScope.positiveButton(string, DialogHandlers.SEARCH);
                    String string2 = contexto.getString(R.string.cancelar);
                    DialogHandlers negativeAction = DialogHandlers.CANCEL;
                    alertScope.builder.setNegativeButton(string2, new WrappedClickListener(0, negativeAction));
                    return unit;
                }
        }
    }

    // Dialog mode.
    public ResistorSearchLayout(ObjectRef spinnerTipoResistencia, ObjectRef spinnerPrefijoSI, ObjectRef spinnerTolerancia,
            ObjectRef spinnerBandaTemperatura, ResistorSearchDialog host, ObjectRef etValor, ObjectRef tvSinResultados,
            ResistorCode resistorValue, ObjectRef tvBandaTemperatura, ObjectRef ibLimpiarCajaValor,
            ResistorCode resistorFilter, String prefix) {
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
