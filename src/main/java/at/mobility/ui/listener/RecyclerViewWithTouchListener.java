package at.mobility.ui.listener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
* RecyclerView that reports vertical swipe gestures to a callback.
*/
public class RecyclerViewWithTouchListener extends RecyclerView implements View.OnTouchListener
{
	/**
	 * Position of the gesture's DOWN or its last MOVE. onInterceptTouchEvent records the DOWN, which
	 * it sees even when a row takes the touch, so each gesture's first move is measured from where
	 * the gesture started.
	 */
	float lastX, lastY;

	public RecyclerViewWithTouchListener(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		setOnTouchListener(this);
	}

	public void setCallback(Callback cb)
	{
		this.callback = cb;
	}

	private Callback callback;

	public interface Callback
	{
		void onSwipeUp();

		void onSwipeDown();
	}

	@Override public boolean onInterceptTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			lastX = event.getX();
			lastY = event.getY();
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override public boolean onTouch(View v, MotionEvent event)
	{
		float diffX, diffY;

		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				diffX = event.getX() - lastX;
				diffY = event.getY() - lastY;

				// Only mostly vertical moves report a swipe. Equal distances count as horizontal.
				if (Math.abs(diffX) < Math.abs(diffY))
				{
					if (diffY > 0)
					{
						// Screen y grows downward. The callback must be set before touches arrive,
						// and it fires on every qualifying MOVE.
						callback.onSwipeDown();
					}
					else
					{
						callback.onSwipeUp();
					}
				}
				lastX = event.getX();
				lastY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				lastX = 0;
				lastY = 0;
				break;
		}
		// Returning false lets RecyclerView still scroll.
		return false;
	}
}
