// Stand-in (declarations only) for a Firebase heartbeat class (HeartBeatResult); no job reaches it.
package app.heartbeat;

import java.util.List;

public class HeartbeatResult {
    public String agent;
    public List dates;
}
