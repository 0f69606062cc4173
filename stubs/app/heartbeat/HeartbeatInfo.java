// Stand-in (declarations only) for a Firebase heartbeat class (HeartBeatInfo); nothing runs it.
package app.heartbeat;

public interface HeartbeatInfo {
}
