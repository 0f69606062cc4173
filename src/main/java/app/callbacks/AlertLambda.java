/*
 * Builds and handles the main activity's dialogs, with one class whose `switchId` picks the
 * behaviour. `invoke` is the single entry point and reads its argument according to that id. Id 0
 * treats it as a `ViewManager` and inflates the settings view. Ids 4 and 10 treat it as a
 * `DialogInterface` and act as button click handlers. The remaining ids treat it as an
 * `AlertScope` and fill in message and buttons. Some dialogs chain to other instances: id 1 embeds
 * the id 0 view, id 5 wires id 4 to its continue button, and the fallback alert wires id 10 to its
 * accept button.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytabex.resistorcalculator.R;
import com.cytabex.resistorcalculator.actividades.Principal;

import app.alert.DialogHandlers;
import utils.AppHelper;
import app.review.BillingCallback;
import utils.AppUtils;
import anko.AlertScope;
import anko.LinearContainer;
import anko.WidgetFactory;
import anko.ScrollContainer;
import anko.ContainerFactory;
import anko.TextViewFactory;
import anko.WrappedClickListener;
import anko.AnkoInternals;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance is bound to one activity and one fixed `switchId`. New behaviours need a matching
 * case in `invoke` and in the helper it routes to.
 */
public final class AlertLambda extends Lambda implements Function1 {
   public final int switchId;
   public final Principal activity;

   public AlertLambda(Principal activity, int switchId) {
      // Arity 1 matches `Function1`, since every behaviour takes exactly one argument.
      super(1);

      this.switchId = switchId;
      this.activity = activity;
   }

   /**
    * Runs when a dialog button is pressed; the passed dialog is not read. Id 4 is the continue
    * button from dialog 5 and starts the premium flow. Any other id, in practice 10 from the
    * fallback error alert, closes the activity with `finishAffinity`, which also finishes the
    * activities below it in the same task.
    */
   public final void onDialogClick(DialogInterface dialog) {
      switch (switchId) {
         case 4: {
            // Precondition: the `AppHelper` setup must have run first, otherwise this throws
            // instead of starting the flow.
            if (!AppHelper.initialized) {
               throw new IllegalStateException("It is necessary to call init() function before calling any other function of this utility");
            }

            List productIds = AppHelper.productIds;
            // The product id must be one `AppHelper` was configured with. If it is missing, the
            // message lists the known ids, for example ending in "... not in the list [a, b]".
            if (!productIds.contains("actualizacion_premium")) {
               StringBuilder builder = new StringBuilder("Cannot start the process because the specified product Id 'actualizacion_premium' is not in the list ");
               String message = builder.append(AppHelper.productIds).toString();
               throw new IllegalArgumentException(message);
            }

            // Billing work goes through `AppHelper.refresh` with the application context; the
            // `BillingCallback` gets the activity, the value 7 and the same product id.
            AppHelper.refresh(activity.getApplicationContext(), new BillingCallback(activity, 7, "actualizacion_premium"));

            return;
         }
         default:
            activity.finishAffinity();
            return;
      }
   }

   /**
    * Fills an alert for ids 1 to 3 and 5 to 9; any other id gets the database error alert. Most
    * cases set a string message plus one positive button bound to a shared `DialogHandlers`
    * listener. Id 1 differs by showing the custom settings view.
    */
   public final void buildAlert(AlertScope alert) {
      switch (switchId) {
         case 1: {
            // Delegates the dialog body to a new instance with id 0, so the settings layout is
            // built by `invoke` case 0 inside the alert.
            AppUtils.customView(alert, new AlertLambda(activity, 0));
            String close = activity.getString(R.string.cerrar);
            alert.positiveButton(close, DialogHandlers.closeListener);
            return;
         }
         case 2: {
            String message = activity.getString(R.string.ajustes_privacidad_msg_confirmacion);
            alert.setMessage(message);
            alert.positiveButton(R.string.aceptar, DialogHandlers.confirmListener);
            return;
         }
         case 3: {
            String message = activity.getString(R.string.mensaje_inicial_estandar_iec60062);
            alert.setMessage(message);
            alert.positiveButton(R.string.aceptar, DialogHandlers.standardIecListener);
            return;
         }
         case 5: {
            String message = activity.getString(R.string.premium_mensaje_previo_compra);
            alert.setMessage(message);
            // The continue button is itself an `AlertLambda` with id 4, so pressing it runs
            // `onDialogClick` and starts the premium flow.
            alert.positiveButton(R.string.continuar, new AlertLambda(activity, 4));
            DialogHandlers cancel = DialogHandlers.cancelListener;
            // The negative button is set on the raw builder, with the shared cancel listener
            // wrapped in a `WrappedClickListener`.
            alert.builder.setNegativeButton(R.string.cancelar, new WrappedClickListener(1, cancel));
            return;
         }
         case 6: {
            String message = activity.getString(R.string.thank_for_using_premium_app);
            alert.setMessage(message);
            alert.positiveButton(R.string.aceptar, DialogHandlers.thankYouListener);
            return;
         }
         case 7: {
            String message = activity.getString(R.string.waiting_pending_transactions_confirmation);
            alert.setMessage(message);
            alert.positiveButton(R.string.aceptar, DialogHandlers.pendingListener);
            return;
         }
         case 8: {
            String message = activity.getString(R.string.confirm_premium_purchase);
            alert.setMessage(message);
            alert.positiveButton(R.string.aceptar, DialogHandlers.confirmPurchaseListener);
            return;
         }
         case 9: {
            String message = activity.getString(R.string.billing_flow_finished_pending_transaction);
            alert.setMessage(message);
            alert.positiveButton(R.string.aceptar, DialogHandlers.pendingFinishedListener);
            return;
         }
         default: {
            String message = activity.getString(R.string.error_instanciar_base_datos);
            alert.setMessage(message);
            // Not cancelable, so back or an outside tap cannot dismiss it; the only exit is
            // accept, which runs id 10 and finishes the activity.
            alert.builder.setCancelable(false);
            String accept = activity.getString(R.string.aceptar);
            alert.positiveButton(accept, new AlertLambda(activity, 10));
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      switch (switchId) {
         case 0: {
            // Settings view: a scroll view holding a vertical layout with a title and a privacy link
            ViewManager manager = (ViewManager) arg;
            View scrollView = ContainerFactory.SCROLL_VIEW.invoke(AnkoInternals.getContext(manager));
            ScrollContainer scroll = (ScrollContainer) scrollView;
            View linearView = WidgetFactory.VERTICAL_LAYOUT.invoke(AnkoInternals.getContext(scroll));
            LinearContainer layout = (LinearContainer) linearView;
            // 20 dp of padding on every side, converted to pixels for the layout's display
            // density.
            int padding = AppUtils.dip(layout.getContext(), 20);
            layout.setPadding(padding, padding, padding, padding);
            TextViewFactory textFactory = TextViewFactory.TEXT_VIEW;
            View titleView = textFactory.invoke(AnkoInternals.getContext(layout));
            TextView title = (TextView) titleView;
            title.setText(activity.getString(R.string.otros_ajustes));
            title.setGravity(Gravity.CENTER);
            // The float overload of `setTextSize` uses scaled pixels, so the title follows the
            // user's font scale.
            title.setTextSize(18.0F);
            title.setTypeface(null, Typeface.BOLD);
            AppUtils.setTextColorResource(title, R.color.colorTextosResaltados);
            AppUtils.setBottomPadding(title, AppUtils.dip(title.getContext(), 5));
            AppUtils.setHorizontalPadding(title, AppUtils.dip(title.getContext(), 18));
            // Children are added to the vertical layout before that layout is attached to the
            // scroll view, and the scroll view is attached to the manager last.
            AnkoInternals.addView(layout, titleView);
            View privacyView = textFactory.invoke(AnkoInternals.getContext(layout));
            TextView privacy = (TextView) privacyView;
            privacy.setText(activity.getString(R.string.ajustes_privacidad_gdpr));
            AppUtils.setTextColorResource(privacy, R.color.colorPrimaryVariant);
            privacy.setTypeface(null, Typeface.BOLD);
            int privacyPadding = AppUtils.dip(privacy.getContext(), 10);
            privacy.setPadding(privacyPadding, privacyPadding, privacyPadding, privacyPadding);
            AnkoInternals.addView(layout, privacyView);
            // Only the 10 dp top margin differs from the defaults.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = AppUtils.dip(layout.getContext(), 10);
            privacyView.setLayoutParams(params);
            // A tap on the privacy line is handled by `PrincipalClickListener` with the activity
            // and the value 7.
            privacyView.setOnClickListener(new PrincipalClickListener(activity, 7));
            AnkoInternals.addView(scroll, linearView);
            AnkoInternals.addView(manager, scrollView);
            return unit;
         }
         case 1:
            buildAlert((AlertScope) arg);
            return unit;
         case 2:
            buildAlert((AlertScope) arg);
            return unit;
         case 3:
            buildAlert((AlertScope) arg);
            return unit;
         case 4:
            onDialogClick((DialogInterface) arg);
            return unit;
         case 5:
            buildAlert((AlertScope) arg);
            return unit;
         case 6:
            buildAlert((AlertScope) arg);
            return unit;
         case 7:
            buildAlert((AlertScope) arg);
            return unit;
         case 8:
            buildAlert((AlertScope) arg);
            return unit;
         case 9:
            buildAlert((AlertScope) arg);
            return unit;
         case 10:
            // Same click path as id 4, but `onDialogClick` takes its default branch and finishes
            // the activity.
            onDialogClick((DialogInterface) arg);
            return unit;
         default:
            buildAlert((AlertScope) arg);
            return unit;
      }
   }
}
