/*
 * Runs one of three background jobs picked by type: building the heartbeat header for a
 * HeartbeatController, recording one heartbeat for it, or writing pending custom keys for a
 * KeysMapHolder. The header job and the record job both lock the controller, so reading and
 * clearing the stored heartbeats cannot interleave with a new record. Only the header job returns
 * a value; the other two return null.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import keys.KeysMap;
import keys.KeysMapHolder;
import keys.MetadataStore;
import keys.UserMetadata;

import useragent.UserAgentPublisher;
import useragent.VersionRegistry;

public final class HeartbeatJsonTask implements Callable {
    public final Object target;
    /**
     * 0 builds the header, 1 records a heartbeat, and anything else writes keys. target must
     * match: a controller for 0 and 1, and a KeysMapHolder otherwise.
     */
    public final int type;

    @Override
    public final Object call() throws IOException, JSONException {
        switch (type) {
            case 0 -> {
                HeartbeatController controller = (HeartbeatController) target;
                synchronized (controller) {
                    var store = (HeartbeatStorage) controller.heartbeatStore.get();
                    var storedHeartbeats = store.getAllHeartbeats();
                    // Stored heartbeats are deleted as soon as they are read, so each one goes
                    // into at most one header.
                    store.deleteAllHeartbeats();
                    JSONArray ja = new JSONArray();
                    int i;
                    for (i = 0; i < storedHeartbeats.size(); ++i) {
                        var stored = (HeartbeatResult) storedHeartbeats.get(i);
                        JSONObject hb = new JSONObject();
                        hb.put("agent", stored.agent);
                        hb.put("dates", new JSONArray(stored.dates));
                        ja.put(hb);
                    }
                    JSONObject headerData = new JSONObject();
                    headerData.put("heartbeats", ja);
                    // Before compression, the text has the form
                    // {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"}, with one object per
                    // stored heartbeat entry.
                    headerData.put("version", "2");
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                    try (Base64OutputStream b64 = new Base64OutputStream(out, 11);
                         OutputStream gzip = new GZIPOutputStream(b64)) {
                        gzip.write(headerData.toString().getBytes("UTF-8"));
                    }
                    // out is read only after both streams have closed, so the gzip trailer and the
                    // final base64 group are already in it.
                    return out.toString("UTF-8");
                }
            }
            case 1 -> recordHeartbeat();
            default -> writeKeysIfMarked();
        }
        return null;
    }

    private void recordHeartbeat() {
        HeartbeatController controller = (HeartbeatController) target;
        synchronized (controller) {
            HeartbeatStorage store = (HeartbeatStorage) controller.heartbeatStore.get();
            long now = System.currentTimeMillis();
            var publisher = (UserAgentPublisher) controller.userAgentProvider.get();
            VersionRegistry registry = publisher.registry;
            // With no registered versions, the agent is the publisher's own string. Otherwise the
            // formatted versions follow it after one space.
            String userAgent = registry.getVersions().isEmpty() ? publisher.userAgent : publisher.userAgent + " " + UserAgentPublisher.formatVersions(registry.getVersions());
            store.storeHeartbeat(userAgent, now);
        }
    }

    private void writeKeysIfMarked() {
        KeysMapHolder holder = (KeysMapHolder) target;
        holder.queuedSerialization.set(null);
        Map loadedMap = null;
        synchronized (holder) {
            if (holder.keysMap.isMarked()) {
                loadedMap = ((KeysMap) holder.keysMap.getReference()).getKeys();
                AtomicMarkableReference reference = holder.keysMap;
                // Reading the map and clearing the mark happen under one lock on holder, so two
                // runs of this job cannot both take the same marked map.
                reference.set(reference.getReference(), false);
            }
        }
        if (loadedMap != null) {
            UserMetadata session = holder.session;
            MetadataStore metadataStore = session.metadataStore;
            // The write runs outside the lock, so storage I/O does not block other threads waiting
            // on holder.
            metadataStore.writeKeys(session.sessionId, loadedMap, holder.isInternal);
        }
    }

    public HeartbeatJsonTask(int i, Object obj) {
        type = i;
        target = obj;
    }
}
