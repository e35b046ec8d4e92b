/*
 * Gives an AppCompatImageView a shaped background built from ShapeView attributes: one
 * GradientDrawable with fill color, a uniform corner radius and a stroke, wrapped in a
 * StateListDrawable. Values read in the constructor show only once updateBackground runs, which
 * happens on each layout and after each setter. With radiusHalfHeight the radius follows the
 * view's height at layout time. With widthHeightEqual, measurement is redone as a square.
 */
package cn.garnetro.library.mvvmbase.widget.shape

import android.annotation.TargetApi
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import cn.garnetro.library.mvvmbase.R

/**
 * 功能大概含义：自定义的各种色、角的背景布局
 */
class ShapeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * 背景颜色
     */
    private var backgroundColor = 0
    /**
     * 四个角的弧度大小(角都一样，暂时不提供每个角单独设置)
     */
    private var cornerRadius = 0
    private var strokeWidth = 0
    /**
     * The default 0 is a fully transparent ARGB color.
     */
    private var strokeColor = 0
    /**
     * 圆角大小是否是高度一半，设置为true会直接覆盖cornerRadius
     */
    private var radiusHalfHeight = false
    /**
     * 控件自身宽高是否相等,开启会强制取宽高中较长的一个数值
     */
    private var widthHeightEqual = false

    /**
     * Shared by every updateBackground call; the instance is configured in place each time.
     */
    private val gradientDrawable = GradientDrawable()

    init {
        readStyledAttributes(context, attrs)
    }

    /**
     * 读取自定义属性。
     */
    private fun readStyledAttributes(context: Context, attrs: AttributeSet?) {
        // Only the XML attrs are consulted; defStyleAttr is not passed here, so theme default
        // styles do not apply.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)

        backgroundColor =
            a.getColor(R.styleable.ShapeView_backgroundColor, backgroundColor)

        cornerRadius =
            a.getDimensionPixelSize(R.styleable.ShapeView_sv_cornerRadius, cornerRadius)
        strokeWidth =
            a.getDimensionPixelSize(R.styleable.ShapeView_sv_strokeWidth, strokeWidth)
        strokeColor = a.getColor(R.styleable.ShapeView_sv_strokeColor, strokeColor)
        radiusHalfHeight =
            a.getBoolean(R.styleable.ShapeView_sv_isRadiusHalfHeight, radiusHalfHeight)

        widthHeightEqual =
            a.getBoolean(R.styleable.ShapeView_sv_isWidthHeightEqual, widthHeightEqual)

        // Recycling hands the array back, so it has to follow the last read.
        a.recycle()
    }

    open fun init() {}

    /**
     * 根据自定义属性的值设置背景。
     *
     * @param gradient
     */
    private fun applyGradient(
        gradient: GradientDrawable,
        color: Int,
        strokeColor: Int
    ) {
        gradient.setColor(color)
        // Reads the cornerRadius field, so a radius set from the height in onLayout reaches the
        // drawable here.
        gradient.cornerRadius = cornerRadius.toFloat()
        gradient.setStroke(strokeWidth, strokeColor)
    }

    /**
     * dp转px
     *
     * @param dpValue
     *            dp值
     * @return
     */
    protected fun dpToPx(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Example: 4 dp at density 1.5 is 6.0 + 0.5 = 6.5, which truncates to 6 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun getCornerRadius(): Int {
        return cornerRadius
    }

    fun getBackgroundColor(): Int {
        return backgroundColor
    }

    fun getStrokeColor(): Int {
        return strokeColor
    }

    fun getStrokeWidth(): Int {
        return strokeWidth
    }

    fun isRadiusHalfHeight(): Boolean {
        return radiusHalfHeight
    }

    fun isWidthHeightEqual(): Boolean {
        return widthHeightEqual
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    fun updateBackground() {
        //绘制渐变
        val drawable = StateListDrawable()
        val gradient = gradientDrawable
        applyGradient(
            gradient,
            backgroundColor, strokeColor
        )
        // The negative attribute id matches any state that is not pressed.
        drawable.addState(intArrayOf(-android.R.attr.state_pressed), gradient)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Each call replaces the previous background with a freshly built StateListDrawable.
            background = drawable
        } else {
            this.setBackgroundDrawable(drawable)
        }
    }

    /**
     * sp转px
     *
     * @param spValue
     *            sp值
     * @return
     */
    protected fun spToPx(spValue: Float): Int {
        val scale = context.resources.displayMetrics.scaledDensity
        // scaledDensity also carries the user's font scale, so the result changes with the system
        // text size.
        return (spValue * scale + 0.5f).toInt()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isRadiusHalfHeight()) {
            // Height is in pixels, but setCornerRadius scales its input by density. A view 60 px
            // tall at density 3 stores 30 × 3 = 90 px.
            setCornerRadius(height / 2)
        } else {
            updateBackground()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The square side is taken from the size measured against the current constraints.
        if (isWidthHeightEqual()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // For a measured 50 x 200 image, both specs become EXACTLY 200.
            val max = kotlin.math.max(measuredWidth, measuredHeight)
            val squareMeasureSpec = View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
            super.onMeasure(squareMeasureSpec, squareMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Stores the color for the gradient and redraws, so the shaped background is not replaced by a
     * flat color.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        updateBackground()
    }

    fun setCornerRadius(cornerRadius: Int) {
        // The caller passes dp; the field keeps pixels.
        this.cornerRadius = dpToPx(cornerRadius.toFloat())
        updateBackground()
    }

    fun setIsRadiusHalfHeight(isRadiusHalfHeight: Boolean) {
        this.radiusHalfHeight = isRadiusHalfHeight
        updateBackground()
    }

    fun setIsWidthHeightEqual(isWidthHeightEqual: Boolean) {
        this.widthHeightEqual = isWidthHeightEqual
        // No layout is requested here, so the new size rule waits for the next measure pass.
        updateBackground()
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
        updateBackground()
    }

    fun setStrokeWidth(strokeWidth: Int) {
        this.strokeWidth = dpToPx(strokeWidth.toFloat())
        updateBackground()
    }
}
