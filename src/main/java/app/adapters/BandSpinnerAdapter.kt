/*
 * Feeds a spinner with color bands by turning each BandValue's code into a localized color name
 * and filling a reused row with its color resource and display value. getView inflates the row
 * once per recycled view and keeps a BandViewHolder in the view's tag. It then hands that holder
 * to bindBand, which also switches between the colored card and the no-color layout.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import app.resistor.BandValue
import com.cytabex.resistorcalculator.R
import java.util.ArrayList

class BandSpinnerAdapter(contexto: Context, listaElementos: ArrayList<BandValue>): BaseAdapter() {
    private val context: Context = contexto
    private val items: List<BandValue> = listaElementos
    private val inflater: LayoutInflater = LayoutInflater.from(contexto)

    /**
     * The color argument is a color resource id, resolved against the stored context. The code
     * "ninguno" hides the card and shows the no-color layout instead.
     */
    private fun bindBand(holder: BandViewHolder, code: String, color: Int, colorName: String, displayValue: String) {
        with(holder.cardView) {
            setCardBackgroundColor(ContextCompat.getColor(this@BandSpinnerAdapter.context, color))
        }
        holder.colorText.text = colorName
        // displayValue is passed as the format argument of this string template, so the row shows
        // it inside that template's text.
        holder.valueText.text = context.getString(R.string.plantilla_spinner_bandas_valor, displayValue)
        // Both branches set both visibilities because a recycled row may still carry the other
        // state from an earlier position.
        with(holder) {
            if (code == "ninguno") {
                cardView.visibility = View.GONE
                noColorLayout.visibility = View.VISIBLE
            } else {
                cardView.visibility = View.VISIBLE
                noColorLayout.visibility = View.GONE
            }
        }
    }

    override fun getCount() = items.size
    override fun getItem(position: Int) = items[position]
    override fun getItemId(position: Int) = 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val vista: View
        val holder: BandViewHolder
        // A null convertView means there is no row to reuse, so the layout is inflated without
        // attaching it to parent. The holder is cached in the tag so later reuse skips
        // findViewById.
        if (convertView == null) {
            vista = inflater.inflate(R.layout.elemento_spinner_bandas, parent, false)
            holder = BandViewHolder(vista)
            vista.tag = holder
        } else {
            vista = convertView
            holder = vista.tag as BandViewHolder
        }

        val band = items[position]
        val code = band.code
        val text: String
        // Only the fourteen listed codes get a name. Any other code returns the view without
        // calling bindBand, leaving the row's fields as they were.
        when(code) {
            "amarillo" -> {
                text = context.getString(R.string.color_amarillo)
            }
            "blanco" -> {
                text = context.getString(R.string.color_blanco)
            }
            "marron" -> {
                text = context.getString(R.string.color_marron)
            }
            "oro" -> {
                text = context.getString(R.string.color_oro)
            }
            "azul" -> {
                text = context.getString(R.string.color_azul)
            }
            "gris" -> {
                text = context.getString(R.string.color_gris)
            }
            "rojo" -> {
                text = context.getString(R.string.color_rojo)
            }
            "rosa" -> {
                text = context.getString(R.string.color_rosa)
            }
            "negro" -> {
                text = context.getString(R.string.color_negro)
            }
            "plata" -> {
                text = context.getString(R.string.color_plata)
            }
            "verde" -> {
                text = context.getString(R.string.color_verde)
            }
            "violeta" -> {
                text = context.getString(R.string.color_violeta)
            }
            "naranja" -> {
                text = context.getString(R.string.color_naranja)
            }
            "ninguno" -> {
                text = context.getString(R.string.color_ninguno)
            }
            else -> return vista
        }

        bindBand(holder, code, band.color, text, band.displayValue)
        return vista
    }

}
