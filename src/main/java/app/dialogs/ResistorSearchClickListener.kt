/*
 * Checks the typed resistance, scales it by the chosen metric prefix to get ohms, and looks for a
 * digit and multiplier pair in BandTables that equals it. A match becomes a ResistorCode built
 * from the colour codes of the matching band entries. On success the code is stored in
 * PreferenceStore, saved to history through TaskLauncher and pushed into the main activity's
 * spinners, and then the dialog closes. Bad input or no match fades a message into messageField
 * and leaves the dialog open. The views sit in Ref.ObjectRef holders, so each click reads whatever
 * view they hold at that moment.
 */
package app.dialogs

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.callbacks.PrincipalHolder
import app.callbacks.SaveToHistoryAction
import bands.BandTables
import util.AppTools
import com.cytabex.resistorcalculator.App
import com.cytabex.resistorcalculator.R
import kotlin.jvm.internal.Ref
import navigation.ActivityNavigator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.resistor.BandValue
import app.resistor.ResistorCode
import app.common.PreferenceStore
import tasks.TaskLauncher
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import kotlin.math.abs

/**
 * Click handler for the search dialog; each input is read through its ObjectRef on click, and
 * dialog is dismissed only when a code is found.
 */
class ResistorSearchClickListener(
    private val valueField: Ref.ObjectRef<EditText>,
    private val messageField: Ref.ObjectRef<TextView>,
    private val owner: ResistorSearchDialog,
    private val resistorTypeField: Ref.ObjectRef<Spinner>,
    private val toleranceField: Ref.ObjectRef<Spinner>,
    private val coefficientField: Ref.ObjectRef<Spinner>,
    private val prefixField: Ref.ObjectRef<Spinner>,
    private val callback: PrincipalHolder,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The locale's decimal separator is accepted alongside '.' and ',' in every check below.
        val defaultDecimalSeparator =
            DecimalFormatSymbols.getInstance().decimalSeparator
        // Rejects blank input and input that is only a separator, such as "," or " . ", before any
        // counting or parsing.
        if (!(valueField.element
                .text.trim().isNotEmpty()
                    && (valueField.element
                .text.trim().toString() != ".")
                    && (valueField.element
                .text.trim().toString() != ",")
                    && (valueField.element
                .text.trim().toString() != defaultDecimalSeparator.toString()))
        ) {
            messageField.element.text = owner
                .context
                .getString(R.string.valor_resistencia_requerido)
            // Alpha is reset to 0 and then animated to 1, so the message fades in on each failed
            // click even if it is already visible.
            messageField.element.alpha = 0f
            messageField.element.visibility = View.VISIBLE
            messageField.element.animate().alpha(1f)
            return
        }

        val searchText = valueField.element.text.toString()
        var separatorCount = 0

        // Counts every separator character; "1.2,3" gives 2 and is rejected, because it cannot be
        // read as one decimal number.
        for (i in searchText.indices) {
            if (searchText[i] == '.' || searchText[i] == ',' || searchText[i] == defaultDecimalSeparator) {
                separatorCount++
            }
        }
        if (separatorCount > 1) {
            messageField.element.text = owner
                .context
                .getString(R.string.valor_resistencia_no_valido)
            messageField.element.alpha = 0f
            messageField.element.visibility = View.VISIBLE
            messageField.element.animate().alpha(1f)

            // EXCEPCION
            val exc = Exception("Several separators found")

            // The raw text is logged first so it is attached to the non-fatal exception recorded
            // next.
            FirebaseCrashlytics.getInstance().log(searchText)
            FirebaseCrashlytics.getInstance().recordException(exc)

            return
        }

        // resistencia
        val resistorType: String = when (resistorTypeField.element.selectedItemPosition) {
            0 -> "4"
            1 -> "5"
            2 -> "6"
            else -> "4"
        }

        val tolerance = (toleranceField.element
            .selectedItem as BandValue)
            .code

        var coefficient: String? = null
        // The coefficient band is read only for the six-band type; otherwise it stays null and
        // reaches ResistorCode as null.
        if (resistorType == "6") {
            coefficient = (coefficientField.element
                .selectedItem as BandValue)
                .code
        }
        // prefijo
        val prefix = prefixField.element.selectedItemPosition
        // Position 0, or any unknown position, keeps 1; positions 1 to 3 scale by 10^3, 10^6 and
        // 10^9.
        var multiplier = 1L
        if (prefix == 1) {
            multiplier = 1000
        }
        if (prefix == 2) {
            multiplier = 1000000
        }
        if (prefix == 3) {
            multiplier = 1000000000
        }
        // busqueda
        var valueText = valueField.element.text.toString().trim()
        // Both separators become '.', the only decimal point BigDecimal parses. For example "4,7"
        // with prefix position 1 gives 4.7 × 1000 = 4700.0 ohms.
        valueText = valueText.replace(",", ".")
        valueText = valueText.replace(defaultDecimalSeparator, '.')

        val ohmValue = BigDecimal(valueText).toDouble()

        val ohms = ohmValue * multiplier

        AppTools.debug(
            "RC_CalculadoraValores",
            "Búsqueda de resistencia tipo: $resistorType, ohms: $ohms"
        )
        // BUSQUEDA
        // variables comunes
        var msd: Int? = null
        var colorMult = ""

        // calcular limite inferior
        var li = BandTables.band1[0].calculationValue.toString() + ""
        li += if (resistorType == "4") {
            BandTables.band2[0].calculationValue.toString() + ""
        } else {
            BandTables.band2[0].calculationValue.toString() + "" +
                    BandTables.band3[0].calculationValue
        }

        li = li.toInt().toString() + ""
        AppTools.debug("RC_CalculadoraValores", "Límite inferior $li")
        // calcular limite superior
        var ls = BandTables.band1.last().calculationValue.toString() + ""
        ls += if (resistorType == "4") {
            BandTables.band2.last().calculationValue.toString() + ""
        } else {
            BandTables.band2.last().calculationValue.toString() + "" +
                    BandTables.band3.last().calculationValue
        }

        ls = ls.toInt().toString() + ""
        AppTools.debug("RC_CalculadoraValores", "Límite superior $ls")
        val lii = Integer.parseInt(li)
        val lsi = Integer.parseInt(ls)
        // recorrer todos los valores de las bandas, se queda con la primera coincidencia
        search@ for (im in BandTables.multiplier.sortedBy { it.calculationValue as Double }) {
            // When the bounds are inverted there are no candidates, and msd stays null.
            if (lii <= lsi) {
                var i = lii
                while (true) {
                    val temp = i * im.calculationValue as Double

                    if (abs(temp - ohms) < 0.0001) {
                        msd = i
                        colorMult = im.code
                        break@search
                    }
                    // lsi itself is tested before the loop stops.
                    if (i != lsi) {
                        i++
                    } else {
                        break
                    }
                }
            }
        }
        // fin recorrer bandas
        var band1 = ""
        var band2 = ""
        // color bandas
        var band3: String? = null
        // RESULTADO BUSQUEDA
        var resultado: ResistorCode? = null
        // A null msd means no pair matched, so resultado stays null and the no-results branch
        // runs.
        if (msd != null) {
            val res = msd
            AppTools.debug("RC_CalculadoraValores", "Resultado bandas valor $res")

            // Pads msd on the left with the band1[0] value until it has one character per
            // digit band: two for 4-band, three otherwise. For example, res 7 on a 5-band code
            // gets two pad characters.
            var valor = res.toString() + ""

            if (resistorType == "4" && res < 10) {
                valor = BandTables.band1[0].calculationValue.toString() + "" + res
            }

            if (resistorType != "4" && res < 10) {
                valor = BandTables.band1[0].calculationValue.toString() + "" +
                        BandTables.band1[0].calculationValue + "" + res
            } else if (resistorType != "4" && res < 100) {
                valor = BandTables.band1[0].calculationValue.toString() + "" + res
            }

            AppTools.debug(
                "RC_CalculadoraValores",
                "Bandas string $valor"
            )

            // Each digit band picks the first entry whose calculationValue string starts with the
            // character at the same position in valor; for 4-band, valor has two characters and
            // only two bands are read.
            band1 = BandTables.band1
                .first { (it.calculationValue as String).toCharArray()[0] == valor[0] }
                .code

            band2 = BandTables.band2
                .first { (it.calculationValue as String).toCharArray()[0] == valor[1] }
                .code

            // The third digit band applies only to the 5- and 6-band types; band3 stays null for
            // 4-band.
            if (resistorType != "4") {
                band3 = BandTables.band3
                    .first {
                        (it.calculationValue as String)
                            .toCharArray()[0] == valor[2]
                    }
                    .code
            }

            resultado = ResistorCode(
                resistorType, band1, band2, band3,
                colorMult, tolerance, coefficient
            )
            AppTools.debug(
                "RC_CalculadoraValores",
                "Resultado $resultado"
            )
        } else {
            AppTools.debug("RC_CalculadoraValores", "Sin resultados")
        }

        // RESULTADO
        if (resultado != null) {
            // The result is stored under a key for its band type and under a shared key; a type
            // other than 4, 5 or 6 writes only the shared key.
            var prefKey: String? = null
            when (resultado.type) {
                "4" -> prefKey = "u4buLzVT7tQC1FCnFp"
                "5" -> prefKey = "u5bguDjjM5C6g9DxEb"
                "6" -> prefKey = "u6bYNbFCsrA91I0A0x"
            }
            if (prefKey != null) {
                PreferenceStore.put(prefKey, resultado.toString())
            }
            PreferenceStore.put("uBKCI8YlwHQclovCiD", resultado.toString())

            var prefijora: String? = null

            // The prefix is saved by name; an unknown position writes nothing.
            when (prefixField.element.selectedItemPosition) {
                0 -> prefijora = "sin_prefijo"
                1 -> prefijora = "kilo"
                2 -> prefijora = "mega"
                3 -> prefijora = "giga"
            }
            if (prefijora != null) {
                PreferenceStore.put("uBp5OjBtTs5CwUcVIS", prefijora)
            }

            // resultado encontrado: actualizar la resistencia y cerrar el dialog
            val mainActivity = callback.activity
            mainActivity.cancelSaveTimer()
            // History receives a copy made by ResistorCode.copyOf, while resultado itself sets the
            // spinner selection.
            val resist = ResistorCode.copyOf(resultado)
            mainActivity.cancelSaveTimer()
            // Saving runs through TaskLauncher after the save timer is cancelled; the false
            // argument is passed to SaveToHistoryAction as it stands.
            TaskLauncher.launch(mainActivity, SaveToHistoryAction(resist, false, mainActivity))
            mainActivity.updateSpinnerSelection(resultado)
            ActivityNavigator.navigate(mainActivity)
            // App.analytics is nullable, so no event is logged when it is unset.
            App.analytics?.logEvent("busqueda_resistencia_correcta", null)
            dialog.dismiss()
        } else {
            // No match: the message fades in and the dialog stays open so the value or prefix can
            // be changed and searched again.
            messageField.element.text =
                owner.context.getString(R.string.sin_resultados)
            messageField.element.alpha = 0f
            messageField.element.visibility = View.VISIBLE
            messageField.element.animate().alpha(1f)

            App.analytics?.logEvent("busqueda_resistencia_sin_resultados", null)
        }
    }
}
