package com.cytabex.resistorcalculator.basedatos;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import dao.HistorialDao;

import e2.j_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r1.c_2;
import r1.l_2;
import r1.z_2;

import s1.a_2;

import v1.d_2;
import v1.f_2;

/**
 * Implementación interna de la base de datos generada por Room. Contiene la configuración de SQLite y la creación del DAO
 */
public final class BaseDatos_Impl extends BaseDatos {

    /** Almacena el encargado de realizar las operaciones sobre el historial */
    public volatile HistorialDao _historialDao;

    /**
     * Método para crear el gestor de apertura de la base de datos a partir de la configuración
     *
     * @return el nuevo objeto {@link f_2} a ser utilizado con la base de datos
     */
    @Override
    public final f_2 e(c_2 config) {
        final z_2 _openCallback = new z_2(config, new j_2(this, 1, 1), "34c03a1bac89d8f2a2564c53aa7b0d69",
            "ebf2231e0f0d6b3c52f3addca6e725f0");
        final Context context = config.a;
        Intrinsics.checkNotNullParameter(context, "context");
        final d_2 db = new d_2(context, config.b, _openCallback, false);
        return config.c.f(db);
    }

    /**
     * Método para crear el objeto {@link l_2} asociado a la tabla {@code historial}
     *
     * @return el objeto {@link l_2} de la base de datos
     */
    @Override
    public final l_2 d() {
        // Both maps start empty, so the check for table "historial" has no columns or foreign keys
        // registered.
        final HashMap _columnsHistorial = new HashMap<>(0);
        final HashMap _foreignKeysHistorial = new HashMap<>(0);
        return new l_2(this, _columnsHistorial, _foreignKeysHistorial, "historial");
    }

    /**
     * Método para obtener las migraciones automáticas
     *
     * @param autoMigrationSpecsMap mapa de especificaciones de migración
     * @return una lista vacía
     */
    @Override
    public final List f(LinkedHashMap autoMigrationSpecsMap) {
        // An empty array gives an empty list, so no automatic migrations run.
        return Arrays.asList(new a_2[0]);
    }

    /**
     * Método que devuelve un conjunto vacío
     *
     * @return un conjunto vacío
     */
    @Override
    public final Set h() {
        return new HashSet<>();
    }

    /**
     * Método para asociar la clase del DAO con una lista vacía
     *
     * @return un mapa con la clase {@link HistorialDao} como única clave
     */
    @Override
    public final Map i() {
        // Each DAO class maps to the converter classes it needs. HistorialDao needs none.
        final HashMap _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(HistorialDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Método que crea una única vez el DAO y lo enlaza con la base de datos
     *
     * @return la instancia de {@link HistorialDao} para realizar la operativa en la base de datos
     */
    @Override
    public final HistorialDao historialDao() {
        // The fast path skips the lock once the DAO exists.
        if (_historialDao != null) {
            return _historialDao;
        } else {
            // The volatile field and the second check inside the lock mean at most one
            // HistorialDao is created, even when threads race on the first call.
            synchronized(this) {
                if(_historialDao == null) {
                    _historialDao = new HistorialDao(this);
                }
                return _historialDao;
            }
        }
    }
}
