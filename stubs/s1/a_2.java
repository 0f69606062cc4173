// Stands in for androidx.room.migration.Migration under its renamed name (only used as an array
// type by BaseDatos_Impl).
package s1;

public abstract class a_2 {
}
