// Stands in for androidx.room.Room.databaseBuilder: it creates the generated <Class>_Impl database
// and sets up its open helper on Android's SQLite.
package persistence;

import android.content.Context;

import r1.c_2;
import storage.Database;
import v1.f_2;

public final class DatabaseFactory {

    public static <T extends Database> Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    public static final class Builder<T extends Database> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            T db;
            try {
                db = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
            }
            db.init(new c_2(context, name, new f_2.Factory()));
            return db;
        }
    }
}
