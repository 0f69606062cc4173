package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import entities.HistorialEntry;

import java.util.ArrayList;
import java.util.Date;

import sql.StatementPool;
import storage.Database;

/**
 * Acceso a la tabla {@code historial}. Un código guardado de nuevo reemplaza la fila anterior y
 * actualiza su fecha.
 */
public final class HistorialDao {
    public final Database database;

    /** Sentencia compartida que elimina todo el historial */
    public final StatementPool helper;

    public HistorialDao(Database database) {
        this.database = database;
        this.helper = new StatementPool(database, "DELETE FROM historial");
    }

    public void insert(HistorialEntry entry) {
        database.checkThread();
        SQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO historial (codigo, fecha) VALUES (?, ?)");
        database.beginTransaction();
        try {
            statement.bindString(1, entry.code);
            statement.bindLong(2, entry.date.getTime());
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.close();
        }
    }

    /**
     * @return las entradas, la más reciente primero
     */
    public ArrayList<HistorialEntry> getAll() {
        database.checkThread();
        ArrayList<HistorialEntry> entries = new ArrayList<>();
        try (Cursor cursor = database.query("SELECT codigo, fecha FROM historial ORDER BY fecha DESC", new String[0])) {
            while (cursor.moveToNext()) {
                entries.add(new HistorialEntry(cursor.getString(0), new Date(cursor.getLong(1))));
            }
        }
        return entries;
    }

    public void delete(String code) {
        database.checkThread();
        SQLiteStatement statement = database.compileStatement("DELETE FROM historial WHERE codigo = ?");
        database.beginTransaction();
        try {
            statement.bindString(1, code);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statement.close();
        }
    }
}
