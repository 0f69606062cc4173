/*
 * Looks up the four child views of one spinner row once, so BandSpinnerAdapter can keep it in the
 * row's tag and rebind without searching again.
 */
package app.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cytabex.resistorcalculator.R

class BandViewHolder(view: View) {
    val cardView: CardView = view.findViewById(R.id.esbTarjetaColor)
    val noColorLayout: LinearLayout = view.findViewById(R.id.esbLayoutNingunColor)
    val colorText: TextView = view.findViewById(R.id.esbTvColor)
    val valueText: TextView = view.findViewById(R.id.esbTvValor)
}
