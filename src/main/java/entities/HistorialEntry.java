/*
 * Immutable pair of a saved resistor code and its save time, as HistorialDao writes and reads it.
 */
package entities;

import java.util.Date;

/**
 * Fila de la tabla {@code historial}: el código de colores de una resistencia (la forma de
 * ResistorCode.toString()) y la fecha en que se guardó.
 */
public final class HistorialEntry {
    public final String code;
    public final Date date;

    public HistorialEntry(String code, Date date) {
        this.code = code;
        this.date = date;
    }
}
