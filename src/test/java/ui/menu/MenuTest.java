package ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Principal;

import common.BillingConnection;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import premium.PremiumController;
import premium.PremiumState;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static final List<String> COMMON = Arrays.asList("Tema", "Calificar la app", "Compartir la app", "Más apps", "Acerca de");

    @After
    public void noPurchases() {
        BillingConnection.purchases.clear();
        PremiumController.state = PremiumState.NOT_PREMIUM;
    }

    @Test
    public void menuButtonOpensEntriesAndTapRunsOne() {
        Principal main = Screens.start();
        RecyclerView list = Screens.open(main.binding.principalBtMenu);
        assertEquals(Arrays.asList("Quitar publicidad", "Quitar publicidad gratis", "Tema", "Calificar la app",
                "Compartir la app", "Más apps", "Acerca de"), Screens.entries(list));
        Screens.tap(list, "Quitar publicidad");
        assertEquals(main.getString(R.string.premium_mensaje_previo_compra),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeUsesTheSecondMenuButton() {
        assertEquals(COMMON, Screens.entries(Screens.open(Screens.start().binding.principalBtMenuB)).subList(2, 7));
    }

    @Test
    public void entriesFollowPremiumStateAndAdFreePeriod() throws Exception {
        // Within 15 hours of a rewarded ad the two remove-ads entries are left out.
        RuntimeEnvironment.getApplication().getSharedPreferences("kpy5UNax7BaFXukYJZ", 0).edit()
                .putLong("AXHbGu71PKvIFOGVW7", System.currentTimeMillis() - 3600000).commit();
        assertEquals(COMMON, Screens.entries(Screens.open(Screens.start().binding.principalBtMenu)));

        for (int purchaseState : new int[]{4, 0}) {
            Purchase purchase = new Purchase();
            purchase.c = new JSONObject().put("productId", "actualizacion_premium")
                    .put("purchaseState", purchaseState).put("purchaseToken", "t").put("acknowledged", true);
            BillingConnection.purchases.clear();
            BillingConnection.purchases.add(purchase);
            Principal main = Screens.start();
            PremiumState expected = purchaseState == 0 ? PremiumState.PREMIUM : PremiumState.PENDING_TRANSACTION;
            Screens.waitFor(() -> PremiumController.state == expected);
            RecyclerView list = Screens.open(main.binding.principalBtMenu);
            assertEquals("Premium", Screens.entries(list).get(0));
            assertEquals(purchaseState == 0 ? 1 : 8, ((MenuAdapter) list.getAdapter()).elements.get(0).elementCode);
            assertEquals(COMMON, Screens.entries(list).subList(1, 6));
        }
    }

    @Test
    public void rateAndMoreAppsOpenTheStoreOrToast() {
        Principal main = Screens.start();
        Screens.tap(Screens.open(main.binding.principalBtMenu), "Calificar la app");
        Intent rate = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());
        Screens.tap(Screens.open(main.binding.principalBtMenu), "Más apps");
        Intent more = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());

        // Nothing on the device can open the store or the web page.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.tap(Screens.open(main.binding.principalBtMenu), "Calificar la app");
        assertEquals(main.getString(R.string.rate_app_unable_to_show_app_on_google_play), ShadowToast.getTextOfLatestToast());
        Screens.tap(Screens.open(main.binding.principalBtMenu), "Más apps");
        assertEquals(main.getString(R.string.developer_apps_unable_to_show_app_list), ShadowToast.getTextOfLatestToast());
    }
}
