// Stand-in (declarations only) for a Firebase heartbeat class (HeartBeatInfoStorage); nothing runs it.
package app.heartbeat;

import java.util.List;

public interface HeartbeatStorage {
    List getAllHeartbeats();

    void deleteAllHeartbeats();

    void storeHeartbeat(String userAgent, long millis);
}
