/*
 * Lets the user choose an icon and a title for a selected app and pin a launcher shortcut that
 * carries them. refreshPreview fills the preview, the title box and iconBitmap from shared
 * ImageUtils state. An empty lastPackage means the app's own icon is used; otherwise lastPackage
 * is the path of an image file. An empty currentPackage means the app's name is the title;
 * otherwise that text is. Gallery (request 1) and camera (request 10) results store an image path
 * and the current title there, then open CropActivity (request 11), and a successful crop reruns
 * refreshPreview. requestPinnedShortcut builds the shortcut from iconBitmap and the title and
 * clears both stored values, and ShortcutReceiver handles the confirmation broadcast.
 */
package com.app.multilock.activities

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R
import com.app.multilock.classes.ShortCutClass
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import app.listeners.OneFrameClick
import app.listeners.SetIconTwoClickListener
import app.listeners.ThreeFrameClick
import app.listeners.SixFrameClick
import app.listeners.FiveFrameClick
import app.listeners.ProceedClick
import app.listeners.SetIconFrameListener
import app.listeners.ClearTitleListener
import app.listeners.SevenFrameClick
import app.listeners.PickImageListener
import app.listeners.SetIconBackClickListener
import app.lock.core.listeners.SetIconClick
import app.lock.core.adapter.IconAdapter
import app.ads.AdEventMarker
import app.ads.KeyboardVisibilityListener
import app.ads.KeyboardHeightDetector
import app.model.AppInfo
import app.lock.ImageUtils
import app.lock.LaunchState

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Random

/**
 * As a keyboard listener it is registered with the KeyboardHeightDetector in onCreate, which
 * drives onKeyboardShown and onKeyboardHidden.
 */
class SetIconActivity : Activity(), AdEventMarker,
    KeyboardVisibilityListener {
    companion object {
        /**
         * Zero is not one of the pack numbers that loadIconPack matches.
         */
        const val NO_SELECTION = 0
    }

    /**
     * Bound to the activity itself when the instance is created, and used as the Context for file,
     * provider and shortcut calls.
     */
    @JvmField var context: Context = this
    /**
     * Read in the permission callback: true opens the gallery chooser, false opens the camera. It
     * must be set before requestMediaPermissions runs.
     */
    var pickFromGallery = false
    lateinit var iconPaths: ArrayList<String>
    /**
     * Kept as a field because the request 10 result never reads the returned intent; the photo
     * path comes only from this file.
     */
    var photoFile: File? = null
    /**
     * The icon put into the pinned shortcut. refreshPreview sets it, so refreshPreview must have
     * run before requestPinnedShortcut.
     */
    var iconBitmap: Bitmap? = null
    /**
     * Copied from ImageUtils.selectedApp on each refreshPreview. It must be non-null whenever no
     * image path or no custom title is stored.
     */
    var selectedItem: AppInfo? = null
    lateinit var iconImageView: ImageView
    lateinit var cameraIconLayout: LinearLayout
    lateinit var galleryIconLayout: LinearLayout
    lateinit var setIconButton: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var titleEditText: EditText
    lateinit var backImageView: ImageView
    lateinit var firstOptionLayout: LinearLayout
    lateinit var secondOptionLayout: LinearLayout
    lateinit var thirdOptionLayout: LinearLayout
    lateinit var fourthOptionLayout: LinearLayout
    lateinit var fifthOptionLayout: LinearLayout
    lateinit var sixthOptionLayout: LinearLayout
    lateinit var seventhOptionLayout: LinearLayout
    lateinit var bottomLayout: LinearLayout
    lateinit var clearButton: ImageView


    /**
     * Does nothing if no activity can handle the capture intent. Otherwise it creates a
     * Pictures/Camera folder under the app's external files directory and names the photo from the
     * current time, with 12-hour hours and a .png suffix. The FileProvider content URI goes in
     * EXTRA_OUTPUT, so the camera writes the full image into that file.
     */
    fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            try {
                val picturesDir = context.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )
                // If getExternalFilesDir returns null, the not-null assertion throws a
                // NullPointerException. That is a RuntimeException, so the catch below logs it and
                // photoFile is left unchanged.
                picturesDir!!.mkdirs()
                val cameraDir = File(picturesDir, "Camera")
                cameraDir.mkdirs()
                photoFile = File(
                    cameraDir,
                    "Im_" + SimpleDateFormat("dd_MM_yyyy_hh_mm_ss").format(System.currentTimeMillis()) + ".png"
                )
            } catch (ex: RuntimeException) {
                ex.printStackTrace()
            }
            if (photoFile != null) {
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        context,
                        "com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.provider",
                        photoFile!!
                    )
                )
                // Request code 10 sends the result to the camera branch of onActivityResult.
                startActivityForResult(takePictureIntent, 10)
            }
        }
    }

    /**
     * Called from onCreate and after a successful crop. Each call rereads ImageUtils, so the shown
     * icon and title always reflect the stored state.
     */
    fun refreshPreview() {
        selectedItem = ImageUtils.selectedApp
        if (ImageUtils.lastPackage == "") {
            // render the app icon drawable into a bitmap
            val drawable = selectedItem!!.appIcon
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            iconBitmap = bitmap

            // fit the preview into 250 px, keeping the aspect ratio
            val originalWidth = bitmap.width
            val originalHeight = bitmap.height
            var finalWidth = 250
            var finalHeight: Int
            // Integer division truncates. Example: a 192x96 icon gives 96*250/192 = 125, so it is
            // shown at 250x125. A 96x192 icon takes the else branch, where 96*250/192 = 125
            // becomes the width, so it is shown at 125x250.
            if (originalWidth >= originalHeight) {
                finalHeight = originalHeight * 250 / originalWidth
                if (finalHeight > 250) {
                    finalWidth = 250 * 250 / finalHeight
                    finalHeight = 250
                }
            } else {
                val scaledWidth = originalWidth * 250 / originalHeight
                if (scaledWidth > 250) {
                    finalHeight = 250 * 250 / scaledWidth
                } else {
                    finalWidth = scaledWidth
                    finalHeight = 250
                }
            }

            iconImageView.setImageBitmap(
                Bitmap.createScaledBitmap(
                    bitmap,
                    finalWidth,
                    finalHeight,
                    true
                )
            )
        } else {

            iconBitmap = ImageUtils.decodeSampledBitmap(
                ImageUtils.lastPackage,
                160,
                160
            )
            // The file is decoded again at full size, and its dimensions drive a power-of-two
            // reduction toward 128 px.
            val options = BitmapFactory.Options()
            val bitmap: Bitmap = BitmapFactory.decodeFile(ImageUtils.lastPackage)

            options.outWidth = bitmap.width
            options.outHeight = bitmap.height

            val reqWidth = 128
            val reqHeight = 128
            var sampleSize = 1
            val width = options.outWidth
            val height = options.outHeight

            // sampleSize doubles while both half-sides, divided by it, stay at least 128. Example:
            // a 1000x800 image has halves 500x400. Sizes 1 and 2 pass, but at 4 the height gives
            // 100, so sampleSize is 4 and iconBitmap becomes 250x200. An image no larger than 128
            // on both sides keeps sampleSize 1.
            if (height > reqHeight || width > reqWidth) {
                val halfWidth = width / 2
                val halfHeight = height / 2
                while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                    sampleSize *= 2
                }
            }

            // This scaled copy is what the shortcut gets; it replaces the value set from the 160
            // px decode above.
            iconBitmap = Bitmap.createScaledBitmap(
                bitmap,
                bitmap.width / sampleSize,
                bitmap.height / sampleSize,
                true
            )

            // The preview uses a separate decode of the same file, sampled toward 250 px.
            iconImageView.setImageBitmap(
                ImageUtils.decodeSampledBitmap(
                    ImageUtils.lastPackage,
                    250,
                    250
                )!!
            )
        }
        // An empty currentPackage means no custom title was stored, so the app's name is used. In
        // both cases the cursor is placed at the end of the text.
        if (ImageUtils.currentPackage == "") {
            titleEditText.setText(selectedItem!!.appName)
            titleEditText.setSelection(selectedItem!!.appName.length)
        } else {
            titleEditText.setText(ImageUtils.currentPackage)
            titleEditText.setSelection(ImageUtils.currentPackage.length)
        }
    }

    /**
     * Fills the grid with the 16 asset paths of the pack numbered option; every pack folder holds
     * the same 16 file names. Any option outside 1 to 7, such as NO_SELECTION, leaves the list
     * empty and the grid blank. A new adapter is set on every call, so switching packs replaces
     * the whole grid.
     */
    fun loadIconPack(option: Int) {
        iconPaths = ArrayList()
        val iconPaths = ArrayList<String>()
        when (option) {
            1 -> {
                iconPaths.addAll(listOf("pack1/browser.webp", "pack1/calculator.webp", "pack1/calender.webp", "pack1/call.webp"))
                iconPaths.addAll(listOf("pack1/camera.webp", "pack1/clock.webp", "pack1/contacts.webp", "pack1/files.webp"))
                iconPaths.addAll(listOf("pack1/gallery.webp", "pack1/messages.webp", "pack1/radio.webp", "pack1/email.webp"))
                iconPaths.add("pack1/music.webp")
                iconPaths.add("pack1/player.webp")
                iconPaths.add("pack1/settings.webp")
                iconPaths.add("pack1/weather.webp")
            }
            2 -> {
                iconPaths.addAll(listOf("pack2/browser.webp", "pack2/calculator.webp", "pack2/calender.webp", "pack2/call.webp"))
                iconPaths.addAll(listOf("pack2/camera.webp", "pack2/clock.webp", "pack2/contacts.webp", "pack2/files.webp"))
                iconPaths.addAll(listOf("pack2/gallery.webp", "pack2/messages.webp", "pack2/radio.webp", "pack2/email.webp"))
                iconPaths.add("pack2/music.webp")
                iconPaths.add("pack2/player.webp")
                iconPaths.add("pack2/settings.webp")
                iconPaths.add("pack2/weather.webp")
            }
            3 -> {
                iconPaths.addAll(listOf("pack3/browser.webp", "pack3/calculator.webp", "pack3/calender.webp", "pack3/call.webp"))
                iconPaths.addAll(listOf("pack3/camera.webp", "pack3/clock.webp", "pack3/contacts.webp", "pack3/files.webp"))
                iconPaths.addAll(listOf("pack3/gallery.webp", "pack3/messages.webp", "pack3/radio.webp", "pack3/email.webp"))
                iconPaths.add("pack3/music.webp")
                iconPaths.add("pack3/player.webp")
                iconPaths.add("pack3/settings.webp")
                iconPaths.add("pack3/weather.webp")
            }
            4 -> {
                iconPaths.addAll(listOf("pack4/browser.webp", "pack4/calculator.webp", "pack4/calender.webp", "pack4/call.webp"))
                iconPaths.addAll(listOf("pack4/camera.webp", "pack4/clock.webp", "pack4/contacts.webp", "pack4/files.webp"))
                iconPaths.addAll(listOf("pack4/gallery.webp", "pack4/messages.webp", "pack4/radio.webp", "pack4/email.webp"))
                iconPaths.add("pack4/music.webp")
                iconPaths.add("pack4/player.webp")
                iconPaths.add("pack4/settings.webp")
                iconPaths.add("pack4/weather.webp")
            }
            5 -> {
                iconPaths.addAll(listOf("pack5/browser.webp", "pack5/calculator.webp", "pack5/calender.webp", "pack5/call.webp"))
                iconPaths.addAll(listOf("pack5/camera.webp", "pack5/clock.webp", "pack5/contacts.webp", "pack5/files.webp"))
                iconPaths.addAll(listOf("pack5/gallery.webp", "pack5/messages.webp", "pack5/radio.webp", "pack5/email.webp"))
                iconPaths.add("pack5/music.webp")
                iconPaths.add("pack5/player.webp")
                iconPaths.add("pack5/settings.webp")
                iconPaths.add("pack5/weather.webp")
            }
            6 -> {
                iconPaths.addAll(listOf("pack6/browser.webp", "pack6/calculator.webp", "pack6/calender.webp", "pack6/call.webp"))
                iconPaths.addAll(listOf("pack6/camera.webp", "pack6/clock.webp", "pack6/contacts.webp", "pack6/files.webp"))
                iconPaths.addAll(listOf("pack6/gallery.webp", "pack6/messages.webp", "pack6/radio.webp", "pack6/email.webp"))
                iconPaths.add("pack6/music.webp")
                iconPaths.add("pack6/player.webp")
                iconPaths.add("pack6/settings.webp")
                iconPaths.add("pack6/weather.webp")
            }
            7 -> {
                iconPaths.addAll(listOf("pack7/browser.webp", "pack7/calculator.webp", "pack7/calender.webp", "pack7/call.webp"))
                iconPaths.addAll(listOf("pack7/camera.webp", "pack7/clock.webp", "pack7/contacts.webp", "pack7/files.webp"))
                iconPaths.addAll(listOf("pack7/gallery.webp", "pack7/messages.webp", "pack7/radio.webp", "pack7/email.webp"))
                iconPaths.add("pack7/music.webp")
                iconPaths.add("pack7/player.webp")
                iconPaths.add("pack7/settings.webp")
                iconPaths.add("pack7/weather.webp")
            }
        }

        this.iconPaths = iconPaths
        // With four columns, the 16 icons fill four rows.
        recyclerView.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = IconAdapter(this.iconPaths, this)
    }


    /**
     * Asks the launcher to pin a shortcut that starts intent, labelled with the current title and
     * drawn from iconBitmap. The Boolean is ShortcutManager's answer on whether the request was
     * passed on, not whether the user accepted it. On confirmation, the system sends the broadcast
     * whose action ShortcutReceiver checks.
     */
    fun requestPinnedShortcut(intent: Intent): Boolean {
        val title = titleEditText.text.toString()
        val intentR = Intent("general.intent.action.SHORTCUT_ADDED")
        // The fixed request code 123 with FLAG_UPDATE_CURRENT makes repeated calls reuse one
        // PendingIntent rather than create a new one each time.
        val sender = PendingIntent.getBroadcast(this, 123, intentR, PendingIntent.FLAG_UPDATE_CURRENT)
        // The shortcut id is five random letters from randomString, so each request uses a newly
        // drawn id.
        val shortcuts = ShortcutInfo.Builder(context, randomString(5))
            .setIcon(Icon.createWithBitmap(iconBitmap))
            .setIntent(intent)
            .setShortLabel(titleEditText.text.toString())


        // Unless the manufacturer or the model matches one of the two names in this condition, the
        // shortcut is tied to ShortCutClass as its activity. On matching devices no activity is
        // set.
        if (!Build.MANUFACTURER.equals("Google", ignoreCase = true) && !(Build.MODEL).contains("Nokia")) {
            shortcuts.setActivity(ComponentName(context, ShortCutClass::class.java))
        }
        // Clearing both values here means the next refreshPreview falls back to the app's own icon
        // and name.
        ImageUtils.setLastPackage("")
        ImageUtils.setCurrentPackage("")
        val manager = context.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
        return manager.requestPinShortcut(shortcuts.build(), sender.intentSender)

    }

    /**
     * Routes results by request code: 1 is the gallery, 10 the camera, 11 the crop. Every other
     * case shows the "not picked" toast. That includes a cancelled pick, capture or crop, and the
     * return from the settings screen opened with 101.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("val ", "val $requestCode$resultCode$data")
        val result = "You haven't picked Image"
        // The gallery URI is turned into a file path. The path and the title typed so far are
        // stored before cropping, so refreshPreview keeps that title after the crop returns.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            try {
                val selectedImage = data.data!!

                val imagePath = "" + LaunchState.getFilePath(this, selectedImage)
                ImageUtils.setLastPackage(imagePath)
                ImageUtils.setCurrentPackage(titleEditText.text.toString())
                val cropIntent = Intent(applicationContext, CropActivity::class.java)
                startActivityForResult(cropIntent, 11)

            } catch (e: Exception) {
                Log.e("val", "" + e.message)
                Toast.makeText(
                    this, "Something went wrong",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else if (10 == requestCode && resultCode == Activity.RESULT_OK) {
            val photoPath: String
            if (photoFile != null) {
                photoPath = photoFile!!.absolutePath
                ImageUtils.setLastPackage(photoPath)
                ImageUtils.setCurrentPackage(titleEditText.text.toString())
                val cropIntent = Intent(applicationContext, CropActivity::class.java)
                startActivityForResult(cropIntent, 11)
            } else {
                Toast.makeText(context, "Error Select Another Image", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            refreshPreview()
        } else {
            Toast.makeText(this, result, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Every view is looked up before refreshPreview and loadIconPack, because both write into
     * titleEditText, iconImageView or recyclerView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_icon)

        firstOptionLayout = findViewById(R.id.llOne)
        secondOptionLayout = findViewById(R.id.llTwo)
        thirdOptionLayout = findViewById(R.id.llThree)
        fourthOptionLayout = findViewById(R.id.llFour)
        fifthOptionLayout = findViewById(R.id.llFive)
        sixthOptionLayout = findViewById(R.id.llSix)
        seventhOptionLayout = findViewById(R.id.llSeven)
        bottomLayout = findViewById(R.id.bottomLayout)
        val one = findViewById<ImageView>(R.id.icOne)
        val two = findViewById<ImageView>(R.id.icTwo)
        val three = findViewById<ImageView>(R.id.icThree)
        val four = findViewById<ImageView>(R.id.icFour)
        val five = findViewById<ImageView>(R.id.icFive)
        val six = findViewById<ImageView>(R.id.icSix)
        val seven = findViewById<ImageView>(R.id.icSeven)

        backImageView = findViewById(R.id.imgBack)
        backImageView.setOnClickListener(SetIconBackClickListener(this))
        iconImageView = findViewById(R.id.ivIconImage)
        cameraIconLayout = findViewById(R.id.cameraIcon)
        galleryIconLayout = findViewById(R.id.galleryIcon)
        setIconButton = findViewById(R.id.setIcon)
        clearButton = findViewById(R.id.clear)
        titleEditText = findViewById(R.id.ed_title)
        recyclerView = findViewById(R.id.rvLibrary)

        val rootView = findViewById<View>(R.id.parent)
        val keyboardHeightDetector = KeyboardHeightDetector(this, rootView)
        keyboardHeightDetector.listeners.add(this)


        val intent = intent
        val i = intent.extras
        if (i != null && i.containsKey("isFromShortCut")) {
            i.getBoolean("isFromShortCut", false)
        } else if (i != null && i.containsKey("appWidgetId")) {
            i.getInt("appWidgetId", 0)
        }

        cameraIconLayout.setOnClickListener(ProceedClick(this))

        galleryIconLayout.setOnClickListener(PickImageListener(this))

        // Needs ImageUtils.selectedApp to be non-null whenever no image path or no title is
        // stored.
        refreshPreview()
        // Button actions
        setIconButton.setOnClickListener(SetIconClick(this))
        clearButton.setOnClickListener(ClearTitleListener(this))

        // Pack 1 is shown when the screen opens.
        loadIconPack(1)

        firstOptionLayout.setOnClickListener(OneFrameClick(this))

        secondOptionLayout.setOnClickListener(SetIconTwoClickListener(this))

        thirdOptionLayout.setOnClickListener(ThreeFrameClick(this))

        fourthOptionLayout.setOnClickListener(SetIconFrameListener(this))

        fifthOptionLayout.setOnClickListener(FiveFrameClick(this))

        sixthOptionLayout.setOnClickListener(SixFrameClick(this))

        seventhOptionLayout.setOnClickListener(SevenFrameClick(this))

    }

    fun getSystemProperty(propName: String): String? {
        val line: String?
        var input: BufferedReader? = null
        var p: Process? = null
        try {
            // This runs the getprop shell command and returns only the first output line, or null
            // on any failure. The reader is closed and the process ended on every path.
            p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(
                InputStreamReader(p.inputStream), 1024
            )
            // readLine returns null when getprop prints nothing, so an unset property also yields
            // null.
            line = input.readLine()
            input.close()
            input.close()
        } catch (ex: Throwable) {
            return null
        } finally {
            input?.close()
            p?.destroy()
        }
        return line
    }

    /**
     * Builds len characters, each drawn uniformly from the 52 upper and lower case letters. With
     * len 5 there are 52^5 = 380,204,032 possible strings, and a len of 0 or less gives an empty
     * string.
     */
    fun randomString(len: Int): String {
        val rand = Random()
        val chars = "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM"
        val sb = StringBuilder(len)
        var i = 0
        while (i < len) {
            sb.append(chars[rand.nextInt(chars.length)])

            ++i
        }
        Log.e("AAA", "random : $sb")
        return sb.toString()
    }

    /**
     * Returns false when WRITE_EXTERNAL_STORAGE is not granted and true otherwise; no other
     * permission is checked.
     */
    fun hasStoragePermission(): Boolean {
        var hasPermission = true
        val int = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (int != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false
            Log.i("Permission", "Permission to record denied")
        }
        return hasPermission
    }

    /**
     * Reset to false after each permission outcome and in onResume.
     */
    var permissionRequested = false

    /**
     * Requests read storage, write storage and camera together. Only when all three are granted
     * does it go on to the gallery chooser or the camera, as pickFromGallery selects. If some are
     * denied but none permanently, nothing further happens.
     */
    fun requestMediaPermissions() {
        try {
            Dexter.withContext(this) // below line is use to request the number of permissions which are required in our app.
                .withPermissions( // below is the list of permissions
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                ).withListener(
                    // after adding permissions we are calling an with listener method.
                    object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                            if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                permissionRequested = false
                                if (pickFromGallery) {
                                    val galleryIntent = Intent()
                                    galleryIntent.type = "image/*"
                                    galleryIntent.action = Intent.ACTION_GET_CONTENT
                                    // The chooser result returns under request code 1, the gallery
                                    // branch of onActivityResult.
                                    startActivityForResult(
                                        Intent.createChooser(
                                            galleryIntent, "Select Picture"
                                        ), 1
                                    )
                                } else {
                                    launchCamera()
                                }
                            }
                            // A permanent denial opens this app's page in the system settings. Its
                            // return, code 101, has no branch of its own in onActivityResult.
                            if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                                permissionRequested = false
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri: Uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                startActivityForResult(intent, 101)
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            list: List<PermissionRequest>, permissionToken: PermissionToken
                        ) {
                            // No explanation is shown; the request goes straight on to the system
                            // dialog.
                            permissionToken.continuePermissionRequest()
                        }
                    }
                ).onSameThread().check()
        } catch (r: RuntimeException) {
            r.printStackTrace()
            Log.i("Permission", "Exception" + r.message)
        }
    }

    override fun onKeyboardShown(keyboardHeight: Int) {
        // The keyboard height argument is not used; only visibility changes.
        bottomLayout.visibility = View.GONE
    }

    override fun onKeyboardHidden() {
        bottomLayout.visibility = View.VISIBLE
    }


    /**
     * Puts the unselected frame drawable on all seven pack options, so exactly one can then be
     * marked as selected.
     */
    fun resetOptionBackgrounds() {
        firstOptionLayout.setBackgroundResource(R.drawable.frame_unselect)
        secondOptionLayout.setBackgroundResource(R.drawable.frame_unselect)
        thirdOptionLayout.setBackgroundResource(R.drawable.frame_unselect)
        fourthOptionLayout.setBackgroundResource(R.drawable.frame_unselect)
        fifthOptionLayout.setBackgroundResource(R.drawable.frame_unselect)
        sixthOptionLayout.setBackgroundResource(R.drawable.frame_unselect)
        seventhOptionLayout.setBackgroundResource(R.drawable.frame_unselect)
    }

    override fun onDestroy() {
        // Clears the keep-screen-on window flag before the activity is torn down.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag on every resume means a return from the permission dialog or the
        // settings screen starts with it false.
        permissionRequested = false
    }

    /**
     * Handles the broadcast sent through the PendingIntent from requestPinnedShortcut. On that
     * action it confirms, clears the stored image path and title, and reopens MainActivity.
     * NEW_TASK is required because a receiver's context is not an activity, and CLEAR_TOP removes
     * activities above an existing MainActivity. Any other action shows a "Cancel" toast.
     */
    class ShortcutReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, i: Intent) {
            if ("general.intent.action.SHORTCUT_ADDED" == i.action) {
                Toast.makeText(context, "Shortcut Added", Toast.LENGTH_SHORT).show()
                val intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                ImageUtils.setLastPackage("")
                ImageUtils.setCurrentPackage("")
                context.startActivity(intent)

            } else {
                Toast.makeText(context, "Cancel", Toast.LENGTH_LONG).show()
            }
        }
    }


}
