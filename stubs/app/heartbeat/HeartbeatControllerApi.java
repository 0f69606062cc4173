// Stand-in (declarations only) for a Firebase heartbeat interface (HeartBeatController); no job
// reaches it.
package app.heartbeat;

public interface HeartbeatControllerApi {
}
