// Stand-in (declarations only) for a Firebase heartbeat class (HeartBeatInfo); no job reaches it.
package app.heartbeat;

public interface HeartbeatInfo {
}
