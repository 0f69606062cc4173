/*
 * Reads and writes the historial table through a RoomDatabase. Each write compiles its statement,
 * runs it in its own transaction and closes it, and getAll maps every row to a HistorialEntry.
 * Dates are stored as epoch milliseconds, and every method must run off the main thread.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.HistorialEntry;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Acceso a la tabla {@code historial}. Un código guardado de nuevo reemplaza la fila anterior y
 * actualiza su fecha.
 */
public final class HistorialDao {
    public final RoomDatabase database;

    /** Sentencia compartida que elimina todo el historial */
    public final SharedSQLiteStatement deleteAllStatement;

    public HistorialDao(RoomDatabase database) {
        this.database = database;
        // A SharedSQLiteStatement compiles its query once and hands it out through acquire and
        // release.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM historial";
            }
        };
    }

    public void insert(HistorialEntry entry) {
        // Room's assertNotMainThread throws on the main thread unless the database allows
        // main-thread queries.
        database.assertNotMainThread();
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO historial (codigo, fecha) VALUES (?, ?)");
        // Until setTransactionSuccessful runs, endTransaction rolls back, so a failed bind or
        // insert leaves the table unchanged.
        database.beginTransaction();
        try {
            statement.bindString(1, entry.code);
            // getTime gives epoch milliseconds; getAll turns them back into a Date.
            statement.bindLong(2, entry.date.getTime());
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                // Closed after the transaction ends; SupportSQLiteStatement is Closeable, so its
                // IOException is rethrown unchecked.
                statement.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * @return las entradas, la más reciente primero
     */
    public ArrayList<HistorialEntry> getAll() {
        database.assertNotMainThread();
        ArrayList<HistorialEntry> entries = new ArrayList<>();
        // try-with-resources closes the cursor; an empty table gives an empty list, and rows with
        // equal fecha come back in no fixed order.
        try (Cursor cursor = database.query("SELECT codigo, fecha FROM historial ORDER BY fecha DESC", new String[0])) {
            while (cursor.moveToNext()) {
                entries.add(new HistorialEntry(cursor.getString(0), new Date(cursor.getLong(1))));
            }
        }
        return entries;
    }

    public void delete(String code) {
        database.assertNotMainThread();
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM historial WHERE codigo = ?");
        database.beginTransaction();
        try {
            statement.bindString(1, code);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                statement.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
