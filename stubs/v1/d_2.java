// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration under its renamed name.
package v1;

import android.content.Context;

import r1.z_2;

public class d_2 {
    public final Context context;
    public final String name;
    public final z_2 callback;
    public final boolean useNoBackupDirectory;

    public d_2(Context context, String name, z_2 callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
