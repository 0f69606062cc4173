/*
 * Runs the main resistor color-code screen. Spinners pick the band colors, the chosen ResistorCode
 * is painted onto one of three vector resistor drawings, and its computed label is shown. onCreate
 * builds the view binding, wires numbered click and selection listeners back to this activity, and
 * restores the last resistor type through setResistorType, which calls loadResistor to read the
 * stored code for that type and push it into the spinners and updateResistorView. The banner, the
 * remove-ads button and the menu entries all depend on PremiumController.state and on a 15-hour
 * ad-free window kept in shared preferences, which onCreate, onResume, loadAd and
 * onPremiumStateChanged re-evaluate. onPause writes the resistor back under its type key and stops
 * the auto-save timer, while onResume applies any pendingResistor and may start an in-app review
 * request. Most entry points require Controller to be initialized and throw IllegalStateException
 * otherwise.
 */
package com.cytabex.resistorcalculator.actividades

import app.adapters.BandSpinnerAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.internal.ReviewRequest
import com.google.android.play.core.review.internal.ReviewService
import com.google.android.play.core.tasks.CompletionListenerWrapper
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskCompletionSource
import com.google.android.play.core.tasks.TaskExecutors
import bands.BandTables
import utils.AppHelper as Controller
import app.callbacks.AlertLambda
import app.callbacks.BannerAdListener
import app.callbacks.PrincipalCallbacks
import app.callbacks.PrincipalClickListener
import app.callbacks.PrincipalHolder
import app.callbacks.PrincipalItemSelectedListener
import app.callbacks.PrincipalTask
import app.callbacks.AutoSaveTask
import app.callbacks.SaveToHistoryAction
import util.AppTools
import com.google.android.material.textview.MaterialTextView
import com.cytabex.resistorcalculator.App
import com.cytabex.resistorcalculator.R
import com.sdsmdg.harjot.vectormaster.VectorMasterView
import app.databinding.PrincipalBinding
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DateFormat
import java.util.Date
import java.util.Objects
import java.util.Timer
import java.util.concurrent.TimeUnit
import app.databinding.MenuVentanaBinding
import runnables.RequestRunnable
import splashscreen.SplashScreenImpl
import splashscreen.SplashScreenImpl31
import ui.menu.MenuAdapter
import ui.menu.MenuElement
import app.resistor.ResistorCode
import views.ViewBindings
import app.consent.ConsentComponents
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import kotlin.jvm.internal.Ref
import app.common.PreferenceStore
import premium.PremiumController
import premium.PremiumObserver
import premium.PremiumState
import rating.RatingPrompt
import app.review.BillingCallback
import app.review.ReviewFlowHandler
import app.dialogs.ResistorSearchClickListener
import app.dialogs.ResistorSearchDialog
import app.dialogs.ResistorSearchLayout
import app.callbacks.MainActivityMenuCallback
import premium.PremiumStateCheck
import tasks.TaskLauncher
import utils.AppUtils

/**
 * Implements PremiumObserver, so onPremiumStateChanged either hides the banner for premium users
 * or may queue an ad and refresh consent information; in both cases the remove-ads button is then
 * re-evaluated.
 */
class Principal : AppCompatActivity(), PremiumObserver {

    /**
     * Assigned in onCreate before setContentView; any method here that touches binding before that
     * point throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PrincipalBinding    //Todas las vistas
    /**
     * Replaced by startSaveTimer and stopped by cancelSaveTimer; cancelling does not clear the
     * reference, and since a cancelled Timer cannot be rescheduled, startSaveTimer always builds a
     * new one.
     */
    var saveTimer: Timer? = null      //Timer para guardar la resistencia en el historial cada cierto tiempo

    /**
     * A fresh AdView is created on every loadAd call that gets past the premium, ad-free and
     * adLoaded checks.
     */
    @JvmField var adView: AdView? = null    //Vista del anuncio

    /**
     * loadAd returns early while this is true, so a loaded banner is not requested again.
     */
    @JvmField var adLoaded = false                    //Determina si el anuncio cargo correctamente
    /**
     * Set by loadAd just before the AdView is built; onResume retries loadAd only while this and
     * adLoaded are both false.
     */
    @JvmField var adRequested = false                 //Determina si el anuncio ya fue solicitado
    /**
     * Set by onPremiumStateChanged before it calls loadAd; if that call stops early in the ad-free
     * window, onResume checks the window again later and loads the ad once it has passed.
     */
    @JvmField var adPending = false                   //Determina si el anuncio esta en cola para mostrarse cuando
    // cargue

    var currentOrientation: Int = 0         //Orientacion actual de la pantalla

    /**
     * When true, showPopupMenu adds the entry built with value 11 just before the last entry.
     */
    @JvmField var hasOtherSettings = false            //Usado para determinar que mostrar en el menu

    //Informacion de consentimiento de anuncios
    @JvmField var consentInformation: ConsentInformation? = null

    //Dialogo mostrado
    @JvmField var dialog: AlertDialog? = null

    /**
     * Starts as a 4-band code and is replaced by loadResistor whenever the type changes; the code
     * strings begin with the type digit that setResistorType, loadResistor and updateResistorView
     * switch on.
     */
    var resistor: ResistorCode =
        ResistorCode("4@marron@verde@null@rojo@oro@null")    //Resistencia que se esta mostrando en la pantalla

    //Launcher para abrir la actividad del anuncio recompensado
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PrincipalCallbacks(this))

    /**
     * Passed with debugGeography to the consent debug settings builder in onPremiumStateChanged.
     */
    val testDeviceHashedId = "1719BE59FC0BD41F4236A097FE98C6D4"
    val debugGeography = ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA

    /**
     * Shared by all instances, so any code may set pendingResistor while this screen is away;
     * onResume consumes it once and resets it to null.
     */
    companion object {
        //Resistencia que se carga al volver a la pantalla
        @JvmField
        var pendingResistor: ResistorCode? = null

        /**
         * Writes one of two marker values under the same key that onPremiumStateChanged reads;
         * only an exact true in App.cachedFlag selects the first value, while null and false both
         * select the second.
         */
        @JvmStatic
        fun saveCachedFlag() {
            val flag = App.cachedFlag
            PreferenceStore.put(
                "XwK3f23zEH0O6u1Ynd",
                if (flag != null && flag == true) "v8QpzfF9FML5PHYZTw" else "fx8gjQDUrSFOi5y83m"
            )
        }

        /**
         * Stores the code under a separate key per type so switching types keeps each type's last
         * bands; loadResistor reads these same three keys, so both tables must change together.
         */
        @JvmStatic
        fun saveResistor(resistor: ResistorCode) {
            //Guardar en las preferencias
            val key = when (resistor.type) {
                "4" -> {
                    "u4buLzVT7tQC1FCnFp"
                }

                "5" -> {
                    "u5bguDjjM5C6g9DxEb"
                }

                "6" -> {
                    "u6bYNbFCsrA91I0A0x"
                }

                else -> {
                    // Types other than "4", "5" and "6" return here without writing anything.
                    return
                }
            }
            // loadResistor later passes this string back to the ResistorCode constructor, so
            // toString must produce a form that constructor accepts, or the load falls back to a
            // default.
            PreferenceStore.put(key, resistor.toString())
        }
    }

    /**
     * Cancels any previous timer first, so at most one AutoSaveTask schedule started here runs at
     * a time; the timer thread is non-daemon and named for debugging.
     */
    fun startSaveTimer() {
        cancelSaveTimer()
        //Guardar resistencia cada cierto tiempo
        val saveTimer = Timer("temporizadorGuardarResistenciaHistorial", false)
        // Delay and period are in milliseconds: the first save runs 5 s after starting, then every
        // 5 s after the previous run (Timer.schedule is fixed-delay), e.g. at about 5 s, 10 s, 15
        // s.
        saveTimer.schedule(AutoSaveTask(this), 5000, 5000)
        this@Principal.saveTimer = saveTimer
        updateResistorView()
    }

    /**
     * Starts the rewarded-ad activity through launcher, so its result is delivered to
     * PrincipalCallbacks.
     */
    fun openRewardedAd() {
        launcher.launch(Intent(this, AnuncioRecompensado::class.java))
        // API 34 and later use overrideActivityTransition; older versions fall back to
        // overridePendingTransition with the same fade-in and fade-out animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.fundido_entrada,
                R.anim.fundido_salida
            )
        } else {
            overridePendingTransition(R.anim.fundido_entrada, R.anim.fundido_salida)
        }
        // The banner is made transparent while the other activity covers this one; onResume sets
        // alpha back to 1.
        binding.principalLayoutPublicidad.alpha = 0.0f
    }

    fun loadAd() {
        // Precondition shared by most methods here: Controller must be initialized before
        // PremiumController.state is read.
        if (!Controller.initialized) throw IllegalStateException("It is necessary to call Controller.init() before being able to retrieve the current state")
        // Premium users never get a banner request; the layout is hidden and its bottom margin
        // cleared.
        if (PremiumController.state == PremiumState.PREMIUM) {
            hideBannerAd()
            return
        }
        //Periodo sin anuncios
        var adFree = false
        // Ad-free window: the stored value is a millisecond timestamp, and a missing key reads as
        // 0, so the difference equals the current epoch time and is far beyond the window.
        val prefs = getSharedPreferences("kpy5UNax7BaFXukYJZ", Context.MODE_PRIVATE)
        val lastMillis = prefs.getLong("AXHbGu71PKvIFOGVW7", 0)
        val lastRateDate = Date(lastMillis)
        lastRateDate.toString()
        val adlast = Date().time
        val diff = adlast - lastMillis
        // A stored time in the future makes diff negative; the value is reset to 0 and adFree
        // stays false for this call, so ads are shown.
        if (diff < 0) {
            prefs.edit().putLong("AXHbGu71PKvIFOGVW7", 0).apply()
        } else if (diff <= 54000000) { // 15H
            adFree = true
        }
        if (adFree) {
            hideBannerAd()
            return
        }
        // adRequested is set only after this check, so a call after a successful load changes
        // nothing.
        if (adLoaded) return
        adRequested = true
        adView = AdView(this)
        adView?.setAdSize(AdSize.BANNER)
        adView?.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        // The PrincipalTask with value 0 runs after at least 100 ms on the main looper; when
        // loadAd itself runs on the main thread, the listener set on the next line is attached
        // before that task can run.
        Handler(Looper.getMainLooper()).postDelayed(PrincipalTask(this, 0), 100)
        adView?.setAdListener(BannerAdListener(this))
    }

    /**
     * Opens the search dialog pre-filled with lastSearched, or with a default 4-band code when it
     * is null, together with the prefix last stored in preferences.
     */
    fun showEditBox(lastSearched: ResistorCode?) {
        val searchDialog = ResistorSearchDialog(this)
        val callback = PrincipalHolder(this)
        val oldResistor = lastSearched ?: ResistorCode("4@marron@marron@null@negro@marron@negro")
        val previousPrefix = PreferenceStore.get("uBp5OjBtTs5CwUcVIS")

        //Referencias compartidas entre el contenido del dialogo y el boton de aceptar
        val typeSpinner = Ref.ObjectRef<Spinner>()
        val unitSpinner = Ref.ObjectRef<Spinner>()
        val valueInput = Ref.ObjectRef<EditText>()
        val clearButton = Ref.ObjectRef<View>()
        val toleranceSpinner = Ref.ObjectRef<Spinner>()
        val coefficientLabel = Ref.ObjectRef<TextView>()
        val coefficientSpinner = Ref.ObjectRef<Spinner>()
        val errorLabel = Ref.ObjectRef<TextView>()

        val searchLayout = ResistorSearchLayout(
            typeSpinner, unitSpinner, toleranceSpinner,
            coefficientSpinner, searchDialog, valueInput,
            errorLabel, oldResistor, coefficientLabel,
            clearButton, lastSearched, previousPrefix
        )

        // The dialog is shown before getButton, because an AlertDialog creates its buttons only
        // when shown; setting the listener directly replaces the default dismiss-on-click, which
        // is why the listener also receives the dialog.
        val dialog = AppUtils.createDialog(searchDialog.context, searchLayout).show()
        dialog.window?.setBackgroundDrawableResource(R.color.fondoDialogos)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
            ResistorSearchClickListener(
                valueInput,
                errorLabel,
                searchDialog,
                typeSpinner,
                toleranceSpinner,
                coefficientSpinner,
                unitSpinner,
                callback,
                dialog
            )
        )
    }

    /**
     * The scroll view's bottom margin is set to the banner height so the last content is not
     * covered by the banner; hideBannerAd sets the margin back to 0.
     */
    fun showBannerAd() {
        binding.principalLayoutPublicidad.visibility = View.VISIBLE
        AppUtils.setBottomMargin(
            binding.principalScrollView,
            resources.getDimension(R.dimen.alto_banner_publicidad).toInt()
        )
    }

    /**
     * Builds the overflow menu. Premium-related entries come first, then theme, rate, share, more
     * apps, the optional other-settings entry and about; e.g. a non-premium user outside the
     * ad-free window with hasOtherSettings false gets 7 entries, and inside the window gets 5.
     */
    fun showPopupMenu(anchor: ImageButton) {
        val menuBinding = MenuVentanaBinding.inflate(layoutInflater)
        // The cast requires the card's parent to be a LinearLayout, otherwise it throws
        // ClassCastException; margins are given in dp and converted to pixels.
        val layoutParams = menuBinding.card.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(
            AppUtils.dip(this, 5),
            0,
            AppUtils.dip(this, 7),
            AppUtils.dip(this, 5)
        )
        //Create animation
        menuBinding.layout.animation =
            AnimationUtils.loadAnimation(this, R.anim.animacion_menu_ventana)
        //Create elements
        val elements = ArrayList<MenuElement>()
        if (!Controller.initialized) throw IllegalStateException("It is necessary to call Controller.init() before being able to retrieve the current state")
        // Pending and premium states each add one entry with different icon and color; only the
        // remaining states consult the ad-free window.
        when (PremiumController.state) {
            PremiumState.PENDING_TRANSACTION -> {
                val txt = getString(R.string.premium)
                val element = MenuElement(
                    R.drawable.ic_usuario_premium_pendiente,
                    R.color.colorUsuarioPremiumPendiente,
                    8,
                    txt
                )
                elements.add(element)
            }

            PremiumState.PREMIUM -> {
                val txt = getString(R.string.premium)
                val element =
                    MenuElement(R.drawable.ic_usuario_premium, R.color.colorUsuarioPremium, 1, txt)
                elements.add(element)
            }

            else -> {
                //Periodo sin anuncios
                var adFree = false
                val prefs = getSharedPreferences("kpy5UNax7BaFXukYJZ", Context.MODE_PRIVATE)
                val lastMillis = prefs.getLong("AXHbGu71PKvIFOGVW7", 0)
                val lastRateDate = Date(lastMillis)
                lastRateDate.toString()
                val adlast = Date().time
                val diff = adlast - lastMillis
                if (diff < 0) {
                    prefs.edit().putLong("AXHbGu71PKvIFOGVW7", 0).apply()
                } else if (diff <= 54000000) { // 15H
                    adFree = true
                }
                // Both remove-ads entries appear only outside the 15-hour window, the same rule
                // that updateAdVisibility uses for the toolbar button.
                if (!adFree) {
                    var txt = getString(R.string.quitar_publicidad)
                    elements.add(MenuElement(R.drawable.ic_premium, R.color.colorTextoMenu, 0, txt))
                    txt = getString(R.string.quitar_publicidad_gratis)
                    val element = MenuElement(
                        R.drawable.ic_quitar_anuncios_s2,
                        R.color.colorTextoMenu,
                        12,
                        txt
                    )
                    elements.add(element)
                }
            }
        }
        var element: MenuElement
        var txt = getString(R.string.theme)
        element = MenuElement(R.drawable.ic_tema, R.color.colorTextoMenu, 9, txt)
        elements.add(element)
        txt = getString(R.string.calificar_app)
        element = MenuElement(R.drawable.ic_calificar, R.color.colorTextoMenu, 2, txt)
        elements.add(element)
        txt = getString(R.string.compartir_app)
        element = MenuElement(R.drawable.ic_compartir_alt, R.color.colorTextoMenu, 3, txt)
        elements.add(element)
        txt = getString(R.string.mas_apps)
        element =
            MenuElement(R.drawable.ic_mas_apps, R.color.colorTextoMenu, 10, txt)
        elements.add(element)

        if (hasOtherSettings) {
            txt = getString(R.string.otros_ajustes)
            element = MenuElement(
                R.drawable.ic_otros_ajustes,
                R.color.colorTextoMenu,
                11,
                txt
            )
            elements.add(element)
        }
        txt = getString(R.string.acerca_de)
        element =
            MenuElement(R.drawable.ic_acerca_de, R.color.colorTextoMenu, 5, txt)
        elements.add(element)

        //PopUp window
        val popupWindow =
            PopupWindow(menuBinding.layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        // A background drawable is set so touches outside close the popup.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        menuBinding.recycler.adapter =
            MenuAdapter(elements, this, popupWindow, MainActivityMenuCallback(this, 0))
        // getLocationOnScreen fills x then y; only y (the anchor's top edge) is used, so the popup
        // opens at the top-end corner at the anchor's height with no horizontal offset.
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val y = location[1]
        popupWindow.showAtLocation(menuBinding.layout, Gravity.TOP or Gravity.END, 0, y)
    }

    /**
     * Counterpart of showBannerAd; the banner is gone and the scroll view gets its full height
     * back.
     */
    fun hideBannerAd() {
        binding.principalLayoutPublicidad.visibility = View.GONE
        AppUtils.setBottomMargin(binding.principalScrollView, 0)
    }

    /**
     * Premium only hides the banner; any other state may queue an ad and always re-requests
     * consent information. Both paths end in updateAdVisibility.
     */
    override fun onPremiumStateChanged(premiumState: PremiumState) {
        if (premiumState == PremiumState.PREMIUM) {
            hideBannerAd()
        } else {
            // Matches the first marker written by saveCachedFlag; adPending is set before loadAd,
            // so if loadAd stops in the ad-free window, onResume can retry later.
            if (PreferenceStore.get("XwK3f23zEH0O6u1Ynd") == "v8QpzfF9FML5PHYZTw") {
                App.cachedFlag = true
                adPending = true
                loadAd()
            }
            val debugSettings = ConsentDebugSettings.Builder(this)
            debugSettings.addTestDeviceHashedId(testDeviceHashedId)
            debugSettings.setDebugGeography(debugGeography)
            debugSettings.build()
            // Requests are built as not tagged for the under-age-of-consent treatment.
            val paramsBuilder = ConsentRequestParameters.Builder()
            paramsBuilder.setTagForUnderAgeOfConsent(false)
            val params = paramsBuilder.build()
            val consentInfo = ConsentComponents.get(this).consentInformationProvider.get() as ConsentInformation
            consentInformation = consentInfo
            val onSuccess = PrincipalCallbacks(this)
            val onFailure = PrincipalCallbacks(this)
            //Solicitar la actualizacion de la informacion de consentimiento
            synchronized(consentInfo.updateCalledLock) {
                consentInfo.updateCalled = true
            }
            consentInfo.requestParameters = params
            val loader = consentInfo.requester
            // The request runs on the loader's executor rather than on the calling thread, with
            // PrincipalCallbacks instances as the success and failure handlers.
            loader.executor.execute(RequestRunnable(loader, this, params, onSuccess, onFailure, 3, 0))
        }
        updateAdVisibility(premiumState)
    }

    /**
     * A zero argument shows nothing; any other value is converted to text by j8.b_2.m1 and shown
     * as a long toast.
     */
    fun showToast(iMessage: Int) {
        if (iMessage != 0)
            Toast.makeText(this, j8.b_2.m1(iMessage).c, Toast.LENGTH_LONG)
                .show()
    }

    /**
     * Chooses SplashScreenImpl31 on API 31 (S) and later and SplashScreenImpl otherwise, and
     * installs it before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT
        (if (sdkInt >= Build.VERSION_CODES.S) SplashScreenImpl31(this) else SplashScreenImpl(this)).install()
        super.onCreate(savedInstanceState)

        //Inicializar vistas
        val view = layoutInflater.inflate(R.layout.activity_principal, null, false)
        val root = view as LinearLayout

        // Lookups whose result is discarded still make onCreate throw if that view is missing from
        // the layout, with the resource name in the message.
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val principalBtBuscar = findRequiredView<ImageButton>(R.id.principalBtBuscar)
        val principalBtCompartirResistencia =
            findRequiredView<ImageButton>(R.id.principalBtCompartirResistencia)
        val principalBtHistorial = findRequiredView<ImageButton>(R.id.principalBtHistorial)
        val principalBtMenu = findRequiredView<AppCompatImageButton>(R.id.principalBtMenu)
        val principalBtMenuB = findRequiredView<ImageButton>(R.id.principalBtMenuB)
        val principalBtQuitarAnuncios = findRequiredView<ImageButton>(R.id.principalBtQuitarAnuncios)
        findRequiredView<AppCompatImageView>(R.id.principalIvLogo)
        findRequiredView<LinearLayout>(R.id.principalLayoutBandas)
        val principalLayoutContenido = findRequiredView<LinearLayout>(R.id.principalLayoutContenido)
        findRequiredView<LinearLayout>(R.id.principalLayoutNombresBandas)
        val principalLayoutPublicidad = findRequiredView<LinearLayout>(R.id.principalLayoutPublicidad)
        findRequiredView<ConstraintLayout>(R.id.principalLayoutResultado)
        val principalLayoutSeleccionBanda =
            findRequiredView<ConstraintLayout>(R.id.principalLayoutSeleccionBanda)
        val principalLayoutSpinnerBandas =
            findRequiredView<LinearLayout>(R.id.principalLayoutSpinnerBandas)
        val principalScrollView = findRequiredView<ScrollView>(R.id.principalScrollView)
        val principalSpBanda1 = findRequiredView<Spinner>(R.id.principalSpBanda1)
        val principalSpBanda2 = findRequiredView<Spinner>(R.id.principalSpBanda2)
        val principalSpBanda3 = findRequiredView<Spinner>(R.id.principalSpBanda3)
        val principalSpBandaCoeficiente = findRequiredView<Spinner>(R.id.principalSpBandaCoeficiente)
        val principalSpBandaMultiplicador =
            findRequiredView<Spinner>(R.id.principalSpBandaMultiplicador)
        val principalSpBandaTolerancia = findRequiredView<Spinner>(R.id.principalSpBandaTolerancia)
        val principalSpSeleccionResistencia =
            findRequiredView<Spinner>(R.id.principalSpSeleccionResistencia)
        val principalToolbarCard = findRequiredView<CardView>(R.id.principalToolbarCard)
        findRequiredView<ConstraintLayout>(R.id.principalToolbarCardLayout)
        findRequiredView<TextView>(R.id.principalTvBanda1)
        findRequiredView<TextView>(R.id.principalTvBanda2)
        val principalTvBanda3 = findRequiredView<TextView>(R.id.principalTvBanda3)
        val principalTvBandaCoeficiente = findRequiredView<TextView>(R.id.principalTvBandaCoeficiente)
        findRequiredView<TextView>(R.id.principalTvBandaMultiplicador)
        findRequiredView<TextView>(R.id.principalTvBandaTolerancia)
        findRequiredView<TextView>(R.id.principalTvMensajePublicidad)
        val principalTvResultado = findRequiredView<TextView>(R.id.principalTvResultado)
        findRequiredView<MaterialTextView>(R.id.principalTvTitulo)
        val principalVmResistencia4b = findRequiredView<VectorMasterView>(R.id.principalVmResistencia4b)
        val principalVmResistencia5b = findRequiredView<VectorMasterView>(R.id.principalVmResistencia5b)
        val principalVmResistencia6b = findRequiredView<VectorMasterView>(R.id.principalVmResistencia6b)
        binding = PrincipalBinding(
            root, principalBtBuscar, principalBtCompartirResistencia, principalBtHistorial,
            principalBtMenu, principalBtMenuB, principalBtQuitarAnuncios, principalLayoutContenido,
            principalLayoutPublicidad, principalLayoutSeleccionBanda, principalLayoutSpinnerBandas,
            principalScrollView, principalSpBanda1, principalSpBanda2, principalSpBanda3,
            principalSpBandaCoeficiente, principalSpBandaMultiplicador, principalSpBandaTolerancia,
            principalSpSeleccionResistencia, principalToolbarCard, principalTvBanda3,
            principalTvBandaCoeficiente, principalTvResultado, principalVmResistencia4b,
            principalVmResistencia5b, principalVmResistencia6b
        )

        setContentView(binding.root)
        // currentOrientation starts at 0, while portrait is 1 and landscape is 2, so this first
        // call always applies the toolbar layout.
        updateOrientation(resources.configuration.orientation)

        //Configurar monitoreo de clics en las vistas
        binding.principalBtMenu.setOnClickListener(PrincipalClickListener(this, 0))
        binding.principalBtMenuB.setOnClickListener(PrincipalClickListener(this, 1))
        binding.principalBtQuitarAnuncios.setOnClickListener(PrincipalClickListener(this, 2))
        binding.principalBtCompartirResistencia.setOnClickListener(PrincipalClickListener(this, 3))

        // Below API 24 (N) the band spinner row gets an extra 8 dp top margin.
        if (sdkInt < Build.VERSION_CODES.N) {
            val margen = AppUtils.dip(this, 8)
            AppUtils.setTopMargin(
                binding.principalLayoutSpinnerBandas,
                margen
            )
        }
        // Each adapter is built from the same BandTables list that loadResistor and
        // updateResistorView search, so a spinner position is an index into that list.
        binding.principalSpBanda1.adapter = BandSpinnerAdapter(this, BandTables.band1)
        binding.principalSpBanda2.adapter = BandSpinnerAdapter(this, BandTables.band2)
        binding.principalSpBanda3.adapter = BandSpinnerAdapter(this, BandTables.band3)
        binding.principalSpBandaMultiplicador.adapter = BandSpinnerAdapter(this, BandTables.multiplier)
        binding.principalSpBandaTolerancia.adapter = BandSpinnerAdapter(this, BandTables.tolerance)
        binding.principalSpBandaCoeficiente.adapter = BandSpinnerAdapter(this, BandTables.coefficient)

        //Configurar monitoreo de seleccion de los spinners
        binding.principalSpSeleccionResistencia.onItemSelectedListener =
            PrincipalItemSelectedListener(this, 0)
        binding.principalSpBanda1.onItemSelectedListener =
            PrincipalItemSelectedListener(this, 1)
        binding.principalSpBanda2.onItemSelectedListener =
            PrincipalItemSelectedListener(this, 2)
        binding.principalSpBanda3.onItemSelectedListener =
            PrincipalItemSelectedListener(this, 3)
        binding.principalSpBandaMultiplicador.onItemSelectedListener =
            PrincipalItemSelectedListener(this, 4)
        binding.principalSpBandaTolerancia.onItemSelectedListener =
            PrincipalItemSelectedListener(this, 5)
        binding.principalSpBandaCoeficiente.onItemSelectedListener =
            PrincipalItemSelectedListener(this, 6)

        binding.principalTvResultado.setOnClickListener(PrincipalClickListener(this, 4))
        binding.principalBtBuscar.setOnClickListener(PrincipalClickListener(this, 5))
        binding.principalBtHistorial.setOnClickListener(PrincipalClickListener(this, 6))

        //Obtener ultimo tipo de resistor seleccionado
        val defaultType = PreferenceStore.get("utrUjY1IcXBzlW4fkB")
        // Restores the last type saved by setResistorType; e.g. "5" shows the 5-band drawing and
        // band 3 row, loads the stored 5-band code and selects spinner position 1.
        when (defaultType) {
            "4" -> {
                setResistorType("4")
                //Seleccionar el tipo por default en el spinner
                binding.principalSpSeleccionResistencia.setSelection(0)
            }

            "5" -> {
                setResistorType("5")
                //Seleccionar el tipo por default en el spinner
                binding.principalSpSeleccionResistencia.setSelection(1)
            }

            "6" -> {
                setResistorType("6")
                //Seleccionar el tipo por default en el spinner
                binding.principalSpSeleccionResistencia.setSelection(2)
            }

            else -> {
                // With nothing usable stored, 4 bands are used and the type spinner keeps its
                // initial selection.
                setResistorType("4")
            }
        }

        if (!Controller.initialized) throw IllegalStateException("It is necessary to call init() function before calling any other function of this utility")
        // Registers this activity with Controller; the initialization check above guards this
        // assignment.
        Controller.listener = this

        //region -- ANUNCIO -- //

        if (!Controller.initialized) throw IllegalStateException("It is necessary to call Controller.init() before being able to retrieve the current state")
        // Banner rules: premium hides it, a pending transaction shows it, and any other state
        // shows it only outside the 15-hour window. Only the layout is toggled here; no ad is
        // requested.
        if (PremiumController.state != PremiumState.PREMIUM) {
            if (!Controller.initialized) throw IllegalStateException("It is necessary to call Controller.init() before being able to retrieve the current state")
            if (PremiumController.state != PremiumState.PENDING_TRANSACTION) {
                //Periodo sin anuncios
                var adFree = false
                val prefs = getSharedPreferences("kpy5UNax7BaFXukYJZ", Context.MODE_PRIVATE)
                val lastMillis = prefs.getLong("AXHbGu71PKvIFOGVW7", 0)
                val lastRateDate = Date(lastMillis)
                lastRateDate.toString()
                val adlast = Date().time
                val diff = adlast - lastMillis
                // Same ad-free check as in loadAd: a future timestamp is reset to 0, and up to
                // 54,000,000 ms (15 h) counts as ad-free.
                if (diff < 0) {
                    prefs.edit().putLong("AXHbGu71PKvIFOGVW7", 0).apply()
                } else if (diff <= 54000000) { // 15H
                    adFree = true
                }
                if (adFree) {
                    hideBannerAd()
                } else {
                    showBannerAd()
                }
            } else {
                showBannerAd()
            }
        } else {
            hideBannerAd()
        }
        if (!Controller.initialized) throw IllegalStateException("It is necessary to call Controller.init() before being able to retrieve the current state")
        updateAdVisibility(PremiumController.state)
        if (!Controller.initialized) throw IllegalStateException("It is necessary to call init() function before calling any other function of this utility")
        // Asks Controller to refresh purchase state; the BillingCallback wraps a PremiumStateCheck
        // bound to this activity.
        Controller.refresh(applicationContext, BillingCallback(PremiumStateCheck(5, this), 5, this))
        val adChoice = PreferenceStore.get("OSxM0yGz3qRQ7t67kQ")
        // When the stored value is one of these two markers, the dialog is shown once and the key
        // is overwritten with a third marker, so later launches skip it.
        if (adChoice == "df8NzX88l57GVJxS9e" || adChoice == "fx8gjQDUrSFOi5y83m") {
            val window = AppUtils.createDialog(this, AlertLambda(this, 3)).show().window
            window?.setBackgroundDrawableResource(R.color.fondoDialogos)
            PreferenceStore.put("OSxM0yGz3qRQ7t67kQ", "v8QpzfF9FML5PHYZTw")
        }

        //endregion

        Controller.setTaskDescription(
            this,
            R.string.app_name,
            R.drawable.ic_logo_v,
            ContextCompat.getColor(this, R.color.colorBackground)
        )

        // When App.databaseReady is false, the user sees dialog 11 and an analytics event is
        // logged; the safe call skips logging when App.analytics is null.
        if (!App.databaseReady) {
            AppUtils.createDialog(this, AlertLambda(this, 11)).show()
            App.analytics?.logEvent("error_instanciar_base_datos", null)
        }
    }

    /**
     * The resistor is written to preferences and the history save is launched before
     * super.onPause, while the current bands are still in place.
     */
    override fun onPause() {
        // Guarda la resistencia y detiene la tarea repetitiva para evitar que siga ejecutandose en segundo plano
        saveResistor(ResistorCode.copyOf(resistor))
        cancelSaveTimer()
        val resistorCopy = ResistorCode.copyOf(resistor)
        cancelSaveTimer()
        // Passes ResistorCode.copyOf(resistor) rather than the field, together with false and this
        // activity, to the task launcher.
        TaskLauncher.launch(this, SaveToHistoryAction(resistorCopy, false, this))

        super.onPause()
    }

    override fun onResume() {
        // Applied before super.onResume and cleared right away, so a resistor set by another
        // screen is shown once on return.
        val pending = pendingResistor
        if (pending != null) {
            updateSpinnerSelection(pending)
            pendingResistor = null
            g6.b_2.I(this)
        }
        super.onResume()
        //Mostrar la publicidad
        binding.principalLayoutPublicidad.alpha = 1.0f
        if (!Controller.initialized) throw IllegalStateException("It is necessary to call Controller.init() before being able to retrieve the current state")
        // Purchase state is refreshed on every resume while a transaction is pending, so a
        // completed payment is picked up when the user returns.
        if (PremiumController.state == PremiumState.PENDING_TRANSACTION) {
            if (!Controller.initialized) throw IllegalStateException("It is necessary to call init() function before calling any other function of this utility")
            Controller.refresh(applicationContext, BillingCallback(PremiumStateCheck(5, this), 5, this))
        }

        //Solicitar calificacion de la app cuando se cumplen las condiciones
        val eventLogger = RatingPrompt.eventLogger
        if (!RatingPrompt.initialized) throw IllegalStateException("Need to call RateApp.init() before calling this function")
        // A showAtEvent of zero or less never equals the incremented counter, so the check never
        // runs; e.g. with 3, the first two resumes only count and the third performs the check.
        if (!RatingPrompt.flowChecked) {
            // Resumes are counted only until the flow is checked, and the review is considered
            // only on the resume whose count equals showAtEvent exactly.
            val resumes = ++RatingPrompt.resumeCounter
            if (RatingPrompt.showAtEvent == resumes) {
                val ratePrefs = applicationContext
                    .getSharedPreferences("androidutils_rate_app_preferences", Context.MODE_PRIVATE)
                // Missing preferences read as 1 launch, a show date of 0 and a shown count of 0,
                // which selects the install thresholds.
                val launchCounter = ratePrefs.getInt("rate_app_launch_counter", 1)
                val lastShowMillis = ratePrefs.getLong("rate_app_last_show_date", 0)
                val lastShowDate = Date(lastShowMillis)
                val flowShownCounter = ratePrefs.getInt("rate_app_flow_shown_counter", 0)
                val minElapsedDays: Int
                val minLaunchTimes: Int
                // The first request uses the minInstall* thresholds; once the flow has been shown
                // at least once, the minRemind* thresholds apply.
                if (flowShownCounter == 0) {
                    minElapsedDays = RatingPrompt.minInstallElapsedDays
                    minLaunchTimes = RatingPrompt.minInstallLaunchTimes
                } else {
                    minElapsedDays = RatingPrompt.minRemindElapsedDays
                    minLaunchTimes = RatingPrompt.minRemindLaunchTimes
                }
                AppTools.logInfo(
                    "\n            Current Values\n            launchCounter: " + launchCounter +
                        "\n            lastShowDateValue " + lastShowMillis + "\n            lastShowDate: " +
                        DateFormat.getDateTimeInstance().format(lastShowDate) + "\n            flowShowCounter: " + flowShownCounter +
                        "\n            minElapsedDays: " + minElapsedDays + "\n            minLaunchTimes: " + minLaunchTimes + "\n            "
                )
                // e.g. launchCounter 5 with minLaunchTimes 3 meets the launch condition; both this
                // and the day condition must hold.
                val launchesReached = launchCounter >= minLaunchTimes
                // Integer division drops partial days, e.g. 2.9 days elapsed counts as 2. With no
                // stored date the elapsed days span the whole epoch.
                val elapsedDays =
                    ((Date().time - lastShowMillis) / TimeUnit.DAYS.toMillis(1L)).toInt()
                val daysReached: Boolean
                // A stored show date in the future gives a negative count; it is replaced with the
                // current time and the day condition fails for this check.
                if (elapsedDays < 0) {
                    ratePrefs.edit().putLong("rate_app_last_show_date", Date().time).apply()
                    daysReached = false
                } else {
                    daysReached = elapsedDays >= minElapsedDays
                }
                if (launchesReached && daysReached) {
                    eventLogger.logEvent(null, "rate_app_request_review_flow")
                    // The wrapper activity component in this package is set to enabled before the
                    // review request is made.
                    g6.b_2.setComponentEnabledSetting(
                        packageManager,
                        ComponentName(
                            packageName,
                            "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"
                        ),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    )
                    val appContext: Context? = applicationContext
                    // Falls back to the activity itself when applicationContext is null.
                    val context: Context = appContext ?: this
                    val reviewManager = ReviewManager(ReviewService(context))
                    val reviewService = reviewManager.service
                    ReviewService.logger.log(Log.INFO, "requestInAppReview (%s)", arrayOf<Any?>(reviewService.packageName))
                    // The request is queued on the review service's runner, and the returned task
                    // gets a listener that runs ReviewFlowHandler on the main thread;
                    // flushListeners is called after the listener is added.
                    val taskSource = TaskCompletionSource(25)
                    reviewService.runner.execute(ReviewRequest(reviewService, taskSource, taskSource, 3))
                    val reviewRequest = taskSource.task as Task
                    reviewRequest.listeners.add(
                        CompletionListenerWrapper(TaskExecutors.MAIN_THREAD, ReviewFlowHandler(reviewManager, 5, this))
                    )
                    reviewRequest.flushListeners()
                }
                // Set whether or not the review was requested, so the check runs at most once
                // while RatingPrompt keeps its state.
                RatingPrompt.flowChecked = true
            }
        }

        if (!Controller.initialized) throw IllegalStateException("It is necessary to call Controller.init() before being able to retrieve the current state")
        updateAdVisibility(PremiumController.state)
        // Retries an ad queued by onPremiumStateChanged only when nothing has been loaded or
        // requested, the user is not premium and the 15-hour window has passed.
        if (adPending && !adLoaded && !adRequested) {
            if (!Controller.initialized) throw IllegalStateException("It is necessary to call Controller.init() before being able to retrieve the current state")
            if (PremiumController.state != PremiumState.PREMIUM) {
                //Periodo sin anuncios
                var adFree = false
                val prefs = getSharedPreferences("kpy5UNax7BaFXukYJZ", Context.MODE_PRIVATE)
                val lastMillis = prefs.getLong("AXHbGu71PKvIFOGVW7", 0)
                val lastRateDate = Date(lastMillis)
                lastRateDate.toString()
                val adlast = Date().time
                val diff = adlast - lastMillis
                if (diff < 0) {
                    prefs.edit().putLong("AXHbGu71PKvIFOGVW7", 0).apply()
                } else if (diff <= 54000000) { // 15H
                    adFree = true
                }
                if (!adFree) loadAd()
                if (!Controller.initialized) throw IllegalStateException("It is necessary to call Controller.init() before being able to retrieve the current state")
                Objects.toString(PremiumController.state)
            }
        }
        h4.a_2.f(applicationContext)
        g6.b_2.i(applicationContext)
    }

    /**
     * Reads only target.type and maps it to a type spinner position: "4" gives 0, "5" gives 1, "6"
     * gives 2, and any other value gives 0.
     */
    fun updateSpinnerSelection(target: ResistorCode) {
        //Obtener el tipo de resistor
        val iType = when (target.type) {
            "4" -> {
                0
            }

            "5" -> {
                1
            }

            "6" -> {
                2
            }

            else -> {
                0
            }
        }

        // A Spinner does not fire its selection listener when set to the position it already has,
        // so in that case the resistor is reloaded directly. In this branch the bands shown come
        // from preferences saved for that type, not from target.
        if (binding.principalSpSeleccionResistencia.selectedItemPosition != iType)
            binding.principalSpSeleccionResistencia.setSelection(iType)
        else loadResistor()
    }

    /**
     * Paints the drawing that matches resistor.type and refreshes the label; a type other than
     * "4", "5" or "6" makes the !! throw NullPointerException.
     */
    fun updateResistorView() {
        resistor.computeValues()
        val view = when (resistor.type) {
            "4" -> binding.principalVmResistencia4b
            "5" -> binding.principalVmResistencia5b
            "6" -> binding.principalVmResistencia6b
            else -> null
        }!!

        // Aplica el color de cada banda
        val path1 = view.getPathModelByName("b1")
        // Each band is painted only when the drawing has a path with that name; each color is a
        // resource id from the band table, resolved with ContextCompat.getColor.
        if (path1 != null) {
            // The !! throws NullPointerException when the resistor holds a code missing from the
            // table.
            val color1 = BandTables.band1.find { it.code == resistor.band1 }!!.color
            path1.setFillColor(ContextCompat.getColor(this, color1))
        }

        val path2 = view.getPathModelByName("b2")
        if (path2 != null) {
            val color2 = BandTables.band2.find { it.code == resistor.band2 }!!.color
            path2.setFillColor(ContextCompat.getColor(this, color2))
        }

        val path3 = view.getPathModelByName("b3")
        // Band 3 and the coefficient are skipped when null; e.g. a 4-band code has both null and
        // paints only b1, b2, bm and bt.
        if (path3 != null && resistor.band3 != null) {
            val color3 = BandTables.band3.find { it.code == resistor.band3 }!!.color
            path3.setFillColor(ContextCompat.getColor(this, color3))
        }

        val pathM = view.getPathModelByName("bm")
        if (pathM != null) {
            val colorM = BandTables.multiplier.find { it.code == resistor.multiplier }!!.color
            pathM.setFillColor(ContextCompat.getColor(this, colorM))
        }

        val pathT = view.getPathModelByName("bt")
        if (pathT != null) {
            val colorT = BandTables.tolerance.find { it.code == resistor.tolerance }!!.color
            pathT.setFillColor(ContextCompat.getColor(this, colorT))
        }

        val pathC = view.getPathModelByName("bc")
        if (pathC != null && resistor.tempCoefficient != null) {
            val colorC = BandTables.coefficient.find { it.code == resistor.tempCoefficient }!!.color
            pathC.setFillColor(ContextCompat.getColor(this, colorC))
        }

        // The drawing is redrawn and laid out again so the new fill colors appear.
        view.invalidate()
        view.requestLayout()
        //Actualiza los textview
        resistor.computeValues()
        binding.principalTvResultado.text = resistor.label
    }

    /**
     * The remove-ads button is visible only for NOT_PREMIUM outside the ad-free window; e.g. a
     * timestamp 20 h old gives 72,000,000 ms > 54,000,000, so it shows. Premium, pending and
     * ad-free all hide it.
     */
    fun updateAdVisibility(e: PremiumState) {
        if (e == PremiumState.NOT_PREMIUM) {
            //Periodo sin anuncios
            var adFree = false
            val prefs = getSharedPreferences("kpy5UNax7BaFXukYJZ", Context.MODE_PRIVATE)
            val lastMillis = prefs.getLong("AXHbGu71PKvIFOGVW7", 0)
            val lastRateDate = Date(lastMillis)
            lastRateDate.toString()
            val adlast = Date().time
            val diff = adlast - lastMillis
            if (diff < 0) {
                prefs.edit().putLong("AXHbGu71PKvIFOGVW7", 0).apply()
            } else if (diff <= 54000000) { // 15H
                adFree = true
            }

            if (!adFree) {
                binding.principalBtQuitarAnuncios.visibility = View.VISIBLE
                return
            }
        }
        binding.principalBtQuitarAnuncios.visibility = View.GONE
    }

    /**
     * Calls with the current value are ignored. Landscape swaps the toolbar card for the secondary
     * menu button, and any other orientation value restores the toolbar.
     */
    fun updateOrientation(newOrientation: Int) {
        if (currentOrientation == newOrientation) return
        currentOrientation = newOrientation
        if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.principalToolbarCard.visibility = View.GONE
            binding.principalBtMenuB.visibility = View.VISIBLE
        } else {
            binding.principalToolbarCard.visibility = View.VISIBLE
            binding.principalBtMenuB.visibility = View.GONE
        }
    }

    /**
     * Changes the type of the current resistor, saves it under the key onCreate reads, switches
     * visible views, then reloads that type's stored bands.
     */
    fun setResistorType(type: String) {
        resistor.type = type

        //Guardar en las preferencias
        PreferenceStore.put("utrUjY1IcXBzlW4fkB", type)
        // Band 3 is visible for 5 and 6 bands, and the coefficient only for 6; other type strings
        // leave all visibilities unchanged.
        when (type) {
            "4" -> {
                binding.principalVmResistencia4b.visibility = View.VISIBLE
                binding.principalVmResistencia5b.visibility = View.GONE
                binding.principalVmResistencia6b.visibility = View.GONE
                binding.principalTvBanda3.visibility = View.GONE
                binding.principalSpBanda3.visibility = View.GONE
                binding.principalTvBandaCoeficiente.visibility = View.GONE
                binding.principalSpBandaCoeficiente.visibility = View.GONE
            }

            "5" -> {
                binding.principalVmResistencia4b.visibility = View.GONE
                binding.principalVmResistencia5b.visibility = View.VISIBLE
                binding.principalVmResistencia6b.visibility = View.GONE
                binding.principalTvBanda3.visibility = View.VISIBLE
                binding.principalSpBanda3.visibility = View.VISIBLE
                binding.principalTvBandaCoeficiente.visibility = View.GONE
                binding.principalSpBandaCoeficiente.visibility = View.GONE
            }

            "6" -> {
                binding.principalVmResistencia4b.visibility = View.GONE
                binding.principalVmResistencia5b.visibility = View.GONE
                binding.principalVmResistencia6b.visibility = View.VISIBLE
                binding.principalTvBanda3.visibility = View.VISIBLE
                binding.principalSpBanda3.visibility = View.VISIBLE
                binding.principalTvBandaCoeficiente.visibility = View.VISIBLE
                binding.principalSpBandaCoeficiente.visibility = View.VISIBLE
            }
        }

        //Load resistor from the preferences
        loadResistor()
    }

    /**
     * Stops future runs and removes them from the queue; does nothing while no timer has been
     * started.
     */
    fun cancelSaveTimer() {
        this.saveTimer?.cancel()
        this.saveTimer?.purge()
    }

    /**
     * Loads the stored code for the current type into resistor and the spinners; a type with no
     * key gets an empty string here.
     */
    fun loadResistor() {
        //Leer preferencias
        val stored = when (resistor.type) {
            "4" -> {
                PreferenceStore.get("u4buLzVT7tQC1FCnFp")
            }

            "5" -> {
                PreferenceStore.get("u5bguDjjM5C6g9DxEb")
            }

            "6" -> {
                PreferenceStore.get("u6bYNbFCsrA91I0A0x")
            }

            else -> {
                ""
            }
        }
        // The marker stands for "no saved resistor" and leads to the default for the type.
        if (stored != "df8NzX88l57GVJxS9e") {
            try {
                // resistor is reassigned only when the constructor returns, so inside the catch
                // resistor.type is still the requested type; e.g. a corrupted 5-band value falls
                // back to the 5-band default.
                resistor = ResistorCode(stored)
                AppTools.debug("RC_Principal", "Se cargo correctamente la resistencia de las preferencias $resistor")
            } catch (e: Exception) {
                when (resistor.type) {
                    "4" -> resistor = ResistorCode("4@marron@verde@null@rojo@oro@null")
                    "5" -> resistor = ResistorCode("5@marron@verde@negro@rojo@oro@null")
                    "6" -> resistor = ResistorCode("6@marron@verde@negro@rojo@oro@violeta")
                    else -> {
                        resistor = ResistorCode("6@marron@verde@negro@rojo@oro@violeta")
                    }
                }
                //Registrar error completo
                AppTools.error("RC_Principal", "Error al convertir la resistencia de las preferencias al modelo, datos: $resistor se usa la resistencia por default")
                // The parse failure is sent to Crashlytics while the user sees the default
                // resistor.
                FirebaseCrashlytics.getInstance().recordException(e)

            }
        } else {
            //Si el valor guardado en las preferencias es el default se usa la resistencia por default
            when (resistor.type) {
                "4" -> resistor = ResistorCode("4@marron@verde@null@rojo@oro@null")
                "5" -> resistor = ResistorCode("5@marron@verde@negro@rojo@oro@null")
                "6" -> resistor = ResistorCode("6@marron@verde@negro@rojo@oro@violeta")
                else -> {
                    resistor = ResistorCode("6@marron@verde@negro@rojo@oro@violeta")
                }
            }
        }

        // Spinner positions come from the same BandTables lists used by the adapters; false
        // selects without animation.
        val band1 = BandTables.band1.find { it.code == resistor.band1 }
        var iSelection = BandTables.band1.indexOf(band1)
        binding.principalSpBanda1.setSelection(iSelection, false)

        val band2 = BandTables.band2.find { it.code == resistor.band2 }
        iSelection = BandTables.band2.indexOf(band2)
        binding.principalSpBanda2.setSelection(iSelection, false)

        // Band 3 and the coefficient spinners are set only when the code has those bands;
        // otherwise those hidden spinners keep their earlier selection.
        if (resistor.band3 != null) {
            val band3 = BandTables.band3.find { it.code == resistor.band3 }
            iSelection = BandTables.band3.indexOf(band3)
            binding.principalSpBanda3.setSelection(iSelection, false)
        }

        val multiplier = BandTables.multiplier.find { it.code == resistor.multiplier }
        iSelection = BandTables.multiplier.indexOf(multiplier)
        binding.principalSpBandaMultiplicador.setSelection(iSelection, false)

        val tolerance = BandTables.tolerance.find { it.code == resistor.tolerance }
        iSelection = BandTables.tolerance.indexOf(tolerance)
        binding.principalSpBandaTolerancia.setSelection(iSelection, false)

        if (resistor.tempCoefficient != null) {
            val coefficient = BandTables.coefficient.find { it.code == resistor.tempCoefficient }
            iSelection = BandTables.coefficient.indexOf(coefficient)
            binding.principalSpBandaCoeficiente.setSelection(iSelection, false)
        }

        // The label is set from the stored code; updateResistorView recomputes the values and sets
        // it again.
        binding.principalTvResultado.text = resistor.label
        updateResistorView() //Actualiza las vistas de imagenes del resistor
    }

    /**
     * Runs only for configuration changes this activity handles itself; in that case it is not
     * recreated, so the toolbar must be switched here rather than in onCreate.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateOrientation(newConfig.orientation)
    }
}
