/*
 * Scales ViewPager pages by their offset from the centre: the page in view is full size,
 * neighbours shrink linearly to a minimum scale (0.85 unless one is given), and pages further away
 * stay at that minimum. The pivot slides toward the edge facing the centre page, so shrinking
 * pages close in on it.
 */
package cn.garnetro.module.identification.view.widget;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {
    public static final float CENTER_FRACTION = 0.5f;

    private static final float DEFAULT_SCALE = 0.85f;

    private float scale;
    public ScaleTransformer() {
        super();
        scale = DEFAULT_SCALE;
    }
    public ScaleTransformer(float min_scale) {
        super();
        this.scale = min_scale;
    }
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void scalePage(View child, float position) {
		final int pageWidth = child.getWidth();
		child.setPivotY(child.getHeight() / 2);
		child.setPivotX(pageWidth / 2);
        // Position is the page's offset in page widths: 0 is centred, -1 is one page to the left
        // and 1 one page to the right.
        if (position < -1f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
        	child.setScaleX(this.scale);
            child.setScaleY(this.scale);
            child.setPivotX(pageWidth);
        } else if (position <= 1f) { // [-1,1]
            // Modify the default slide transition to
            // shrink the page as well
            if (position < 0) {

                child.setPivotX(pageWidth * (CENTER_FRACTION + CENTER_FRACTION * -position));
                // Example with scale 0.85 at position -0.5: factor = 0.5 * 0.15 + 0.85 = 0.925,
                // and the pivot above sits at 0.75 of the width; at -1 both values meet the
                // off-screen branch, so there is no jump.
                float scaleFactor = (1 + position) * (1 - this.scale) + this.scale;
                child.setScaleX(scaleFactor);
                child.setScaleY(scaleFactor);

            } else {

                // Mirror of the left case: at 0.5 the pivot is at 0.25 of the width and the factor
                // is again 0.925; at 0 the factor is 1 with the pivot centred, and at 1 the pivot
                // reaches 0.
                child.setPivotX(pageWidth * ((1 - position) * CENTER_FRACTION));
                float scaleFactor = (1 - position) * (1 - this.scale) + this.scale;
                child.setScaleX(scaleFactor);
                child.setScaleY(scaleFactor);
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
        	child.setPivotX(0);
            child.setScaleX(this.scale);
            child.setScaleY(this.scale);
        }
	}
	@Override
	public void transformPage(@NonNull View view, float position) {
		scalePage(view, position);			
	}
}
