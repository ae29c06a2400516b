/*
 * Stand-in for HMS Push's RemoteMessage (HMS Core SDK, not served by the registry): a message made
 * from a Bundle whose "from" entry is the sender and whose other entries are the data.
 */
package com.huawei.hms.push;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        from = bundle.getString("from");
        for (String key : bundle.keySet()) {
            if (!key.equals("from")) data.put(key, String.valueOf(bundle.get(key)));
        }
    }

    public String getFrom() {
        return from;
    }

    /** The data as a JSON object string. */
    public String getData() {
        return new JSONObject(data).toString();
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }
}
