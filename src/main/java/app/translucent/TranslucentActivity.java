/*
 * A base activity that shows its content over a dimmed, translucent window. The dim level lives in
 * `dimAmount` and can be changed at runtime through `setDimAmount`. While paused, the dim is
 * painted as the window background; on resume that background is made fully transparent again.
 */
package app.translucent;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Window;

import com.cytabex.resistorcalculator.R;

import androidx.appcompat.app.AppCompatActivity;

public abstract class TranslucentActivity extends AppCompatActivity {
   public float dimAmount;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The theme and dim must be set before `super.onCreate` so the window starts translucent;
      // `dimAmount` is 0 unless a subclass sets it first.
      this.setTheme(R.style.AndroidUtilsTheme_Translucent);
      this.getWindow().setDimAmount(this.dimAmount);
      super.onCreate(savedInstanceState);
   }

   @Override
   public final void onPause() {
      Window window = this.getWindow();
      float currentDim = this.getWindow().getAttributes().dimAmount;
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(GradientDrawable.RECTANGLE);
      // Keep the dimmed look as an opaque background while the activity is paused
      drawable.setColor(Color.argb((int) (currentDim * 255.0F), 0, 0, 0));
      window.setBackgroundDrawable(drawable);
      super.onPause();
   }

   @Override
   public void onResume() {
      Window window = this.getWindow();
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(GradientDrawable.RECTANGLE);
      drawable.setColor(Color.argb(0, 0, 0, 0));
      window.setBackgroundDrawable(drawable);
      super.onResume();
   }

   /**
    * Accepts values from 0 to 1 inclusive. A value such as 1.2 raises a checked `Exception` that
    * `rethrow` passes on to the caller unchanged, without a `throws` clause.
    */
   public final void setDimAmount(float opacity) {
      try {
         if (opacity < 0.0F || opacity > 1.0F) {
            throw new Exception("The opacity value must be between 0 and 1");
         }
         this.dimAmount = opacity;
         this.getWindow().setDimAmount(opacity);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to `T` lets a checked throwable escape a method that declares none.
      throw (T) thrown;
   }
}
