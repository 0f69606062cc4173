// Stand-in (declarations only) for a renamed Play services tasks interface (SuccessContinuation); no job reaches it.
package v4;

public interface g_2 {
    com.google.android.gms.tasks.Task o(Object result);
}
