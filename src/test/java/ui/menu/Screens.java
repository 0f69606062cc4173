/*
 * Steps shared by the menu tests. start builds the main activity fully and drains the main looper.
 * open clicks a button, takes the newest PopupWindow, and measures and lays out its content so the
 * RecyclerView creates its row views, then returns that list. entries reads the text of each row,
 * and tap clicks a row by its text and checks the popup closed. Both need the laid-out list that
 * open returns.
 */
package ui.menu;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Principal;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the menu tests: start the main screen, open a popup, read and tap its rows. */
public final class Screens {
    public static Principal start() {
        Principal main = Robolectric.buildActivity(Principal.class).setup().get();
        // Runs the work posted during startup, so the buttons are ready to respond to clicks.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Clicks the button and returns the list of the popup it opens, laid out. */
    public static RecyclerView open(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
        // The newest popup the application has shown. The assert checks that the click really
        // opened one.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // The popup content is not laid out on its own here, and without measure and layout the
        // RecyclerView has no children, so entries would return nothing. The loose 2000 by 4000
        // AT_MOST bounds let every row fit, so none are dropped.
        content.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        return content.findViewById(R.id.menuVentanaRvLista);
    }

    public static List<String> entries(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Only child views are read, so a row the RecyclerView did not create would be missing
        // from the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.elementoMenuVentanaTvTexto)).getText().toString());
        }
        return texts;
    }

    /** Taps the row with this text and checks that the popup closed. */
    public static void tap(RecyclerView list, String text) {
        // The popup is fetched before the click so that the same window can be checked after the
        // tap.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // If no row has this text, indexOf gives -1, getChildAt returns null and the click fails
        // with a NullPointerException.
        list.getChildAt(entries(list).indexOf(text)).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!popup.isShowing());
    }
}
