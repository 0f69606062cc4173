// Stand-in for the application base class the app extends (a plain android.app.Application).
package base;

import android.app.Application;

public class BaseApplication extends Application {
}
