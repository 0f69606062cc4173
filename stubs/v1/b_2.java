// Stand-in (declarations only) for a renamed Room interface (SupportSQLiteDatabase); no job reaches it.
package v1;

public interface b_2 {
    void v(String sql, Object[] args);

    void j(Object value);
}
