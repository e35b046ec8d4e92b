/*
 * Draws a small 3-by-3 preview of an unlock pattern, using the pressed-node drawable for each node
 * whose number appears in the path string and the normal one elsewhere. The two-argument
 * constructor loads both drawables and sizes the nodes from the pressed one. onMeasure and onDraw
 * lay the grid out from those sizes, and setPath redraws it.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;

public class LockIndicator extends View {
	private int rowCount = 3;
	private int columnCount = 3;
	private int nodeWidth = 40;
	private int nodeHeight = 40;
	/** 格之间的间距 */
	private int verticalSpacing = 5;
	private int horizontalSpacing = 5;
	/**手指滑动划过的宽度*/
	private int strokeWidth = 3;
	private Paint paint = null;
	private Drawable normalNodeDrawable = null;
	private Drawable pressedNodeDrawable = null;
	private String path;

	public LockIndicator(Context context) {
		super(context);
	}

	public LockIndicator(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		paint  = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(Paint.Style.STROKE);
		normalNodeDrawable = getResources().getDrawable(R.drawable.lock_node_normal);
		pressedNodeDrawable = getResources().getDrawable(R.drawable.lock_node_pressed);
		if ( pressedNodeDrawable != null ) {
			nodeWidth = pressedNodeDrawable.getIntrinsicWidth();
			nodeHeight = pressedNodeDrawable.getIntrinsicHeight();
			// Gaps are a quarter of a node, so 60-pixel nodes give 15-pixel gaps.
			verticalSpacing = nodeWidth/4;
			horizontalSpacing = nodeHeight/4;
			pressedNodeDrawable.setBounds(0, 0, nodeWidth, nodeHeight);
			normalNodeDrawable.setBounds(0, 0, nodeWidth, nodeHeight);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if ( pressedNodeDrawable == null || normalNodeDrawable == null )
			return;
		for (int i = 0; i < rowCount; i++) {
			for (int j = 0; j < columnCount; j++) {
				paint.setColor(Color.BLACK);
				final int left = j*nodeHeight+j * horizontalSpacing;
				final int top = i*nodeWidth+i*verticalSpacing;

				canvas.save();
				canvas.translate(left, top);

				// Nodes are numbered 1 to 9 row by row; row 1, column 2 gives 1*3+2+1 = 6.
				String id = String.valueOf(i*columnCount+j+1);
				if ( !TextUtils.isEmpty(path) ) {
					// A plain substring test: path "159" marks nodes 1, 5 and 9 as pressed.
					if (path.indexOf(id) == -1 )
						normalNodeDrawable.draw(canvas);
					else
						pressedNodeDrawable.draw(canvas);
				} else
					normalNodeDrawable.draw(canvas);
				canvas.restore();
			}

		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if ( pressedNodeDrawable != null ) {
			// Three nodes plus two gaps per axis: 60-pixel nodes give 3*60 + 15*2 = 210 pixels.
			int width = columnCount*nodeHeight + horizontalSpacing*(columnCount-1);
			int height =rowCount*nodeWidth + verticalSpacing*(rowCount-1);
			setMeasuredDimension(width , height);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setPath(String path){
		// invalidate schedules onDraw so the preview picks up the new path.
		this.path = path;
		invalidate();
	}
}
