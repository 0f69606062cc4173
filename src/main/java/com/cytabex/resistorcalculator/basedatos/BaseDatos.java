package com.cytabex.resistorcalculator.basedatos;

import androidx.room.RoomDatabase;

import dao.HistorialDao;

/**
 * Clase abstracta que gestiona la base de datos. Provee acceso al objeto de acceso a datos (DAO) para realizar operaciones sobre el historial
 */
public abstract class BaseDatos extends RoomDatabase {

    /**
     * Método para obtener el acceso al DAO
     *
     * @return un objeto {@link HistorialDao} para acceder a la tabla {@code historial}
     */
    public abstract HistorialDao historialDao();
}
