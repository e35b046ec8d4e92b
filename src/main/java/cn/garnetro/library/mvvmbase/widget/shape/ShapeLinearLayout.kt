package cn.garnetro.library.mvvmbase.widget.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.garnetro.library.mvvmbase.R

/**
 * 功能大概含义：自定义的各种色、角的背景布局（LinearLayout 版，同 ShapeFrameLayout）
 */
class ShapeLinearLayout @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var backgroundColor = 0
    private var cornerRadius = 0
    private var strokeWidth = 0
    private var strokeColor = 0
    private var radiusHalfHeight = false
    private val gradientDrawable = GradientDrawable()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        backgroundColor = a.getColor(R.styleable.ShapeView_backgroundColor, backgroundColor)
        cornerRadius = a.getDimensionPixelSize(R.styleable.ShapeView_sv_cornerRadius, cornerRadius)
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_sv_strokeWidth, strokeWidth)
        strokeColor = a.getColor(R.styleable.ShapeView_sv_strokeColor, strokeColor)
        radiusHalfHeight = a.getBoolean(R.styleable.ShapeView_sv_isRadiusHalfHeight, radiusHalfHeight)
        a.recycle()
    }

    fun updateBackground() {
        gradientDrawable.setColor(backgroundColor)
        gradientDrawable.cornerRadius = cornerRadius.toFloat()
        gradientDrawable.setStroke(strokeWidth, strokeColor)
        background = gradientDrawable
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (radiusHalfHeight) cornerRadius = height / 2
        updateBackground()
    }

    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        updateBackground()
    }
}
