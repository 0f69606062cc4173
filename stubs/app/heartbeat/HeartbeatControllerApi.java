// Stand-in (declarations only) for a Firebase heartbeat interface (HeartBeatController); nothing runs
// it.
package app.heartbeat;

public interface HeartbeatControllerApi {
}
