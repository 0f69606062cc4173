package com.cytabex.resistorcalculator.basedatos;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import dao.HistorialDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementación interna de la base de datos generada por Room. Contiene la configuración de SQLite y la creación del DAO
 */
public final class BaseDatos_Impl extends BaseDatos {

    /** Almacena el encargado de realizar las operaciones sobre el historial */
    public volatile HistorialDao _historialDao;

    /**
     * Método para crear el gestor de apertura de la base de datos a partir de la configuración
     *
     * @return el nuevo objeto {@link SupportSQLiteOpenHelper} a ser utilizado con la base de datos
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The schema, version 1: table "historial" (see entities.HistorialEntry and dao.HistorialDao).
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `historial` (`codigo` TEXT NOT NULL, `fecha` INTEGER NOT NULL, PRIMARY KEY(`codigo`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `historial`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
            }
        }, "34c03a1bac89d8f2a2564c53aa7b0d69",
            "ebf2231e0f0d6b3c52f3addca6e725f0");
        final Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Método para crear el objeto {@link InvalidationTracker} asociado a la tabla {@code historial}
     *
     * @return el objeto {@link InvalidationTracker} de la base de datos
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps start empty: table "historial" has no shadow tables and the database has no
        // views.
        final HashMap _shadowTablesMap = new HashMap<>(0);
        final HashMap _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "historial");
    }

    /**
     * Método que elimina todas las filas de la tabla {@code historial}
     */
    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM historial");
    }

    /**
     * Método para obtener las migraciones automáticas
     *
     * @param autoMigrationSpecsMap mapa de especificaciones de migración
     * @return una lista vacía
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // An empty array gives an empty list, so no automatic migrations run.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Método que devuelve un conjunto vacío
     *
     * @return un conjunto vacío
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Método para asociar la clase del DAO con una lista vacía
     *
     * @return un mapa con la clase {@link HistorialDao} como única clave
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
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
