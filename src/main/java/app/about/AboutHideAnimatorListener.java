/*
 * Completes a hide animation on the about screen: when the animation ends, it sets one view to
 * GONE and detaches itself from the animator. kind picks the view: 0 for the help section, 1 for
 * the details panel, and 2 or any other value for the overlay view. The activity's binding must be
 * set by the time the animation ends, or a Kotlin uninitialized-property exception is thrown.
 */
package app.about;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import binding.AboutBinding;

import com.elnelia.androidutils.about.AboutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutHideAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ViewPropertyAnimator animator;
    public final AboutActivity activity;

    public AboutHideAnimatorListener(ViewPropertyAnimator animator, AboutActivity activity, int kind) {
        this.kind = kind;
        this.animator = animator;
        this.activity = activity;
    }

    /**
     * Visibility changes only after the animation ends, so the fade plays out in full before the
     * view stops taking layout space.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        AboutBinding binding;
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(animation, "animation");
                binding = activity.binding;
                if (binding != null) {
                    binding.helpSection.setVisibility(View.GONE);
                    // A ViewPropertyAnimator belongs to its view and keeps its listener, so
                    // clearing it stops this callback from hiding the view again when a later
                    // animation on the same view ends.
                    animator.setListener(null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(animation, "animation");
                binding = activity.binding;
                if (binding != null) {
                    binding.detailsPanel.setVisibility(View.GONE);
                    animator.setListener(null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(animation, "animation");
                binding = activity.binding;
                if (binding != null) {
                    binding.overlayView.setVisibility(View.GONE);
                    animator.setListener(null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Repeats case 2, so any kind above 2, or below 0, also hides the overlay view.
            default -> {
                Intrinsics.checkNotNullParameter(animation, "animation");
                binding = activity.binding;
                if (binding != null) {
                    binding.overlayView.setVisibility(View.GONE);
                    animator.setListener(null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
