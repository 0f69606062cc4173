// Stands in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-licenses,
// not served): the About screen opens it for the open-source licences. It lists the libraries that
// the app bundles, each with its licence under its name, from the app's two raw resources:
// third_party_license_metadata ("offset:length Library name" a line) and third_party_licenses (the
// licence texts that those byte offsets and lengths point into).
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OssLicensesMenuActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] licences = read("third_party_licenses");
        List<Map<String, String>> libraries = new ArrayList<>();
        for (String line : new String(read("third_party_license_metadata"), StandardCharsets.UTF_8).split("\n")) {
            int colon = line.indexOf(':');
            int space = line.indexOf(' ');
            int offset = Integer.parseInt(line.substring(0, colon));
            int length = Integer.parseInt(line.substring(colon + 1, space));
            Map<String, String> library = new HashMap<>();
            library.put("name", line.substring(space + 1).trim());
            library.put("licence", new String(licences, offset, length, StandardCharsets.UTF_8));
            libraries.add(library);
        }
        ListView list = new ListView(this);
        // Puts each licence text in the list under its name; the real activity lists only names
        // and opens a licence on a tap.
        list.setAdapter(new SimpleAdapter(this, libraries, android.R.layout.simple_list_item_2,
                new String[] {"name", "licence"}, new int[] {android.R.id.text1, android.R.id.text2}));
        setContentView(list);
    }

    private byte[] read(String rawName) {
        int id = getResources().getIdentifier(rawName, "raw", getPackageName());
        try (InputStream in = getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
