// Stands in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-licenses,
// not served): a plain activity that the About screen opens for the open-source licences.
package com.google.android.gms.oss.licenses;

import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {
}
