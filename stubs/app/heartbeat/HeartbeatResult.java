// Stand-in (declarations only) for a Firebase heartbeat class (HeartBeatResult); nothing runs it.
package app.heartbeat;

import java.util.List;

public class HeartbeatResult {
    public String agent;
    public List dates;
}
