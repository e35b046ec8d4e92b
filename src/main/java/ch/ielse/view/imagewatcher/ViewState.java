/*
 * Stores snapshots of a View's translation, scale, rotation, alpha and size in the view's keyed
 * tags, one ViewState per tag key, so several named states can live on one view at once. capture
 * reads the live view into the slot for a key, creating and attaching the object when absent.
 * restore writes a stored slot back onto the view, and copy makes a detached duplicate under
 * another key. animateTo captures the current slot and returns a 300 ms animator that moves each
 * property in a straight line toward the slot stored under the target key. The animator comes
 * wrapped in ValueAnimatorBuilder, so callers can chain listeners even when no animation could be
 * built.
 */
package ch.ielse.view.imagewatcher;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Describe:视图状态类，提供基础的状态存储,捕获，还原等方法
 */
public class ViewState {

    /**
     * Each key is a resource id, as View.setTag(int, Object) requires, and names its own ViewState
     * slot on a view.
     */
    static final int stateOrigin = R.id.state_origin;                   // 原始视图
    static final int stateThumb = R.id.state_thumb;                     // 缩略视图
    static final int stateDefault = R.id.state_default;                 // 默认视图
    static final int stateCurrent = R.id.state_current;                 // 当前视图
    static final int stateTemp = R.id.state_temp;                       // 临时视图
    static final int stateTouchDrag = R.id.state_touch_drag;             // 触摸拖动视图(单点触摸)
    static final int stateTouchDown = R.id.state_touch_down;             // 触摸按下视图
    static final int stateTouchScaleRotate = R.id.state_touch_scale_rotate;  // 双点触摸视图
    /**
     * Pixel size read from getWidth/getHeight at capture time; restore and animateTo write it back
     * into the layout params.
     */
    int width;
    int height;
    float translationX;
    float translationY;
    float scaleX;
    float scaleY;
    float rotation;
    float alpha;
    /**
     * Key the state was created for; copy gives the duplicate a new key but does not attach it to
     * any view.
     */
    int tagKey;

    /**
     * Private, so instances only come from capture or copy.
     */
    private ViewState(int tagKey) {
        this.tagKey = tagKey;
    }

    /**
     * Returns null for a null view, otherwise the same object each time for a given view and key.
     */
    static ViewState capture(View view, int tagKey) {
        if (view == null) {
            return null;
        }

        // An existing slot is overwritten in place, so any reference obtained earlier through
        // getState sees the new values too.
        ViewState viewState = getState(view, tagKey);
        if (viewState == null) {
            viewState = new ViewState(tagKey);
            view.setTag(tagKey, viewState);
        }
        // getWidth and getHeight are 0 until the view has been laid out; animateTo relies on this
        // to detect a first run.
        viewState.width = view.getWidth();
        viewState.height = view.getHeight();
        viewState.translationX = view.getTranslationX();
        viewState.translationY = view.getTranslationY();
        viewState.scaleX = view.getScaleX();
        viewState.scaleY = view.getScaleY();
        viewState.rotation = view.getRotation();
        viewState.alpha = view.getAlpha();

        return viewState;
    }

    /**
     * Yields null both when the view is null and when nothing is stored under the key, so callers
     * must check.
     */
    static ViewState getState(View view, int tagKey) {
        return view != null && view.getTag(tagKey) != null ? (ViewState) view.getTag(tagKey) : null;

    }

    /**
     * The source must be non-null; the result is not stored on any view, so getState will not find
     * it unless the caller tags it.
     */
    static ViewState copy(ViewState source, int tagKey) {
        ViewState copy = new ViewState(tagKey);
        copy.width = source.width;
        copy.height = source.height;
        copy.translationX = source.translationX;
        copy.translationY = source.translationY;
        copy.scaleX = source.scaleX;
        copy.scaleY = source.scaleY;
        copy.rotation = source.rotation;
        copy.alpha = source.alpha;

        return copy;
    }

    /**
     * Does nothing when no state is stored under the key; the view must already have layout
     * params.
     */
    static void restore(View view, int tagKey) {
        ViewState viewState = getState(view, tagKey);
        if (viewState != null) {
            view.setTranslationX(viewState.translationX);
            view.setTranslationY(viewState.translationY);
            view.setScaleX(viewState.scaleX);
            view.setScaleY(viewState.scaleY);
            view.setRotation(viewState.rotation);
            view.setAlpha(viewState.alpha);

            // Layout params are changed and a relayout is requested only when the size actually
            // differs, which avoids a needless layout pass.
            if (view.getLayoutParams().width != viewState.width || view.getLayoutParams().height != viewState.height) {
                view.getLayoutParams().width = viewState.width;
                view.getLayoutParams().height = viewState.height;
                view.requestLayout();
            }
        }
    }

    /**
     * 从当前状态动画至目标状态
     *
     * @param target view
     * @param state  目标tagKey
     * @return Animator构造器
     */
    static ValueAnimatorBuilder animateTo(final View target, final int state) {
        // With a null animator the builder's addListener does nothing and getAnimator returns
        // null, so callers must null-check before starting.
        if (target == null) {
            return new ValueAnimatorBuilder(null);
        }

        // This overwrites the view's stateCurrent slot with the live values, which become the
        // fixed start point of the animation.
        final ViewState current = capture(target, stateCurrent);
        // Both sizes are 0 when the view has not been laid out yet, so the origin size is used as
        // the start; for example, origin 100x80 makes the start 100x80.
        if (current.width == 0 && current.height == 0) { //第一次开始
            ViewState originViewState = getState(target, stateOrigin);
            if (originViewState != null) {
                current.setWidth(originViewState.width).setHeight(originViewState.height);
            }
        }
        // A missing target slot also produces a builder with no animator.
        final ViewState target0 = getState(target, state);

        if (target0 == null) {
            return new ValueAnimatorBuilder(null);
        }

        // The animated fraction t runs from 0 to 1 over 300 ms with the default interpolator.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each property is computed as start + (end - start) * t; translationX going from
                // 0 to 200 is 50 at t = 0.25.
                float t = (Float) animation.getAnimatedValue();

                target.setTranslationX(current.translationX + (target0.translationX - current.translationX) * t);
                target.setTranslationY(current.translationY + (target0.translationY - current.translationY) * t);
                target.setScaleX(current.scaleX + (target0.scaleX - current.scaleX) * t);
                target.setScaleY(current.scaleY + (target0.scaleY - current.scaleY) * t);
                // The modulo keeps rotation below 360 in magnitude: going from 350 to 370 gives 10
                // at t = 1.
                target.setRotation((current.rotation + (target0.rotation - current.rotation) * t) % 360);
                target.setAlpha(current.alpha + (target0.alpha - current.alpha) * t);

                // 可视尺寸变化
                if (current.width != target0.width && current.height != target0.height && target0.width != 0 && target0.height != 0) {
                    // The int cast truncates: a width going from 100 to 200 is 133 at t = 0.333.
                    target.getLayoutParams().width = (int) (current.width + (target0.width - current.width) * t);
                    ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                    layoutParams.height = (int) (current.height + (target0.height - current.height) * t);
                    target.requestLayout();
                }
            }
        });
        return new ValueAnimatorBuilder(animator);
    }

    /**
     * Setters mutate this state and return it for chaining; the ...By variants multiply, so scaleX
     * 0.5 scaled by 2 becomes 1.0.
     */
    ViewState setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    ViewState scaleXBy(float scaleX) {
        this.scaleX *= scaleX;
        return this;
    }

    ViewState setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    ViewState scaleYBy(float scaleY) {
        this.scaleY *= scaleY;
        return this;
    }

    ViewState setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    ViewState setWidth(int width) {
        this.width = width;
        return this;
    }

    ViewState setHeight(int height) {
        this.height = height;
        return this;
    }

    ViewState setTranslationX(float translationX) {
        this.translationX = translationX;
        return this;
    }

    ViewState setTranslationY(float translationY) {
        this.translationY = translationY;
        return this;
    }

    /**
     * Animator构造器
     */
    static class ValueAnimatorBuilder {
        /**
         * May be null when animateTo had no view or no target state.
         */
        ValueAnimator animator;

        ValueAnimatorBuilder(ValueAnimator animator) {
            this.animator = animator;
        }

        ValueAnimatorBuilder addListener(Animator.AnimatorListener listener) {
            if (animator != null) {
                animator.addListener(listener);
            }
            return this;
        }

        ValueAnimator getAnimator() {
            return animator;
        }
    }

}
