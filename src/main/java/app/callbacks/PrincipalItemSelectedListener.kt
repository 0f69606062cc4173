/*
 * Applies spinner selections on the main screen to the activity's resistor, chosen by the `action`
 * code given at construction. Code 0 handles the resistor type: it saves the current resistor,
 * queues a history save of a copy, then sets the type from the position. Every other code writes
 * the selected BandValue's code into one band field and starts the activity's save timer.
 */
package app.callbacks

import android.view.View
import android.widget.AdapterView

import com.cytabex.resistorcalculator.actividades.Principal
import app.resistor.BandValue
import app.resistor.ResistorCode

import tasks.TaskLauncher

/**
 * One instance is built per spinner, and action tells it which resistor field to update.
 */
class PrincipalItemSelectedListener(private val activity: Principal, private val action: Int) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (action) {
            0 -> {
                // Both saves take copies of the resistor before its type changes.
                Principal.saveResistor(ResistorCode.copyOf(activity.resistor))
                activity.cancelSaveTimer()
                val copy = ResistorCode.copyOf(activity.resistor)
                activity.cancelSaveTimer()
                TaskLauncher.launch(
                    activity,
                    SaveToHistoryAction(copy, false, activity)
                )
                // Positions 0, 1 and 2 map to types "4", "5" and "6". Any other position returns
                // before setResistorType, after both saves have already run.
                activity.setResistorType(
                    when (position) {
                        0 -> "4"
                        1 -> "5"
                        2 -> "6"
                        else -> return
                    }
                )
            }

            1 -> {
                // The cast assumes every spinner item is a BandValue; any other item type throws
                // ClassCastException.
                activity.resistor.band1 =
                    (activity.binding.principalSpBanda1.getItemAtPosition(position) as BandValue).code
                activity.startSaveTimer()
            }

            2 -> {
                activity.resistor.band2 =
                    (activity.binding.principalSpBanda2.getItemAtPosition(position) as BandValue).code
                activity.startSaveTimer()
            }

            3 -> {
                activity.resistor.band3 =
                    (activity.binding.principalSpBanda3.getItemAtPosition(position) as BandValue).code
                activity.startSaveTimer()
            }

            4 -> {
                activity.resistor.multiplier =
                    (activity.binding.principalSpBandaMultiplicador.getItemAtPosition(position) as BandValue).code
                activity.startSaveTimer()
            }

            5 -> {
                activity.resistor.tolerance =
                    (activity.binding.principalSpBandaTolerancia.getItemAtPosition(position) as BandValue).code
                activity.startSaveTimer()
            }

            else -> {
                // The else branch handles every action code other than 0 to 5, writing the
                // temperature coefficient.
                activity.resistor.tempCoefficient =
                    (activity.binding.principalSpBandaCoeficiente.getItemAtPosition(
                        position
                    ) as BandValue).code
                activity.startSaveTimer()
            }
        }
    }

    /**
     * Clearing the selection leaves the resistor and the save timer unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
