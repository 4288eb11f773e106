/*
 * Runs a crop screen built around a CropImageView. onCreate fixes the crop aspect and wires the
 * circle, square, rotate, back and done controls to listener objects that each receive this
 * activity. It also posts CropImageFitTask to the view and registers CropActivityListener for crop
 * completion. The listeners can reach back through the public lateinit view fields, and
 * highlightCropShape keeps the shape icons in step with the view's current crop shape. resultKey
 * is read from ImageUtils.lastPackage at creation, while leaving by back overwrites that shared
 * value and ends with result code 0.
 */
package com.app.multilock.activities

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R
import com.theartofdev.edmodo.cropper.CropImageView

import app.listeners.CropActivityListener
import app.listeners.CropBackClickListener
import app.listeners.CropOvalClickListener
import app.listeners.CropDoneClick
import app.listeners.CropImageFitTask
import app.listeners.CropRatioClick
import app.listeners.CropRotateClickListener

import app.lock.ImageUtils

class CropActivity : AppCompatActivity() {
    /**
     * Every lateinit field is assigned in onCreate, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cropImageView: CropImageView
    lateinit var backButton: ImageView
    lateinit var resultKey: String
    lateinit var roundButton: ImageView
    lateinit var squareButton: ImageView
    lateinit var rotateButton: ImageView
    companion object {
        /**
         * Result code handed to setResult when the user backs out; 0 is the value of
         * Activity.RESULT_CANCELED.
         */
        const val defaultCode = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        backButton = findViewById(R.id.imgBack)
        roundButton = findViewById(R.id.btnround)
        squareButton = findViewById(R.id.btnsquare)
        rotateButton = findViewById(R.id.btnrotate)
        cropImageView = findViewById(R.id.cropImageView)
        cropImageView.setFixedAspectRatio(true)
        cropImageView.n.setAspectRatioX(2)
        cropImageView.n.setAspectRatioY(2)
        cropImageView.setFixedAspectRatio(true)
        findViewById<LinearLayout>(R.id.llCircle).setOnClickListener(CropOvalClickListener(this))
        findViewById<LinearLayout>(R.id.llSquare).setOnClickListener(CropRatioClick(this))
        findViewById<LinearLayout>(R.id.llRotate).setOnClickListener(CropRotateClickListener(this))
        backButton.setOnClickListener(CropBackClickListener(this))
        // The value is captured once, before onBackPressed can overwrite ImageUtils.lastPackage.
        resultKey = ImageUtils.lastPackage
        // post queues the task on the main thread's message queue, so it runs after onCreate
        // returns rather than inside it.
        cropImageView.post(CropImageFitTask(this))
        cropImageView.setOnCropImageCompleteListener(CropActivityListener(this))
        findViewById<ImageView>(R.id.done).setOnClickListener(CropDoneClick(this))
    }

    /**
     * This does not call super. It clears keep-screen-on, overwrites ImageUtils' last package with
     * an empty string, sets result 0 and finishes itself.
     */
    override fun onBackPressed() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ImageUtils.setLastPackage("")
        setResult(defaultCode)
        finish()
    }

    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }

    /**
     * The view argument is ignored, so any control bound here just re-syncs the highlight with the
     * current crop shape.
     */
    fun onRSquare(view: View) {
        highlightCropShape()
    }

    /**
     * Puts every control back to its plain drawable and gray label, so highlightCropShape can then
     * mark exactly one or none.
     */
    fun resetShapeIcons() {
        roundButton.setImageResource(R.drawable.icon_circle)
        squareButton.setImageResource(R.drawable.icon_square)
        rotateButton.setImageResource(R.drawable.icon_rotate)
        findViewById<TextView>(R.id.rotateText).setTextColor(resources.getColor(R.color.gray))
        findViewById<TextView>(R.id.circleText).setTextColor(resources.getColor(R.color.gray))
        findViewById<TextView>(R.id.squareText).setTextColor(resources.getColor(R.color.gray))
    }

    fun highlightCropShape() {
        resetShapeIcons()
        val textView: TextView
        // OVAL lights the circle and RECTANGLE lights the square. Any other shape returns right
        // after the reset with nothing highlighted, and the rotate control is never highlighted
        // here.
        if (cropImageView.cropShape == CropImageView.CropShape.OVAL) {
            roundButton.setImageResource(R.drawable.icon_circle_pressed)
            textView = findViewById<TextView>(R.id.circleText)
        } else if (cropImageView.cropShape != CropImageView.CropShape.RECTANGLE) {
            return
        } else {
            squareButton.setImageResource(R.drawable.icon_square_pressed)
            textView = findViewById<TextView>(R.id.squareText)
        }
        textView.setTextColor(resources.getColor(R.color.search))
    }
}
