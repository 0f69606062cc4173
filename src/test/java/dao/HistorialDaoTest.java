/*
 * Tests HistorialDao on a Room database of BaseDatos. Saving a code already stored leaves one row
 * for it, getAll lists rows newest date first, and delete removes rows by code. All DAO calls run
 * on a separate thread through off, because Room rejects queries on the main thread, which is the
 * thread Robolectric runs tests on.
 */
package dao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.cytabex.resistorcalculator.basedatos.BaseDatos;

import entities.HistorialEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The history table through the app's DAO, on a database built as App builds it. */
@RunWith(RobolectricTestRunner.class)
public class HistorialDaoTest {

    @Test
    public void savingAgainReplacesAndListsNewestFirst() throws Exception {
        // This is a named database file, not an in-memory one.
        HistorialDao dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BaseDatos.class, "dao-test").build().historialDao();
        List<String> after = off(() -> {
            dao.insert(new HistorialEntry("A", new Date(1000)));
            dao.insert(new HistorialEntry("B", new Date(2000)));
            dao.insert(new HistorialEntry("C", new Date(3000)));
            // A second "A", now with the latest date. The expected list shows it replaces the
            // first "A", so there are still three rows.
            dao.insert(new HistorialEntry("A", new Date(4000)));
            List<String> codes = codes(dao);
            dao.delete("B");
            codes.addAll(codes(dao));
            return codes;
        });
        // The first getAll gives A(4000), C(3000), B(2000). After B is deleted it gives A, C. Both
        // lists are joined into one.
        assertEquals(List.of("A", "C", "B", "A", "C"), after);
    }

    private static List<String> codes(HistorialDao dao) {
        List<String> codes = new ArrayList<>();
        for (HistorialEntry entry : dao.getAll()) codes.add(entry.code);
        return codes;
    }

    /**
     * Runs the work on a new thread and waits up to 10 seconds. A hang ends in TimeoutException,
     * and an exception inside the work comes back wrapped in ExecutionException.
     */
    private static <T> T off(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get(10, TimeUnit.SECONDS);
    }
}
