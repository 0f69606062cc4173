package com.cytabex.resistorcalculator.basedatos;

import storage.Database;

import dao.HistorialDao;

/**
 * Clase abstracta que gestiona la base de datos. Provee acceso al objeto de acceso a datos (DAO) para realizar operaciones sobre el historial
 */
public abstract class BaseDatos extends Database {

    /**
     * Método para obtener el acceso al DAO
     *
     * @return un objeto {@link HistorialDao} para acceder a la tabla {@code historial}
     */
    public abstract HistorialDao historialDao();
}
