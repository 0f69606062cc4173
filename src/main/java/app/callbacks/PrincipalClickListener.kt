/*
 * Routes clicks on the main screen's controls by the `action` code fixed at construction. Codes 0
 * and 1 open the popup menu at one of two menu buttons, 2 opens a rewarded ad and logs an
 * analytics event, 3 shows a share popup, 4 shows a dialog of the resistor's computed values, 5
 * opens the edit box from the last stored code, 6 saves a copy of the resistor to history, and any
 * other code runs the privacy consent flow. All state is read from the activity: its binding,
 * resistor, dialog and consentInformation. The consent flow ends by showing a loaded form, by
 * starting a consent info retry on the requester's executor, or by posting a FormDismissRunnable
 * whose code names the outcome.
 */
package app.callbacks

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import app.dialogs.ValuesDialog
import util.AppTools
import util.UiTools
import com.cytabex.resistorcalculator.App
import com.cytabex.resistorcalculator.R
import com.cytabex.resistorcalculator.actividades.Principal
import app.resistor.ResistorCode

import app.dialogs.ValuesLayoutBuilder
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import ui.menu.MenuAdapter
import ui.menu.MenuElement
import app.databinding.MenuVentanaBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.PreferenceStore
import utils.AppUtils
import tasks.TaskLauncher

import runnables.RequestRunnable

import app.consent.ClearLoadedFormRunnable
import app.consent.ConsentComponents
import app.consent.FormManager
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import consent.FormDismissRunnable
import app.consent.Preconditions

import dispatch.SuccessDispatcher
import handlers.FailureDispatcher

/**
 * One listener serves every button on the screen. `action` picks the branch, and each branch ends
 * by passing the clicked view to UiTools.clickFeedback.
 */
class PrincipalClickListener(val activity: Principal, val action: Int) : View.OnClickListener {

    /**
     * The body runs inside with(activity), so bare names such as binding, resistor, getString,
     * layoutInflater and dialog resolve on the Principal instance, and a bare `this` outside a run
     * block is the activity.
     */
    override fun onClick(view: View) {
        with(activity) {
            when (action) {
                0 -> {
                    // Inside run, `this` is the button, so the same view is both the menu anchor
                    // and the view given feedback.
                    binding.principalBtMenu.run {
                        showPopupMenu(this)
                        UiTools.clickFeedback(this)
                    }
                }

                1 -> {
                    binding.principalBtMenuB.run {
                        showPopupMenu(this)
                        UiTools.clickFeedback(this)
                    }
                }

                2 -> {
                    openRewardedAd()
                    // Feedback goes to principalBtMenuB, the same button used by action 1.
                    UiTools.clickFeedback(binding.principalBtMenuB)
                    App.analytics?.logEvent("actividad_ad_rec_iniciada_btn", null)
                }

                3 -> {
                    // A fresh binding is inflated on every click, so each share popup gets its own
                    // views and adapter.
                    val shareBinding = MenuVentanaBinding.inflate(layoutInflater)
                    (shareBinding.card.layoutParams as LinearLayout.LayoutParams).setMargins(
                        AppUtils.dip(activity, 5),
                        0,
                        AppUtils.dip(activity, 7),
                        AppUtils.dip(activity, 5),
                    )
                    // setAnimation attaches the left-to-right animation to the root layout before
                    // the popup shows it.
                    shareBinding.layout.setAnimation(
                        AnimationUtils.loadAnimation(
                            activity,
                            R.anim.animacion_menu_ventana_iz_der
                        )
                    )

                    // Two entries, image and text sharing, each pass an icon, a text colour, an
                    // integer tag (6 or 7) and a label to MenuElement.
                    val list = mutableListOf<MenuElement>().apply {
                        add(
                            MenuElement(
                                R.drawable.ic_imagen,
                                R.color.colorTextoMenu,
                                6,
                                getString(R.string.compartir_como_imagen)
                            )
                        )
                        add(
                            MenuElement(
                                R.drawable.ic_texto,
                                R.color.colorTextoMenu,
                                7,
                                getString(R.string.compartir_como_texto)
                            )
                        )
                    }

                    // The fourth argument makes the popup focusable; with outside touches allowed
                    // and a transparent background set, a touch outside the popup dismisses it.
                    val popupWindow = PopupWindow(shareBinding.layout, WRAP_CONTENT, WRAP_CONTENT, true).apply {
                        isOutsideTouchable = true
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }

                    // The adapter receives the entries, the activity, this popup window and a
                    // MainActivityMenuCallback built with code 1.
                    shareBinding.recycler.setAdapter(
                        MenuAdapter(
                            list,
                            this,
                            popupWindow,
                            MainActivityMenuCallback(activity, 1)
                        )
                    )

                    // getLocationOnScreen fills [x, y] with the share button's top-left corner in
                    // screen pixels, and with TOP|START gravity those are offsets from the
                    // screen's top-left. For example, a button at (40, 900) puts the popup's
                    // corner at (40, 900).
                    val location = IntArray(2)
                    binding.principalBtCompartirResistencia.getLocationOnScreen(location)
                    popupWindow.showAtLocation(shareBinding.layout, Gravity.TOP or Gravity.START, location[0], location[1])

                    UiTools.clickFeedback(binding.principalBtCompartirResistencia)
                }

                4 -> {
                    // Values are computed first, so ValuesLayoutBuilder reads current results for
                    // the resistor it is given.
                    resistor.computeValues()

                    val dialogHost = ValuesDialog(activity, 1)

                    // show() returns the dialog, and its window, which can be null, gets the
                    // dialog background colour.
                    AppUtils.createDialog(
                        dialogHost.context,
                        ValuesLayoutBuilder(
                            dialogHost,
                            resistor,
                            1
                        )
                    ).show().window?.setBackgroundDrawableResource(R.color.fondoDialogos)

                    UiTools.clickFeedback(binding.principalTvResultado)
                }

                5 -> {
                    // The stored string is compared with a fixed marker; on a match the edit box
                    // opens with null instead of a parsed code.
                    val codigo =
                        PreferenceStore.get("uBKCI8YlwHQclovCiD")
                    if (codigo == "df8NzX88l57GVJxS9e") {
                        activity.showEditBox(null)
                    } else {
                        // If building a ResistorCode from the stored string throws, the edit box
                        // still opens with null, and the failure is logged and sent to Crashlytics
                        // as a non-fatal exception.
                        try {
                            activity.showEditBox(ResistorCode(codigo))
                        } catch (e: Exception) {
                            activity.showEditBox(null)
                            AppTools.error(
                                "RC_Principal",
                                "Error al convertir la última resistencia buscada de las preferencias al modelo"
                            )
                            FirebaseCrashlytics.getInstance().recordException(e)

                        }
                    }

                    UiTools.clickFeedback(binding.principalBtBuscar)
                }

                6 -> {
                    // The copy, not the live resistor, goes to SaveToHistoryAction, with true as
                    // its second argument; the spinner listener passes false there.
                    cancelSaveTimer()
                    val copy = ResistorCode.copyOf(resistor)
                    cancelSaveTimer()
                    TaskLauncher.launch(
                        this,
                        SaveToHistoryAction(copy, true, this)
                    )
                    UiTools.clickFeedback(binding.principalBtHistorial)
                }

                else -> {
                    // Any open dialog on the activity is dismissed before the consent flow starts.
                    dialog?.dismiss()

                    // With no consentInformation on the activity, a toast is the only effect of
                    // the click.
                    if (consentInformation == null)
                        Toast.makeText(
                            activity,
                            R.string.ajustes_privacidad_gdpr_no_disponible,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    else {
                        val callback = ConsentFormCallback(activity, 1)
                        val formManager =
                            ConsentComponents.get(activity).formManagerProvider.get() as FormManager
                        // Preconditions.check() runs before the consent store is read from
                        // ConsentComponents.
                        Preconditions.check()
                        val consentStore =
                            ConsentComponents.get(activity).consentInformationProvider.get() as ConsentInformation?
                        val handler: Handler
                        val task: FormDismissRunnable
                        // The handler and task are assigned only on paths that end with one posted
                        // dismissal at the end; the paths that return early never reach that post.
                        if (consentStore == null) {
                            handler = Preconditions.handler
                            task = FormDismissRunnable(callback, 0)
                        } else {
                            val formAvailable = consentStore.isConsentFormAvailable()
                            val notRequired = PrivacyOptionsRequirementStatus.NOT_REQUIRED
                            // The form is unavailable but privacy options are still required, so
                            // code 1 is posted at once, whether or not a retry follows.
                            if (!formAvailable && consentStore.privacyOptionsRequirementStatus != notRequired) {
                                Preconditions.handler.post(FormDismissRunnable(callback, 1))
                                // updateCalled is read under updateCalledLock, so the read is
                                // synchronized with other code that locks it.
                                val updateCalled =
                                    synchronized(consentStore.updateCalledLock) { consentStore.updateCalled }
                                // Retry the consent info update only once an update was made and none is running
                                if (updateCalled && !consentStore.isRetryInProgress()) {
                                    // The flag is set before the request is queued, so a second
                                    // click while the request runs takes the logging path instead
                                    // of queueing another.
                                    consentStore.setRetryInProgress(true)
                                    val consentRequestParameters = consentStore.requestParameters
                                    val onSuccess = SuccessDispatcher(17, consentStore)
                                    val onFailure = FailureDispatcher(17, consentStore)
                                    val requester = consentStore.requester
                                    // RequestRunnable runs on the requester's executor with the
                                    // activity, the stored request parameters and success and
                                    // failure dispatchers, both built with code 17.
                                    requester.executor.execute(
                                        RequestRunnable(
                                            requester,
                                            activity,
                                            consentRequestParameters,
                                            onSuccess,
                                            onFailure,
                                            3,
                                            0,
                                        )
                                    )
                                    return
                                }
                                // Reached when no update has been made yet or a retry is already
                                // running; both flags are logged.
                                Log.w(
                                    "UserMessagingPlatform",
                                    "Retry request is not executed. consentInfoUpdateHasBeenCalled=" +
                                        consentStore.isUpdateCalled() +
                                        ", retryRequestIsInProgress=" +
                                        consentStore.isRetryInProgress()
                                )
                                return
                            }
                            // With privacy options not required, dismissal code 2 is posted.
                            if (consentStore.privacyOptionsRequirementStatus == notRequired) {

                                handler = Preconditions.handler
                                task = FormDismissRunnable(callback, 2)
                            } else {
                                // A preloaded form is shown directly with the callback, and a
                                // ClearLoadedFormRunnable (code 22) is then queued on the form
                                // manager's executor.
                                val form = formManager.loadedForm.get() as ConsentForm?
                                if (form != null) {
                                    form.show(activity, callback)
                                    formManager.executor.execute(ClearLoadedFormRunnable(22, formManager))
                                    return
                                }
                                // With no loaded form available, dismissal code 3 is posted.
                                handler = Preconditions.handler
                                task = FormDismissRunnable(callback, 3)
                            }
                        }
                        // The posted code is 0 when the consent store is null, 2 when options are
                        // not required, and 3 when no form is loaded.
                        handler.post(task)
                    }
                    return
                }
            }
        }
    }
}
