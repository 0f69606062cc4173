// Stand-in (declarations only) for the Play services Task class; nothing runs it.
package com.google.android.gms.tasks;

public abstract class Task {
}
