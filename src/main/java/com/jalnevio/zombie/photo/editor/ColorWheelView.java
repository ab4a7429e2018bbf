/*
 * Draws a square colour picker: a hue and saturation disc inside a split ring whose left half
 * shows the picked colour and whose right half is a brightness scale for the current hue. The
 * colour lives in one HSV array; touches write into it, onDraw reads it, and getColor turns it
 * into an ARGB int. onSizeChanged derives every radius, the cached hue bitmap and both ring paths
 * from the width, so it has to run before the first onDraw. Saved state holds only the HSV array.
 */
package com.jalnevio.zombie.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

public class ColorWheelView extends View {
	private final int strokeSmall = 2;
	private final int strokeMedium = 5;
	private final int markerRadius = 10;
	private final int markerStroke = 4;
	/**
	 * The picked colour as hue in degrees, then saturation and value from 0 to 1; it starts as
	 * white, and touches change it in place.
	 */
	private float[] hsv = { 0, 0, 1 };
	private Paint markerPaint;
	private Paint hueWheelPaint, arcPaint, sweepPaint;
	private Paint selectorPaint, indicatorPaint;
	private Path sweepPath, arcPath, markerPath;
	private RectF outerRect, innerRect, selectorRect;
	private Bitmap hueBitmap;
	private Matrix sweepMatrix;
	private int markerLength;
	/**
	 * Radius of the outer edge of the outer ring
	 */
	private int ringOuterRadius;
	/**
	 * Radius of the inner edge of the outer ring
	 */
	private int ringInnerRadius;
	/**
	 * Radius of the hue wheel
	 */
	private int hueRadius;
	/**
	 * Width of the outer ring
	 */
	private int ringThickness;
	/**
	 * Spacing between the hue wheel and the inner edge of the outer ring
	 */
	private int hueGap;
	/**
	 * Spacing kept free at the edge of the view
	 */
	private int padding;

	public ColorWheelView(Context context) {
		super(context);
		initPaints();
	}

	/**
	 * Paints a disc of radius hueRadius: thirteen sweep stops 30 degrees apart, clockwise from 3
	 * o'clock and starting at hue 180, give hue (angle + 180) mod 360, the same mapping
	 * onTouchEvent uses. A white-to-clear radial gradient drawn over the sweep makes saturation
	 * rise from 0 at the centre to 1 at the rim.
	 */
	private Bitmap createHueBitmap(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);

		int[] colorArray = new int[13];
		float[] hsv = { 0, 1, 1 };
		for (int i = 0; i < colorArray.length; ++i) {
			hsv[0] = (i * 30 + 180) % 360;
			colorArray[i] = Color.HSVToColor(hsv);
		}

		colorArray[12] = colorArray[0]; // set last color same as first to avoid
										// skip in color when mixing
		SweepGradient sweepGradient = new SweepGradient(width / 2, height / 2,
				colorArray, null);
		RadialGradient radialGradient = new RadialGradient(width / 2,
				height / 2, hueRadius, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
		ComposeShader composeShader = new ComposeShader(sweepGradient,
				radialGradient, PorterDuff.Mode.SRC_OVER);
		hueWheelPaint.setShader(composeShader);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawCircle(width / 2, height / 2, hueRadius, hueWheelPaint);

		return bitmap;
	}

	private void initPaints() {
		selectorPaint = new Paint();
		selectorPaint.setStyle(Paint.Style.STROKE);
		selectorPaint.setStrokeWidth(strokeSmall);
		selectorPaint.setARGB(128, 0, 0, 0);

		indicatorPaint = new Paint();
		indicatorPaint.setStyle(Paint.Style.STROKE);
		indicatorPaint.setStrokeWidth(strokeSmall);
		markerPaint = new Paint();

		hueWheelPaint = new Paint();
		hueWheelPaint.setAntiAlias(true);
		hueWheelPaint.setDither(true);

		sweepPaint = new Paint();
		sweepPaint.setAntiAlias(true);
		sweepPaint.setDither(true);

		arcPaint = new Paint();
		arcPaint.setAntiAlias(true);

		arcPath = new Path();
		sweepPath = new Path();
		markerPath = new Path();

		outerRect = new RectF();
		innerRect = new RectF();
		selectorRect = new RectF();

	}

	/**
	 * Draws a thin triangle whose tip touches the outer ring edge at the brightness angle and
	 * whose base lies markerLength further out, spread tipAngle to either side; it is filled with
	 * the picked colour and then outlined in black along the same path.
	 */
	private void drawMarker(Canvas canvas) {
		int centerX = getWidth() / 2;
		int centerY = getHeight() / 2;

		// Value 0 gives -π/2 (top), 0.5 gives 0 (3 o'clock) and 1 gives π/2 (bottom), the inverse
		// of the touch mapping on the right half ring.
		double brightAngle = (hsv[2] - 0.5f) * Math.PI;

		// Half-width of the marker tip, in radians
		double tipAngle = 0.032724923474893676;

		double tipAngle1 = brightAngle + tipAngle;

		double tipAngle2 = brightAngle - tipAngle;

		double r = ringOuterRadius;
		double dX1 = Math.cos(brightAngle) * r;
		double dY1 = Math.sin(brightAngle) * r;
		double dx2 = Math.cos(tipAngle1) * (r + markerLength);
		double dy2 = Math.sin(tipAngle1) * (r + markerLength);
		double dx3 = Math.cos(tipAngle2) * (r + markerLength);
		double dy3 = Math.sin(tipAngle2) * (r + markerLength);

		markerPath.reset();
		markerPath.moveTo((float) dX1 + centerX, (float) dY1 + centerY);
		markerPath.lineTo((float) dx2 + centerX, (float) dy2 + centerY);
		markerPath.lineTo((float) dx3 + centerX, (float) dy3 + centerY);
		markerPath.lineTo(centerX + (float) dX1, centerY + (float) dY1);

		markerPaint.setColor(Color.HSVToColor(hsv));

		markerPaint.setStyle(Paint.Style.FILL);
		canvas.drawPath(markerPath, markerPaint);
		markerPaint.setStyle(Paint.Style.STROKE);
		markerPaint.setStrokeJoin(Paint.Join.ROUND);
		markerPaint.setColor(Color.BLACK);
		canvas.drawPath(markerPath, markerPaint);
	}

	/**
	 * Converts the HSV state into an opaque ARGB int.
	 */
	public int getColor() {
		return Color.HSVToColor(hsv);
	}

	@Override
	@SuppressLint("DrawAllocation")
	protected void onDraw(Canvas canvas) {
		int x = getWidth() / 2;
		int y = getHeight() / 2;

		// Draw HUE wheel
		canvas.drawBitmap(hueBitmap, x - hueRadius, y - hueRadius, null);

		/*************************************************************************
		 * Draw current color half ring
		 *************************************************************************/
		arcPaint.setColor(Color.HSVToColor(hsv));
		// arcPath is the left half ring built in onSizeChanged, filled with the exact picked
		// colour.
		canvas.drawPath(arcPath, arcPaint);

		/*************************************************************************
		 * Draw brightness half ring
		 *************************************************************************/
		float[] pureColorHSV = { hsv[0], hsv[1], 1 };
		// The brightness ring is built from full value, so it shows the range that value moves
		// along; it is rebuilt on each draw because hue and saturation can change between draws.
		int rgbColor = Color.HSVToColor(pureColorHSV);

		// Sweep shader: black, pure color, white
		SweepGradient gradient = new SweepGradient(x, y, new int[] {
				Color.BLACK, rgbColor, Color.WHITE }, null);

		// The matrix from onSizeChanged moves the sweep's start from 3 o'clock to 12 o'clock.
		// Along the right half ring the gradient therefore runs from black at the top to the pure
		// colour at the bottom, matching value 0 to 1, while the pure-to-white part falls on the
		// left, which sweepPath doesn't cover.
		gradient.setLocalMatrix(sweepMatrix);
		sweepPaint.setShader(gradient);

		canvas.drawPath(sweepPath, sweepPaint);

		// Represent selected RGB color drawing a gray circle border around it
		float indicatorRadius = .075f * hueRadius;
		float angleRad = (float) Math.toRadians(hsv[0]);
		// The negated cosine and sine put hue 180 at 3 o'clock, as in the bitmap; the distance
		// from the centre is saturation times hueRadius.
		int centerX = (int) ((-Math.cos(angleRad)) * hsv[1] * hueRadius) + x;
		int centerY = (int) ((-Math.sin(angleRad)) * hsv[1] * hueRadius) + y;
		// indicatorRadius serves as the oval's full width, so hueRadius 145 gives a selector about
		// 10.9 px across.
		int selectorLeft = (int) (centerX - (indicatorRadius / 2));
		int selectorTop = (int) (centerY - indicatorRadius / 2);
		selectorRect.set(selectorLeft, selectorTop, selectorLeft
				+ indicatorRadius, selectorTop + indicatorRadius);
		canvas.drawOval(selectorRect, selectorPaint);

		/*************************************************************************
		 * Draw RGB/BLACK Luminance Selector
		 *************************************************************************/
		int indicatorColor = Color.HSVToColor(new float[] { 0, 0,
				1.0f - hsv[2] });
		// A grey of brightness 1 minus value, so the line is white over the dark top of the ring
		// and black over its light end.
		indicatorPaint.setColor(indicatorColor);

		double valAngle = (hsv[2] - .5f) * Math.PI;
		float sinx = (float) Math.sin(valAngle);
		float cosx = (float) Math.cos(valAngle);
		// The line crosses the ring's thickness, from the inner radius to the outer radius, at the
		// brightness angle.
		canvas.drawLine(ringInnerRadius * cosx + x, ringInnerRadius * sinx + y,
				ringOuterRadius * cosx + x, ringOuterRadius * sinx + y,
				indicatorPaint);

		// markerLength is w * 4 / 100 in integer maths, so views narrower than 25 px draw no
		// marker.
		if (markerLength > 0) {
			drawMarker(canvas);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both sides get the smaller offered size, so the view is square: 600x400 becomes 400x400.
		// The measure-spec modes aren't read.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int min = Math.min(width, height);
		setMeasuredDimension(min, min);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Only a Bundle unpacks: its "color" array replaces hsv and the wrapped parent state is
		// passed up; any other state goes straight to View.
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			hsv = bundle.getFloatArray("color");
			super.onRestoreInstanceState(bundle.getParcelable("super"));
		} else {
			super.onRestoreInstanceState(state);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		// Wraps View's own state and the HSV array in one Bundle under the keys that
		// onRestoreInstanceState reads.
		Bundle state = new Bundle();
		state.putFloatArray("color", hsv);
		state.putParcelable("super", super.onSaveInstanceState());
		return state;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		int x = w / 2;
		int y = h / 2;

		// Every size is a percentage of the width in integer maths. For example, w = 500 gives
		// hueGap 25, padding 10, markerLength 20 and ringThickness 50, then ringOuterRadius 220,
		// ringInnerRadius 170 and hueRadius 145.
		hueGap = w * 5 / 100;
		padding = w * 2 / 100;
		markerLength = w * 4 / 100;
		ringThickness = w * 10 / 100;

		ringOuterRadius = w / 2 - padding - markerLength;
		ringInnerRadius = ringOuterRadius - ringThickness;
		hueRadius = ringInnerRadius - hueGap;

		outerRect.set(x - ringOuterRadius, y - ringOuterRadius, x
				+ ringOuterRadius, y + ringOuterRadius);
		innerRect.set(x - ringInnerRadius, y - ringInnerRadius, x
				+ ringInnerRadius, y + ringInnerRadius);

		// Rebuilt on each size change at the disc's diameter; onDraw centres it on the view.
		hueBitmap = createHueBitmap(hueRadius * 2, hueRadius * 2);

		sweepMatrix = new Matrix();
		// Rotates the brightness sweep by 270 degrees about the view's centre so that it starts at
		// the top.
		sweepMatrix.preRotate(270, w / 2, h / 2);

		// Top to bottom counter-clockwise along the outer edge, then back along the inner edge.
		// This outlines the left half ring. Both paths are emptied first, so an earlier size's
		// rings don't stay.
		arcPath.reset();
		sweepPath.reset();
		arcPath.arcTo(outerRect, 270, -180);
		arcPath.arcTo(innerRect, 90, 180);

		sweepPath.arcTo(outerRect, 270, 180);
		sweepPath.arcTo(innerRect, 90, -180);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean out = true;

		// Down and move both update the colour and return true, which keeps the rest of the
		// gesture coming here; other actions go to View's handling.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			int x = (int) event.getX() - getWidth() / 2;
			int y = (int) event.getY() - getHeight() / 2;
			double centerDist = Math.sqrt(x * x + y * y);
			// With screen y pointing down, atan2 gives 0 at 3 o'clock, π/2 at 6 o'clock and ±π at
			// 9 o'clock.
			double angle = Math.atan2(y, x);

			// Check to see which part of the ColorWheelView was pressed
			// If the press was on HUE Wheel
			if (centerDist <= hueRadius) {
				// Adding 180 maps the -180..180 range to 0..360; a touch straight below the centre
				// gives 90 + 180 = 270.
				hsv[0] = (float) (Math.toDegrees(angle) + 180);
				hsv[1] = Math.max(0f, Math.min(1f, (float) (centerDist / hueRadius)));
				invalidate();
			} else if ((int) event.getX() >= getWidth() / 2
					&& centerDist >= ringInnerRadius) {
				// Any touch in the right half at or beyond the ring's inner edge sets value, even
				// past the outer edge; for example, a touch straight right gives 0/π + 0.5 = 0.5.
				// The gap between disc and ring, and the left half ring, change nothing.
				hsv[2] = (float) Math.max(0, Math.min(1, (angle / Math.PI + .5f)));
				invalidate();
			}
			break;
		default:
			out = super.onTouchEvent(event);
			break;
		}

		return out;
	}

	/**
	 * Writes into the existing array without calling invalidate, so the wheel shows the new colour
	 * on its next redraw.
	 */
	public void setColor(int color) {
		Color.colorToHSV(color, hsv);
	}
}
