// Stand-in (declarations only) for the Play services Task class; no job reaches it.
package com.google.android.gms.tasks;

public abstract class Task {
}
