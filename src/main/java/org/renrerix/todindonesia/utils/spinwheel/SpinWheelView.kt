/*
 * Draws a wheel of equal slices, spins it with a slowing motion, and then reports the slice at 270
 * degrees. spin() records a start time and posts a runnable on the main looper. Each tick computes
 * a rotation offset from an exponential curve, and onDraw lays out the slices from that offset.
 * When the offset changes by no more than one degree, the runnable stops reposting and passes the
 * chosen slice to the onSpinningDone callback.
 */
package org.renrerix.todindonesia.utils.spinwheel

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import java.util.Calendar
import kotlin.math.exp
import kotlin.math.min

class SpinWheelView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    /**
     * Stays null until setPossibilities is called; while null, onDraw draws nothing and
     * getChosenPossibility throws.
     */
    private var possibilityArray: ArrayList<SpinWheelPossibility<out Any>>? = null
    private var radius = 100f
    private var spinningValue = 0f
    private var torque = 85000f
    private var startingTime = 0L
    private var friction = 5f
    private var rotationFactor = 5f
    private var spinningDone:(SpinWheelPossibility<out Any>) -> Unit = {}

    fun setPossibilities(possibilities: ArrayList<SpinWheelPossibility<out Any>>) {
        this.possibilityArray = possibilities
        invalidate()
    }

    fun onSpinningDone(block: (SpinWheelPossibility<out Any>) -> Unit){
        spinningDone = block
    }

    fun spin() {
        startingTime = Calendar.getInstance().timeInMillis
        // The first computed value is near 0, so starting at -100 makes the first difference
        // exceed 1 and keeps the animation going.
        spinningValue = -100f
        animationHandler.removeCallbacks(animationRunnable)
        animationHandler.postDelayed(animationRunnable, 7)
    }

    private val animationHandler = Handler(Looper.getMainLooper())
    private val animationRunnable = object : Runnable {
        override fun run() {
            val time = (Calendar.getInstance().timeInMillis - startingTime) / 500f
            // Rises toward torque / friction, which is 17000 degrees with the defaults; time
            // counts half-seconds, so after 2 s it is about 17000 * (1 - e^-4), or about 16689.
            val newValue = (torque / friction) - (torque / friction) * exp(-friction * time / rotationFactor)
            Log.d("SHHH", "SHHH newValue $newValue ,,  $spinningValue,, diff =  ${Math.abs(spinningValue - newValue)}")
            if(Math.abs(spinningValue - newValue) > 1){
                spinningValue = newValue
                animationHandler.removeCallbacks(this)
                animationHandler.postDelayed(this , 10)
            }else{
                // Reached once the change per tick is at most 1, and nothing is reposted after
                // that.
                spinningDone(getChosenPossibility())
            }
            invalidate()
        }


    }

    fun boostTorque(boostValue:Float){
        // Raises the limit torque / friction, so the wheel turns further.
        torque += boostValue
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Half the smaller side, so the wheel fits inside the view.
        radius = min(width, height) / 2.0f
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val possibilityArray = this.possibilityArray
        if (possibilityArray != null) {
            // Centres slice 0 on 90 degrees; for example, 4 slices give a sweep of 90 and a start
            // of 45.
            var startAngle = 90 - 360f / possibilityArray.size / 2
            val size = possibilityArray.size
            val sweepAngle = 360f / size
            startAngle = (startAngle + 360) % 360
            startAngle += spinningValue
            startAngle %= 360
            for (i in 0 until size) {
                val item = possibilityArray.get(i)
                item.x = width / 2f
                item.y = height / 2.0f
                item.startAngle = (startAngle + sweepAngle * (i)) % 360
                item.sweepAngle = sweepAngle
                item.radius = radius
                item.draw(canvas)
            }
        }
    }

    fun getChosenPossibility(): SpinWheelPossibility<out Any> {
        val possibilityArray = this.possibilityArray
        if (possibilityArray != null) {
            for (item in possibilityArray) {
                // The first slice whose isChosen accepts 270 is returned.
                if (item.isChosen(270f))
                    return item
            }
        }
        throw IllegalArgumentException("Please Add Possibilities")
    }
}
