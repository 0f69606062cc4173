// Stand-in for Anko's helpers (alert(), customView, dip and the padding/colour properties), plus
// a static int that the rewarded-ad callback reads.
package utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import anko.AlertScope;

import kotlin.jvm.functions.Function1;

public final class AppUtils {
    public static int CATEGORY;

    private AppUtils() {
    }

    /** Anko alert(ctx) { init }: the builder is filled by init; show() shows it. */
    public static AlertScope createDialog(Context context, Function1 init) {
        AlertScope alert = new AlertScope(context);
        init.invoke(alert);
        return alert;
    }

    /** Anko customView { }: dsl adds its views to a root that becomes the dialog's view. */
    public static void customView(AlertScope alert, Function1 dsl) {
        // The dsl's views go into an extra FrameLayout; Anko's customView uses the one view the
        // dsl creates as the dialog's view.
        FrameLayout root = new FrameLayout(alert.context);
        dsl.invoke(root);
        alert.builder.setView(root);
    }

    public static int dip(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public static void setTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = margin;
        view.setLayoutParams(params);
    }

    public static void setBottomMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = margin;
        view.setLayoutParams(params);
    }

    public static void setTopPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setBottomPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    public static void setRightPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void setHorizontalPadding(View view, int padding) {
        view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
    }

    public static void setTextColorResource(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setBackgroundColorResource(View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
