// Stand-in (declarations only) for a Firebase heartbeat class (HeartBeatController); no job reaches it.
package app.heartbeat;

public interface ResistorHost {
}
